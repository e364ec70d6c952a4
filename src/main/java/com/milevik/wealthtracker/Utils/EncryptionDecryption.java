package com.milevik.wealthtracker.Utils;

import android.util.Base64;

import com.milevik.wealthtracker.Constants.KeyConstant;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts every request field the app sends (the app's protocol cipher): AES/ECB/PKCS5Padding
 * with a key made from the first 16 bytes of SHA-256 over the key string as given, written as
 * Base64. A null value is sent as the encrypted empty string.
 */
public class EncryptionDecryption {

    private final String keyString;

    public EncryptionDecryption() {
        this(KeyConstant.passphrase);
    }

    protected EncryptionDecryption(String keyString) {
        this.keyString = keyString;
    }

    public String encryptAsBase64(String value) {
        // DEFAULT breaks lines at 76 characters and ends with a newline; the nowrap variant gives
        // a single line.
        return Base64.encodeToString(encrypt(value), Base64.DEFAULT);
    }

    public String encryptAsBase64_nowrap(String value) {
        return Base64.encodeToString(encrypt(value), Base64.NO_WRAP);
    }

    private byte[] encrypt(String value) {
        try {
            // SHA-256 of the UTF-8 key string, cut to 16 bytes, gives an AES-128 key whatever the
            // key string's length.
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8)), 16);
            // Mode and padding must match what the server decrypts with; changing either breaks
            // every request.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Checked crypto exceptions become unchecked, so callers need no try/catch.
            throw new IllegalStateException(e);
        }
    }
}
