/*
 * Encrypts and decrypts short strings with one AES-GCM key kept in the Android key store under a
 * fixed alias. key() loads the store and returns the key under that alias, or creates it on first
 * use, so encrypt and decrypt always share the same key. encrypt puts the 12-byte IV in front of
 * the ciphertext and Base64-encodes the result. decrypt splits that same layout apart again.
 */
package com.ixnonex.ganzhi.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * @descript 本机保存的密码用 Android Keystore 里的 AES 密钥加密(GCM), 密钥不出 Keystore; 密文为 Base64(IV + 密文)
 */
public class KeyStoreUtil {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String ALIAS = "saved_password";
    private static final int IV_LENGTH = 12;

    private static SecretKey key() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // The Android key store reads no stream, but load(null) has to run before containsAlias or
        // getKey can be called.
        keyStore.load(null);
        if (keyStore.containsAlias(ALIAS)) {
            return (SecretKey) keyStore.getKey(ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /**
     * 加密, 失败返回 null(不保存)
     */
    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The IV fills the first 12 bytes and the sealed bytes, which include the GCM tag,
            // follow it. For example, a 6-byte password gives sealed = 6 + 16 = 22 bytes, so data
            // is 12 + 22 = 34 bytes.
            byte[] data = Arrays.copyOf(cipher.getIV(), IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, data, IV_LENGTH, sealed.length);
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密, 失败返回空串
     */
    public static String decrypt(String data) {
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from bytes 0 to 11 and the tag length is 128 bits. Altered or
            // truncated input throws here or in doFinal, and the catch then returns an empty
            // string.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, bytes, 0, IV_LENGTH));
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
