/*
 * Both public methods turn the condition string into an array with parse, which yields an empty
 * array for blank or malformed JSON, and then build a new array. The one-argument form filters out
 * conditions. The three-argument form calls replace for DateType and then for UserName, so the
 * replaced conditions end the array in that order.
 */
package ygfx.util.utils;

import com.dalrerio.library.commons.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报表筛选条件整理：条件为 [{Name, Value, Operator, DataType}] 形式的 json 数组。
 */
public class ReportUpDateConditionsUtil {

    /**
     * 去掉没有值的条件；一个有值的条件都没有时返回 ""，即不带条件查询。
     */
    public static String updateConditions(String conditions) {
        JSONArray result = new JSONArray();
        JSONArray array = parse(conditions);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // optString gives "" for a missing Value, so such items are dropped, and so are
            // entries that are not objects. Example:
            // [{"Name":"A","Value":""},{"Name":"B","Value":"1"}] keeps only B.
            if (item != null && !StringUtils.isNullOrWhiteSpace(item.optString("Value"))) {
                result.put(item);
            }
        }
        // When nothing is left, the result is "" rather than "[]".
        return result.length() > 0 ? result.toString() : "";
    }

    /**
     * 报表下钻：用传入的期间（DateType）和人员（UserName）替换条件中的同名项，空值不替换。
     */
    public static String updateConditions(String conditions, String dateType, String userName) {
        JSONArray array = parse(conditions);
        array = replace(array, "DateType", dateType);
        array = replace(array, "UserName", userName);
        // Unlike the one-argument form, an empty result comes back as "[]".
        return array.toString();
    }

    private static JSONArray replace(JSONArray array, String name, String value) {
        // A blank value returns the input array untouched, including any entries that are not
        // objects.
        if (StringUtils.isNullOrWhiteSpace(value)) {
            return array;
        }
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Drops every item with the same Name, including duplicates, and also non-object
            // entries; then one fresh "=" String condition is appended at the end.
            if (item != null && !StringUtils.isEqual(item.optString("Name"), name)) {
                result.put(item);
            }
        }
        JSONObject condition = new JSONObject();
        try {
            condition.put("Name", name);
            condition.put("Value", value);
            condition.put("Operator", "=");
            condition.put("DataType", "String");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.put(condition);
        return result;
    }

    private static JSONArray parse(String conditions) {
        if (!StringUtils.isNullOrWhiteSpace(conditions)) {
            try {
                // Malformed JSON is printed and falls through to an empty array, so callers never
                // see the exception.
                return new JSONArray(conditions);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONArray();
    }
}
