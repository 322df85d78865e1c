/*
 * Part of the stand-in for the app's backend (not the real server): the values a server derives
 * from what was posted and stored (names of picked options and records, creator and editor, codes
 * and numbers, row flags, figures and reports), by a few generic rules and seed.json's "names",
 * "numbers", "figures" and "reports" tables. See stubs/server/README.md.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Derived {

    private static final Pattern NUMBERED = Pattern.compile("(.*?)(\\d{1,18})");
    static final Pattern CONDITION = Pattern.compile("([\\w.]+)(!=|<=|>=|=|<|>)(.*)");
    private static final String[] LISTS = {"s", "List", "Params", "ParamList"};
    /** The department and post tree, whose codes any posted …Code may name. */
    private static final String TREE = "OrgPostDir";

    private final RecordStore store;

    Derived(RecordStore store) {
        this.store = store;
    }

    // ---- saves ----

    /**
     * Stores the posted fields with what the server adds: a new record the next numbers of the
     * seed's "numbers" table (a company its own CompanyCode), the logged-in user's Create… fields
     * and the time and, without a CompanyCode, his Company… fields (a company his CompanyCode as
     * its ParentCompanyCode); every save his Edit… fields,
     * the names of what was picked, and the figures of the "figures" table as they stand (each
     * read works them out again).
     */
    JsonObject save(String controller, JsonObject fields, String account) {
        String id = RecordStore.idOf(fields);
        JsonObject stored = id == null ? null : store.get(controller, id);
        JsonObject user = user(account);
        JsonObject record = store.newRecord(controller);
        (stored != null ? stored : new JsonObject()).entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        fields.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        numbers(controller, record, fields, stored == null);
        if (user != null) {
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            // A due record that the seed's "keys" find (a shop-close check, made with no creator)
            // is its first saver's: who checked it and when.
            boolean due = stored != null && store.rules("keys").has(controller) && text(stored, "CreateUserName") == null;
            if (stored == null || due) {
                fill(fields, "CreateUserName", RecordStore.field(user, "UserName"));
                fill(fields, "CreateChnName", RecordStore.field(user, "ChnName"));
                fill(fields, "CreateDate", new JsonPrimitive(now));
                if (stored == null && text(fields, "CompanyCode") == null) {
                    fields.remove(named(fields, "CompanyCode"));
                    fill(fields, "CompanyCode", RecordStore.field(user, "CompanyCode"));
                    fill(fields, "CompanyName", RecordStore.field(user, "CompanyName"));
                } else if (stored == null && store.table("numbers", controller).has("CompanyCode")) {
                    // a company, numbering its own code, is a unit of its creator's company
                    fill(fields, "ParentCompanyCode", RecordStore.field(user, "CompanyCode"));
                }
            }
            fill(fields, "EditUserName", RecordStore.field(user, "UserName"));
            fill(fields, "EditChnName", RecordStore.field(user, "ChnName"));
            fill(fields, "EditDate", new JsonPrimitive(now));
        }
        names(controller, record, fields.deepCopy(), fields, id);
        fields.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        JsonObject figures = store.table("figures", controller);
        figures(figures, record, user);
        figures.keySet().stream().filter(k -> !k.contains(".") && RecordStore.field(record, k) != null)
                .forEach(k -> fields.add(k, RecordStore.field(record, k)));
        return store.save(controller, fields);
    }

    /**
     * The seed's records get the names a save would give them (what their values pick, from their
     * option lists, the news and the names table), as if each had been saved through the server.
     */
    void seeded() {
        for (String controller : store.controllers()) {
            for (JsonObject r : store.records(controller)) {
                JsonObject options = store.newRecord(controller);
                r.entrySet().forEach(e -> options.add(e.getKey(), e.getValue()));
                JsonObject out = new JsonObject();
                names(controller, options, r, out, RecordStore.idOf(r));
                if (out.size() > 0 && RecordStore.idOf(r) != null) {
                    out.add("ID", RecordStore.field(r, "ID"));
                    store.save(controller, out);
                }
            }
        }
    }

    /** Sets the field (under the name it has, any case) unless it holds a value already. */
    private static void fill(JsonObject r, String name, JsonElement value) {
        if (text(r, name) == null && value != null) {
            r.add(named(r, name), value);
        }
    }

    /** The record's own name for a field of any case, else the name given. */
    private static String named(JsonObject r, String name) {
        return r.keySet().stream().filter(k -> k.equalsIgnoreCase(name)).findFirst().orElse(name);
    }

    /**
     * The names of what the posted values pick, into out (a name posted with them stays):
     * an option list of the record named after the field (Type: Types, EquipmentType:
     * EquipmentTypeParams, AccidentType: AccidentTypeParamList...) gives …Name; a code of the
     * department and post tree gives …Name and …FullName; a posted sub-row's values (a plan's
     * areas, Details3[i].CheckAreaType) are named from the record's option lists the same way;
     * then the seed's "names" table, for all controllers ("*") and for this one.
     */
    void names(String controller, JsonObject options, JsonObject posted, JsonObject out, String self) {
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            String field = e.getKey();
            if (e.getValue().isJsonArray()) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonElement named = row.deepCopy();
                    if (row.isJsonObject()) {
                        row.getAsJsonObject().entrySet().forEach(c -> listed(options, row.getAsJsonObject(), named.getAsJsonObject(), c.getKey(), values(c.getValue())));
                    }
                    rows.add(named);
                }
                if (!rows.equals(e.getValue())) {
                    out.add(field, rows);
                }
            }
            List<String> values = values(e.getValue());
            if (values.isEmpty()) {
                continue;
            }
            listed(options, posted, out, field, values);
            String stem = field.replaceAll("(Code|ID|Id)$", "");
            if (field.endsWith("Code")) {
                List<JsonObject> nodes = new ArrayList<>();
                values.forEach(v -> nodes.add(store.findBy(TREE, "DCode", v)));
                if (!nodes.contains(null)) {
                    List<String> names = new ArrayList<>();
                    List<String> full = new ArrayList<>();
                    nodes.forEach(n -> names.add(text(n, "DName")));
                    nodes.forEach(n -> full.add(fullName(n)));
                    name(posted, out, stem + "Name", String.join(",", names));
                    name(posted, out, stem + "FullName", String.join(",", full));
                }
            }
        }
        for (String table : new String[]{"*", controller}) {
            for (Map.Entry<String, JsonElement> rule : store.table("names", table).entrySet()) {
                boolean wild = rule.getKey().startsWith("*");
                String key = wild ? rule.getKey().substring(1) : rule.getKey();
                for (String field : posted.keySet()) {
                    if (wild ? field.endsWith(key) : field.equalsIgnoreCase(key)) {
                        String at = field.substring(0, field.length() - key.length());
                        // a list of rules: each in turn, a later one's name replacing an earlier one's
                        JsonArray rules = new JsonArray();
                        if (rule.getValue().isJsonArray()) {
                            rules.addAll(rule.getValue().getAsJsonArray());
                        } else {
                            rules.add(rule.getValue());
                        }
                        for (JsonElement one : rules) {
                            // the record is left out of its own controller's records alone, not of another's of its ID
                            boolean own = one.getAsString().trim().split("[\\s.]")[0].equals("@" + controller);
                            named(one.getAsString(), key, at, options, posted, out, values(posted.get(field)), own ? self : null);
                        }
                    }
                }
            }
        }
    }

    /** The name of what a posted field's values pick in an option list of the record named after it (Type: Types). */
    private static void listed(JsonObject options, JsonObject posted, JsonObject out, String field, List<String> values) {
        String stem = field.replaceAll("(Code|ID|Id)$", "");
        List<String> lists = new ArrayList<>();
        for (String suffix : LISTS) {
            lists.add(field + suffix);
            lists.add(stem + suffix);
        }
        lists.add(field.replaceAll("y$", "ies"));
        for (String list : lists) {
            JsonElement found = list.equals(field) || values.isEmpty() ? null : RecordStore.field(options, list);
            if (found != null && found.isJsonArray()) {
                name(posted, out, stem + "Name", picked(found.getAsJsonArray(), "ID", values, "Name"));
            }
        }
    }

    /**
     * One "names" rule, "Source Target[:SourceField]...": the source is an option list of the
     * record (its ID matched, Name copied) or "@Controller[.KeyField]" (the record whose key
     * field, by default the posted field's name, holds the value, else the record holding it in
     * any field or sub-row field; the fields copied) or "@Controller.Rows.KeyField" (the sub-row
     * holding the value); a "*" in a target stands for what comes before the rule's key in the
     * posted field's name.
     */
    private void named(String rule, String key, String at, JsonObject options, JsonObject posted, JsonObject out, List<String> values, String self) {
        String[] parts = rule.trim().split("\\s+");
        List<JsonObject> sources = new ArrayList<>();
        if (parts[0].startsWith("@")) {
            String[] kind = parts[0].substring(1).split("\\.");
            for (String v : values) {
                JsonObject source = kind.length > 2 ? row(kind[0], kind[1], kind[2], v) : referenced(kind[0], kind.length > 1 ? kind[1] : key, v, self);
                // a record's figures as they stand (a supervision task's HiddenDangerCnt), for a copy that names one
                JsonObject figures = store.table("figures", kind[0]);
                if (source != null && kind.length <= 2 && Arrays.stream(parts).anyMatch(p -> figures.has(p.substring(p.indexOf(':') + 1)))) {
                    figures(figures, source, null);
                }
                sources.add(source);
            }
        }
        for (int i = 1; i < parts.length; i++) {
            String[] target = parts[i].replace("*", at).split(":");
            String from = target.length > 1 ? target[1] : target[0];
            if (!parts[0].startsWith("@")) {
                JsonElement list = RecordStore.field(options, parts[0]);
                if (list != null && list.isJsonArray()) {
                    name(posted, out, target[0], picked(list.getAsJsonArray(), "ID", values, "Name"));
                }
            } else if (!sources.contains(null)) {
                if (sources.size() == 1) {
                    JsonElement value = RecordStore.field(sources.get(0), from);
                    if (value != null && text(posted, target[0]) == null) {
                        out.add(target[0], value.deepCopy());
                    }
                } else {
                    List<String> texts = new ArrayList<>();
                    sources.forEach(s -> texts.add(String.valueOf(text(s, from))));
                    name(posted, out, target[0], String.join(",", texts));
                }
            }
        }
    }

    /** The record of the controller whose key field holds the value, else the first holding it anywhere; never the one saved. */
    private JsonObject referenced(String controller, String key, String value, String self) {
        JsonObject holding = null;
        for (JsonObject r : store.records(controller)) {
            if (self != null && self.equals(RecordStore.idOf(r))) {
                continue;
            }
            if (value.equals(text(r, key))) {
                return r;
            }
            if (holding == null && holds(r, value)) {
                holding = r;
            }
        }
        return holding;
    }

    /** "@Controller.Rows.Key": the sub-row of Rows, of the controller's records, whose Key holds the value; null when none. */
    private JsonObject row(String controller, String rows, String key, String value) {
        for (JsonObject r : store.records(controller)) {
            JsonElement list = RecordStore.field(r, rows);
            for (JsonElement row : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (row.isJsonObject() && value.equals(text(row.getAsJsonObject(), key))) {
                    return row.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static boolean holds(JsonObject r, String value) {
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && value.equals(v.getAsString())) {
                return true;
            }
            if (v.isJsonArray()) {
                for (JsonElement row : v.getAsJsonArray()) {
                    if (row.isJsonObject() && holds(row.getAsJsonObject(), value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The names of the options whose key is one of the values, comma-joined; null when one is missing. */
    private static String picked(JsonArray options, String key, List<String> values, String name) {
        List<String> names = new ArrayList<>();
        for (String v : values) {
            String found = null;
            for (JsonElement o : options) {
                if (o.isJsonObject() && v.equals(text(o.getAsJsonObject(), key))) {
                    found = text(o.getAsJsonObject(), name);
                }
            }
            if (found == null) {
                return null;
            }
            names.add(found);
        }
        return String.join(",", names);
    }

    /** Sets a derived name, unless it is blank or the request posted that name itself. */
    private static void name(JsonObject posted, JsonObject out, String field, String value) {
        if (value != null && !value.isEmpty() && text(posted, field) == null) {
            out.addProperty(field, value);
        }
    }

    /** The names from the top of the tree down to the node, joined by ">". */
    private String fullName(JsonObject node) {
        String name = text(node, "DName");
        JsonObject parent = store.findBy(TREE, "DNo", String.valueOf(text(node, "DPNo")));
        for (int depth = 0; parent != null && depth < 20; depth++) {
            name = text(parent, "DName") + ">" + name;
            parent = store.findBy(TREE, "DNo", String.valueOf(text(parent, "DPNo")));
        }
        return name;
    }

    /**
     * The seed's "numbers" table, {Controller: {Field: first value}}: a new record without the
     * field gets the next number after the controller's stored ones (same prefix, one more,
     * as wide), the first value when there are none; "Rows.Field" numbers each sub-row without
     * one, its first value a template of the record's fields ("{OrderCode}-B1").
     */
    private void numbers(String controller, JsonObject record, JsonObject fields, boolean added) {
        for (Map.Entry<String, JsonElement> e : store.table("numbers", controller).entrySet()) {
            String[] path = e.getKey().split("\\.");
            if (path.length == 1 && added && text(record, path[0]) == null) {
                List<String> taken = new ArrayList<>();
                store.records(controller).forEach(r -> taken.add(text(r, path[0])));
                String value = next(taken, e.getValue().getAsString());
                fields.addProperty(path[0], value);
                record.addProperty(path[0], value);
            }
        }
        for (Map.Entry<String, JsonElement> e : store.table("numbers", controller).entrySet()) {
            String[] path = e.getKey().split("\\.");
            JsonElement rows = path.length == 2 ? RecordStore.field(fields, path[0]) : null;
            if (rows != null && rows.isJsonArray()) {
                Matcher m = Pattern.compile("\\{(\\w+)}").matcher(e.getValue().getAsString());
                StringBuffer start = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(start, Matcher.quoteReplacement(String.valueOf(text(record, m.group(1)))));
                }
                m.appendTail(start);
                List<String> taken = new ArrayList<>();
                rows.getAsJsonArray().forEach(r -> taken.add(r.isJsonObject() ? text(r.getAsJsonObject(), path[1]) : null));
                // the rows of the controller's stored records too: a row's number (a measure's
                // MeasuresCode, which RMBrowse finds it by) is the controller's, not only its record's
                for (JsonObject other : store.records(controller)) {
                    JsonElement held = RecordStore.field(other, path[0]);
                    (held != null && held.isJsonArray() ? held.getAsJsonArray() : new JsonArray())
                            .forEach(r -> taken.add(r.isJsonObject() ? text(r.getAsJsonObject(), path[1]) : null));
                }
                for (JsonElement row : rows.getAsJsonArray()) {
                    // a number form field's 0 (a new measure's SEQ) is none
                    if (row.isJsonObject() && (text(row.getAsJsonObject(), path[1]) == null || "0".equals(text(row.getAsJsonObject(), path[1])))) {
                        String value = next(taken, start.toString());
                        row.getAsJsonObject().addProperty(path[1], value);
                        taken.add(value);
                    }
                }
            }
        }
    }

    /**
     * The number after the largest of the values ending in digits (with the first value's prefix,
     * when one is given): same prefix, one more, as wide; the first value (or "1") when none.
     */
    static String next(List<String> values, String first) {
        Matcher f = first == null ? null : NUMBERED.matcher(first);
        String prefix = f == null ? null : f.matches() ? f.group(1) : first;
        String head = null;
        String digits = null;
        long max = -1;
        for (String v : values) {
            Matcher m = v == null ? null : NUMBERED.matcher(v);
            if (m != null && m.matches() && (prefix == null || prefix.equals(m.group(1))) && Long.parseLong(m.group(2)) > max) {
                max = Long.parseLong(m.group(2));
                head = m.group(1);
                digits = m.group(2);
            }
        }
        if (head == null) {
            return first != null ? first : "1";
        }
        return head + String.format("%0" + digits.length() + "d", max + 1);
    }

    // ---- answers ----

    /**
     * A report of the seed's "reports" table ("Controller/Action[?dataType=X]": one row of
     * figures) or GetMax{Field}[By{Key}] (the next number of that field among the records, kept
     * to the key's value when posted), else the action's own answer, whose records get the
     * figures of the "figures" table (for the controller, or for "Controller/Action") and, when
     * new (no ID yet, as Init gives them), the names of the values they were given.
     */
    JsonObject answer(String controller, String action, JsonObject params, String account, Supplier<JsonObject> act) {
        String dataType = text(params, "dataType");
        JsonObject report = store.table("reports", controller + "/" + action + "?dataType=" + dataType);
        if (report.size() == 0) {
            report = store.table("reports", controller + "/" + action);
        }
        if (report.size() > 0) {
            String shape = store.shape(controller, action);
            JsonObject row = report(report, new JsonObject(), user(account));
            return StubServer.ok(StubServer.shaped(row, shape != null ? shape : action.toLowerCase(Locale.ROOT).contains("page") ? StubServer.PAGE : StubServer.RECORD));
        }
        JsonElement listed = new Rules(store).rule("lists", controller + "/" + action, params);
        if (listed != null) {
            // seed "lists": an option list, the rows the figure gives on a new record of the
            // controller named (its news list, RPTypeList), each as the action's figures of it (ID, Name)
            String[] of = listed.getAsString().split(" ", 2);
            JsonElement rows = eval(of[1], store.newRecord(of[0]), user(account), null);
            JsonObject table = store.table("figures", controller + "/" + action);
            JsonArray list = new JsonArray();
            for (JsonElement r : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
                JsonObject row = table.size() == 0 ? r.getAsJsonObject() : new JsonObject();
                figures(table, row, user(account), r.getAsJsonObject());
                list.add(row);
            }
            return StubServer.ok(list);
        }
        Matcher max = Pattern.compile("(?i)GetMax(\\w+?)(?:By(\\w+))?").matcher(action);
        if (max.matches()) {
            List<String> taken = new ArrayList<>();
            for (JsonObject r : store.records(controller)) {
                String key = max.group(2) == null ? null : param(params, max.group(2));
                if (key == null || key.equals(text(r, max.group(2)))) {
                    taken.add(text(r, max.group(1)));
                }
            }
            JsonElement first = store.table("numbers", controller).get(max.group(1));
            return StubServer.ok(new JsonPrimitive(next(taken, first == null ? null : first.getAsString())));
        }
        JsonObject answer = act.get();
        String kind = store.kind(controller, action);
        JsonElement data = answer.get("data");
        if (store.kind(controller, action + "?dataType=" + dataType) != null || data == null || data.isJsonNull()) {
            return answer;
        }
        List<JsonObject> records = new ArrayList<>();
        JsonElement rows = data.isJsonObject() ? data.getAsJsonObject().get("Data") : data;
        if (data.isJsonObject() && !(rows != null && rows.isJsonArray())) {
            records.add(data.getAsJsonObject());
        } else if (rows != null && rows.isJsonArray()) {
            rows.getAsJsonArray().forEach(r -> {
                if (r.isJsonObject()) {
                    records.add(r.getAsJsonObject());
                }
            });
        }
        String of = kind != null ? kind : controller;
        JsonObject user = user(account);
        JsonObject asked = asked(params, user);
        for (JsonObject r : records) {
            if (RecordStore.idOf(r) == null) {
                names(of, r, r.deepCopy(), r, null);
            }
            figures(store.table("figures", of), r, user);
            figures(store.table("figures", of + "/" + action), r, user, asked);
            if (kind != null) {
                figures(store.table("figures", controller + "/" + action), r, user, asked);
            }
        }
        return answer;
    }

    /** The request's parameters, its CompanyCode the company it is for: the posted one, else the logged-in user's. */
    private static JsonObject asked(JsonObject params, JsonObject user) {
        JsonObject asked = params.deepCopy();
        if (text(asked, "CompanyCode") == null && text(user, "CompanyCode") != null) {
            asked.remove(named(asked, "CompanyCode"));
            asked.add("CompanyCode", RecordStore.field(user, "CompanyCode"));
        }
        return asked;
    }

    /** The parameter named like the key or ending in it (orderCode for Code), null when none. */
    private static String param(JsonObject params, String key) {
        for (String name : params.keySet()) {
            if (name.toLowerCase(Locale.ROOT).endsWith(key.toLowerCase(Locale.ROOT))) {
                return text(params, name);
            }
        }
        return null;
    }

    /** The controller's figures into a record a list read keeps, so that its mode reads them (a place's ParentOrderNo). */
    void figured(String controller, JsonObject record, String account) {
        figures(store.table("figures", controller), record, user(account));
    }

    /**
     * The read's own figures ("Controller/Action", by the kind and by the controller the path
     * names) into a record it keeps, as its answer works them out, so that a condition reads them.
     */
    void figured(String controller, String path, JsonObject record, JsonObject params, String account) {
        JsonObject user = user(account);
        JsonObject asked = asked(params, user);
        String read = controller + path.substring(path.indexOf('/'));
        figures(store.table("figures", read), record, user, asked);
        if (!read.equals(path)) {
            figures(store.table("figures", path), record, user, asked);
        }
    }

    /** Each figure into the record ("Rows.Field": into each of its sub-rows); one that can't be had leaves the field. */
    private void figures(JsonObject table, JsonObject record, JsonObject user) {
        figures(table, record, user, null);
    }

    /**
     * An action's figures read the record's fields and, for those it lacks, the request's (asked):
     * a template's item rows read for a check its CompanyCode.
     */
    private void figures(JsonObject table, JsonObject record, JsonObject user, JsonObject asked) {
        for (Map.Entry<String, JsonElement> e : table.entrySet()) {
            String[] path = e.getKey().split("\\.");
            List<JsonObject> targets = new ArrayList<>();
            JsonElement rows = path.length == 2 ? RecordStore.field(record, path[0]) : null;
            if (path.length == 1) {
                targets.add(record);
            } else if (rows != null && rows.isJsonArray()) {
                rows.getAsJsonArray().forEach(r -> {
                    if (r.isJsonObject()) {
                        targets.add(r.getAsJsonObject());
                    }
                });
            }
            for (JsonObject target : targets) {
                JsonElement value = eval(e.getValue().getAsString(), asked != null && target == record ? within(asked, record) : target, user, null);
                if (value != null) {
                    target.add(path[path.length - 1], value);
                }
            }
        }
    }

    /**
     * A report's row: each figure in order (later ones may read earlier ones by name); "each
     * Controller by Key Condition..." lists a row per record of the controller that the
     * conditions hold for: the record with the report's other figures, their sums and counts kept
     * to the records whose Key is the row's.
     */
    private JsonObject report(JsonObject report, JsonObject row, JsonObject user) {
        for (Map.Entry<String, JsonElement> e : report.entrySet()) {
            String[] words = e.getValue().getAsString().trim().split("\\s+");
            if (words[0].equals("each") && words.length > 3 && words[2].equals("by")) {
                JsonArray list = new JsonArray();
                for (JsonObject r : store.records(words[1])) {
                    if (holds(Arrays.copyOfRange(words, 4, words.length), r, row, user, null)) {
                        String[] scope = {words[3], text(r, words[3])};
                        for (Map.Entry<String, JsonElement> f : report.entrySet()) {
                            JsonElement value = f.getValue().getAsString().trim().startsWith("each ") ? null
                                    : eval(f.getValue().getAsString(), r, user, scope);
                            if (value != null) {
                                r.add(f.getKey(), value);
                            }
                        }
                        list.add(r);
                    }
                }
                row.add(e.getKey(), list);
            } else {
                JsonElement value = eval(e.getValue().getAsString(), row, user, null);
                if (value != null) {
                    row.add(e.getKey(), value);
                }
            }
        }
        return row;
    }

    /**
     * A figure: "when Condition..." (true when all hold), or terms joined by + and -, each
     * "sum Controller.Path Condition...", "count Controller Condition...", "days Path" (days from
     * the date to today, overdue positive), "dated YearPath DatePath" (the date, moved into that
     * year), "user Path" (of the logged-in user), a number or a Path of the record ("Details.0.Code").
     * Conditions: "mine" (the record's creator is the logged-in user), "mine:Field" (he is one
     * of the user names in Field), "manager" (he is a manager, Rules.manager), "Path=Value" (also !=,
     * <, <=, >, >=; the value "today", "$Path" of the record the figure is for, or text). Null
     * when a term can't be had.
     */
    JsonElement eval(String expr, JsonObject record, JsonObject user, String[] scope) {
        String[] words = expr.trim().split("\\s+");
        if (words[0].equals("when")) {
            int then = Arrays.asList(words).indexOf("then");
            boolean held = holds(Arrays.copyOfRange(words, 1, then < 0 ? words.length : then), record, record, user, null);
            // "when Condition... then Text else Text": the text for the flag
            return then < 0 ? new JsonPrimitive(held) : new JsonPrimitive(held ? words[then + 1] : words[words.length - 1]);
        }
        List<JsonElement> terms = new ArrayList<>();
        List<Integer> signs = new ArrayList<>();
        for (int i = 0, sign = 1; i < words.length; ) {
            int end = i + 1;
            while (end < words.length && !words[end].equals("+") && !words[end].equals("-")) {
                end++;
            }
            terms.add(term(Arrays.copyOfRange(words, i, end), record, user, scope));
            signs.add(sign);
            sign = end < words.length && words[end].equals("-") ? -1 : 1;
            i = end + 1;
        }
        if (terms.contains(null)) {
            return null;
        }
        if (terms.size() == 1 && number(terms.get(0)) == null) {
            return terms.get(0);
        }
        double total = 0;
        for (int i = 0; i < terms.size(); i++) {
            Double n = number(terms.get(i));
            if (n == null) {
                return null;
            }
            total += signs.get(i) * n;
        }
        return total == Math.rint(total) ? new JsonPrimitive((long) total) : new JsonPrimitive(total);
    }

    private JsonElement term(String[] words, JsonObject record, JsonObject user, String[] scope) {
        String[] conditions = Arrays.copyOfRange(words, Math.min(words.length, 2), words.length);
        switch (words[0]) {
            case "sum": {
                String[] path = words[1].split("\\.", 2);
                double sum = 0;
                for (JsonObject r : store.records(path[0])) {
                    for (JsonElement[] held : values(r, path[1].split("\\."))) {
                        Double n = number(held[1]);
                        if (n != null && holds(conditions, within(r, held[0].getAsJsonObject()), record, user, scope)) {
                            sum += n;
                        }
                    }
                }
                return sum == Math.rint(sum) ? new JsonPrimitive((long) sum) : new JsonPrimitive(sum);
            }
            case "count": {
                long count = store.records(words[1]).stream().filter(r -> holds(conditions, r, record, user, scope)).count();
                return new JsonPrimitive(count);
            }
            case "rows": {
                // rows Controller [by Key] Condition...: copies of the records the conditions hold
                // for (newest first), the first of each Key value when "by" is given
                boolean by = words.length > 3 && words[2].equals("by");
                String[] held = by ? Arrays.copyOfRange(words, 4, words.length) : conditions;
                JsonArray rows = new JsonArray();
                List<String> keys = new ArrayList<>();
                for (JsonObject r : store.records(words[1])) {
                    String key = by ? String.valueOf(text(r, words[3])) : null;
                    if (holds(held, r, record, user, scope) && !(by && keys.contains(key))) {
                        keys.add(key);
                        rows.add(r);
                    }
                }
                return rows;
            }
            case "first": {
                // first Controller.Path Condition...: that path of the oldest record the conditions hold for
                List<JsonObject> all = store.records(words[1].split("\\.")[0]);
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (holds(conditions, all.get(i), record, user, scope)) {
                        return at(all.get(i), words[1].substring(words[1].indexOf('.') + 1).split("\\."));
                    }
                }
                return null;
            }
            case "fields": {
                // fields A B...: an object holding those fields of the record (figures worked out before)
                JsonObject fields = new JsonObject();
                for (int i = 1; i < words.length; i++) {
                    JsonElement value = RecordStore.field(record, words[i]);
                    if (value != null) {
                        fields.add(words[i], value.deepCopy());
                    }
                }
                return fields;
            }
            case "latest": {
                // latest Controller.Path Condition...: the greatest (latest) value of that path
                // among the records the conditions hold for (a certificate's latest review date)
                String[] path = words[1].split("\\.", 2);
                String found = null;
                for (JsonObject r : store.records(path[0])) {
                    String value = text(at(r, path[1].split("\\.")));
                    if (value != null && holds(conditions, r, record, user, scope) && (found == null || compare(value, found) > 0)) {
                        found = value;
                    }
                }
                return found == null ? null : new JsonPrimitive(found);
            }
            case "now":
                // the time of the read (a study session's start, which names it)
                return new JsonPrimitive(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            case "user":
                return at(user, words[1].split("\\."));
            case "dated": {
                // dated YearPath DatePath: the date when it lies in the year held at YearPath, else
                // today's month and day in that year (a cost record posted with its 年度 alone)
                String year = text(at(record, words[1].split("\\.")));
                JsonElement date = at(record, words[2].split("\\."));
                if (year == null || !year.trim().matches("\\d{4}")) {
                    return null;
                }
                return text(date) != null && text(date).startsWith(year.trim()) ? date
                        : new JsonPrimitive(LocalDate.now().withYear(Integer.parseInt(year.trim())).toString());
            }
            case "days": {
                String date = text(at(record, words[1].split("\\.")));
                LocalDate day = date(date);
                return day == null ? null : new JsonPrimitive(ChronoUnit.DAYS.between(day, LocalDate.now()));
            }
            default:
                return words[0].matches("-?\\d+(\\.\\d+)?") ? new JsonPrimitive(Double.parseDouble(words[0])) : at(record, words[0].split("\\."));
        }
    }

    /**
     * Whether each condition holds for the record, and its scope field (a report row's key and
     * value) has the scope's value; "$Path" values come from the figure's own record.
     */
    private boolean holds(String[] conditions, JsonObject r, JsonObject own, JsonObject user, String[] scope) {
        if (scope != null && !String.valueOf(scope[1]).equals(text(r, scope[0]))) {
            return false;
        }
        for (String c : conditions) {
            if (c.startsWith("mine:")) {
                // mine:Field: the logged-in user is one of the user names in the record's Field
                String names = text(r, c.substring(5));
                if (user == null || names == null || !Arrays.asList(names.split(",")).contains(text(user, "UserName"))) {
                    return false;
                }
                continue;
            }
            if (c.equals("manager")) {
                // manager: the logged-in user is one as the company life reads him (Rules.manager)
                if (!Rules.manager(user)) {
                    return false;
                }
                continue;
            }
            if (c.equals("mine")) {
                if (user == null || !String.valueOf(text(user, "UserName")).equals(text(r, "CreateUserName"))) {
                    return false;
                }
                continue;
            }
            Matcher m = CONDITION.matcher(c);
            if (!m.matches()) {
                // a bare Path: the record holds a (non-blank) value there
                if (c.matches("[\\w.]+") && text(at(r, c.split("\\."))) == null) {
                    return false;
                }
                continue;
            }
            String want = m.group(3);
            if (want.startsWith("$")) {
                want = text(at(own, want.substring(1).split("\\.")));
                if (want == null) {
                    return false;
                }
            } else if (want.equals("today")) {
                want = LocalDate.now().toString();
            } else if (want.equals("month") || want.equals("year")) {
                // the first day of this month or year
                want = (want.equals("month") ? LocalDate.now().withDayOfMonth(1) : LocalDate.now().withDayOfYear(1)).toString();
            } else if (want.matches("today\\+\\d+m")) {
                // today+Nm: the day N months ahead (a letting ending within three months)
                want = LocalDate.now().plusMonths(Long.parseLong(want.substring(6, want.length() - 1))).toString();
            }
            String have = text(at(r, m.group(1).split("\\.")));
            int cmp = compare(have, want);
            boolean ok;
            switch (m.group(2)) {
                case "=": ok = cmp == 0; break;
                case "!=": ok = cmp != 0; break;
                case "<": ok = have != null && cmp < 0; break;
                case "<=": ok = have != null && cmp <= 0; break;
                case ">": ok = have != null && cmp > 0; break;
                default: ok = have != null && cmp >= 0; break;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** A sub-row with the fields it lacks from its record, so that its conditions may read them; the record itself as it is. */
    private static JsonObject within(JsonObject record, JsonObject row) {
        if (row == record) {
            return row;
        }
        JsonObject merged = record.deepCopy();
        row.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        return merged;
    }

    /** Numbers by value, dates by day, else text; an absent value is unlike any. */
    private static int compare(String have, String want) {
        if (have == null) {
            return 1;
        }
        Double a = number(new JsonPrimitive(have));
        Double b = number(new JsonPrimitive(want));
        if (a != null && b != null) {
            return Double.compare(a, b);
        }
        LocalDate x = date(have);
        LocalDate y = date(want);
        return x != null && y != null ? x.compareTo(y) : have.compareTo(want);
    }

    /** The element at the path (fields any case, array indexes), null when absent. */
    private static JsonElement at(JsonElement e, String[] path) {
        for (String step : path) {
            if (e != null && e.isJsonObject()) {
                e = RecordStore.field(e.getAsJsonObject(), step);
            } else if (e != null && e.isJsonArray() && step.matches("\\d+") && Integer.parseInt(step) < e.getAsJsonArray().size()) {
                e = e.getAsJsonArray().get(Integer.parseInt(step));
            } else {
                return null;
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    /** The (holder, value) pairs at the path, arrays on the way taken row by row. */
    private static List<JsonElement[]> values(JsonObject r, String[] path) {
        List<JsonElement[]> found = new ArrayList<>();
        JsonElement v = RecordStore.field(r, path[0]);
        if (path.length == 1) {
            if (v != null && !v.isJsonNull()) {
                found.add(new JsonElement[]{r, v});
            }
        } else if (v != null && v.isJsonArray()) {
            for (JsonElement row : v.getAsJsonArray()) {
                if (row.isJsonObject()) {
                    found.addAll(values(row.getAsJsonObject(), Arrays.copyOfRange(path, 1, path.length)));
                }
            }
        } else if (v != null && v.isJsonObject()) {
            found.addAll(values(v.getAsJsonObject(), Arrays.copyOfRange(path, 1, path.length)));
        }
        return found;
    }

    private static LocalDate date(String text) {
        try {
            return text == null || text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10).replace('/', '-'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Double number(JsonElement e) {
        try {
            return e != null && e.isJsonPrimitive() ? Double.valueOf(e.getAsString().trim()) : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** The logged-in account's user record, null without one. */
    JsonObject user(String account) {
        return account == null ? null : store.findBy("UserUser", "AccountCode", account);
    }

    /** A posted value's texts: a comma-separated text split, blanks and non-texts left out. */
    private static List<String> values(JsonElement v) {
        List<String> values = new ArrayList<>();
        if (v != null && v.isJsonPrimitive()) {
            for (String s : v.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    values.add(s.trim());
                }
            }
        }
        return values;
    }

    private static String text(JsonObject r, String key) {
        return r == null ? null : text(RecordStore.field(r, key));
    }

    private static String text(JsonElement v) {
        return v != null && v.isJsonPrimitive() && !v.getAsString().trim().isEmpty() ? v.getAsString() : null;
    }
}
