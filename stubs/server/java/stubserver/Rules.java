/*
 * Part of the stand-in for the app's backend (not the real server): the generic rules that
 * seed.json's tables "modes", "groups", "overlays" and "states" name, the parent filter of list
 * reads and the web pages of the ...AppDetail addresses. The tables only name fields and values;
 * every answer is computed from the stored records and the request. See stubs/server/README.md.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The rules StubServer hooks into its reads, actions and pages. */
final class Rules {

    /** The seed tables these rules read (RecordStore keeps them). */
    static final String[] TABLES = {"modes", "groups", "overlays", "states", "ranges", "keys", "batches", "merges", "parents", "audits", "notices", "steps", "lives", "renames", "appends", "owns", "timers", "subrows", "saves", "orders", "plans", "makes", "flags", "lists"};

    private final RecordStore store;

    Rules(RecordStore store) {
        this.store = store;
    }

    /**
     * The entry of a rule table for a request: keyed "Controller/Action", or
     * "Controller/Action?param=value" for a request that sends that value (a list's dataType), or
     * whose conditions give it (SubUnit's 层级, Level).
     */
    JsonElement rule(String table, String path, JsonObject params) {
        for (Map.Entry<String, JsonElement> e : store.rules(table).entrySet()) {
            String[] key = e.getKey().split("[?=]", 3);
            if (key[0].equalsIgnoreCase(path) && (key.length < 3 || key[2].equals(param(params, key[1])) || key[2].equals(condition(params, key[1])))) {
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
            JsonElement wanted = listed(requested(c.getValue(), params), c.getValue());
            if (wanted != null && !(c.getKey().equals("Below") ? below(record, user, "direct".equals(wanted.getAsString()))
                    : c.getKey().contains("^") ? above(path.split("/")[0], record, c.getKey().split("\\^"), wanted, user)
                    : holds(record, c.getKey(), wanted, user))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A mode's field "Link^Key" (SubUnit's ParentCompanyCode^CompanyCode): held by the record's
     * Link or by that of a record above it, the record of the same controller whose Key holds the
     * Link (a unit's parent company, its parent...), at any depth.
     */
    private boolean above(String controller, JsonObject record, String[] link, JsonElement wanted, JsonObject user) {
        List<String> seen = new ArrayList<>();
        for (JsonObject r = record; r != null && !seen.contains(text(r, link[0])); r = store.findBy(controller, link[1], text(r, link[0]))) {
            if (holds(r, link[0], wanted, user)) {
                return true;
            }
            seen.add(text(r, link[0]));
        }
        return false;
    }

    /**
     * A mode's value "$param" stands for the request's parameter of that name (a list's parent,
     * areaCode); null, no condition, when the request doesn't send it. In an array of values it
     * stands so too (["$areaType", null]: the type sent, or none), the array no condition when the
     * request doesn't send it.
     */
    private static JsonElement requested(JsonElement wanted, JsonObject params) {
        if (wanted.isJsonArray()) {
            JsonArray values = new JsonArray();
            for (JsonElement w : wanted.getAsJsonArray()) {
                JsonElement value = w.isJsonNull() ? w : requested(w, params);
                if (value == null) {
                    return null;
                }
                values.add(value);
            }
            return values;
        }
        if (wanted.isJsonPrimitive() && wanted.getAsString().startsWith("$")) {
            String value = param(params, wanted.getAsString().split(" ")[0].substring(1));
            return value == null ? null : new JsonPrimitive(value);
        }
        return wanted;
    }

    /**
     * A mode's value "$param Controller.Field" stands for the values listed (comma-separated) in
     * Field of the Controller record that the parameter names by its code (a position's TCodes,
     * by ruCode): none when there is no such record.
     */
    private JsonElement listed(JsonElement value, JsonElement wanted) {
        String[] of = value == null || !wanted.isJsonPrimitive() ? new String[0] : wanted.getAsString().split(" ");
        if (of.length < 2) {
            return value;
        }
        String[] path = of[1].split("\\.");
        String param = of[0].substring(1);
        JsonObject named = store.findBy(path[0], param, value.getAsString());
        String code = store.codeField(path[0]);
        if (named == null && code != null) {
            named = store.findBy(path[0], code, value.getAsString());
        }
        JsonArray values = new JsonArray();
        String list = named == null ? null : text(named, path[1]);
        for (String v : list == null ? new String[0] : list.split(",")) {
            values.add(v.trim());
        }
        return values;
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
     * A code of -1 names none: the screens' 全部 before a pick (规章制度要素's dCode).
     */
    static int parents(JsonObject record, JsonObject params) {
        int held = 0;
        for (String name : params.keySet()) {
            String value = param(params, name);
            String own = text(record, name);
            if (value != null && !value.equals("-1") && own != null && !own.isEmpty() && name.length() > 4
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
     * The request's parameters that are a screen's mode, a range or paging, not a field its rows
     * hold (taken from the app's list screens: dataType, type, statusType, userKind, accounted,
     * isRelation, startDate/endDate, a calendar's date, menuNo...).
     */
    private static final String MODES = "(?i)dataType|dateType|type|\\w+Type|\\w*Kind|accounted|is[A-Z]\\w*|limit|page|rows"
            + "|keywords|conditions|id|code|token|on|key|date|menuNo|riskNum|(start|begin|end)\\w*";

    /**
     * The plain parameter filter: whether the record holds, under the name of each of the
     * request's other parameters (orderNo, checkDate, userName; not the code parameters, which
     * parents takes, nor a mode) that it has a value for, the value sent.
     */
    static boolean plain(JsonObject record, JsonObject params) {
        for (String name : params.keySet()) {
            String value = param(params, name);
            String own = param(record, name);
            if (value != null && own != null && !name.matches(MODES)
                    && !name.regionMatches(true, name.length() - 4, "Code", 0, 4) && !same(own, value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The conditions filter: the entries of the request's conditions ([{Name, Operator, Value}])
     * but Keywords, each as {field, operator, value}: the field is the one a statistics group
     * counts this controller's records by when the Name is the group's key (订单状况's UserName:
     * a contract's SaleUserName), else the Name; an entry whose field no stored record of the
     * controller holds (a period, DateType), nor is a figure of its read (figures: the
     * controller's, or "Controller/Action" by the kind or the controller the path names, a
     * shop-close place's HasChecked), or without a value is left out; one the flags table names by
     * Name=Value reads as its conditions on a figure (日常管理's 状态 有事故: AccidentCnt>0).
     */
    List<String[]> conditions(String controller, String path, JsonObject params) {
        List<String[]> found = new ArrayList<>();
        String text = param(params, "conditions");
        if (text == null || !text.trim().startsWith("[")) {
            return found;
        }
        List<JsonObject> stored = store.records(controller);
        JsonObject flags = store.rules("flags").getAsJsonObject(controller);
        String read = controller + path.substring(path.indexOf('/'));
        for (JsonElement c : new JsonParser().parse(text).getAsJsonArray()) {
            String name = c.isJsonObject() ? text(c.getAsJsonObject(), "Name") : null;
            String value = name == null ? null : param(c.getAsJsonObject(), "Value");
            String flag = value == null || flags == null ? null : param(flags, name + "=" + value);
            if (flag != null) {
                // one condition or several, space-separated (证书状态 三个月过期: ExpireDays<=0 ExpireDays>=-90)
                for (String one : flag.trim().split("\\s+")) {
                    Matcher m = Derived.CONDITION.matcher(one);
                    if (m.matches()) {
                        found.add(new String[]{m.group(1), m.group(2), m.group(3)});
                    }
                }
            } else if (value != null && !name.equalsIgnoreCase("Keywords")) {
                String field = counted(controller, name);
                if (stored.stream().anyMatch(r -> param(r, field) != null)
                        || Arrays.asList(controller, read, path).stream().anyMatch(k -> store.table("figures", k).has(field))) {
                    found.add(new String[]{field, String.valueOf(text(c.getAsJsonObject(), "Operator")), value});
                }
            }
        }
        return found;
    }

    private String counted(String controller, String name) {
        for (Map.Entry<String, JsonElement> g : store.rules("groups").entrySet()) {
            if (name.equalsIgnoreCase(g.getValue().getAsJsonObject().get("key").getAsString())) {
                for (Map.Entry<String, JsonElement> f : g.getValue().getAsJsonObject().getAsJsonObject("fields").entrySet()) {
                    if (controller.equalsIgnoreCase(f.getValue().getAsJsonArray().get(0).getAsString())) {
                        return f.getValue().getAsJsonArray().get(1).getAsString();
                    }
                }
            }
        }
        return name;
    }

    /**
     * Whether the record meets the conditions: "like" contains the value (any case); "&gt;=",
     * "&lt;=", "&gt;", "&lt;" compare numbers, else texts (a date with the date of a time); any
     * other operator ("=") is met by one of the comma-separated values (a flag true by 1, false by 0,
     * as a bool condition sends them).
     */
    static boolean meets(JsonObject record, List<String[]> conditions) {
        for (String[] c : conditions) {
            String own = param(record, c[0]);
            boolean met = own != null;
            if (met && c[1].equalsIgnoreCase("like")) {
                met = own.toLowerCase().contains(c[2].toLowerCase());
            } else if (met && c[1].matches("[<>]=?")) {
                int order = compare(own, c[2]);
                met = c[1].startsWith("<") ? order < 0 || order == 0 && c[1].endsWith("=") : order > 0 || order == 0 && c[1].endsWith("=");
            } else if (met) {
                met = false;
                String flag = own.equals("true") ? "1" : own.equals("false") ? "0" : own;
                for (String v : c[2].split(",")) {
                    met |= same(flag, v.trim()) || same(own, v.trim());
                }
            }
            if (!met) {
                return false;
            }
        }
        return true;
    }

    private static int compare(String own, String value) {
        try {
            return Double.compare(Double.parseDouble(own), Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return own.substring(0, Math.min(own.length(), value.length())).compareTo(value);
        }
    }

    /** The same value: the same text or number, or a date and a time on that date. */
    static boolean same(String own, String value) {
        if (own.equals(value) || own.startsWith(value + " ") || value.startsWith(own + " ")) {
            return true;
        }
        try {
            return Double.parseDouble(own) == Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * keys: a save posting no ID whose controller has a key (a shop-close check: its order, item
     * and date) updates the stored record holding the posted key values (those posted), which
     * the ID it is given names.
     */
    void keyed(String controller, JsonObject params) {
        keyed(controller, store.rules("keys").get(controller), params);
    }

    /**
     * keys for each row an action posts ("Controller/Action": a task template's items, by their
     * task, template and item, CTCode TCode DetailItemFullNo): a row without an ID updates the
     * stored record holding its key values.
     */
    void keyed(String controller, String path, JsonObject params, JsonObject row) {
        keyed(controller, rule("keys", path, params), row);
    }

    /**
     * appends ("Controller/Action": ["Codes", "Names"...]): the comma lists an add posts go onto
     * those of the stored record it updates (a position's templates, TCodes with TNames), each
     * code it doesn't hold yet with the other lists' values at the same place.
     */
    void append(String controller, String path, JsonObject params) {
        JsonElement fields = rule("appends", path, params);
        JsonObject stored = fields == null || RecordStore.idOf(params) == null ? null : store.get(controller, RecordStore.idOf(params));
        if (stored == null) {
            return;
        }
        List<List<String>> lists = new ArrayList<>();
        for (JsonElement f : fields.getAsJsonArray()) {
            String own = param(stored, f.getAsString());
            lists.add(new ArrayList<>(own == null ? Collections.emptyList() : Arrays.asList(own.split(","))));
        }
        String codes = param(params, fields.getAsJsonArray().get(0).getAsString());
        String[] posted = codes == null ? new String[0] : codes.split(",");
        for (int i = 0; i < posted.length; i++) {
            if (!lists.get(0).contains(posted[i])) {
                for (int f = 0; f < lists.size(); f++) {
                    String value = param(params, fields.getAsJsonArray().get(f).getAsString());
                    String[] values = value == null ? new String[0] : value.split(",");
                    lists.get(f).add(i < values.length ? values[i] : "");
                }
            }
        }
        for (int f = 0; f < lists.size(); f++) {
            params.remove(fields.getAsJsonArray().get(f).getAsString());
            params.addProperty(fields.getAsJsonArray().get(f).getAsString(), String.join(",", lists.get(f)));
        }
    }

    private void keyed(String controller, JsonElement key, JsonObject params) {
        if (key == null || RecordStore.idOf(params) != null) {
            return;
        }
        for (JsonObject r : store.records(controller)) {
            int held = 0;
            for (JsonElement k : key.getAsJsonArray()) {
                String value = param(params, k.getAsString());
                String own = param(r, k.getAsString());
                held = held < 0 || value == null ? held : own != null && same(own, value) ? held + 1 : -1;
            }
            if (held > 0) {
                params.add("ID", RecordStore.field(r, "ID"));
                return;
            }
        }
    }

    /**
     * keys for an action on another kind naming its record by its parent ("ID=taskId UserName":
     * AppointVerifyUser's task ID and user): the kind's record holding each posted value, the
     * value of "Param=Field" in Field; null when none does.
     */
    JsonObject keyedRecord(String controller, String path, JsonObject params) {
        JsonElement key = rule("keys", path, params);
        for (JsonObject r : key == null ? Collections.<JsonObject>emptyList() : store.records(controller)) {
            boolean held = true;
            for (JsonElement k : key.getAsJsonArray()) {
                String[] names = k.getAsString().split("=");
                String value = param(params, names[0]);
                held &= value != null && value.equals(param(r, names[names.length - 1]));
            }
            if (held) {
                return r;
            }
        }
        return null;
    }

    /**
     * batches, {"Controller/Action": {"posted": "Field"...}}: the posted comma-separated lists
     * (GrantVerify's userNames, chnNames), taken out of the params, as rows: the i-th values of
     * each list under its Field.
     */
    JsonArray split(JsonObject lists, JsonObject params) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> e : lists.entrySet()) {
            String list = param(params, e.getKey());
            params.remove(e.getKey());
            String[] values = list == null ? new String[0] : list.split(",");
            for (int i = 0; i < values.length; i++) {
                if (rows.size() <= i) {
                    rows.add(new JsonObject());
                }
                rows.get(i).getAsJsonObject().addProperty(e.getValue().getAsString(), values[i].trim());
            }
        }
        return rows;
    }

    /**
     * orders, {"Controller/Action": "Field"}: a list read answers its rows by that field, lowest
     * first (the supervision units by CompanyNo: a parent before its children).
     */
    void order(String path, JsonObject params, List<JsonObject> rows) {
        JsonElement field = rule("orders", path, params);
        if (field != null) {
            rows.sort(Comparator.comparing(r -> String.valueOf(text(r, field.getAsString()))));
        }
    }

    /**
     * groups: the rows of a statistics mode (OrderStatus' salespeople): the records of the entry's
     * "rows" controller, each with its "fields": ["Controller", "Field"] counts that controller's
     * records whose Field holds the row's "key" value, ["Controller", "Field", "Sum"] adds up their
     * Sum; a row that figures in none of them is left out. The rows and the records counted are the
     * user's company's: the company filter (otherCompany) leaves out another's, as a list's does.
     */
    List<JsonObject> grouped(JsonObject group, JsonObject user, JsonObject params) {
        String key = group.get("key").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        String controller = group.get("rows").getAsString();
        for (JsonObject row : store.records(controller)) {
            if (otherCompany(controller, row, user, params)) {
                continue;
            }
            String mine = text(row, key);
            boolean figures = false;
            for (Map.Entry<String, JsonElement> f : group.getAsJsonObject("fields").entrySet()) {
                JsonArray of = f.getValue().getAsJsonArray();
                double total = 0;
                for (JsonObject r : store.records(of.get(0).getAsString())) {
                    if (mine != null && mine.equals(text(r, of.get(1).getAsString()))
                            && !otherCompany(of.get(0).getAsString(), r, user, params)) {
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
     * ranges: the period of the records of the entry's controller that the request's code names
     * (one code or several, comma-separated, in the controller's code field, seed "codes"): the
     * earliest StartDate and the latest EndDate, null when none holds one (快捷选择 按任务开始结束时间).
     */
    JsonObject range(String controller, String codes) {
        String field = store.codeField(controller);
        String start = null;
        String end = null;
        for (String code : codes == null || field == null ? new String[0] : codes.split(",")) {
            JsonObject task = store.findBy(controller, field, code.trim());
            String from = task == null ? null : text(task, "StartDate");
            String to = task == null ? null : text(task, "EndDate");
            start = from != null && (start == null || from.compareTo(start) < 0) ? from : start;
            end = to != null && (end == null || to.compareTo(end) > 0) ? to : end;
        }
        JsonObject range = new JsonObject();
        range.addProperty("StartDate", start);
        range.addProperty("EndDate", end);
        return range;
    }

    /**
     * ranges, an entry of fields ({"StartDate": "first Controller.Field Key Condition...", "EndDate":
     * "last ..." or "now"}): each field the earliest (first) or latest (last) value of Field among
     * the records of Controller whose Key holds one of the request's codes and that hold each
     * Field=Value condition, or "now", the current time; null when no record has one (快捷选择 W1,
     * W3, W4, W5).
     */
    JsonObject range(JsonObject fields, String codes) {
        List<String> named = codes == null ? Collections.emptyList() : Arrays.asList(codes.trim().split("\\s*,\\s*"));
        JsonObject range = new JsonObject();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            String[] words = e.getValue().getAsString().trim().split("\\s+");
            String found = words[0].equals("now") ? LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : null;
            String[] of = words.length > 2 ? words[1].split("\\.", 2) : null;
            List<String[]> conditions = new ArrayList<>();
            for (int i = 3; i < words.length; i++) {
                String[] c = words[i].split("=", 2);
                conditions.add(new String[]{c[0], "=", c[1]});
            }
            for (JsonObject r : of == null ? Collections.<JsonObject>emptyList() : store.records(of[0])) {
                boolean held = named.contains(text(r, words[2])) && meets(r, conditions);
                String value = text(r, of[1]);
                if (held && value != null && (found == null || value.compareTo(found) < 0 == words[0].equals("first"))) {
                    found = value;
                }
            }
            range.addProperty(e.getKey(), found);
        }
        return range;
    }

    /**
     * overlays: each row answered (a template's items) takes the ID, and the fields it lacks
     * (CheckResult, LGDFullName...), of the record of the request's own controller that names the
     * same item in the entry's key field and holds the request's code parameters (the task's saved
     * result, by CTCode and TCode), so a reopened check shows its results in their places; a
     * template opened with no task (from a position or an equipment) shows no task's results, but
     * those the words after "|" keep.
     */
    void overlay(String path, JsonObject params, List<JsonObject> rows, String account) {
        String[] parts = rule("overlays", path, params).getAsString().split("\\|");
        String[] words = parts[0].trim().split("\\s+");
        String key = words[0];
        List<JsonObject> saved = store.records(path.substring(0, path.indexOf('/')));
        saved.removeIf(r -> parents(r, params) <= 0);
        JsonObject parent = null;
        for (int i = 1; i < words.length; i++) {
            // "Kind.Field": the request's parameter of that name names the Kind record holding it
            // (the task's template by its tRand), whose codes the records hold (its task's CTCode).
            String[] named = words[i].split("\\.");
            if (named.length < 2) {
                // "Field": the records hold the value the request names in it, its parameter of
                // that name or the Kind record's; a request naming none (no task) keeps none.
                String value = param(params, named[0]) != null ? param(params, named[0]) : parent == null ? null : text(parent, named[0]);
                if (value == null && parts.length > 1) {
                    // Naming none (no task), the records naming none that hold each "Field=value"
                    // after "|", a value as a mode's: "$param", "@Field" of the user, or itself.
                    JsonObject user = account == null ? null : store.findBy("UserUser", "AccountCode", account);
                    saved.removeIf(r -> param(r, named[0]) != null || Arrays.stream(parts[1].trim().split("\\s+")).anyMatch(w -> {
                        JsonElement wanted = requested(new JsonPrimitive(w.split("=", 2)[1]), params);
                        return wanted == null || !holds(r, w.split("=", 2)[0], wanted, user);
                    }));
                    continue;
                }
                saved.removeIf(r -> value == null || !value.equals(text(r, named[0])));
                continue;
            }
            String value = param(params, named[1]);
            parent = value == null ? null : store.findBy(named[0], named[1], value);
            if (parent != null) {
                JsonObject held = parent;
                saved.removeIf(r -> parents(r, held) <= 0);
            }
        }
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

    /**
     * parents, {"Controller/Action[?param=value]": {"Parent Key...": {"Field": value}}}: a posted
     * array of rows (a template's checked items, SaveCheckTaskTemplateDetails) sets the fields on
     * the records of Parent holding the rows' Key values (the task's template: 暂存 Status 5
     * 未完成, 提交 10 已完成).
     */
    void parents(String path, JsonObject params, JsonArray rows) {
        JsonElement rule = rule("parents", path, params);
        JsonObject row = rule == null || rows.size() == 0 || !rows.get(0).isJsonObject() ? null : rows.get(0).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : row == null ? new JsonObject().entrySet() : rule.getAsJsonObject().entrySet()) {
            String[] words = e.getKey().split("\\s+");
            for (JsonObject parent : store.records(words[0])) {
                boolean held = true;
                for (int i = 1; i < words.length; i++) {
                    String own = param(parent, words[i]);
                    held &= own != null && own.equals(param(row, words[i]));
                }
                if (held) {
                    JsonObject fields = e.getValue().getAsJsonObject().deepCopy();
                    fields.add("ID", RecordStore.field(parent, "ID"));
                    store.save(words[0], fields);
                }
            }
        }
    }

    /**
     * 审批 (an Audit action on the step its ID names, CommonAudit/Audit): the step records its
     * result as the history reads it: OperateContent, the user's name, the result's name
     * (AuditResultName, which the states table gives for the posted AuditResult) and the remarks;
     * OperateSignAttach, the signature. When no next approver is named (UserNames), the flow ends:
     * the record the step names (Controller, RecordID) takes the fields the states table gives
     * its controller's Audit for that result ("ConstructSafeProjectApply/Audit?AuditResult=1").
     * Otherwise the named users get the next step (Rules.next). Either way the step acted on
     * awaits no one any more (no ReceiveUserNames), so it no longer offers its controls.
     */
    void audit(String controller, String action, JsonObject fields, JsonObject step, JsonObject user) {
        String result = param(fields, "AuditResult");
        if (!action.equalsIgnoreCase("Audit") || result == null) {
            return;
        }
        String remarks = param(fields, "AuditRemarks");
        String name = param(fields, "AuditResultName");
        fields.addProperty("OperateContent", (user == null ? "" : String.valueOf(text(user, "ChnName")))
                + (name == null ? result : name) + (remarks == null ? "" : "：" + remarks));
        fields.add("OperateSignAttach", RecordStore.field(fields, "AuditSignAttach"));
        fields.add("ReceiveUserNames", JsonNull.INSTANCE);
        String owner = text(step, "Controller");
        String record = text(step, "RecordID");
        JsonElement state = owner == null ? null : rule("states", owner + "/Audit", fields);
        String named = param(fields, "UserNames");
        if (named != null) {
            next(controller, step, named, result.equals("2"));
        } else if (state != null && record != null && store.get(owner, record) != null) {
            JsonObject moved = state.getAsJsonObject().deepCopy();
            moved.addProperty("ID", record);
            store.save(owner, moved);
            resulted(owner, store.get(owner, record), step, fields);
            JsonElement rows = rule("subrows", owner + "/Audit", fields);
            if (rows != null) {
                subrow(owner, rows.getAsJsonObject(), record, fields, user);
            }
        }
    }

    /**
     * audits, {"Controller/Action[?param=value]": {"Approvers": "Field=Value...", "Operate", "Level",
     * "LevelName", "DefineType"}}: the action submits the record it stored or named into approval (a
     * dangerous-operation application's 提交): a CommonAudit step of that record (Controller, RecordID
     * and the entry's other fields) awaiting the users (UserUser) holding each Field=Value of
     * Approvers ("$Field": the record's; OrgCode=$PlaceOrgCode, the people of the department the
     * work is in; matched as the steps table's "UserUser.UserName Condition..." source, Rules.people)
     * as ReceiveUserNames, "待{their ChnNames}审批" as its OperateContent, and an Audit notice
     * to each, which opens 审批 on that step, as Rules.next gives a named next approver.
     */
    void submitted(String path, JsonObject params, JsonObject record) {
        JsonElement rule = rule("audits", path, params);
        if (rule == null || record == null) {
            return;
        }
        JsonObject step = rule.getAsJsonObject().deepCopy();
        JsonArray approvers = new JsonArray();
        approvers.add("UserUser.UserName " + step.remove("Approvers").getAsString().trim());
        step.addProperty("Controller", path.substring(0, path.indexOf('/')));
        step.add("RecordID", RecordStore.field(record, "ID"));
        List<String> users = people(approvers, record, null, null);
        step.addProperty("ReceiveUserNames", String.join(",", users));
        step.addProperty("OperateContent", awaiting(users));
        JsonObject saved = store.save("CommonAudit", step);
        for (String u : users) {
            notice("Audit", saved.get("ID"), step.get("Controller").getAsString(), u, saved.get("OperateContent"));
        }
    }

    /** An approval step's OperateContent: "待{the users' ChnNames}审批" (a name unknown stands as given). */
    private String awaiting(List<String> users) {
        List<String> names = new ArrayList<>();
        for (String u : users) {
            JsonObject person = store.findBy("UserUser", "UserName", u.trim());
            names.add(person == null ? u.trim() : text(person, "ChnName"));
        }
        return "待" + String.join("、", names) + "审批";
    }

    /**
     * notices, {"Controller/Audit?AuditResult=X": "TemplateCode [step]"}: an approval that ends with
     * that result tells the record's creator (CreateUserName): a notice of that template about the
     * record (its ID as RecordID), the step's OperateContent as its Content (a dangerous-operation
     * application's OperationDangerousAuditMessage, passed, or …AuditBackMessage, sent back); with
     * "step", about the step acted on (its ID as RecordID: a construction application's AuditFinish
     * or AuditBack, which the app opens as the record's approval history).
     */
    private void resulted(String owner, JsonObject record, JsonObject step, JsonObject fields) {
        JsonElement template = rule("notices", owner + "/Audit", fields);
        String creator = record == null ? null : text(record, "CreateUserName");
        if (template != null && creator != null) {
            String[] words = template.getAsString().trim().split("\\s+");
            JsonObject about = words.length > 1 && words[1].equals("step") ? step : record;
            notice(words[0], about.get("ID"), owner, creator, fields.get("OperateContent"));
        }
    }

    /** A notice (CommonMessage) as the push service hands it to the app's receiver, unread. */
    private void notice(String template, JsonElement recordId, String controller, String user, JsonElement content) {
        JsonObject notice = new JsonObject();
        notice.addProperty("TemplateCode", template);
        notice.add("RecordID", recordId);
        notice.addProperty("Controller", controller);
        notice.addProperty("ReceiveUserName", user);
        notice.add("Content", content);
        notice.addProperty("IsRead", false);
        store.save("CommonMessage", notice);
    }

    /**
     * subrows, {"Controller/Action[?param=value]": {"Rows", "Key", "Fields", "Set", "Log", "Notice"}}:
     * a read or an action on rows of a record's array Rows (an accident report's measures,
     * RectificationMeasures). With no record named by ID, a read: the row, of any record, whose Key
     * holds the request's code (RMBrowse?code=), with the record's ID and the record's fields it
     * lacks (AccidentName), each "Field:Target" of Fields copied (a Target "List.Field" as a list of
     * rows, one per comma-separated value: Person as CorrectiveUserList's UserName). With a record
     * named, an action on its rows whose Key holds the posted value (SEQ; every row when the entry
     * has no Key): each posted Field stored as its Target, the Set fields, a Log row ("Field
     * OperateTypeName": the OperateTypeName, the user's name and the posted Remarks as OperateLog,
     * the posted Attachs) and, to each user the row's UserField names, a notice of Notice's
     * "TemplateCode UserField CodeField", the row's CodeField as its RecordCode. Answers the row read
     * or the record changed; null when no row is found.
     */
    JsonObject subrow(String controller, JsonObject rule, String id, JsonObject params, JsonObject user) {
        String rows = text(rule, "Rows");
        String key = text(rule, "Key");
        String[] fields = rule.has("Fields") ? rule.get("Fields").getAsString().trim().split("\\s+") : new String[0];
        if (id == null) {
            String code = param(params, "code");
            for (JsonObject record : store.records(controller)) {
                JsonElement held = RecordStore.field(record, rows);
                for (JsonElement row : held != null && held.isJsonArray() ? held.getAsJsonArray() : new JsonArray()) {
                    if (code != null && row.isJsonObject() && code.equals(text(row.getAsJsonObject(), key))) {
                        JsonObject shown = row.getAsJsonObject().deepCopy();
                        shown.add("ID", RecordStore.field(record, "ID"));
                        for (Map.Entry<String, JsonElement> f : record.entrySet()) {
                            if (RecordStore.field(shown, f.getKey()) == null) {
                                shown.add(f.getKey(), f.getValue());
                            }
                        }
                        copied(row.getAsJsonObject(), fields, shown);
                        return shown;
                    }
                }
            }
            return null;
        }
        JsonObject record = store.get(controller, id);
        JsonElement held = record == null ? null : RecordStore.field(record, rows);
        String wanted = key == null ? null : param(params, key);
        boolean acted = false;
        for (JsonElement e : held != null && held.isJsonArray() ? held.getAsJsonArray() : new JsonArray()) {
            JsonObject row = e.getAsJsonObject();
            if (key != null && (wanted == null || !wanted.equals(text(row, key)))) {
                continue;
            }
            acted = true;
            copied(params, fields, row);
            if (rule.has("Set")) {
                rule.getAsJsonObject("Set").entrySet().forEach(f -> row.add(f.getKey(), f.getValue()));
            }
            if (rule.has("Log")) {
                String[] log = rule.get("Log").getAsString().trim().split("\\s+", 2);
                JsonObject entry = new JsonObject();
                entry.addProperty("OperateTypeName", log.length > 1 ? log[1] : null);
                String remarks = param(params, "Remarks");
                entry.addProperty("OperateLog", (user == null ? "" : text(user, "ChnName")) + (remarks == null ? "" : "：" + remarks));
                entry.add("Attachs", RecordStore.field(params, "Attachs"));
                JsonElement list = RecordStore.field(row, log[0]);
                JsonArray logs = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
                logs.add(entry);
                row.add(log[0], logs);
            }
            String[] notice = rule.has("Notice") ? rule.get("Notice").getAsString().trim().split("\\s+") : new String[0];
            String receivers = notice.length < 3 ? null : text(row, notice[1]);
            for (String u : receivers == null ? new String[0] : receivers.split(",")) {
                JsonObject message = new JsonObject();
                message.addProperty("TemplateCode", notice[0]);
                message.add("RecordID", RecordStore.field(record, "ID"));
                message.add("RecordCode", RecordStore.field(row, notice[2]));
                message.addProperty("Controller", controller);
                message.addProperty("ReceiveUserName", u.trim());
                message.add("Content", RecordStore.field(row, "Content"));
                message.addProperty("IsRead", false);
                store.save("CommonMessage", message);
            }
        }
        if (!acted) {
            return null;
        }
        JsonObject changed = new JsonObject();
        changed.add("ID", RecordStore.field(record, "ID"));
        changed.add(rows, held);
        return store.save(controller, changed);
    }

    /** Each "Field:Target" of the fields from one object into another (a Target "List.Field": a row per comma-separated value). */
    private static void copied(JsonObject from, String[] fields, JsonObject to) {
        for (String f : fields) {
            String[] names = f.split(":", 2);
            String target = names[names.length - 1];
            JsonElement value = RecordStore.field(from, names[0]);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (target.contains(".") && value.isJsonPrimitive()) {
                String[] list = target.split("\\.", 2);
                JsonArray items = new JsonArray();
                for (String v : value.getAsString().split(",")) {
                    JsonObject item = new JsonObject();
                    item.addProperty(list[1], v.trim());
                    items.add(item);
                }
                to.add(list[0], items);
            } else {
                to.add(target, value);
            }
        }
    }

    /**
     * The next step of an approval, for the users named (UserNames, comma-separated): a step of
     * the same record (Controller, RecordID, Operate) and flow (DefineID, DefineType) awaiting them
     * (ReceiveUserNames), "待{their ChnNames}审批" as its OperateContent. A transfer's (转办) is a
     * step of the same Level and LevelName marked IsTrans, which offers no further transfer; a pass
     * naming the next approver opens the next Level, 下级审批. Each named user gets a notice
     * (CommonMessage: TemplateCode Audit, the new step's ID as RecordID, ReceiveUserName), which
     * the app's push receiver opens on the 审批 screen of that step.
     */
    private void next(String controller, JsonObject step, String named, boolean transfer) {
        JsonObject next = new JsonObject();
        for (String f : new String[]{"Controller", "RecordID", "Operate", "DefineID", "DefineType", "LevelName"}) {
            JsonElement value = RecordStore.field(step, f);
            if (value != null) {
                next.add(f, value);
            }
        }
        next.addProperty("Level", (long) number(text(step, "Level")) + (transfer ? 0 : 1));
        if (!transfer) {
            next.addProperty("LevelName", "下级审批");
        }
        next.addProperty("IsTrans", transfer);
        next.addProperty("ReceiveUserNames", named);
        next.addProperty("OperateContent", awaiting(Arrays.asList(named.split(","))));
        JsonObject saved = store.save(controller, next);
        for (String u : named.split(",")) {
            notice("Audit", saved.get("ID"), text(step, "Controller"), u.trim(), saved.get("OperateContent"));
        }
    }

    /**
     * steps, {"Controller/Action": {...}}: the next step of a record's life (a supervision hidden
     * danger's 制定措施, 整改, 验收), after the action stored its posted fields and its states
     * entry. The step's record is the one the action names, or, with "rows": "Kind Key", each
     * record of Kind holding the named record's Key value and meeting "where" (conditions as the
     * modes table's), which then takes "set" (提交 a task: its hidden dangers). Its parent is the
     * named record for rows, else the record of "parent": "Kind Key" holding its Key value (the
     * task by CTCode). The step's people, StepUserNames (whom alone CanOp shows the step), are
     * the first of the "to" sources naming any (none: the life ends): "Field" of the record,
     * "^Field" of the parent, "@" the logged-in user, "Kind.Field Condition..." the Field of the
     * records of Kind meeting Field=Value, Field=$Path (of the record) or Field=^Path (of the
     * parent). "as": "Prefix" names the first of them as PrefixUserName, PrefixChnName; "count":
     * "Field" adds one; "notice": "TemplateCode [^]" gives each of them a notice on the record
     * (^: on its parent), its StatusName as content; "done": {"open": {conditions}, "set":
     * {fields}}: the parent takes set when none of its records (of the record's controller,
     * holding its Key value) is open any more. Answers the named record as stored.
     */
    JsonObject step(String path, JsonObject params, JsonObject named, JsonObject user) {
        JsonElement rule = rule("steps", path, params);
        if (rule == null || named == null) {
            return named;
        }
        JsonObject step = rule.getAsJsonObject();
        String controller = path.substring(0, path.indexOf('/'));
        String[] rows = words(step, "rows");
        String[] parent = rows != null ? rows : words(step, "parent");
        List<JsonObject> records = new ArrayList<>();
        JsonObject of = named;
        if (rows != null) {
            controller = rows[0];
            for (JsonObject r : store.records(rows[0])) {
                if (same(r, named, rows[1]) && holdsAll(r, step.getAsJsonObject("where"), user)) {
                    records.add(r);
                }
            }
        } else {
            records.add(named);
            of = parent == null ? null : store.findBy(parent[0], parent[1], String.valueOf(text(named, parent[1])));
        }
        for (JsonObject r : records) {
            JsonObject fields = step.has("set") ? step.getAsJsonObject("set").deepCopy() : new JsonObject();
            fields.add("ID", RecordStore.field(r, "ID"));
            List<String> people = people(step.getAsJsonArray("to"), r, of, user);
            fields.addProperty("StepUserNames", people.isEmpty() ? null : String.join(",", people));
            String as = step.has("as") ? step.get("as").getAsString() : null;
            JsonObject first = people.isEmpty() ? null : store.findBy("UserUser", "UserName", people.get(0));
            if (as != null && first != null) {
                fields.add(as + "UserName", first.get("UserName"));
                fields.add(as + "ChnName", RecordStore.field(first, "ChnName"));
            }
            if (step.has("count")) {
                String count = step.get("count").getAsString();
                fields.addProperty(count, (long) number(text(r, count)) + 1);
            }
            JsonObject saved = store.save(controller, fields);
            String[] notice = words(step, "notice");
            for (String u : notice == null ? Collections.<String>emptyList() : people) {
                boolean up = notice.length > 1 && notice[1].equals("^") && of != null && parent != null;
                notice(notice[0], (up ? of : saved).get("ID"), up ? parent[0] : controller, u, RecordStore.field(saved, "StatusName"));
            }
        }
        JsonObject done = step.has("done") ? step.getAsJsonObject("done") : null;
        if (done != null && of != null && parent != null) {
            boolean open = false;
            for (JsonObject r : store.records(controller)) {
                open |= same(r, of, parent[1]) && holdsAll(r, done.getAsJsonObject("open"), user);
            }
            if (!open) {
                JsonObject fields = done.getAsJsonObject("set").deepCopy();
                fields.add("ID", RecordStore.field(of, "ID"));
                store.save(parent[0], fields);
            }
        }
        return store.get(path.substring(0, path.indexOf('/')), RecordStore.idOf(named));
    }

    /**
     * plans, {"Controller": [{"where", "Task", "Of", "Each", "Fields", "Period", "Set", "Rows", "RowSet",
     * "Notice"}]}: a record stored meeting an entry's where (the first that it meets; a check plan
     * published, IsPublish true; a supervision one, CType 2) makes, once (no Task record holds its
     * ID in Of), the Task of its first period: one for each row of Each (a company plan's areas,
     * Details3; a supervision plan's enterprises, the comma lists EnterpriseCodes, EnterpriseNames
     * split as the batches table's), else one; a record meeting Apart's where (JointInspection "0",
     * 各自独立检查) makes each of them once for each row of Apart's Each (its checkers, CheckCodes
     * and CheckNames split so), the row's own fields over the record's. Each takes the record's
     * Fields ("Field:Target"), a
     * row's own over the record's, the Set fields, and the first period (Rules.period); saved by
     * save (the server's derived save), it gets, for each code of the record's and the row's
     * "Rows" list (TCodes), a Rows record (its templates, TCode under its code field, RowSet:
     * 未开始), and each user of the record's Notice field (CheckCodes) a notice of that code on it.
     */
    void planned(String controller, JsonObject record, BiFunction<String, JsonObject, JsonObject> save) {
        JsonElement entries = store.rules("plans").get(controller);
        JsonObject plan = null;
        for (JsonElement e : entries == null || record == null ? new JsonArray() : entries.getAsJsonArray()) {
            if (plan == null && holdsAll(record, e.getAsJsonObject().getAsJsonObject("where"), null)) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            return;
        }
        String task = plan.get("Task").getAsString();
        for (JsonObject r : store.records(task)) {
            if (String.valueOf(text(record, "ID")).equals(text(r, plan.get("Of").getAsString()))) {
                return;
            }
        }
        JsonElement each = plan.get("Each");
        JsonElement listed = each.isJsonObject() ? split(each.getAsJsonObject(), record.deepCopy()) : RecordStore.field(record, each.getAsString());
        JsonArray rows = listed != null && listed.isJsonArray() && listed.getAsJsonArray().size() > 0 ? listed.getAsJsonArray() : new JsonArray();
        if (rows.size() == 0) {
            rows.add(new JsonObject());
        }
        JsonObject apart = plan.has("Apart") ? plan.getAsJsonObject("Apart") : null;
        JsonArray checkers = apart == null || !holdsAll(record, apart.getAsJsonObject("where"), null) ? new JsonArray()
                : split(apart.getAsJsonObject("Each"), record.deepCopy());
        if (checkers.size() > 0) {
            JsonArray both = new JsonArray();
            for (JsonElement row : rows) {
                for (JsonElement c : checkers) {
                    JsonObject one = row.getAsJsonObject().deepCopy();
                    c.getAsJsonObject().entrySet().forEach(e -> one.add(e.getKey(), e.getValue()));
                    both.add(one);
                }
            }
            rows = both;
        }
        String[] templates = words(plan, "Rows");
        String[] notice = words(plan, "Notice");
        String[] dates = period(record, plan.getAsJsonObject("Period"));
        for (JsonElement row : rows) {
            JsonObject from = record.deepCopy();
            row.getAsJsonObject().entrySet().forEach(e -> from.add(e.getKey(), e.getValue()));
            JsonObject fields = plan.has("Set") ? plan.getAsJsonObject("Set").deepCopy() : new JsonObject();
            copied(from, plan.get("Fields").getAsString().trim().split("\\s+"), fields);
            fields.add(plan.get("Of").getAsString(), RecordStore.field(record, "ID"));
            fields.addProperty("StartDate", dates[0]);
            fields.addProperty("EndDate", dates[1]);
            JsonObject saved = save.apply(task, fields);
            List<String> codes = new ArrayList<>();
            for (JsonObject o : new JsonObject[]{record, row.getAsJsonObject()}) {
                String list = templates == null ? null : param(o, templates[2].split(":")[0]);
                for (String c : list == null ? new String[0] : list.split(",")) {
                    if (!c.trim().isEmpty() && !codes.contains(c.trim())) {
                        codes.add(c.trim());
                    }
                }
            }
            Collections.reverse(codes);
            for (String c : codes) {
                // the last first: listed newest first, they stand in the plan's order
                JsonObject t = plan.has("RowSet") ? plan.getAsJsonObject("RowSet").deepCopy() : new JsonObject();
                t.add(templates[1], RecordStore.field(saved, templates[1]));
                t.addProperty(templates[2].split(":")[1], c);
                save.apply(templates[0], t);
            }
            String users = notice == null ? null : param(saved, notice[1]);
            for (String u : users == null ? new String[0] : users.split(",")) {
                notice(notice[0], saved.get("ID"), task, u.trim(), RecordStore.field(saved, "CheckTaskName"));
            }
        }
    }

    /**
     * A plan's first period in its range, StartDate to EndDate: the day, week (Monday to Sunday)
     * or month of its start that the Period entry names for the frequency held in its Field (a
     * day skipping the weekend days that IncludingWeekend, "1" Saturday, "2" Sunday, "1;2" both,
     * leaves out), else the whole range; ending with the range, from StartTime to EndTime when given.
     */
    private static String[] period(JsonObject plan, JsonObject periods) {
        String from = text(plan, "StartDate");
        String to = text(plan, "EndDate");
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(from.substring(0, 10));
            end = to == null ? null : LocalDate.parse(to.substring(0, 10));
        } catch (RuntimeException e) {
            return new String[]{from, to};
        }
        String unit = periods == null ? null : text(periods, String.valueOf(text(plan, text(periods, "Field"))));
        String weekend = String.valueOf(text(plan, "IncludingWeekend"));
        LocalDate last = end;
        if ("day".equals(unit)) {
            while ((end == null || start.isBefore(end)) && (start.getDayOfWeek() == DayOfWeek.SATURDAY && !weekend.contains("1")
                    || start.getDayOfWeek() == DayOfWeek.SUNDAY && !weekend.contains("2"))) {
                start = start.plusDays(1);
            }
            last = start;
        } else if ("week".equals(unit)) {
            last = start.with(DayOfWeek.SUNDAY);
        } else if ("month".equals(unit)) {
            last = start.withDayOfMonth(start.lengthOfMonth());
        }
        if (last == null || end != null && last.isAfter(end)) {
            last = end;
        }
        String begins = param(plan, "StartTime");
        String ends = param(plan, "EndTime");
        return new String[]{start + " " + (begins == null ? "00:00" : begins) + ":00",
                last == null ? to : last + " " + (ends == null ? "23:59:59" : ends + ":00")};
    }

    /**
     * makes, {"Controller/Action": {"Kind", "Of", "Fields", "Set", "Rows", "Head", "RowFields", "RowSet"}}:
     * the action makes, from the record its id names (a 风险告知卡), a record of Kind (its check
     * template) once: the Kind record already holding the named record's Of value is answered as it
     * is. A new one takes the named record's Fields ("Field:Target") and the Set fields; its Rows
     * ("Kind Array") are a Head row and a row for each row of the named record's Array (its 管控措施),
     * with that row's RowFields and the RowSet fields. Each record made gets a new ID first; in a set
     * text "{Field}" stands for that field of the record itself, "{^Field}" for that of the record
     * made (a whole number so filled is a number). The named record stays as it is. Answers the
     * record made; null when the id names none.
     */
    JsonObject made(JsonObject rule, JsonObject from, BiFunction<String, JsonObject, JsonObject> save) {
        String of = text(rule, "Of");
        if (from == null || text(from, of) == null) {
            return null;
        }
        String kind = text(rule, "Kind");
        JsonObject made = store.findBy(kind, of, text(from, of));
        if (made != null) {
            return made;
        }
        made = save.apply(kind, filled(rule.getAsJsonObject("Set"), from, words(rule, "Fields"), null));
        String[] rows = words(rule, "Rows");
        save.apply(rows[0], filled(rule.getAsJsonObject("Head"), new JsonObject(), new String[0], made));
        JsonElement each = RecordStore.field(from, rows[1]);
        JsonArray list = each != null && each.isJsonArray() ? each.getAsJsonArray() : new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            // the last first: listed newest first, they stand in the named record's order
            save.apply(rows[0], filled(rule.getAsJsonObject("RowSet"), list.get(i).getAsJsonObject(), words(rule, "RowFields"), made));
        }
        return made;
    }

    /** A record to make (see made): a new ID, the fields copied from the source, the set fields with their "{Field}"s filled. */
    private JsonObject filled(JsonObject set, JsonObject from, String[] fields, JsonObject made) {
        JsonObject record = new JsonObject();
        record.addProperty("ID", store.newId());
        copied(from, fields, record);
        JsonObject own = record.deepCopy();
        for (Map.Entry<String, JsonElement> e : set.entrySet()) {
            JsonElement value = e.getValue();
            if (value.isJsonPrimitive() && value.getAsString().contains("{")) {
                Matcher m = Pattern.compile("\\{(\\^?)(\\w+)}").matcher(value.getAsString());
                StringBuffer text = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(text, Matcher.quoteReplacement(String.valueOf(text(m.group(1).isEmpty() || made == null ? own : made, m.group(2)))));
                }
                m.appendTail(text);
                value = text.toString().matches("-?\\d{1,18}") ? new JsonPrimitive(Long.parseLong(text.toString())) : new JsonPrimitive(text.toString());
            }
            record.add(e.getKey(), value);
        }
        return record;
    }

    /** The user names the first of a step's "to" sources gives (see step). */
    private List<String> people(JsonArray sources, JsonObject record, JsonObject parent, JsonObject user) {
        List<String> people = new ArrayList<>();
        for (JsonElement source : sources == null ? new JsonArray() : sources) {
            String[] words = source.getAsString().trim().split("\\s+");
            String[] kind = words[0].split("\\.");
            if (words[0].equals("@")) {
                people.add(user == null ? null : text(user, "UserName"));
            } else if (kind.length == 2) {
                for (JsonObject r : store.records(kind[0])) {
                    boolean held = true;
                    for (int i = 1; i < words.length; i++) {
                        String[] c = words[i].split("=", 2);
                        String want = c[1].startsWith("$") ? text(record, c[1].substring(1))
                                : c[1].startsWith("^") ? parent == null ? null : text(parent, c[1].substring(1)) : c[1];
                        held &= want != null && text(r, c[0]) != null && same(text(r, c[0]), want);
                    }
                    people.add(held ? text(r, kind[1]) : null);
                }
            } else {
                JsonObject from = words[0].startsWith("^") ? parent : record;
                String names = from == null ? null : text(from, words[0].replace("^", ""));
                people.addAll(Arrays.asList(names == null ? new String[0] : names.split(",")));
            }
            people.removeIf(p -> p == null || p.trim().isEmpty());
            if (!people.isEmpty()) {
                break;
            }
        }
        people.replaceAll(String::trim);
        return people;
    }

    private static String[] words(JsonObject step, String key) {
        return step.has(key) ? step.get(key).getAsString().trim().split("\\s+") : null;
    }

    /** Whether two records hold the same value of a field. */
    private static boolean same(JsonObject a, JsonObject b, String field) {
        String value = text(a, field);
        return value != null && value.equals(text(b, field));
    }

    /** Whether a record meets each condition of a modes-style object (none: it does). */
    private boolean holdsAll(JsonObject record, JsonObject conditions, JsonObject user) {
        for (Map.Entry<String, JsonElement> c : conditions == null ? new JsonObject().entrySet() : conditions.entrySet()) {
            if (!holds(record, c.getKey(), c.getValue(), user)) {
                return false;
            }
        }
        return true;
    }

    /**
     * lives, {"Controller": {"Status[?Field=Value]": {"StatusName", "Notice", "To"}}}: the life of a
     * company hidden danger (DangerCheckTaskDetail). An action whose states entry sets a Status on
     * a hidden danger (a HiddenDangerDesc, CheckResult neither Y nor NA) of such a controller moves
     * it to its next step: the Status the states table gives, led on where the record says more
     * (Rules.led); the entry of that Status (the one whose Field holds Value first) gives its
     * StatusName and the users whose step it is (StepUserNames, whom alone CanOp shows it: the one from To, see awaited), who gets a notice
     * of the entry's code; and the record's LogList gets a row for what was done (OperateLog: the
     * user's name, the action's OperateName from the states table, the remarks; Attachs: the photos
     * posted with it). Answers the record as stored.
     */
    JsonObject life(String controller, String path, JsonObject params, JsonObject record, String account) {
        JsonObject steps = store.rules("lives").getAsJsonObject(controller);
        JsonElement state = rule("states", path, params);
        String result = text(record, "CheckResult");
        if (steps == null || state == null || !state.getAsJsonObject().has("Status") || param(record, "HiddenDangerDesc") == null
                || "Y".equals(result) || "NA".equals(result)) {
            return record;
        }
        JsonObject user = account == null ? null : store.findBy("UserUser", "AccountCode", account);
        String status = led(path, params, record, user);
        JsonObject entry = null;
        for (Map.Entry<String, JsonElement> e : steps.entrySet()) {
            String[] key = e.getKey().split("[?=]", 3);
            if (entry == null && key[0].equals(status) && (key.length < 3 || key[2].equals(param(record, key[1])))) {
                entry = e.getValue().getAsJsonObject();
            }
        }
        JsonObject fields = new JsonObject();
        fields.add("ID", RecordStore.field(record, "ID"));
        fields.addProperty("Status", Integer.parseInt(status));
        String to = entry == null ? null : awaited(text(entry, "To"), record);
        fields.add("StatusName", entry == null ? JsonNull.INSTANCE : entry.get("StatusName"));
        fields.addProperty("StepUserNames", to);
        JsonArray log = RecordStore.field(record, "LogList") instanceof JsonArray ? RecordStore.field(record, "LogList").getAsJsonArray() : new JsonArray();
        JsonObject row = new JsonObject();
        String remarks = param(params, "Remarks");
        row.addProperty("OperateLog", (user == null ? "" : text(user, "ChnName")) + param(state.getAsJsonObject(), "OperateName")
                + (remarks == null ? "" : "：" + remarks));
        for (String name : params.keySet()) {
            if (name.endsWith("Attachs") && param(params, name) != null && !row.has("Attachs")) {
                row.addProperty("Attachs", param(params, name));
            }
        }
        log.add(row);
        fields.add("LogList", log);
        JsonObject saved = store.save(controller, fields);
        if (to != null && entry.has("Notice")) {
            notice(entry.get("Notice").getAsString(), saved.get("ID"), controller, to, row.get("OperateLog"));
        }
        return saved;
    }

    /**
     * The step a hidden danger is led on to from the Status the action set, as the screens imply:
     * submitted (20) by a manager (UserKind bit 1, 2, 4, 0x100 or 0x8000, as the app reads a manager; others' go 提交至管理员) or confirmed (隐患确认,
     * 30) without 请求上级确认 (CheckJudge 2, which awaits the 确认部门/人 at 20), it goes to its
     * 整改方: a person's 制定措施 (40), else the department's 指派 (30) (退回 to 指派 clears the
     * person); an assignment (40) to a department alone is that department's 指派 (30); one to the
     * assigner himself with a CorrectiveMethod is his 制定措施 too (ConfirmFormulate's states for it).
     */
    private String led(String path, JsonObject params, JsonObject record, JsonObject user) {
        String status = param(record, "Status");
        boolean judged = "2".equals(param(record, "CheckJudge"));
        if ("20".equals(status) && !judged && manager(user)) {
            status = "30";
        } else if ("30".equals(status) && judged) {
            status = "20";
        }
        String person = param(record, "CorrectiveUserName");
        if ("30".equals(status) && person != null) {
            status = "40";
        } else if ("40".equals(status) && person == null) {
            status = "30";
        }
        JsonElement own = rule("states", path.substring(0, path.indexOf('/')) + "/ConfirmFormulate", params);
        if ("40".equals(status) && user != null && person.equals(text(user, "UserName")) && own != null) {
            status = param(own.getAsJsonObject(), "Status");
        }
        return status;
    }

    /** Whether the user is a manager: a UserKind bit 1 or 2, or a company manager's (4, 0x100, 0x8000), as the app reads him. */
    static boolean manager(JsonObject user) {
        return user != null && ((long) number(text(user, "UserKind")) & 0x8107) != 0;
    }

    /**
     * Whether a list leaves the record out as another company's: the user belongs to a company that
     * is not a supervision one (CompanyType JGB, whose screens list the enterprises' records), the
     * request names no company (a …CompanyCode parameter) and the record's CompanyCode names another
     * stored company; in the companies' own list (UserCompany) another company is one neither his
     * nor below it (Rules.below: by ParentCompanyCode, and for a 监管单位's user by CompanyNo); a user (UserUser)
     * without a company, not yet in one, is no company's person either, nor in a list that names a
     * company. A 监管单位
     * (UserCompanyOrg) is a stored company too, whose own list every company's user reads whole
     * (SubUnit's 监管单位 filter).
     */
    boolean otherCompany(String controller, JsonObject record, JsonObject user, JsonObject params) {
        String own = user == null ? null : param(user, "CompanyCode");
        String company = param(record, "CompanyCode");
        boolean named = false;
        for (String name : params.keySet()) {
            named |= name.toLowerCase(Locale.ROOT).endsWith("companycode") && param(params, name) != null;
        }
        if (company == null && named && controller.equals("UserUser")) {
            return true;
        }
        if (own == null || own.equals(company) || (company == null && !controller.equals("UserUser"))
                || "JGB".equals(text(user, "CompanyType")) || named) {
            return false;
        }
        if (controller.equals("UserCompany")) {
            return !below(record, user, false);
        }
        if (controller.equals("UserCompanyOrg")) {
            return false;
        }
        return company == null || store.findBy("UserCompany", "CompanyCode", company) != null
                || store.findBy("UserCompanyOrg", "CompanyCode", company) != null;
    }

    /**
     * Whether a company (UserCompany) is below the user's, as his companies' list and SubUnit's 层级
     * (a modes field "Below": "all" or "direct") read it: one whose ParentCompanyCode is his company
     * or, unless direct, a company below it (up the chain); for a 监管单位's user (his CompanyCode a
     * UserCompanyOrg's), also one whose CompanyNo names his unit or, unless direct, a unit below it
     * (CompanyPNo, up the chain); for a supervision home's user (CompanyType JGB, whose list holds
     * every company), any company, directly one that no 监管单位 holds (no CompanyNo).
     */
    private boolean below(JsonObject record, JsonObject user, boolean direct) {
        String own = user == null ? null : param(user, "CompanyCode");
        if (own == null) {
            return false;
        }
        if ("JGB".equals(text(user, "CompanyType"))) {
            return !direct || param(record, "CompanyNo") == null;
        }
        JsonObject unit = store.findBy("UserCompanyOrg", "CompanyCode", own);
        JsonObject org = store.findBy("UserCompanyOrg", "CompanyNo", param(record, "CompanyNo"));
        boolean supervised = unit != null && org != null && (own.equals(text(org, "CompanyCode"))
                || !direct && above("UserCompanyOrg", org, new String[]{"CompanyPNo", "CompanyNo"}, new JsonPrimitive(text(unit, "CompanyNo")), user));
        String[] link = {"ParentCompanyCode", "CompanyCode"};
        return supervised || (direct ? holds(record, link[0], new JsonPrimitive(own), user)
                : above("UserCompany", record, link, new JsonPrimitive(own), user));
    }

    /**
     * Whether a user is of the kind a chooser sends (userKind, not 0): he holds one of its bits, or
     * is a company manager (4, 0x100, 0x8000), whom the app treats as every manager (UserHelper).
     */
    static boolean ofKind(JsonObject user, JsonObject params) {
        long kind = (long) number(param(params, "userKind"));
        return kind == 0 || ((long) number(text(user, "UserKind")) & (kind | 0x8104)) != 0;
    }

    /**
     * Whose step it is, by a lives entry's To: the first of its words that names someone: a field
     * holding a user's UserName (CorrectiveUserName, CreateUserName), or "managers[:Field]", the
     * first manager (Rules.manager) of the record's company (CompanyCode) in the department the
     * record's Field names (his DeptCode or OrgCode), else the company's first.
     */
    private String awaited(String to, JsonObject record) {
        for (String word : to == null ? new String[0] : to.split("\\s+")) {
            String[] w = word.split(":");
            if (!w[0].equals("managers")) {
                String named = param(record, w[0]);
                if (named != null) {
                    return named;
                }
                continue;
            }
            String dept = w.length > 1 ? param(record, w[1]) : null;
            String company = param(record, "CompanyCode");
            String first = null;
            for (JsonObject u : store.records("UserUser")) {
                if (manager(u) && (company == null || company.equals(text(u, "CompanyCode")))) {
                    if (dept != null && (dept.equals(text(u, "DeptCode")) || dept.equals(text(u, "OrgCode")))) {
                        return text(u, "UserName");
                    }
                    first = first == null ? text(u, "UserName") : first;
                }
            }
            if (first != null) {
                return first;
            }
        }
        return null;
    }

    /**
     * 审批's history (CommonAudit/GetAuditHistory with a step's id): the step stands for its
     * record's steps, those holding its Controller, RecordID and Operate, which the request then
     * names instead of the id (as GetAuditHistoryByRecord names them).
     */
    void history(String controller, JsonObject params) {
        String id = RecordStore.idOf(params);
        JsonObject step = id == null ? null : store.get(controller, id);
        if (step != null) {
            params.keySet().removeIf(k -> k.equalsIgnoreCase("ID"));
            for (String f : new String[]{"Controller", "RecordID", "Operate"}) {
                JsonElement value = RecordStore.field(step, f);
                params.add(f, value == null ? JsonNull.INSTANCE : value);
            }
        }
    }

    /** The steps of a history oldest first: in the order they were made, by ID. */
    static void oldestFirst(List<JsonObject> steps) {
        steps.sort(Comparator.comparingDouble(r -> number(RecordStore.idOf(r))));
    }

    /**
     * merges, {"Controller/Action": {"Posted": "Rows Key Field[:Target]..."}}: the rows an action
     * posts under Posted go into the rows of the record it names that have the same Key, each
     * Field as Target (阅卷, ExExamUserPaper/SubmitMarking: each marked question's Score as the
     * paper's question's UserScore, by QCode).
     */
    void merge(String path, JsonObject fields, JsonObject target) {
        JsonElement merge = rule("merges", path, fields);
        for (Map.Entry<String, JsonElement> e : merge == null ? new JsonObject().entrySet() : merge.getAsJsonObject().entrySet()) {
            String[] words = e.getValue().getAsString().trim().split("\\s+");
            JsonElement posted = RecordStore.field(fields, e.getKey());
            JsonElement rows = target == null ? null : RecordStore.field(target, words[0]);
            if (posted == null || !posted.isJsonArray() || rows == null || !rows.isJsonArray()) {
                continue;
            }
            JsonArray merged = rows.getAsJsonArray().deepCopy();
            for (JsonElement p : posted.getAsJsonArray()) {
                for (JsonElement row : merged) {
                    String key = p.isJsonObject() && row.isJsonObject() ? text(p.getAsJsonObject(), words[1]) : null;
                    if (key != null && key.equals(text(row.getAsJsonObject(), words[1]))) {
                        for (int i = 2; i < words.length; i++) {
                            String[] f = words[i].split(":");
                            JsonElement value = RecordStore.field(p.getAsJsonObject(), f[0]);
                            if (value != null) {
                                row.getAsJsonObject().add(f[f.length - 1], value);
                            }
                        }
                    }
                }
            }
            fields.add(words[0], merged);
        }
    }

    /**
     * owns, {"Controller/Action": "Field"}: the action's id is what the logged-in user's own record
     * of the controller is of, held in Field (ExExamUserPaper/Sign: his paper of the exam, ExamID;
     * TrainRes/Collect: his 收藏 of the resource, ResID): the fields to save, the posted ones with
     * the id as Field and his UserName, under the ID of his record when he has one.
     */
    JsonObject owned(String controller, String field, String id, JsonObject user, JsonObject posted) {
        String name = text(user, "UserName");
        JsonObject fields = posted.deepCopy();
        fields.keySet().removeIf(k -> k.equalsIgnoreCase("ID"));
        for (JsonObject r : store.records(controller)) {
            if (id.equals(text(r, field)) && name != null && name.equals(text(r, "UserName"))) {
                fields.add("ID", RecordStore.field(r, "ID"));
            }
        }
        fields.addProperty(field, id);
        fields.addProperty("UserName", name);
        return fields;
    }

    /**
     * timers, {"Controller/Action": "Kind Goal"}: a report of time spent on the Kind record the id
     * names (TrainStudyRecord/Study: studying a resource) adds to the user's own record (owns) the
     * time since his previous report of the same session (its guid) or, for a session's first
     * report, since the session began (the guid is that time, as TrainRes/GetStudyInfo gives it):
     * StudySeconds, StudyMinutes, StudyDate (this report), ResultType 0 and CurrentProgress, the
     * time as a percentage of the Kind record's Goal minutes (StandardStudyHours), 100 at most.
     */
    void timer(String controller, String path, JsonObject fields, String id) {
        JsonElement rule = rule("timers", path, fields);
        if (rule == null) {
            return;
        }
        String[] words = rule.getAsString().trim().split("\\s+");
        String own = RecordStore.idOf(fields);
        JsonObject old = own == null ? new JsonObject() : store.get(controller, own);
        String guid = param(fields, "guid");
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime since = time(guid != null && guid.equals(text(old, "guid")) ? text(old, "StudyDate") : guid);
        double seconds = number(text(old, "StudySeconds")) + (since == null || since.isAfter(now) ? 0 : Duration.between(since, now).getSeconds());
        JsonObject of = store.get(words[0], id);
        double goal = of == null ? 0 : number(text(of, words[1])) * 60;
        fields.addProperty("StudySeconds", seconds);
        fields.addProperty("StudyMinutes", seconds / 60);
        fields.addProperty("StudyDate", now.format(TIME));
        fields.addProperty("ResultType", 0);
        fields.addProperty("CurrentProgress", goal <= 0 ? 100 : Math.min(100, Math.round(seconds / goal * 10000) / 100.0));
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static LocalDateTime time(String text) {
        try {
            return text == null ? null : LocalDateTime.parse(text, TIME);
        } catch (RuntimeException e) {
            return null;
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

    /** A request parameter's text, whatever the case of its name; null when absent, blank or "null". */
    /** The value the request's conditions ([{Name, Value}]) give the name, or null. */
    private static String condition(JsonObject params, String name) {
        String text = param(params, "conditions");
        if (text != null && text.trim().startsWith("[")) {
            for (JsonElement c : new JsonParser().parse(text).getAsJsonArray()) {
                if (c.isJsonObject() && name.equals(text(c.getAsJsonObject(), "Name"))) {
                    return param(c.getAsJsonObject(), "Value");
                }
            }
        }
        return null;
    }

    private static String param(JsonObject params, String name) {
        String v = text(params, name);
        return v == null || v.trim().isEmpty() || v.equals("null") ? null : v;
    }
}
