// Replacement for the video cache library's renamed MD5 file name generator: one stable cache file name
// per source URL, the MD5 hex of the URL plus the URL path's short extension.
package defpackage;

import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileNameGenerator {

    public String generate(String url) {
        String md5;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            md5 = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String path;
        try {
            path = URI.create(url).getPath();
        } catch (IllegalArgumentException e) {
            path = null;
        }
        if (path == null) {
            return md5;
        }
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
        return extension.matches("[A-Za-z0-9]{1,4}") ? md5 + "." + extension : md5;
    }
}
