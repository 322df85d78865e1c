/*
 * Part of the stand-in for the app's backend (not the real server): the generic rules that
 * seed.json's tables "modes", "groups", "overlays" and "states" name, the parent filter of list
 * reads and the web pages of the ...AppDetail addresses. The tables only name fields and values;
 * every answer is computed from the stored records and the request. See stubs/server/README.md.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The rules StubServer hooks into its reads, actions and pages. */
final class Rules {

    /** The seed tables these rules read (RecordStore keeps them). */
    static final String[] TABLES = {"modes", "groups", "overlays", "states"};

    private final RecordStore store;

    Rules(RecordStore store) {
        this.store = store;
    }

    /**
     * The entry of a rule table for a request: keyed "Controller/Action", or
     * "Controller/Action?param=value" for a request that sends that value (a list's dataType).
     */
    JsonElement rule(String table, String path, JsonObject params) {
        for (Map.Entry<String, JsonElement> e : store.rules(table).entrySet()) {
            String[] key = e.getKey().split("[?=]", 3);
            if (key[0].equalsIgnoreCase(path) && (key.length < 3 || key[2].equals(param(params, key[1])))) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * modes: whether a record is among the rows the request's list mode names. Each field of the
     * entry holds one of the values given (one value or an array): null stands for a missing or
     * blank value, "*" for any value, "@Field" for that field of the logged-in user; a field
     * "Rows.Field" is held by any row of the record's array Rows (a bulletin's receivers).
     */
    boolean inMode(String path, JsonObject params, String account, JsonObject record) {
        JsonElement mode = rule("modes", path, params);
        if (mode == null) {
            return true;
        }
        JsonObject user = account == null ? null : store.findBy("UserUser", "AccountCode", account);
        for (Map.Entry<String, JsonElement> c : mode.getAsJsonObject().entrySet()) {
            JsonElement wanted = requested(c.getValue(), params);
            if (wanted != null && !holds(record, c.getKey(), wanted, user)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A mode's value "$param" stands for the request's parameter of that name (a list's parent,
     * areaCode); null, no condition, when the request doesn't send it.
     */
    private static JsonElement requested(JsonElement wanted, JsonObject params) {
        if (wanted.isJsonPrimitive() && wanted.getAsString().startsWith("$")) {
            String value = param(params, wanted.getAsString().substring(1));
            return value == null ? null : new JsonPrimitive(value);
        }
        return wanted;
    }

    private static boolean holds(JsonObject record, String field, JsonElement wanted, JsonObject user) {
        int dot = field.indexOf('.');
        if (dot > 0) {
            JsonElement rows = RecordStore.field(record, field.substring(0, dot));
            for (JsonElement row : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
                if (row.isJsonObject() && holds(row.getAsJsonObject(), field.substring(dot + 1), wanted, user)) {
                    return true;
                }
            }
            return false;
        }
        String value = text(record, field);
        boolean blank = value == null || value.trim().isEmpty();
        for (JsonElement w : wanted.isJsonArray() ? wanted.getAsJsonArray() : Collections.singletonList(wanted)) {
            String v = w.isJsonNull() ? null : w.getAsString();
            if (v == null ? blank : v.equals("*") ? !blank
                    : !blank && value.equals(v.startsWith("@") ? user == null ? null : text(user, v.substring(1)) : v)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The parent filter of list reads: how many of the request's code parameters (names ending in
     * "Code", such as ctCode and tCode, not "code" itself) the record holds under their names, or
     * -1 when it holds another value under one (another task's report, another template's rows).
     */
    static int parents(JsonObject record, JsonObject params) {
        int held = 0;
        for (String name : params.keySet()) {
            String value = param(params, name);
            String own = text(record, name);
            if (value != null && own != null && !own.isEmpty() && name.length() > 4
                    && name.regionMatches(true, name.length() - 4, "Code", 0, 4)) {
                if (!own.equals(value)) {
                    return -1;
                }
                held++;
            }
        }
        return held;
    }

    /**
     * groups: the rows of a statistics mode (OrderStatus' salespeople): the records of the entry's
     * "rows" controller, each with its "fields": ["Controller", "Field"] counts that controller's
     * records whose Field holds the row's "key" value, ["Controller", "Field", "Sum"] adds up their
     * Sum; a row that figures in none of them is left out.
     */
    List<JsonObject> grouped(JsonObject group) {
        String key = group.get("key").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.records(group.get("rows").getAsString())) {
            String mine = text(row, key);
            boolean figures = false;
            for (Map.Entry<String, JsonElement> f : group.getAsJsonObject("fields").entrySet()) {
                JsonArray of = f.getValue().getAsJsonArray();
                double total = 0;
                for (JsonObject r : store.records(of.get(0).getAsString())) {
                    if (mine != null && mine.equals(text(r, of.get(1).getAsString()))) {
                        figures = true;
                        total += of.size() < 3 ? 1 : number(text(r, of.get(2).getAsString()));
                    }
                }
                if (of.size() < 3) {
                    row.addProperty(f.getKey(), (long) total);
                } else {
                    row.addProperty(f.getKey(), total);
                }
            }
            if (figures) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * overlays: each row answered (a template's items) takes the ID, and the fields it lacks
     * (CheckResult, LGDFullName...), of the record of the request's own controller that names the
     * same item in the entry's key field and holds the request's code parameters (the task's saved
     * result, by CTCode and TCode), so a reopened check shows its results in their places.
     */
    void overlay(String path, JsonObject params, List<JsonObject> rows) {
        String key = rule("overlays", path, params).getAsString();
        List<JsonObject> saved = store.records(path.substring(0, path.indexOf('/')));
        saved.removeIf(r -> parents(r, params) <= 0);
        for (JsonObject row : rows) {
            String item = text(row, key);
            for (JsonObject r : saved) {
                if (item != null && item.equals(text(r, key))) {
                    row.add("ID", RecordStore.field(r, "ID"));
                    for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                        if (RecordStore.field(row, f.getKey()) == null) {
                            row.add(f.getKey(), f.getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * states: the fields an action sets on the record it names, beside the posted ones (结束任务:
     * the task's Status 20; 签收: IsSign).
     */
    void state(String path, JsonObject params) {
        JsonElement state = rule("states", path, params);
        if (state != null) {
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Whether an action is a web page address (CommonInfo/AppDetail?id=...). */
    static boolean isPage(String action) {
        return action.matches("(?i)\\w*App(Detail|Page)");
    }

    /**
     * The web page of a record: its title (Title, else Name) as the page's title and heading, its
     * text (Content), its attachments (Attachs: a file list as the file fields post it, each linked
     * by its AttCode, or paths split by ';' or '|', relative to the server) as links that the app's
     * jsListener.ShowAttach opens, and the page function the screens call, getSignInfo(), which
     * answers the record's state (its fields but the attachments the links show) as JSON text.
     */
    static String page(JsonObject record) {
        String title = escaped(text(record, RecordStore.field(record, "Title") != null ? "Title" : "Name"));
        JsonObject state = record.deepCopy();
        state.remove("Attachs");
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><base href=\"/\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\"><title>").append(title).append("</title>\n")
                .append("<script>var record = ").append(state.toString().replace("</", "<\\/")).append(";\n")
                .append("function getSignInfo() { return JSON.stringify(record); }\n</script></head>\n<body><h1>")
                .append(title).append("</h1>\n");
        String content = text(record, "Content");
        if (content != null) {
            html.append("<div>").append(escaped(content)).append("</div>\n");
        }
        String attachs = text(record, "Attachs");
        if (attachs != null && attachs.trim().startsWith("[")) {
            // A file list as the app's file fields post it: ShowAttach takes the attachment's code.
            for (JsonElement file : new JsonParser().parse(attachs).getAsJsonArray()) {
                html.append("<p><a href=\"#\" onclick=\"jsListener.ShowAttach('")
                        .append(escaped(text(file.getAsJsonObject(), "AttCode"))).append("'); return false;\">")
                        .append(escaped(text(file.getAsJsonObject(), "AttName"))).append("</a></p>\n");
            }
            attachs = null;
        }
        for (String path : attachs == null ? new String[0] : attachs.split("[;|]")) {
            if (!path.trim().isEmpty()) {
                html.append("<p><a href=\"").append(escaped(path.trim()))
                        .append("\" onclick=\"jsListener.ShowAttach(this.getAttribute('href')); return false;\">")
                        .append(escaped(path.substring(path.lastIndexOf('/') + 1).trim())).append("</a></p>\n");
            }
        }
        return html.append("</body></html>\n").toString();
    }

    private static String escaped(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject r, String key) {
        JsonElement v = RecordStore.field(r, key);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : null;
    }

    /** A request parameter's text, whatever the case of its name; null when absent or blank. */
    private static String param(JsonObject params, String name) {
        String v = text(params, name);
        return v == null || v.trim().isEmpty() ? null : v;
    }
}
