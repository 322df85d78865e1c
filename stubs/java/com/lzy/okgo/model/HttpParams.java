// Stand-in for OkGo's HttpParams (not served by Maven Central): request parameters kept in
// insertion order. put replaces a key's value, unless isReplace is given as false, which adds
// one more value under that key. toString() gives "key=value&...".
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    /** Parameter values as text, in the order the keys were first put. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    /** A null key or value is not kept (it would have nothing to send). */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace.length == 0 || isReplace[0]) {
            values.clear();
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, char value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(entry.getKey()).append('=').append(value);
            }
        }
        return sb.toString();
    }
}
