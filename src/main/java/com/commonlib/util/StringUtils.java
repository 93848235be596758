package com.commonlib.util;

public class StringUtils {
    /** The text, or "" for null. */
    public static String getNonNullString(String str) {
        // Callers can use the result without checking for null first.
        return str == null ? "" : str;
    }
}
