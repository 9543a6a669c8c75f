package com.obdatec.app.utils;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.widget.TextView;

/**
 * Helpers of the sign-up and sign-in screens.
 */
public class AugmentUtils {

    /**
     * Set when a password was just reset, so the landing screen shows its "password reset" banner
     * once (GetStartedFragment clears it).
     */
    public static boolean isResetPwdSuccess = false;

    /**
     * Makes each of the given words in the text view's current text clickable with the span at the
     * same index (links[i] gets spans[i]). Only the first occurrence of each word is linked; a word
     * not in the text is skipped.
     */
    public void makeLinks(Activity activity, TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        String text = spannableString.toString();
        for (int i = 0; i < links.length && i < clickableSpans.length; i++) {
            int start = text.indexOf(links[i]);
            if (start < 0) {
                continue;
            }
            spannableString.setSpan(clickableSpans[i], start, start + links[i].length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A US mobile number: exactly ten digits, ignoring spaces, dashes and brackets.
     */
    public boolean isValidMobile(String phone) {
        if (TextUtils.isEmpty(phone) || !phone.matches("[0-9()\\-\\s]+")) {
            return false;
        }
        return phone.replaceAll("[^0-9]", "").length() == 10;
    }
}
