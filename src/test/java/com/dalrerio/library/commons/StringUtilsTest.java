package com.dalrerio.library.commons;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The StringUtils rules the screens' checks and texts rest on. */
public class StringUtilsTest {

    /** Required-field checks: blank counts as missing for isNullOrWhiteSpace, not for isEmpty. */
    @Test
    public void blankChecks() {
        assertTrue(StringUtils.isNullOrWhiteSpace(null));
        assertTrue(StringUtils.isNullOrWhiteSpace(" \t"));
        assertFalse(StringUtils.isNullOrWhiteSpace(" a "));
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        assertFalse(StringUtils.isEmpty(" "));
        // attachment fields hold "[]" when nothing is attached
        assertTrue(StringUtils.isNullOrJsonEmpty(" [] "));
        assertFalse(StringUtils.isNullOrJsonEmpty("[{\"ID\":1}]"));
    }

    /** Code comparisons: null equals only null, and case matters. */
    @Test
    public void isEqualWithNulls() {
        assertTrue(StringUtils.isEqual(null, null));
        assertFalse(StringUtils.isEqual(null, "1"));
        assertFalse(StringUtils.isEqual("1", null));
        assertFalse(StringUtils.isEqual("a", "A"));
        assertTrue(StringUtils.isEqual("ZCLX0001", "ZCLX0001"));
    }

    /** Shown texts never read "null"; a missing value shows the default. */
    @Test
    public void defaultsForMissingValues() {
        assertEquals("无", StringUtils.emptyOrDefault(null, "无"));
        assertEquals("无", StringUtils.emptyOrDefault("", "无"));
        assertEquals("张三", StringUtils.emptyOrDefault("张三", "无"));
        assertEquals("", StringUtils.emptyOrDefault(null));
        assertEquals("", StringUtils.isEmptyValue(null));
    }

    /** Multiple-choice answers and chosen codes are kept as "A,C" and read back item by item. */
    @Test
    public void commaListsRoundTrip() {
        assertEquals("A,C", StringUtils.listToString2(Arrays.asList("A", "C")));
        assertEquals(Arrays.asList("A", "C"), StringUtils.stringToList("A, ,C"));
        assertTrue(StringUtils.stringToList(null).isEmpty());
        assertTrue(StringUtils.isSplitContainer("A,C", "C"));
        assertFalse(StringUtils.isSplitContainer("AB,C", "A"));
    }
}
