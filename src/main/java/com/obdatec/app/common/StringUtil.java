package com.obdatec.app.common;

/**
 * Small string checks.
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for a string with at least one character; null and "" are empty.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
