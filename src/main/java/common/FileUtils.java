/*
 * Streams a file through MD5 in 8 KB chunks and hex-encodes the digest, so a large file is never
 * loaded whole.
 */
package common;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Lower-case hex md5 of the file, or null when it cannot be read.
     */
    public static String getMd5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two zero-padded hex digits per byte give 32 characters for MD5; for example,
                // byte 0x0a becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
