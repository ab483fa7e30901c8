/*
 * Checks phone and password input by length and, for phone numbers, by the first character.
 */
package com.valtaro.com.util;

import android.text.TextUtils;

public class Validator {
    public static boolean isPhoneNumber(CharSequence sequence) {
        // Accepts exactly 11 characters starting with "1".
        if (TextUtils.isEmpty(sequence) || sequence.toString().length() != 11 || !sequence.toString().startsWith("1")) {
            return false;
        }
        return true;
    }

    public static boolean isPasswordValid(CharSequence sequence) {
        // Accepts 6 to 20 characters inclusive; null or empty input fails.
        if (TextUtils.isEmpty(sequence) || sequence.toString().length() < 6 || sequence.toString().length() > 20) {
            return false;
        }
        return true;
    }
}
