package com.obdatec.app.common.validation;

public class EmailValidator {

    private static final String EMAIL_REGEX = ".+@.+\\..+";

    public static boolean validate(String text) {
        return text.matches(EMAIL_REGEX);
    }
}
