package com.dalrerio.library.commons;

import org.junit.Test;

import java.text.ParseException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** How the screens show and compare the server's dates ("2020-01-02T03:04:05"). */
public class TimeUtilTest {

    @Test
    public void serverDatesInTheShownFormats() {
        assertEquals("2020-01-02", TimeUtil.dateFormat("2020-01-02T03:04:05"));
        assertEquals("2020-01-02 03:04", TimeUtil.dateMinuteFormat("2020-01-02T03:04:05"));
        assertEquals("2020-01-02 03:04", TimeUtil.dateMinuteFormat("2020-01-02 03:04"));
        assertEquals("2020-01-02 03:04:05", TimeUtil.setTime("2020-01-02T03:04:05"));
        assertEquals("2020", TimeUtil.dateFormatyear("2020-01-02T03:04:05"));
        // lists show "无" through emptyOrDefault, so a missing or bad date must give ""
        assertEquals("", TimeUtil.dateFormat((String) null));
        assertEquals("", TimeUtil.dateMinuteFormat(""));
        assertEquals("", TimeUtil.dateFormat("未填写"));
    }

    @Test
    public void ranges() {
        assertEquals("2020-01-01 至 2020-12-31", TimeUtil.dateRangeFormat2("2020-01-01T00:00:00", "2020-12-31T00:00:00", "至"));
        assertEquals("2020-01-01", TimeUtil.dateRangeFormat2("2020-01-01T00:00:00", null, "至"));
        assertEquals("", TimeUtil.dateRangeFormat2(null, null, "至"));
        assertEquals("2020-01-01 08:00 至 2020-01-01 17:30",
                TimeUtil.dateMiniteRangeFormat("2020-01-01T08:00:00", "2020-01-01T17:30:00", "至"));
        assertEquals(Arrays.asList("2020-01-30", "2020-01-31", "2020-02-01"),
                TimeUtil.getTimeOriginalList("2020-01-30", "2020-02-01"));
    }

    /**
     * The forms' "start after end" checks: days compare by date alone, and a missing date throws
     * the ParseException they catch (not another exception, which would crash the save).
     */
    @Test
    public void formDateChecks() throws ParseException {
        assertTrue(TimeUtil.compareDate(TimeUtil.parseDateFormat("2020-03-02"), TimeUtil.parseDateFormat("2020-03-01")) > 0);
        assertEquals(0, TimeUtil.compareDate(TimeUtil.parseDateFormat("2020-03-01 18:00"), TimeUtil.parseDateFormat("2020-03-01 08:00")));
        for (String missing : new String[]{null, ""}) {
            try {
                TimeUtil.parseDateFormat(missing);
                fail("no ParseException for " + missing);
            } catch (ParseException expected) {
                // as the forms expect
            }
        }
        assertEquals("2021-02-01", TimeUtil.dateFormat(TimeUtil.addYear(TimeUtil.toDate("2020-02-01T00:00:00"), 1)));
    }
}
