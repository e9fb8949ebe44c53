package com.lorvetra.zarkeur.utils;

import java.util.regex.Pattern;

public class StringUtils {
    /** Whether the whole of text matches regex; a null text never matches. */
    public static boolean matches(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }
}
