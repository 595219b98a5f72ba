/*
 * Encrypts data with RSA using PKCS#1 v1.5 padding and returns either Base64 text or raw bytes.
 * getPublicKey turns a Base64 X.509 key string into a PublicKey, which encrypt(String) does on
 * every call with the embedded key; the other overloads take the key from the caller. Every
 * encrypt variant catches any exception, prints it and returns null.
 */
package com.ixnonex.ganzhi.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class RSAUtil {
    /**
     * Base64 text of an X.509-encoded RSA public key, parsed again on each call to
     * encrypt(String).
     */
    private static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCC0hrRIjb3noDWNtbDpANbjt5Iwu2NFeDwU16Ec87ToqeoIm2KI+cOs81JP9aTDk/jkAlU97mN8wZkEMDr5utAZtMVht7GLX33Wx9XjqxUsDfsGkqNL8dXJklWDu9Zh80Ui2Ug+340d5dZtKtd+nv09QZqGjdnSp9PTfFDBY133QIDAQAB";
    /**
     * 加密
     * @param s
     * @return
     */
    public static String encrypt(String s) {
        try {
            // With PKCS1Padding, the input can be at most the key's modulus length in bytes minus
            // 11; longer input fails in doFinal, and null is returned.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PublicKey key = getPublicKey(publicKey);
            cipher.init(Cipher.ENCRYPT_MODE,key);
            // getBytes uses the platform default charset, so the receiver must decode with the
            // same charset.
            byte[] bytes = cipher.doFinal(s.getBytes());
            // The sun.misc encoder breaks its output into 76-character lines.
            return new BASE64Encoder().encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String encrypt(String str, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] bytes = cipher.doFinal(str.getBytes());
            return new BASE64Encoder().encode(bytes);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 加密
     * @param s
     * @return
     */
    public static byte[] encrypt(byte[] s, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE,publicKey);
            return cipher.doFinal(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 公钥
     * @param base64PublicKey
     * @return
     * @throws Exception
     */
    public static PublicKey getPublicKey(String base64PublicKey) throws Exception {
        byte[] buffer= new BASE64Decoder().decodeBuffer(base64PublicKey);
        KeyFactory keyFactory= KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec=new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }
}
