/*
 * Turns a key into a fixed-length lowercase hex MD5 name for files on disk.
 */
package com.cyvivel.cloud.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Tools {

    /**
     * Hex MD5 of the key, usable as a file name on disk.
     */
    public static String hashKeyForDisk(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps bytes positive, so each gives exactly two hex digits, 32
                // characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Fallback is the decimal hashCode of the key.
            return String.valueOf(key.hashCode());
        }
    }
}
