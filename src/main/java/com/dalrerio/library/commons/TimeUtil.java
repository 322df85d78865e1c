/*
 * Parses server and UI date strings, then formats, shifts, compares and lists dates, and offers a
 * date and time picker. Most string input goes through parse, which runs normalize to turn
 * ISO-style text into a space-separated form with no fraction or zone and then tries each
 * PARSE_FORMATS pattern. The format helpers print the result with the chosen pattern.
 * parseDateFormat and toDate read only the day, dateDiff parses with the caller's pattern, and
 * dateChoose hands a parsed start value to DateChooseDialog, which calls back with the picked
 * Date.
 */
package com.dalrerio.library.commons;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具。服务端的时间形如 "2020-01-31T00:00:00"（也可带毫秒），界面上的时间形如 "2020-01-31"、
 * "2020-01-31 08:30"。格式化方法对 null、空白或无法识别的文本返回 ""，不会抛出异常。
 */
public class TimeUtil {

    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YEAR = "yyyy";

    /**
     * 依次尝试的解析格式，长的在前。
     */
    private static final String[] PARSE_FORMATS = {FORMAT_SECOND, FORMAT_MINUTE, FORMAT_DATE, "yyyy-MM", FORMAT_YEAR};

    private static SimpleDateFormat format(String pattern) {
        // A new SimpleDateFormat per call, since that class is not thread-safe and no instance is
        // shared; Locale.CHINA fixes digits and symbols whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 统一成 "yyyy-MM-dd HH:mm:ss" 的写法：T 换成空格，"/" 换成 "-"，去掉毫秒与时区，
     * 例如 "2020-01-31T08:30:00.123+08:00" 得 "2020-01-31 08:30:00"。
     */
    private static String normalize(String str) {
        // '/' becomes '-', so "2020/01/31" is read as "2020-01-31".
        String value = str.trim().replace('T', ' ').replace('/', '-');
        int dot = value.indexOf('.');
        // Cutting at the first dot drops fractional seconds together with anything after them.
        if (dot > 0) {
            value = value.substring(0, dot);
        }
        int space = value.indexOf(' ');
        if (space > 0) {
            String time = value.substring(space + 1);
            // Only the time part is searched, so the date's own '-' is not taken for an offset;
            // indexOf gives -1 for an absent marker, so max picks the one present, e.g.
            // "08:30:00-05:00" is cut at 8, keeping "08:30:00".
            int zone = Math.max(time.indexOf('+'), Math.max(time.indexOf('Z'), time.indexOf('-')));
            if (zone > 0) {
                value = value.substring(0, space + 1 + zone);
            }
        }
        return value.trim();
    }

    /**
     * 按 PARSE_FORMATS 解析；空白或都不匹配时返回 null。
     */
    private static Date parse(String str) {
        if (StringUtils.isNullOrWhiteSpace(str)) {
            return null;
        }
        String value = normalize(str);
        // SimpleDateFormat.parse(String) accepts text that only begins with a match, so the
        // longest pattern must come first; tried first, "yyyy-MM-dd" would accept "2020-01-31
        // 08:30" and lose the time.
        for (String pattern : PARSE_FORMATS) {
            try {
                // The first pattern that parses wins, e.g. "2020-01-31" fails the seconds and
                // minutes patterns and is read as that date at midnight.
                return format(pattern).parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String str, String pattern) {
        Date date = parse(str);
        // Unparseable or blank text gives "" instead of an exception.
        return date == null ? "" : format(pattern).format(date);
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /**
     * 格式化为日期，例如 "2020-01-31T08:30:00" 得 "2020-01-31"。
     */
    public static String dateFormat(String str) {
        return format(str, FORMAT_DATE);
    }

    public static String dateFormat(Date date) {
        return format(date, FORMAT_DATE);
    }

    /**
     * 格式化到分钟，例如 "2020-01-31T08:30:15" 得 "2020-01-31 08:30"。
     */
    public static String dateMinuteFormat(String str) {
        return format(str, FORMAT_MINUTE);
    }

    public static String dateMinuteFormat(Date date) {
        return format(date, FORMAT_MINUTE);
    }

    /**
     * 不带年份的短格式，例如 "2020-01-31T08:30:00" 得 "01-31 08:30"。
     */
    public static String shortDateMinuteFormat(String str) {
        // Date-only input still prints a time, e.g. "2020-01-31" gives "01-31 00:00".
        return format(str, "MM-dd HH:mm");
    }

    /**
     * 年份，例如 "2020-01-31" 得 "2020"。
     */
    public static String dateFormatyear(String str) {
        return format(str, FORMAT_YEAR);
    }

    public static String dateFormatYear(Date date) {
        return format(date, FORMAT_YEAR);
    }

    /**
     * "2020-01-02 03:04:05" 得 "2020-01-02"。
     */
    public static String dateFormatYMDHMStoYMD(String str) {
        return dateFormat(str);
    }

    /**
     * "2020-01-02 03:04:05" 得 "2020-01-02 03:04"。
     */
    public static String dateFormatYMDHMStoYMDHM(String str) {
        return dateMinuteFormat(str);
    }

    /**
     * 服务端时间的完整显示，例如 "2020-01-31T08:30:00" 得 "2020-01-31 08:30:00"。
     */
    public static String setTime(String str) {
        return format(str, FORMAT_SECOND);
    }

    /**
     * 日期区间，例如 ("2020-01-01", "2020-12-31", "至") 得 "2020-01-01 至 2020-12-31"。
     */
    public static String dateRangeFormat(String start, String end, String separator) {
        // Missing ends print as "", so two blank dates with "至" give " 至 ".
        return String.format("%s %s %s", dateFormat(start), separator, dateFormat(end));
    }

    /**
     * 与 dateRangeFormat 相同，但缺少的一端不显示：只有开始得 "2020-01-01"，两端都没有得 ""。
     */
    public static String dateRangeFormat2(String start, String end, String separator) {
        String startText = dateFormat(start);
        String endText = dateFormat(end);
        if (startText.length() == 0) {
            return endText;
        }
        if (endText.length() == 0) {
            return startText;
        }
        return String.format("%s %s %s", startText, separator, endText);
    }

    /**
     * 到分钟的区间，例如 "2020-01-01 08:00 至 2020-01-01 17:30"。
     */
    public static String dateMiniteRangeFormat(String start, String end, String separator) {
        return String.format("%s %s %s", dateMinuteFormat(start), separator, dateMinuteFormat(end));
    }

    /**
     * 当前时间。
     */
    public static Date getNowDate() {
        return new Date();
    }

    /**
     * 当前时间的文本，例如 "2020-01-31 08:30:15"。
     */
    public static String getNowTime() {
        return format(new Date(), FORMAT_SECOND);
    }

    /**
     * 今天零点。
     */
    public static Date getToday() {
        // Uses the device's default time zone, so this is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 按 "yyyy-MM-dd" 解析（其后的时间部分忽略），得到当天零点；无法解析时抛出 ParseException。
     */
    public static Date parseDateFormat(String str) throws ParseException {
        if (str == null) {
            // null is reported as a ParseException, so callers such as toDate handle a single
            // exception type.
            throw new ParseException("null", 0);
        }
        // Only the "yyyy-MM-dd" prefix is read, so any time after it is ignored and the result is
        // midnight; "2020-01" fails here although parse would accept it.
        return format(FORMAT_DATE).parse(normalize(str));
    }

    /**
     * 解析为日期（当天零点）；无法解析时返回 null。
     */
    public static Date toDate(String str) {
        try {
            return parseDateFormat(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 解析到分钟，例如 "2020-01-31 08:30"；只有日期时为当天零点；无法解析时返回 null。
     */
    public static Date toDateMiniteDate(String str) {
        // Uses the same pattern chain as the formatters, so "2020-01" gives the first of January
        // and seconds are kept.
        return parse(str);
    }

    private static Date add(Date date, int field, int amount) {
        // null passes through as null, so the add* methods can follow a failed parse without a
        // check.
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into larger fields and clamps the day, e.g. addMonths(2020-01-31,
        // 1) gives 2020-02-29 and addDays(2020-01-31, 1) gives 2020-02-01.
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static Date addYear(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    public static Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addHours(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * date1 早于 date2 时为负数，相同为 0，晚于为正数。
     */
    public static int compareDate(Date date1, Date date2) {
        // Both dates must be non-null.
        return date1.compareTo(date2);
    }

    /**
     * 两个日期相差的天数（end - start），按 format 解析；无法解析时为 0。
     * 例如 ("2020-01-01", "2020-01-31", "yyyy-MM-dd") 得 30。
     */
    public static long dateDiff(String start, String end, String format) {
        try {
            SimpleDateFormat sdf = format(format);
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            // Division truncates toward zero, and a start after the end gives a negative count,
            // e.g. ("2020-01-31", "2020-01-01") gives -30.
            return (endDate.getTime() - startDate.getTime()) / (24L * 60 * 60 * 1000);
        } catch (Exception e) {
            // null or unparseable input throws inside the try and gives 0, the same as equal
            // dates.
            return 0;
        }
    }

    /**
     * 往前推 days 天，例如 ("2020-01-31", 7) 得 "2020-01-24"。
     */
    public static String DateFormatBack(String date, int days) throws ParseException {
        // Unlike the formatters, a null or unparseable date passes ParseException on to the
        // caller.
        return dateFormat(addDays(parseDateFormat(date), -days));
    }

    /**
     * start 到 end（含两端）的每一天，例如 ("2020-01-30", "2020-02-01") 得
     * [2020-01-30, 2020-01-31, 2020-02-01]；无法解析或 start 晚于 end 时为空列表。
     */
    public static List<String> getTimeOriginalList(String start, String end) {
        List<String> list = new ArrayList<>();
        Date startDate = toDate(start);
        Date endDate = toDate(end);
        if (startDate == null || endDate == null) {
            return list;
        }
        Date date = startDate;
        // after is false on equality, so end itself is listed; toDate makes both ends midnight, so
        // daily steps land exactly on end.
        while (!date.after(endDate)) {
            list.add(dateFormat(date));
            date = addDays(date, 1);
        }
        return list;
    }

    /**
     * 弹出日期选择，isNeedHM 为 true 时选完日期再选时间。初始值取 value，无法解析时为当前时间。
     * 选择完成后回调 listener；取消时不回调。
     */
    public static void dateChoose(FragmentManager fm, String value, boolean isNeedHM, OnDateChooseListener listener) {
        DateChooseDialog dialog = new DateChooseDialog();
        // parse returns null for blank or unreadable text, which makes the dialog start at the
        // current date and time.
        dialog.mValue = parse(value);
        // The values are set as fields, not in an arguments Bundle, so they live only in this
        // dialog object.
        dialog.mIsNeedHM = isNeedHM;
        dialog.mListener = listener;
        dialog.show(fm, "DateChooseDialog");
    }

    public interface OnDateChooseListener {
        void onDateChoose(Date date);
    }

    /**
     * 日期选择框，内部使用系统的 DatePickerDialog / TimePickerDialog。
     */
    public static class DateChooseDialog extends DialogFragment {

        private Date mValue;
        private boolean mIsNeedHM;
        private OnDateChooseListener mListener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Context context = getActivity();
            // Calendar.getInstance starts at the current time, which stays the initial value when
            // mValue is null.
            final Calendar calendar = Calendar.getInstance();
            if (mValue != null) {
                calendar.setTime(mValue);
            }
            return new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    final Calendar chosen = Calendar.getInstance();
                    // clear unsets every field, so the hour, minute, second and millisecond
                    // default to zero and a date-only choice is midnight.
                    chosen.clear();
                    // DatePicker's month is 0-based like Calendar.MONTH, so it passes through
                    // unchanged.
                    chosen.set(year, month, dayOfMonth);
                    if (!mIsNeedHM) {
                        onChoose(chosen.getTime());
                        return;
                    }
                    // The time picker is a plain dialog shown on the context and not managed by
                    // the fragment manager; it starts at the initial value's hour and minute, and
                    // true selects the 24-hour view.
                    new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // chosen is shared with this listener, so the picked time is set on
                            // the same calendar that holds the picked date.
                            chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            chosen.set(Calendar.MINUTE, minute);
                            onChoose(chosen.getTime());
                        }
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Brought back after its screen was recreated, it has lost its value and listener, so
            // a date picked in it would be dropped: it closes, and the field is tapped again.
            if (mListener == null) {
                dismiss();
            }
        }

        private void onChoose(Date date) {
            if (mListener != null) {
                mListener.onDateChoose(date);
            }
        }
    }
}
