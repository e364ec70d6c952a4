// Stand-in backend (stub server): the request cipher shared with the app's EncryptionDecryption
// classes. Base64(AES/ECB/PKCS5Padding(utf8(text))), key = first 16 bytes of SHA-256(utf8(key string)).
package server;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    /** Key string of the wealth half (Utils.EncryptionDecryption), used as written. */
    public static final String WEALTH_KEY = "UHZol8NIbQScUzI5GkEa";
    /** Key string of the investpal half (investpal.Utility.EncryptionDecryption, EncryptionDecryptionIpal). */
    public static final String IPAL_KEY = "Y2hfDN85ETUvDVueHL==";

    private Crypto() {}

    static SecretKeySpec key(String keyString) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(keyString.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(Arrays.copyOf(h, 16), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Encrypts as the app does (no line breaks); null is taken as "". */
    public static String encrypt(String plain, String keyString) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(keyString));
            byte[] out = c.doFinal((plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts with the given key, or returns null when the value is not a cipher text of that key. */
    public static String decrypt(String value, String keyString) {
        if (value == null) return null;
        String s = value.replace("\\u003d", "=").replace("\\u003D", "=").replaceAll("\\s", "");
        if (s.isEmpty() || s.length() % 4 != 0) return null;
        try {
            byte[] raw = Base64.getDecoder().decode(s);
            if (raw.length == 0 || raw.length % 16 != 0) return null;
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(keyString));
            byte[] out = c.doFinal(raw);
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(out)).toString();
        } catch (CharacterCodingException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Tries the preferred key, then the other; a value that decrypts with neither is plain text. */
    public static String open(String value, boolean ipalFirst) {
        String a = ipalFirst ? IPAL_KEY : WEALTH_KEY, b = ipalFirst ? WEALTH_KEY : IPAL_KEY;
        String p = decrypt(value, a);
        if (p == null) p = decrypt(value, b);
        return p == null ? value : p;
    }
}
