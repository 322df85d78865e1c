/*
 * Extends a task detail row with the fields a check sheet needs for group headers and fill-in
 * items, and works out an item's result from the value entered. calcCheckResult splits the range
 * expression into conditions and asks matches about each one. matches tries the comparison
 * operators first, then a numeric range, then a bare number or text, and uses toNumber to read
 * numbers, with null meaning not a number.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.commons.StringUtils;

/**
 * 检查表中的一项(带检查记录)。ID 小于 0 的为分组标题，SEQ 把标题与其检查项归为一组；
 * 标题的 Order 为组内检查项数，DoCnt 为已检查数，Open 为是否展开。
 * ItemType 为检查项的填写类型(Date、Number、Text、MultiText、Image，空为直接判定)，
 * ItemExpression 为填写值的符合范围。
 */
public class DangerCheckTemplateTaskDetailBean extends DangerCheckTaskDetailBean {
    private int DoCnt;
    private boolean Open;
    private String ItemType;
    private String ItemExpression;

    public int getDoCnt() {
        return DoCnt;
    }

    public void setDoCnt(int doCnt) {
        DoCnt = doCnt;
    }

    public boolean isOpen() {
        return Open;
    }

    public void setOpen(boolean open) {
        Open = open;
    }

    public String getItemType() {
        return ItemType;
    }

    public String getItemExpression() {
        return ItemExpression;
    }

    /**
     * 按填写的值算出检查结果：没有填写为 null(未检查)；没有符合范围时填写即为符合 "Y"；
     * 否则值在符合范围内为 "Y"，不在为 "N"。
     * 符合范围可写成区间 "10~20"(也可用 "-")，或比较式 ">=10"、"<5"、"=3"，多个条件用 ","
     * 或 ";" 分开时须全部满足；值或范围不是数值时按文字相等比较。
     */
    public String calcCheckResult(String value) {
        if (StringUtils.isNullOrWhiteSpace(value)) {
            return null;
        }
        if (StringUtils.isNullOrWhiteSpace(ItemExpression)) {
            return "Y";
        }
        // Empty pieces, such as the middle one in ">=10,,<20", are skipped by the length test, so
        // they never fail the check.
        for (String condition : ItemExpression.split("[,;]")) {
            condition = condition.trim();
            // One failing condition returns "N" at once. Example: value "15" with ">=10;<20"
            // passes both and gives "Y"; "25" fails "<20" and gives "N".
            if (condition.length() > 0 && !matches(value.trim(), condition)) {
                return "N";
            }
        }
        return "Y";
    }

    private static boolean matches(String value, String condition) {
        Double number = toNumber(value);
        // Two-character operators come first, so ">=10" is not taken as ">" with the target "=10".
        String[] ops = {">=", "<=", ">", "<", "="};
        for (String op : ops) {
            if (condition.startsWith(op)) {
                String target = condition.substring(op.length()).trim();
                Double limit = toNumber(target);
                // If either side is not a number, only "=" can still match, by text: value "abc"
                // matches "=abc" but never ">abc".
                if (number == null || limit == null) {
                    return op.equals("=") && StringUtils.isEqual(value, target);
                }
                switch (op) {
                    case ">=":
                        return number >= limit;
                    case "<=":
                        return number <= limit;
                    case ">":
                        return number > limit;
                    case "<":
                        return number < limit;
                    default:
                        // Compares primitive doubles, because == on two Double objects would
                        // compare references, not values.
                        return number.doubleValue() == limit.doubleValue();
                }
            }
        }
        // 区间：第一个字符可能是负号，所以从第二个字符起找分隔符
        for (String separator : new String[]{"~", "-"}) {
            // For "-5-5" the search from index 1 finds the second "-" at index 2, giving min -5
            // and max 5; "~" is tried first, so "10~20" splits at index 2.
            int index = condition.indexOf(separator, 1);
            if (index > 0) {
                Double min = toNumber(condition.substring(0, index).trim());
                Double max = toNumber(condition.substring(index + separator.length()).trim());
                // If both ends are not numbers, the next separator and then the checks below are
                // tried; a value that is not a number never matches a numeric range.
                if (min != null && max != null) {
                    return number != null && number >= min && number <= max;
                }
            }
        }
        // A bare number is compared as a number, so value "3.0" matches condition "3"; anything
        // else falls back to exact text equality.
        Double limit = toNumber(condition);
        if (number != null && limit != null) {
            return number.doubleValue() == limit.doubleValue();
        }
        return StringUtils.isEqual(value, condition);
    }

    private static Double toNumber(String text) {
        try {
            // Double.valueOf ignores surrounding whitespace and accepts forms such as "1e3"; any
            // text it rejects gives null.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
