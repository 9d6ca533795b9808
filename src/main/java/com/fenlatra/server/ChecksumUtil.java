package com.fenlatra.server;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Calculates checksums of files.
 */
public class ChecksumUtil {

    /**
     * Get the checksum of the given file
     * @param file the file to read
     */
    public static String getChecksum(File file) {
        return getChecksum(file.getPath());
    }

    /**
     * Get MD5 sum of the file as a URL-safe Base64 string, or null if it can't be read
     */
    public static String getChecksum(String file) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Any open or read failure is swallowed and ends in null.
            try (InputStream is = Files.newInputStream(Paths.get(file))){
                try (DigestInputStream dis = new DigestInputStream(is, md)) {
                    byte[] buffer = new byte[2048];
                    while (dis.read(buffer) > 0); // just loop
                    // The stream fed every byte it read into the digest, so this covers the whole
                    // file; an empty file gives the MD5 of no bytes.
                    byte[] digest = dis.getMessageDigest().digest();
                    // The 16 MD5 bytes encode to 24 characters, padding included.
                    return Base64.getUrlEncoder().encodeToString(digest).trim();
                }
            } catch (Exception ignored){}
        } catch(NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return null;
    }

}
