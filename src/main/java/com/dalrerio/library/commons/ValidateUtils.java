/*
 * Matches trimmed input against fixed patterns for mobile numbers, landlines and email addresses.
 */
package com.dalrerio.library.commons;

import java.util.regex.Pattern;

/**
 * 输入格式校验。null 一律不通过。
 */
public class ValidateUtils {

    /**
     * 手机号：1 开头的 11 位数字。
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * 固定电话：可带区号与分机，例如 "0771-1234567"、"01012345678"、"1234567"。
     */
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 手机号或固定电话都可以。
     */
    public static boolean isMobileNoPhone(String number) {
        if (number == null) {
            return false;
        }
        String value = number.trim();
        // Mobile is tried first; "0771-1234567" fails it and is then accepted by PHONE.
        return MOBILE.matcher(value).matches() || PHONE.matcher(value).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
