/*
 * Decrypts Base64 text with a symmetric cipher in ECB mode with PKCS5 padding. decryptData fixes
 * the algorithm to AES with a 16-byte key.
 */
package com.ixnonex.ganzhi.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @descript AES 解密(二维码内容): Base64 密文, ECB/PKCS5Padding, 密钥取前 16 字节(不足补 0)
 */
public class AESUtil {

    public static String decryptData(String data, String key) {
        return decrypt("AES", 16, data, key);
    }

    /**
     * 对称解密, 失败返回空串; DESUtil 也用它
     */
    static String decrypt(String algorithm, int keyLength, String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding");
            // For example, a 20-byte UTF-8 key keeps its first 16 bytes, and a 10-byte key gets 6
            // zero bytes appended.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), keyLength), algorithm));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
