package com.dalrerio.library.commons;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 字符串工具。所有方法都接受 null，null 按空串处理。
 */
public class StringUtils {

    /**
     * 逗号分隔的列表，例如 "a,b" 与 listToString2 的结果。
     */
    private static final String SEPARATOR = ",";

    /**
     * 附件路径的分隔，例如 "a.png;b.png"。
     */
    private static final String PATH_SEPARATOR = ";";

    /**
     * null、空串或只有空白时为 true。
     */
    public static boolean isNullOrWhiteSpace(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 与 isNullOrWhiteSpace 相同。
     */
    public static boolean isBlank(String str) {
        return isNullOrWhiteSpace(str);
    }

    /**
     * null 或空串时为 true，空白不算空。
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 空白，或只是一个空的 JSON 数组/对象（"[]"、"{}"）时为 true。
     */
    public static boolean isNullOrJsonEmpty(String str) {
        if (isNullOrWhiteSpace(str)) {
            return true;
        }
        String value = str.trim();
        return "[]".equals(value) || "{}".equals(value);
    }

    /**
     * 两个字符串相等（区分大小写）；两个都为 null 也算相等。
     */
    public static boolean isEqual(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    /**
     * null 或空串时返回 ""，否则原样返回，避免显示出 "null"。
     */
    public static String emptyOrDefault(String str) {
        return emptyOrDefault(str, "");
    }

    /**
     * null 或空串时返回默认值，例如 emptyOrDefault(null, "无") 得 "无"。
     */
    public static String emptyOrDefault(String str, String defaultValue) {
        return isEmpty(str) ? defaultValue : str;
    }

    /**
     * str 非空时返回 value（通常是由 str 拼出的显示文字），否则返回默认值。
     */
    public static String emptyOrDefault(String str, String value, String defaultValue) {
        return isEmpty(str) ? defaultValue : value;
    }

    /**
     * null 时返回 ""，否则原样返回。
     */
    public static String isEmptyValue(String str) {
        return str == null ? "" : str;
    }

    /**
     * 用于拼接显示，null 输出为 ""，不会出现 "null" 字样。
     */
    public static String output(String str) {
        return str == null ? "" : str;
    }

    /**
     * str 中含有 sub（子串匹配）时为 true；任一为 null 时为 false。
     */
    public static boolean isContain(String str, String sub) {
        if (str == null || sub == null) {
            return false;
        }
        return str.contains(sub);
    }

    /**
     * 数组中有一项等于 item 时为 true；数组为 null 时为 false。
     */
    public static boolean isContain(String[] array, String item) {
        if (array == null) {
            return false;
        }
        for (String s : array) {
            if (isEqual(s, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 逗号分隔的 value 中有一项恰好等于 item 时为 true，例如 ("1,2,3", "2")。
     */
    public static boolean isSplitContainer(String value, String item) {
        if (isNullOrWhiteSpace(value) || item == null) {
            return false;
        }
        for (String s : value.split(SEPARATOR)) {
            if (s.trim().equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按分隔符连接，null 项按 "" 连接，例如 join("/", [a, b]) 得 "a/b"；列表为 null 时返回 ""。
     */
    public static String join(String separator, List<String> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(output(list.get(i)));
        }
        return sb.toString();
    }

    /**
     * 以 "-" 连接两段，空白的一段略去，例如 ("安全部", "张三") 得 "安全部-张三"，(null, "张三") 得 "张三"。
     */
    public static String joinHyphen(String first, String second) {
        List<String> list = new ArrayList<>();
        if (!isNullOrWhiteSpace(first)) {
            list.add(first);
        }
        if (!isNullOrWhiteSpace(second)) {
            list.add(second);
        }
        return join("-", list);
    }

    /**
     * 以 ";" 连接，例如 [a.png, b.png] 得 "a.png;b.png"。
     */
    public static String listToString(List<String> list) {
        return join(PATH_SEPARATOR, list);
    }

    public static String listToString(List<String> list, String separator) {
        return join(separator, list);
    }

    /**
     * 以 "," 连接，例如 [1, 2] 得 "1,2"。
     */
    public static String listToString2(List<String> list) {
        return join(SEPARATOR, list);
    }

    /**
     * listToString2 的逆操作：按 "," 拆开，去掉空白项；空白字符串得到空列表。
     */
    public static List<String> stringToList(String str) {
        List<String> list = new ArrayList<>();
        if (isNullOrWhiteSpace(str)) {
            return list;
        }
        for (String s : str.split(SEPARATOR)) {
            if (!isNullOrWhiteSpace(s)) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 替换全部 target；str 为 null 时返回 ""。
     */
    public static String replace(String str, String target, String replacement) {
        if (str == null) {
            return "";
        }
        return str.replace(target, replacement);
    }

    /**
     * 金额显示，保留两位小数并按千分位分组，例如 1234.5 得 "1,234.50"。
     */
    public static String formatPrice(double price) {
        return new DecimalFormat("#,##0.00").format(price);
    }

    /**
     * 把输入的金额文本转为数值，可带千分位逗号，例如 "1,234.50" 得 1234.5；无法转换时为 0。
     */
    public static double parsePrice(String price) {
        if (isNullOrWhiteSpace(price)) {
            return 0d;
        }
        return NumberUtils.convertToDouble(price.replace(",", "").trim());
    }

    /**
     * 过期天数的文字。负数表示还未到期，例如 -5 得 "5天后到期"；0 得 "今天到期"；正数表示已超期，例如 3 得 "已超期3天"。
     */
    public static String getExipreDaysString(int expireDays) {
        if (expireDays < 0) {
            return String.format("%d天后到期", -expireDays);
        } else if (expireDays == 0) {
            return "今天到期";
        } else {
            return String.format("已超期%d天", expireDays);
        }
    }

    /**
     * 由新 GUID 得到的 16 位十六进制字符串（小写），用作离线数据的随机标识。
     */
    public static String guidTo16String() {
        UUID uuid = UUID.randomUUID();
        long value = uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits();
        return String.format("%016x", value);
    }
}
