/*
 * Parses "yyyy-MM-dd HH:mm:ss" strings such as "2020-01-02 03:04:05" into Date, making a new
 * SimpleDateFormat on each call.
 */
package ygfx.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss" 格式的时间。
     */
    public static Date getYMDHMSTime(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
    }
}
