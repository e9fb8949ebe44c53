package com.lorvetra.zarkeur.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class StringUtils {
    /** Whether the whole of text matches regex; a null text never matches. */
    public static boolean matches(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }

    /** SHA-256 of the UTF-8 text as lower-case hex; what is kept in place of a password. */
    public static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
