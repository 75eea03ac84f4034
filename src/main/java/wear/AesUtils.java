/*
 * Turns the server's encrypted watch-face info back into JSON text through one static call that
 * never throws.
 */
package wear;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the watch-face info the server sends: Base64 of a 16-byte IV followed by the
 * AES/CBC/PKCS5Padding cipher text of UTF-8 JSON. The key is the setting watchface_aes_key.
 */
public final class AesUtils {
    public static final String DEFAULT_KEY = "mwf-watchface-16";

    private AesUtils() {
    }

    /**
     * Returns null when the data is missing or does not decrypt.
     */
    public static String decrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // The property is read on every call, so a change takes effect at the next decryption;
            // DEFAULT_KEY applies only while the property is unset.
            String key = System.getProperty("watchface_aes_key", DEFAULT_KEY);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(bytes, 0, 16)));
            // The cipher text starts after the IV: 48 decoded bytes give a 16-byte IV and 32
            // bytes, two AES blocks. Fewer than 16 bytes, a key of the wrong length, bad Base64
            // and bad padding all throw, and each ends as null.
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
