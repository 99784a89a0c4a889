/*
 * Computes MD5 digests of text or of a file's content, and toHex turns the 16 digest bytes into
 * hex. Each call gets its own MessageDigest from newDigest, so no digest state is shared between
 * calls or threads. Every failure gives null rather than an exception.
 */
package com.belnetec.devpkg.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lowercase hex characters.
 */
public class Md5Util {

    /**
     * The MD5 of the text's UTF-8 bytes; null text gives null.
     */
    public static String MD5(String text) {
        if (text == null) {
            return null;
        }
        MessageDigest digest = newDigest();
        return digest == null ? null : toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The MD5 of the file's content, or null when it is not a readable file.
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        MessageDigest digest = newDigest();
        if (digest == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The file is read in 8 KB pieces, so a large file is never held in memory all at
            // once.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            // digest() finishes the hash. An IOException while reading gives null, and the stream
            // is still closed in finally.
            return toHex(digest.digest());
        } catch (IOException e) {
            return null;
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    private static MessageDigest newDigest() {
        try {
            // MD5 is one of the algorithms every Java platform must provide, so the null return is
            // not expected here.
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble comes first. The shift sign-extends negative bytes, so the mask
            // keeps only four bits: byte 0xAB (-85) shifts to -6, masks to 0xa and gives "ab".
            // forDigit yields lowercase letters.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
