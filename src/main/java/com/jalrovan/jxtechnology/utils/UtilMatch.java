package com.jalrovan.jxtechnology.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class UtilMatch {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9. */
    public static boolean checkMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }
}
