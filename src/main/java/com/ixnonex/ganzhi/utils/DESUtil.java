package com.ixnonex.ganzhi.utils;

/**
 * @descript DES 解密(二维码内容): Base64 密文, ECB/PKCS5Padding, 密钥取前 8 字节(不足补 0)
 */
public class DESUtil {

    public static String decrypt(String data, String key) {
        return AESUtil.decrypt("DES", 8, data, key);
    }
}
