/*
 * Turns decimal strings into BigDecimal for percentage arithmetic and comparison, treating null or
 * blank input as zero. On a parse error or an arithmetic error, such as division by zero, each
 * method shows a toast through the given Context and returns a zero result instead of throwing.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.Utils;

import android.content.Context;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {
    /**
     * Computes price1 * price2 / 100, rounding half up: "2000" and "15" with flag 2 give "300.00".
     * With flag 0 or less the result keeps the product's scale, so "2000" and "12.5" give 25000.0
     * / 100 = "250.0".
     */
    public static String BigIntegerString(String price1, String price2, int flag, Context context) {
        try {
            BigDecimal b1 = new BigDecimal(StringUtils.isNullOrWhiteSpace(price1) ? "0" : price1);
            BigDecimal b2 = new BigDecimal("100");
            BigDecimal b3 = new BigDecimal(StringUtils.isNullOrWhiteSpace(price2) ? "0" : price2);
            BigDecimal s3;
            if (flag > 0) {
                s3 = b1.multiply(b3).divide(b2, flag, BigDecimal.ROUND_HALF_UP);
            } else {
                s3 = b1.multiply(b3).divide(b2, BigDecimal.ROUND_HALF_UP);
            }
            return s3.toString();
        } catch (Exception e) {
            // Failures show the amount message when flag is positive and the percentage message
            // otherwise, then return "0".
            if (flag > 0)
                MessageUtils.showCusToast(context, "请输入正确的金额");
            else
                MessageUtils.showCusToast(context, "请输入正确的百分比");
            return "0";
        }
    }

    /**
     * Computes price1 * 100 / price2, which is price1 as a percentage of price2: "300" and "2000"
     * with flag 2 give "15.00". A blank or zero price2 makes the division throw, which is caught
     * here and yields "0".
     */
    public static String BigIntegerString2(String price1, String price2, int flag, Context context) {
        try {
            BigDecimal b1 = new BigDecimal(StringUtils.isNullOrWhiteSpace(price1) ? "0" : price1);
            BigDecimal b2 = new BigDecimal("100");
            BigDecimal b3 = new BigDecimal(StringUtils.isNullOrWhiteSpace(price2) ? "0" : price2);
            BigDecimal s3;
            if (flag > 0) {
                s3 = b1.multiply(b2).divide(b3, flag, BigDecimal.ROUND_HALF_UP);
            } else {
                s3 = b1.multiply(b2).divide(b3, BigDecimal.ROUND_HALF_UP);
            }
            return s3.toString();
        } catch (Exception e) {
            if (flag > 0)
                MessageUtils.showCusToast(context, "请输入正确的金额");
            else
                MessageUtils.showCusToast(context, "请输入正确的百分比");
            return "0";
        }
    }

    /**
     * Returns the sign of compareTo (-1, 0 or 1), ignoring scale, so "1.0" and "1.00" compare as
     * 0. A parse failure also returns 0, which is indistinguishable from equal.
     */
    public static int EqualsIntegerString(String price1, String price2, Context context) {
        try {
            BigDecimal b1 = new BigDecimal(StringUtils.isNullOrWhiteSpace(price1) ? "0" : price1);
            BigDecimal b2 = new BigDecimal(StringUtils.isNullOrWhiteSpace(price2) ? "0" : price2);
            return b1.compareTo(b2);
        } catch (Exception e) {
            MessageUtils.showCusToast(context, "请输入正确的金额");
            return 0;
        }
    }

    /**
     * The "#.00" pattern always prints two decimals but drops a leading zero, so 0.5 becomes
     * ".50". It uses the default locale and DecimalFormat's default half-even rounding.
     */
    public static String formatNumber(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(value);

    }
}
