/*
 * Accepts 3 to 15 letters, digits, hyphens or underscores, after one leading @ is dropped.
 */
package com.obdatec.app.common.validation;

public class UsernameValidator {

    private static final String USERNAME_REGEX = "^[A-Za-z0-9-_]+$";
    private static final int MIN_LENGTH = 3;
    private static final int MAX_LENGTH = 15;

    public static boolean validate(String text) {

        String filteredUsername = filterUsername(text);

        int length = filteredUsername.length();

        boolean isTextLengthValid = MIN_LENGTH <= length && length <= MAX_LENGTH;
        boolean isUsernameCharacterSetValid = filteredUsername.matches(USERNAME_REGEX);
        return isTextLengthValid && isUsernameCharacterSetValid;
    }

    private static String filterUsername(String text) {
        if (text.startsWith("@") && text.length() > 1)
            return text.substring(1);
        return text;
    }
}
