/*
 * Part of the stand-in for the app's backend (not the real server): the in-memory record store.
 * Records are JSON objects kept per controller (the path segment after "api/"), seeded from
 * seed.json at start.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Records by controller, the shapes table (the shape a Controller/Action is read in, where its
 * name doesn't decide it), plus the fixed answers the seed gives for actions that read a setting
 * rather than records. Every method is synchronized: the server answers on several threads.
 */
public class RecordStore {

    private final Map<String, List<JsonObject>> records = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, JsonElement> answers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> shapes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, JsonObject> news = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> kinds = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> codes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** The derivation tables (names, numbers, figures, reports): table -> key -> entries. */
    private final Map<String, Map<String, JsonObject>> tables = new TreeMap<>();
    /** The rule tables (seed "modes", "groups", "overlays", "states"), read by Rules. */
    private final Map<String, JsonObject> rules = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private long nextId = 1;

    /**
     * Reads {"records": {Controller: [..]}, "shapes": {"Controller/Action": "record"|"page"|"list"},
     * "answers": {"Controller/Action": data}, "news": {Controller: fields a new record starts with},
     * "kinds": {"Controller/Action": the kind of record it works on}, "codes": {Controller: code field}}.
     */
    public static RecordStore load(Path seed) throws IOException {
        RecordStore store = new RecordStore();
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        JsonObject root = new JsonParser().parse(text).getAsJsonObject();
        if (root.has("records")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("records").entrySet()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    store.list(e.getKey()).add(r.getAsJsonObject());
                    store.seeId(idOf(r.getAsJsonObject()));
                }
            }
        }
        if (root.has("shapes")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("shapes").entrySet()) {
                String shape = e.getValue().getAsString();
                if (!shape.matches("record|page|list|both")) {
                    throw new IllegalArgumentException("shapes: " + e.getKey() + " is not record, page, list or both");
                }
                store.shapes.put(e.getKey(), shape);
            }
        }
        if (root.has("news")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("news").entrySet()) {
                store.news.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        for (String table : new String[]{"kinds", "codes"}) {
            if (root.has(table)) {
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject(table).entrySet()) {
                    (table.equals("kinds") ? store.kinds : store.codes).put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        for (String table : new String[]{"names", "numbers", "figures", "reports"}) {
            Map<String, JsonObject> entries = store.tables.computeIfAbsent(table, k -> new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
            if (root.has(table)) {
                root.getAsJsonObject(table).entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsJsonObject()));
            }
        }
        for (String table : Rules.TABLES) {
            if (root.has(table)) {
                store.rules.put(table, root.getAsJsonObject(table));
            }
        }
        if (root.has("answers")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("answers").entrySet()) {
                store.answers.put(e.getKey(), e.getValue());
            }
        }
        return store;
    }

    /** The fields a new record of the controller starts with (e.g. its option lists), a copy. */
    public synchronized JsonObject newRecord(String controller) {
        JsonObject fields = news.get(controller);
        return fields == null ? new JsonObject() : fields.deepCopy();
    }

    /** The names of the controllers that hold records. */
    public synchronized List<String> controllers() {
        return new ArrayList<>(records.keySet());
    }

    /** Copies of the controller's records, newest first. */
    public synchronized List<JsonObject> records(String controller) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject r : list(controller)) {
            copy.add(r.deepCopy());
        }
        return copy;
    }

    /** The records whose text values contain the keywords (all of them when keywords is blank). */
    public synchronized List<JsonObject> find(String controller, String keywords) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : list(controller)) {
            if (keywords == null || keywords.trim().isEmpty() || contains(r, keywords.trim())) {
                found.add(r.deepCopy());
            }
        }
        return found;
    }

    public synchronized JsonObject get(String controller, String id) {
        JsonObject r = byId(controller, id);
        return r == null ? null : r.deepCopy();
    }

    /** The first record whose field named key (any case) equals value. */
    public synchronized JsonObject findBy(String controller, String key, String value) {
        for (JsonObject r : list(controller)) {
            JsonElement v = field(r, key);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                return r.deepCopy();
            }
        }
        return null;
    }

    /** The first record of any controller whose field named key (any case) equals value. */
    public synchronized JsonObject findAny(String key, String value) {
        for (String controller : records.keySet()) {
            JsonObject found = findBy(controller, key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Stores the fields under the names given (a field a stored record has in another case keeps
     * the record's name): an ID that names a stored record updates it, any other record is added
     * in front with the posted ID or, when none is posted (blank or 0), a new numeric one; a new
     * record without its controller's code (seed "codes") gets one made from its ID (RPCode: RP12).
     */
    public synchronized JsonObject save(String controller, JsonObject fields) {
        String id = idOf(fields);
        JsonObject stored = id == null ? null : byId(controller, id);
        boolean added = stored == null;
        if (added) {
            stored = new JsonObject();
            if (id == null) {
                stored.addProperty("ID", nextId++);
            } else {
                seeId(id);
            }
            list(controller).add(0, stored);
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equalsIgnoreCase("ID") || (added && id != null)) {
                JsonElement value = e.getValue();
                rowsKept(field(stored, e.getKey()), value);
                stored.add(nameIn(stored, e.getKey()), value);
            }
        }
        String code = codes.get(controller);
        JsonElement given = code == null ? null : field(stored, code);
        if (added && code != null && (given == null || !given.isJsonPrimitive() || given.getAsString().trim().isEmpty())) {
            stored.addProperty(nameIn(stored, code), code.replaceAll("(?i)code$", "") + idOf(stored));
        }
        return stored.deepCopy();
    }

    /**
     * Posted sub-rows with an ID update the stored rows with that ID: each takes the fields of the
     * stored row that it doesn't post (a rule row's photo keeps its text). Rows not posted go.
     */
    private static void rowsKept(JsonElement stored, JsonElement posted) {
        if (stored == null || !stored.isJsonArray() || !posted.isJsonArray()) {
            return;
        }
        for (JsonElement row : posted.getAsJsonArray()) {
            String rowId = row.isJsonObject() ? idOf(row.getAsJsonObject()) : null;
            for (JsonElement old : stored.getAsJsonArray()) {
                if (rowId != null && old.isJsonObject() && rowId.equals(idOf(old.getAsJsonObject()))) {
                    for (Map.Entry<String, JsonElement> f : old.getAsJsonObject().entrySet()) {
                        if (field(row.getAsJsonObject(), f.getKey()) == null) {
                            row.getAsJsonObject().add(f.getKey(), f.getValue());
                        }
                    }
                    break;
                }
            }
        }
    }

    /** The entries of a derivation table (names, numbers, figures, reports) for a key, a copy; empty when none. */
    public synchronized JsonObject table(String table, String key) {
        JsonObject entries = tables.get(table).get(key);
        return entries == null ? new JsonObject() : entries.deepCopy();
    }

    /** A copy of a rule table (seed "modes", "groups", "overlays", "states"); empty when the seed has none. */
    public synchronized JsonObject rules(String table) {
        JsonObject t = rules.get(table);
        return t == null ? new JsonObject() : t.deepCopy();
    }

    /** The kind of record "Controller/Action" works on (seed "kinds"), or null for the controller's own. */
    public synchronized String kind(String controller, String action) {
        return kinds.get(controller + "/" + action);
    }

    /** The field the controller's records are looked up by code with (seed "codes"), or null. */
    public synchronized String codeField(String controller) {
        return codes.get(controller);
    }

    public synchronized boolean delete(String controller, String id) {
        JsonObject r = byId(controller, id);
        return r != null && list(controller).remove(r);
    }

    /** The shape the seed's table gives "Controller/Action" (record, page, list), or null. */
    public synchronized String shape(String controller, String action) {
        return shapes.get(controller + "/" + action);
    }

    /** The seed's fixed data for "Controller/Action", or null when it gives none. */
    public synchronized JsonElement answer(String controller, String action) {
        JsonElement a = answers.get(controller + "/" + action);
        return a == null ? null : a.deepCopy();
    }

    /** A new numeric ID (numbers read into both String and int ID fields on the app side). */
    public synchronized long newId() {
        return nextId++;
    }

    /** The record's ID as text, or null when it has none (blank or 0 count as none). */
    public static String idOf(JsonObject r) {
        JsonElement v = field(r, "ID");
        if (v == null || !v.isJsonPrimitive()) {
            return null;
        }
        String id = v.getAsString().trim();
        return id.isEmpty() || id.equals("0") ? null : id;
    }

    static JsonElement field(JsonObject r, String key) {
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The record's own name for a field of any case, else the name given. */
    private static String nameIn(JsonObject r, String key) {
        for (String name : r.keySet()) {
            if (name.equalsIgnoreCase(key)) {
                return name;
            }
        }
        return key;
    }

    private List<JsonObject> list(String controller) {
        return records.computeIfAbsent(controller, this::options);
    }

    /**
     * A kind "Controller/List" (seed "kinds": a type's 作业等级, OperationDangerous/OperationLevels)
     * is that news option list of the controller: its rows are the kind's records. Any other name
     * starts with none.
     */
    private List<JsonObject> options(String kind) {
        List<JsonObject> rows = new ArrayList<>();
        String[] of = kind.split("/", 2);
        JsonElement list = of.length < 2 || !news.containsKey(of[0]) ? null : field(news.get(of[0]), of[1]);
        for (JsonElement r : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            if (r.isJsonObject()) {
                rows.add(r.getAsJsonObject().deepCopy());
            }
        }
        return rows;
    }

    private JsonObject byId(String controller, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject r : list(controller)) {
            if (id.equals(idOf(r))) {
                return r;
            }
        }
        return null;
    }

    /** Keeps new numeric IDs above every numeric ID already stored. */
    private void seeId(String id) {
        if (id != null && id.matches("\\d{1,18}")) {
            nextId = Math.max(nextId, Long.parseLong(id) + 1);
        }
    }

    private static boolean contains(JsonElement e, String keywords) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (contains(f.getValue(), keywords)) {
                    return true;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                if (contains(item, keywords)) {
                    return true;
                }
            }
        } else if (e instanceof JsonPrimitive) {
            return e.getAsString().toLowerCase(Locale.ROOT).contains(keywords.toLowerCase(Locale.ROOT));
        }
        return false;
    }
}
