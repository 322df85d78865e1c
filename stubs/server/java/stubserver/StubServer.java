/*
 * A stand-in for the app's backend, NOT the real server (the maker's server can't be had).
 * It listens on 127.0.0.1 only, keeps records in memory (RecordStore, seeded from seed.json) and
 * answers by the app's URL convention, [api/]Controller/Action[/{id}], in the envelope that
 * com.dalrerio.library.networks.JsonCallback reads: {success, errorType, errorText, data}.
 * See stubs/server/README.md.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Usage from tests: {@code StubServer server = StubServer.start(0); server.url(); ...
 * server.records("Controller"); server.stop();}. From the shell: stubs/server/start.sh [port].
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8765;
    /** Name of the session cookie set by a successful login. */
    public static final String SESSION_COOKIE = "StubSession";
    /** Rows per page for the page actions; the page parameter counts from 0. */
    public static final int PAGE_SIZE = 10;
    /** Uploaded files are fetched back under this first path segment: Files/{ID}/{name}. */
    private static final String FILES = "Files";
    /** Field names of com.dalrerio.library.entities.PageBean. */
    private static final String PAGE_ROWS = "Data";
    private static final String PAGE_TOTAL = "TotalCount";
    /** The shapes a read answers in, as seed.json's "shapes" table names them. */
    static final String RECORD = "record";
    static final String PAGE = "page";
    static final String LIST = "list";
    /** The record itself, also holding itself as a one-row page: read by one caller as each. */
    static final String BOTH = "both";
    private static final String NOT_FOUND = "记录不存在或已删除";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final RecordStore store;
    private final Derived derived;
    private final Rules rules;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Path uploadDir;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private boolean verbose;

    private StubServer(RecordStore store, int port, Path seeded) throws IOException {
        this.store = store;
        this.derived = new Derived(store);
        derived.seeded();
        this.rules = new Rules(store);
        this.uploadDir = Files.createTempDirectory("stubserver-uploads");
        // The seed's files (files/{ID}/{name} beside seed.json, a 风险告知卡's images) are served as uploads are.
        try (Stream<Path> files = Files.isDirectory(seeded) ? Files.walk(seeded) : Stream.empty()) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path to = uploadDir.resolve(seeded.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seeded from stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(RecordStore.load(seed), port, seed.toAbsolutePath().resolveSibling("files"));
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8765/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Copies of the records stored for a controller (e.g. "UserUser"), newest first. */
    public List<JsonObject> records(String controller) {
        return store.records(controller);
    }

    /** Stores a record for a controller as a posted save would (tests use it to set up data). */
    public JsonObject save(String controller, JsonObject fields) {
        return derived.save(controller, fields, null);
    }

    /** Removes a record a test stored, so that other tests' reads don't meet it. */
    public boolean delete(String controller, String id) {
        return store.delete(controller, id);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (Stream<Path> files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
            // leftovers stay in the temp dir
        }
    }

    /** Port from the first argument or -Dstub.port (default 8765); runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "" + DEFAULT_PORT));
        StubServer server = start(port);
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub server (stand-in backend) listening on " + server.url());
    }

    /** -Dstub.seed, else stubs/server/seed.json in the working directory or a parent of it. */
    static Path defaultSeed() {
        String set = System.getProperty("stub.seed");
        if (set != null) {
            return Paths.get(set);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/server/seed.json");
            if (Files.exists(seed)) {
                return seed;
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found; set -Dstub.seed");
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        int status;
        try {
            status = route(ex);
        } catch (Exception e) {
            e.printStackTrace();
            status = send(ex, 500, envelope(false, 1, "服务器内部错误: " + e, null));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
    }

    private int route(HttpExchange ex) throws IOException {
        List<String> segs = new ArrayList<>();
        for (String s : ex.getRequestURI().getPath().split("/")) {
            if (!s.isEmpty()) {
                segs.add(s);
            }
        }
        if (!segs.isEmpty() && segs.get(0).equalsIgnoreCase("api")) {
            segs.remove(0);
        }
        if (segs.size() == 3 && segs.get(0).equalsIgnoreCase(FILES)) {
            return sendFile(ex, segs.get(1), segs.get(2));
        }
        if (segs.size() < 2 || segs.size() > 3) {
            return send(ex, 404, envelope(false, 1, "未找到: " + ex.getRequestURI().getPath(), null));
        }
        String controller = segs.get(0);
        String action = segs.get(1);
        Request req = readRequest(ex);
        req.screen = "Android".equals(ex.getRequestHeaders().getFirst("User-Agent"));
        if (segs.size() == 3 && !segs.get(2).equals("{id}")) {
            req.pathId = segs.get(2);
        }
        if (controller.equalsIgnoreCase("Public") && action.equalsIgnoreCase("LoginVerify")) {
            return login(ex, req);
        }
        if (controller.equalsIgnoreCase("Public") && action.equalsIgnoreCase("SendSms")) {
            // the text message the phone gets: a new code for the mobile, kept as an Sms record
            JsonObject sms = new JsonObject();
            sms.addProperty("Mobile", req.param("mobile"));
            sms.addProperty("VerifyCode", String.valueOf(1000 + new Random().nextInt(9000)));
            store.save("Sms", sms);
            return send(ex, 200, ok(null));
        }
        if (req.param("verifyCode") != null && !sentCode(req)) {
            return send(ex, 200, envelope(false, 1, "验证码错误", null));
        }
        if (controller.equalsIgnoreCase("Public") && action.matches("(?i)Register|MobileVerify")) {
            return register(ex, action, req);
        }
        req.account = sessionAccount(ex, req);
        boolean lower = controller.equalsIgnoreCase("Public") && action.equalsIgnoreCase("EnterInLower");
        if ((!controller.equalsIgnoreCase("Public") || lower) && req.account == null) {
            return send(ex, 200, envelope(false, 3, "登录已失效，请重新登录", null));
        }
        if (lower) {
            return enterInLower(ex, req);
        }
        req.params.remove("token");
        if (!req.files.isEmpty()) {
            // an upload on another kind of record (seed "kinds": a risk position's images) keeps its files there
            String kind = store.kind(controller, action);
            rules.state(controller + "/" + action, req.params);
            return upload(ex, kind != null ? kind : controller, action, req);
        }
        if (Rules.isPage(action)) {
            return sendPage(ex, controller, req);
        }
        return send(ex, 200, derived.answer(controller, action, req.params, req.account, () -> act(controller, action, req)));
    }

    /**
     * The convention: what an action does follows from its name; the shape of a read (record,
     * one-row page, list) follows from its name too, unless seed.json's "shapes" table names it
     * for that Controller/Action.
     */
    private JsonObject act(String controller, String action, Request req) {
        req.path = controller + "/" + action;
        JsonElement renamed = rules.rule("renames", req.path, req.params);
        if (renamed != null) {
            // seed "renames": a parameter the action sends under one name is the field of another
            // (a safety part's file: the posted ID is its part's, EquSafeFileID)
            for (Map.Entry<String, JsonElement> e : renamed.getAsJsonObject().entrySet()) {
                for (String name : new ArrayList<>(req.params.keySet())) {
                    if (name.equalsIgnoreCase(e.getKey())) {
                        req.params.add(e.getValue().getAsString(), req.params.remove(name));
                    }
                }
            }
        }
        rules.state(req.path, req.params);
        rules.merge(req.path, req.params, req.id() == null ? null : store.get(controller, req.id()));
        JsonElement group = rules.rule("groups", req.path, req.params);
        if (group != null) {
            return ok(page(rules.grouped(group.getAsJsonObject(), derived.user(req.account), req.params), req));
        }
        JsonElement range = rules.rule("ranges", req.path, req.params);
        if (range != null) {
            return ok(range.isJsonObject() ? rules.range(range.getAsJsonObject(), req.param("code")) : rules.range(range.getAsString(), req.param("code")));
        }
        String a = action.toLowerCase(Locale.ROOT);
        String shape = store.shape(controller, action);
        String kind = store.kind(controller, action);
        String held = store.kind(controller, action + "?dataType=" + req.param("dataType"));
        if (held != null) {
            // Rows the record named by id holds in the field the kinds table gives for this
            // dataType (a bulletin's distribution rows, DistributeTrack), as a page.
            JsonObject found = req.id() == null ? null : store.get(controller, req.id());
            List<JsonObject> rows = new ArrayList<>();
            if (found != null && found.get(held) instanceof JsonArray) {
                found.getAsJsonArray(held).forEach(r -> rows.add(r.getAsJsonObject()));
            }
            return ok(page(rows, req));
        }
        JsonElement subrow = rules.rule("subrows", req.path, req.params);
        if (subrow != null) {
            // A read or an action on rows of a record's array (an accident report's measures,
            // RMBrowse?code=, ConfirmCorrective with ID and SEQ: Rules.subrow).
            JsonObject found = rules.subrow(controller, subrow.getAsJsonObject(), req.id(), req.params,
                    derived.user(req.account));
            return found == null ? envelope(false, 1, NOT_FOUND, null) : ok(shaped(found, or(shape, RECORD)));
        }
        if (kind != null) {
            // An action on another kind of record (a task's templates, an equipment's checks)
            // works on that kind's records, a list of them kept to the parent the request names.
            controller = kind;
            req.kind = true;
        }
        // An action the names don't make a save that stores what it posts (seed "saves": a
        // signature, a sign-in, a task's added verify users), as records of the kind it names.
        JsonElement saves = rules.rule("saves", req.path, req.params);
        if (saves != null) {
            controller = saves.getAsString();
        }
        JsonElement own = rules.rule("owns", req.path, req.params);
        if (own != null && req.id() != null && req.account != null) {
            // seed "owns" (Rules.owned): the id names what the logged-in user's own record is of
            // (his paper of an exam, his 收藏 or study time of a resource); the posted fields go into it
            JsonObject fields = rules.owned(controller, own.getAsString(), req.id(), derived.user(req.account), posted(req));
            if (a.startsWith("get")) {
                // a read (ExExam/GetExamResult with the exam's id) reads his record, as named by its id
                req.pathId = String.valueOf(RecordStore.idOf(fields));
            } else {
                rules.timer(controller, req.path, fields, req.id());
                return ok(derived.save(controller, fields, req.account));
            }
        }
        if (a.startsWith("get") && a.contains("history") && !a.contains("page")) {
            // 审批's history: a step's id names its record's steps, answered oldest first (Rules.history)
            rules.history(controller, req.params);
            List<JsonObject> steps = filtered(controller, action, req);
            Rules.oldestFirst(steps);
            return ok(array(steps));
        }
        if (a.startsWith("exists")) {
            // Exists... (ExistsUnSubmitTemplateDanger): whether the records a list read would
            // answer (kept to the parent and the mode the request names) are there, as true/false.
            return ok(new JsonPrimitive(!filtered(controller, action, req).isEmpty()));
        }
        if (a.startsWith("clear")) {
            // Clear... (重置, ClearTemporaryDanger with ctCode, tCode): removes the records holding
            // each of the request's code parameters that are in the mode it names (kept, not
            // submitted), and sets the parents table's fields on their parent (the task's template).
            int codes = Rules.parents(req.params, req.params);
            for (JsonObject r : store.find(controller, null)) {
                if (codes > 0 && Rules.parents(r, req.params) == codes && rules.inMode(req.path, req.params, req.account, r)) {
                    store.delete(controller, RecordStore.idOf(r));
                }
            }
            JsonArray named = new JsonArray();
            named.add(req.params);
            rules.parents(req.path, req.params, named);
            return ok(null);
        }
        if (a.startsWith("get") && a.endsWith("keyvalue")) {
            // Get...KeyValue (ParamOption/GetOptionKeyValue with key): a setting, the Value of the
            // record holding the posted key as its Key, of those the modes table keeps for the
            // request (a company's setting, by its CompanyCode, is its users'); null when it isn't set.
            JsonObject setting = null;
            for (JsonObject r : req.param("key") == null ? new ArrayList<JsonObject>() : store.find(controller, null)) {
                if (setting == null && req.param("key").equals(text(r, "Key")) && rules.inMode(req.path, req.params, req.account, r)) {
                    setting = r;
                }
            }
            return ok(setting == null ? null : RecordStore.field(setting, "Value"));
        }
        if (a.equals("qrcodegetcompany") || a.equals("bindcompany")) {
            return company(a, req);
        }
        if (a.startsWith("get") && a.endsWith("result")) {
            JsonObject found = req.id() == null ? null : store.get(controller, req.id());
            return found == null ? envelope(false, 1, NOT_FOUND, null) : ok(graded(shown(found)));
        }
        if (a.startsWith("get") && a.contains("page")) {
            return read(controller, action, req, true, or(shape, PAGE));
        }
        if (a.matches("\\w*init\\w*entity") || a.startsWith("initnew")
                || a.startsWith("get") && a.endsWith("entity") && !a.contains("detail")) {
            // Init with an id loads the record to edit; without one it gives a new record holding
            // the posted fields.
            String id = req.id();
            JsonObject found = id == null ? null : store.get(controller, id);
            return ok(shaped(found != null ? shown(withNews(controller, found, req)) : newRecord(controller, req), or(shape, PAGE)));
        }
        if (a.startsWith("get") && (a.endsWith("data") || a.endsWith("list"))) {
            return read(controller, action, req, true, or(shape, LIST));
        }
        if (a.startsWith("get") && a.endsWith("info")) {
            return read(controller, action, req, false, or(shape, RECORD));
        }
        if (a.startsWith("get") && a.contains("detail") && shape == null && !req.screen) {
            // A read not from the app's screens (HttpUtils.getSync, which sends no User-Agent:
            // the sync service's DangerCheckTaskJG/GetDetail) takes the one record itself.
            return read(controller, action, req, false, RECORD);
        }
        if (a.startsWith("get") && a.contains("detail") || a.startsWith("find")) {
            return read(controller, action, req, false, or(shape, PAGE));
        }
        if (a.startsWith("get") && !(req.kind && a.endsWith("post"))) {
            // The name says nothing more: the records as a list, unless the table says the
            // action reads the one record the request names. (Get...Post on another kind of
            // record posts one: ProjectContract/GetPost, a contract's payment-back.)
            return read(controller, action, req, shape == null || shape.equals(LIST), or(shape, LIST));
        }
        JsonElement make = rules.rule("makes", req.path, req.params);
        if (make != null) {
            // seed "makes" (Rules.made): the action makes a record of another kind from the one its
            // id names (a 风险告知卡's check template), which stays as it is, and answers it
            JsonObject made = rules.made(make.getAsJsonObject(), req.id() == null ? null : store.get(controller, req.id()),
                    (k, fields) -> derived.save(k, fields, req.account));
            return made == null ? envelope(false, 1, NOT_FOUND, null) : ok(shown(made));
        }
        // (Delete…Post, a bulletin's or a report's DeletePost, is a delete: the delete branch below.)
        if (saves != null || !a.startsWith("delete") && startsOrEnds(a, "add", "edit", "save", "submit", "create", "post", "generate")) {
            if (req.kind && a.startsWith("save")) {
                // Save... on another kind of record (a task's scene photos, SavePhotos) saves the
                // whole list of the parent the other fields name (ctCode, type): the rows posted
                // without a name ([0].Url; none for an empty list) replace its rows, in order.
                JsonElement list = req.params.remove("");
                for (JsonObject old : store.find(controller, null)) {
                    if (matches(old, req) > 0) {
                        store.delete(controller, RecordStore.idOf(old));
                    }
                }
                JsonArray rows = list == null ? new JsonArray() : list.getAsJsonArray();
                JsonArray saved = new JsonArray();
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JsonObject row = posted(req).deepCopy();
                    rows.get(i).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                    saved.add(store.save(controller, row));
                }
                return ok(saved);
            }
            if (req.rows != null) {
                // A posted JSON array (SaveCheckTaskTemplateDetails...): each element is a record,
                // with the states table's fields (提交: Status 20); a row without an ID that the
                // keys table's entry for the action finds stored (the task template's item) updates it.
                JsonElement state = rules.rule("states", req.path, req.params);
                JsonArray saved = new JsonArray();
                for (JsonElement row : req.rows) {
                    JsonObject one = row.getAsJsonObject();
                    if (state != null) {
                        state.getAsJsonObject().entrySet().forEach(e -> one.add(e.getKey(), e.getValue()));
                    }
                    rules.keyed(controller, req.path, req.params, one);
                    saved.add(rules.life(controller, req.path, req.params, derived.save(controller, one, req.account), req.account));
                }
                rules.parents(req.path, req.params, req.rows);
                return ok(saved);
            }
            JsonElement batch = rules.rule("batches", req.path, req.params);
            JsonElement rows = batch == null ? null : batch.isJsonObject() ? rules.split(batch.getAsJsonObject(), req.params)
                    : RecordStore.field(req.params, batch.getAsString());
            if (rows != null && rows.isJsonArray() && rows.getAsJsonArray().size() > 0) {
                // A batch add (seed "batches": a letter for each picked person, Details[i]; a
                // task's verify users, userNames comma-separated): one record per posted row,
                // with the shared fields; a row the keys table finds stored updates it.
                if (!batch.isJsonObject()) {
                    req.params.remove(batch.getAsString());
                }
                JsonArray saved = new JsonArray();
                for (JsonElement row : rows.getAsJsonArray()) {
                    JsonObject one = posted(req).deepCopy();
                    row.getAsJsonObject().entrySet().forEach(e -> one.add(e.getKey(), e.getValue()));
                    rules.keyed(controller, one);
                    saved.add(derived.save(controller, one, req.account));
                }
                return ok(saved);
            }
            rules.keyed(controller, req.params);
            rules.append(controller, req.path, req.params);
            JsonObject saved = derived.save(controller, posted(req), req.account);
            if (a.startsWith("generate") && RecordStore.field(saved, "Attachs") == null) {
                // A generated report (GenerateReport) has its file at Files/{ID}/report.pdf, made
                // from the record when it is fetched (sendFile, PdfFile).
                JsonObject file = new JsonObject();
                file.add("ID", RecordStore.field(saved, "ID"));
                file.addProperty("Attachs", FILES + "/" + RecordStore.idOf(saved) + "/report.pdf");
                saved = store.save(controller, file);
            }
            return ok(moved(controller, req, req.params, saved));
        }
        if (a.startsWith("delete") || a.startsWith("remove")) {
            // On another kind without its own id, the record the keys table finds by the posted
            // values (RemoveVerifyUser: the task's verify user by taskID and userName); else by
            // id, else by a code (a folder's DCode, DeleteCompanyDir with code)
            JsonObject owned = req.id() == null && req.kind ? rules.keyedRecord(controller, req.path, req.params) : null;
            String code = req.id() == null && owned == null ? req.param("code") : null;
            JsonObject coded = code == null ? null : findBy(controller, new String[]{"code", code}, "Code");
            String id = owned != null ? RecordStore.idOf(owned) : coded != null ? RecordStore.idOf(coded) : req.id();
            if (id == null || !store.delete(controller, id)) {
                return envelope(false, 1, NOT_FOUND, null);
            }
            return ok(null);
        }
        if (shape != null) {
            return read(controller, action, req, shape.equals(LIST), shape);
        }
        // Any other action on a stored record the request names by id (Confirm..., Back...,
        // ChangeStatus, ...), else Change... and ...Init... on the logged-in account's record
        // (ChangeEmail, InitPassoword): its posted fields are stored into the record (NewPassword
        // as its Password, no change needed any more; the old and repeated one not kept), which
        // is answered. A record the keys table's fields name (a folder by its DCode,
        // UpdateCompanyDir) is named as by its id.
        rules.keyed(controller, req.params);
        String id = req.id();
        JsonObject target = id != null ? store.get(controller, id) : req.account == null || !a.matches("change\\w*|\\w*init\\w*")
                ? null : store.findBy(controller, "AccountCode", req.account);
        if (target == null && req.kind) {
            // on another kind, an id of the parent's (AppointVerifyUser's task ID): the kind's
            // record that the keys table finds by the posted values (the task's verify user)
            target = rules.keyedRecord(controller, req.path, req.params);
        }
        String[] code = target != null || rules.rule("states", req.path, req.params) == null ? null : keyParam(req, "Code");
        if (code != null) {
            // an action the states table names, on the record its code names (收藏, DangerLawGist/Collect with lgCode)
            target = findBy(controller, code, "Code");
        }
        if (target != null) {
            JsonObject fields = posted(req);
            fields.add("ID", RecordStore.field(target, "ID"));
            rules.audit(controller, action, fields, target, derived.user(req.account));
            JsonElement password = fields.remove("NewPassword");
            fields.remove("OldPassword");
            fields.remove("ConfirmPassword");
            if (password != null) {
                fields.add("Password", password);
                fields.addProperty("NeedChangePassword", false);
            }
            return ok(shown(moved(controller, req, fields, store.save(controller, fields))));
        }
        if (id != null) {
            // an action on a record the id names that isn't stored: as a read of it
            return envelope(false, 1, NOT_FOUND, null);
        }
        return ok(store.answer(controller, action));
    }

    /**
     * A record a save or an action stored, moved on as its tables say: a company hidden danger's
     * life (Rules.life, by the fields posted), an approval it is submitted into (Rules.submitted),
     * the task a published plan makes (Rules.planned) and its next step (Rules.step); answers it as stored then.
     */
    private JsonObject moved(String controller, Request req, JsonObject posted, JsonObject saved) {
        saved = rules.life(controller, req.path, posted, saved, req.account);
        rules.submitted(req.path, req.params, saved);
        rules.planned(controller, saved, (kind, fields) -> derived.save(kind, fields, req.account));
        return rules.step(req.path, req.params, saved, derived.user(req.account));
    }

    /**
     * A read: for many, the (keyword- and By-key-filtered) records as a page or a list; otherwise
     * (or when the shape is a record) the one record the request names, in the shape given;
     * "记录不存在" when there is none.
     */
    private JsonObject read(String controller, String action, Request req, boolean many, String shape) {
        if (many && !shape.equals(RECORD)) {
            List<JsonObject> rows = overlaid(filtered(controller, action, req), req);
            rules.order(req.path, req.params, rows);
            rows.forEach(r -> withNews(controller, r, req));
            return ok(shape.equals(PAGE) ? page(rows, req) : array(rows));
        }
        JsonObject found = selected(controller, action, req);
        if (found == null) {
            return envelope(false, 1, NOT_FOUND, null);
        }
        return ok(shaped(shown(withNews(controller, found, req)), shape));
    }

    /**
     * The record a single read names: by the key its name gives after "By" (GetDetailByCode ->
     * a code/...Code parameter), else by id (path or id/ID), else by a code/...Code parameter,
     * else the record of the logged-in account ("my info", e.g. UserUser/GetMyInfo).
     */
    private JsonObject selected(String controller, String action, Request req) {
        String key = byKey(action);
        String[] by = key == null ? null : keyParam(req, key);
        if (by != null) {
            return findBy(controller, by, key);
        }
        if (req.id() != null) {
            return store.get(controller, req.id());
        }
        for (JsonObject r : store.find(controller, null)) {
            // the record holding two or more of the posted values, and no other under their
            // names (a shop-close check by its order and item)
            if (matches(r, req) > 1) {
                return r;
            }
        }
        String[] code = keyParam(req, "Code");
        if (code != null) {
            return findBy(controller, code, "Code");
        }
        JsonObject mine = req.account != null ? store.findBy(controller, "AccountCode", req.account) : null;
        if (mine == null) {
            // else the record holding the posted values under their names (GetVersion's versionType)
            for (JsonObject r : store.find(controller, null)) {
                if (matches(r, req) > 0) {
                    return r;
                }
            }
        }
        return mine;
    }

    /**
     * The record whose field named like the parameter, or else named key, equals its value; a
     * code also names the record holding it in its controller's code field (seed "codes").
     */
    private JsonObject findBy(String controller, String[] param, String key) {
        JsonObject found = store.findBy(controller, param[0], param[1]);
        if (found == null && !param[0].equalsIgnoreCase(key)) {
            found = store.findBy(controller, key, param[1]);
        }
        String field = store.codeField(controller);
        return found != null || field == null || !key.equals("Code") ? found : store.findBy(controller, field, param[1]);
    }

    /**
     * How many posted values the record holds under their names; -1 when it holds another value
     * under one. A blank or "null" parameter (a template's items read without a company) is none.
     */
    private static int matches(JsonObject r, Request req) {
        int held = 0;
        for (String name : req.params.keySet()) {
            String value = text(r, name);
            if (value != null && req.param(name) != null && !req.param(name).equals("null")) {
                if (!value.equals(req.param(name))) {
                    return -1;
                }
                held++;
            }
        }
        return held;
    }

    /**
     * The records a list or page answers: filtered by keywords (or the search pop-up's Keywords
     * condition), by the key after "By" and, for another kind of record, by the parent's key.
     */
    private List<JsonObject> filtered(String controller, String action, Request req) {
        List<JsonObject> rows = store.find(controller, keywords(req));
        if (req.kind) {
            rows.removeIf(r -> matches(r, req) < 0);
        }
        List<String[]> conditions = rules.conditions(controller, req.path, req.params);
        if (rules.rule("modes", req.path, req.params) != null || !conditions.isEmpty()) {
            // a mode or condition reads the records' figures as the read works them out (a place's sub-letting)
            rows.forEach(r -> derived.figured(controller, r, req.account));
        }
        if (!conditions.isEmpty()) {
            // and a condition the read's own figures (a shop-close place's HasChecked)
            rows.forEach(r -> derived.figured(controller, req.path, r, req.params, req.account));
        }
        rows.removeIf(r -> Rules.parents(r, req.params) < 0 || !rules.inMode(req.path, req.params, req.account, r));
        rows.removeIf(r -> !Rules.plain(r, req.params) || !Rules.meets(r, conditions));
        String key = byKey(action);
        String[] by = key == null ? null : keyParam(req, key);
        if (by != null) {
            rows.removeIf(r -> !(by[1].equals(text(r, by[0])) || by[1].equals(text(r, key)) || inRows(r, key, by[1])));
        }
        // a company user's lists hold his company's records; a chooser's userKind its users of that kind
        JsonObject user = derived.user(req.account);
        rows.removeIf(r -> rules.otherCompany(controller, r, user, req.params) || !Rules.ofKind(r, req.params));
        return rows;
    }

    /** Whether a row of one of the record's arrays holds the value under key (a letting's places, Details3, by PlaceNo). */
    private static boolean inRows(JsonObject r, String key, String value) {
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    if (row.isJsonObject() && value.equals(text(row.getAsJsonObject(), key))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** keywords, else the value of the "Keywords" entry of conditions ([{"Name", "Value"...}]). */
    private static String keywords(Request req) {
        String conditions = req.param("conditions");
        if (req.param("keywords") == null && conditions != null && conditions.trim().startsWith("[")) {
            for (JsonElement c : new JsonParser().parse(conditions).getAsJsonArray()) {
                if (c.isJsonObject() && "Keywords".equalsIgnoreCase(text(c.getAsJsonObject(), "Name"))) {
                    return text(c.getAsJsonObject(), "Value");
                }
            }
        }
        return req.param("keywords");
    }

    /** The key an action's name gives after "By" (GetCostPlanByYear -> "Year"), null without one. */
    private static String byKey(String action) {
        int i = action.lastIndexOf("By");
        return i > 0 && i + 2 < action.length() && Character.isUpperCase(action.charAt(i + 2))
                ? action.substring(i + 2) : null;
    }

    /**
     * The parameter (name and value) that carries a key: named like it, else ending in it
     * (orderCode, ruNo for Code, No); null when none is posted.
     */
    private static String[] keyParam(Request req, String key) {
        String[] end = null;
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            String value = req.param(e.getKey());
            if (value == null || !e.getValue().isJsonPrimitive()) {
                continue;
            }
            String name = e.getKey().toLowerCase(Locale.ROOT);
            if (name.equals(key.toLowerCase(Locale.ROOT))) {
                return new String[]{e.getKey(), value};
            }
            if (end == null && name.endsWith(key.toLowerCase(Locale.ROOT))) {
                end = new String[]{e.getKey(), value};
            }
        }
        return end;
    }

    /**
     * The posted fields, with the path's id as ID when none is posted; an empty value is null, as
     * a server's form binding takes it (a blank number is no number).
     */
    private static JsonObject posted(Request req) {
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty()) {
                e.setValue(JsonNull.INSTANCE);
            }
        }
        if (req.pathId != null && RecordStore.idOf(req.params) == null) {
            req.params.addProperty("ID", req.pathId);
        }
        return req.params;
    }

    /**
     * A new record for Init: the controller's starting fields (seed.json "news"), then the posted
     * fields without the id, named as the entity's fields (companyCode -> CompanyCode), and the names
     * of what they pick. Without a CompanyCode then (a penalty has its project's) it is the
     * logged-in user's company's, as a save makes it (not a company's, which numbers its own).
     */
    private JsonObject newRecord(String controller, Request req) {
        JsonObject record = withNews(controller, new JsonObject(), req);
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            String name = e.getKey().isEmpty() ? "" : Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
            if (!name.equalsIgnoreCase("ID")) {
                record.add(name, e.getValue().deepCopy());
            }
        }
        derived.names(controller, record, record.deepCopy(), record, null);
        JsonObject user = derived.user(req.account);
        String company = text(record, "CompanyCode");
        if (user != null && (company == null || company.trim().isEmpty()) && !store.table("numbers", controller).has("CompanyCode")) {
            record.add("CompanyCode", RecordStore.field(user, "CompanyCode"));
        }
        return shown(record);
    }

    /**
     * A record as the app reads it: with the fields seed.json's "news" gives the controller (the
     * option lists its form offers, the lists its rows read) that it lacks. A news value
     * "@Controller" stands for that controller's record holding the request's code (an invoice's
     * contract by the code of its payment row); "#Controller[.Field]" for the number of that
     * controller's records holding this record's code [and a value in Field] (a check task's records
     * and hidden dangers).
     */
    private JsonObject withNews(String controller, JsonObject record, Request req) {
        for (Map.Entry<String, JsonElement> e : store.newRecord(controller).entrySet()) {
            JsonElement value = e.getValue();
            if (value.isJsonPrimitive() && value.getAsString().startsWith("@")) {
                List<JsonObject> found = req.param("code") == null ? List.of()
                        : store.find(value.getAsString().substring(1), req.param("code"));
                value = found.isEmpty() ? null : found.get(0);
            } else if (value.isJsonArray() && value.getAsJsonArray().size() == 1 && value.getAsJsonArray().get(0).isJsonPrimitive()) {
                // ["@Controller"]: that controller's records holding this record's code (seed "codes")
                JsonArray rows = new JsonArray();
                holdingCode(controller, record, value.getAsJsonArray().get(0).getAsString().substring(1), null).forEach(rows::add);
                value = rows;
            } else if (value.isJsonPrimitive() && value.getAsString().startsWith("#")) {
                // "#Controller[.Field]": how many of them there are [holding a value in Field]
                String[] kind = value.getAsString().substring(1).split("\\.");
                value = new JsonPrimitive(holdingCode(controller, record, kind[0], kind.length > 1 ? kind[1] : null).size());
            }
            if (value != null && RecordStore.field(record, e.getKey()) == null) {
                record.add(e.getKey(), value);
            }
        }
        return record;
    }

    /** The records of kind holding the record's code (its controller's code field), with a value in field if given. */
    private List<JsonObject> holdingCode(String controller, JsonObject record, String kind, String field) {
        String code = store.codeField(controller);
        String mine = code == null ? null : text(record, code);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.records(kind)) {
            if (mine != null && mine.equals(text(r, code)) && (field == null || text(r, field) != null && !text(r, field).trim().isEmpty())) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** One record as the shape says: itself, a one-row PageBean or a one-row list. */
    static JsonElement shaped(JsonObject record, String shape) {
        if (shape.equals(BOTH)) {
            JsonObject both = shaped(record.deepCopy(), PAGE).getAsJsonObject();
            both.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
            return record;
        }
        if (shape.equals(PAGE)) {
            JsonArray rows = new JsonArray();
            rows.add(record);
            JsonObject bean = new JsonObject();
            bean.add(PAGE_ROWS, rows);
            bean.addProperty(PAGE_TOTAL, 1);
            return bean;
        }
        if (shape.equals(LIST)) {
            JsonArray rows = new JsonArray();
            rows.add(record);
            return rows;
        }
        return record;
    }

    private static String or(String shape, String otherwise) {
        return shape != null ? shape : otherwise;
    }

    private int login(HttpExchange ex, Request req) throws IOException {
        String account = req.param("AccountCode");
        String password = req.param("Password");
        for (JsonObject user : store.records("UserUser")) {
            boolean named = account != null && (account.equals(text(user, "AccountCode")) || account.equals(text(user, "Mobile")));
            if (named && password != null && password.equals(text(user, "Password"))) {
                return signIn(ex, user, shown(user));
            }
        }
        return send(ex, 200, envelope(false, 1, "用户名或密码错误", null));
    }

    /** Starts the user's session (the StubSession cookie) and answers the given user record. */
    private int signIn(HttpExchange ex, JsonObject user, JsonObject answer) throws IOException {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(user, "AccountCode"));
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        return send(ex, 200, ok(answer));
    }

    /**
     * Register stores the posted user, its mobile as its account, without a company yet (a
     * temporary user), and answers it with its password, which the app keeps for the next start;
     * MobileVerify answers the user of the posted mobile, now verified. Both sign the user in (the
     * verify code they post is checked first, see route).
     */
    private int register(HttpExchange ex, String action, Request req) throws IOException {
        String mobile = req.param("Mobile");
        JsonObject user = mobile == null ? null : store.findBy("UserUser", "Mobile", mobile);
        JsonObject fields = new JsonObject();
        if (action.equalsIgnoreCase("Register")) {
            if (user != null) {
                return send(ex, 200, envelope(false, 1, "该手机号已注册", null));
            }
            fields = req.params;
            fields.remove("VerifyCode");
            fields.remove("ConfirmPassword");
            fields.addProperty("AccountCode", mobile);
            fields.addProperty("UserName", mobile);
            fields.addProperty("IsTempUser", true);
            user = store.save("UserUser", fields);
            return signIn(ex, user, user);
        }
        if (user == null) {
            return send(ex, 200, envelope(false, 1, NOT_FOUND, null));
        }
        fields.add("ID", RecordStore.field(user, "ID"));
        fields.addProperty("IsMobileVerify", false);
        user = store.save("UserUser", fields);
        return signIn(ex, user, shown(user));
    }

    /** Whether the posted verifyCode is the one SendSms last sent to the posted mobile. */
    private boolean sentCode(Request req) {
        JsonObject sms = store.findBy("Sms", "Mobile", String.valueOf(req.param("mobile")));
        return sms != null && req.param("verifyCode").equals(text(sms, "VerifyCode"));
    }

    /**
     * EnterInLower (companyCode): the lower unit's login, as LoginVerify answers it, with its
     * password, which the app keeps as the account it switched to: the user whose UserName is the
     * unit's ManagerUserName (单位账号, as SubUnit's row shows it), else the unit's first user; the
     * unit is a company (UserCompany) or a 监管单位 (UserCompanyOrg, which SubUnit's filter picks).
     * The session becomes that user's.
     */
    private int enterInLower(HttpExchange ex, Request req) throws IOException {
        JsonObject company = store.findBy("UserCompany", "CompanyCode", String.valueOf(req.param("companyCode")));
        if (company == null) {
            company = store.findBy("UserCompanyOrg", "CompanyCode", String.valueOf(req.param("companyCode")));
        }
        String manager = company == null ? null : text(company, "ManagerUserName");
        JsonObject user = manager == null ? null : store.findBy("UserUser", "UserName", manager);
        if (user == null && company != null) {
            user = store.findBy("UserUser", "CompanyCode", text(company, "CompanyCode"));
        }
        if (user == null) {
            return send(ex, 200, envelope(false, 1, NOT_FOUND, null));
        }
        return signIn(ex, user, user);
    }

    /**
     * QRCodeGetCompany: the company whose code a scanned company code holds as its Data;
     * BindCompany: the logged-in user joins the company of the posted companyCode (its Company...
     * fields, no longer a temporary user) and is answered.
     */
    private JsonObject company(String action, Request req) {
        JsonObject company = store.findBy("UserCompany", "CompanyCode", String.valueOf(req.param(action.equals("bindcompany") ? "companyCode" : "Data")));
        JsonObject user = derived.user(req.account);
        if (company == null || action.equals("bindcompany") && user == null) {
            return envelope(false, 1, NOT_FOUND, null);
        }
        if (action.equals("qrcodegetcompany")) {
            return ok(company);
        }
        JsonObject fields = new JsonObject();
        fields.add("ID", RecordStore.field(user, "ID"));
        for (String name : company.keySet()) {
            if (name.startsWith("Company")) {
                fields.add(name, company.get(name));
            }
        }
        fields.addProperty("IsTempUser", false);
        return ok(shown(store.save("UserUser", fields)));
    }

    /**
     * An exam with the submitted answers (Details: QCode, Answer) graded against its Questions
     * (QCode, Answer, Score), as ExamResultActivity reads it: each question's UserAnswer,
     * AnswerResult (2 right, 0 wrong) and UserScore in Answers; RatioScore, the score scaled to
     * the exam's TotalScore (100 without one); IsPass (RatioScore reaches PassScore); Status 30
     * (graded); ExamID.
     */
    private static JsonObject graded(JsonObject exam) {
        JsonArray answers = new JsonArray();
        double total = 0;
        double scored = 0;
        JsonElement questions = RecordStore.field(exam, "Questions");
        JsonElement details = RecordStore.field(exam, "Details");
        for (JsonElement q : questions != null && questions.isJsonArray() ? questions.getAsJsonArray() : new JsonArray()) {
            JsonObject answer = q.getAsJsonObject().deepCopy();
            String given = "";
            for (JsonElement d : details != null && details.isJsonArray() ? details.getAsJsonArray() : new JsonArray()) {
                if (d.isJsonObject() && String.valueOf(text(answer, "QCode")).equals(text(d.getAsJsonObject(), "QCode"))) {
                    given = String.valueOf(text(d.getAsJsonObject(), "Answer"));
                }
            }
            double score = number(answer, "Score", 0);
            boolean right = !given.isEmpty() && given.equals(text(answer, "Answer"));
            answer.addProperty("UserAnswer", given);
            answer.addProperty("AnswerResult", right ? 2 : 0);
            answer.addProperty("UserScore", right ? score : 0);
            total += score;
            scored += right ? score : 0;
            answers.add(answer);
        }
        long ratio = total == 0 ? 0 : Math.round(scored / total * number(exam, "TotalScore", 100));
        exam.remove("Details");
        exam.add("Answers", answers);
        exam.addProperty("RatioScore", ratio);
        exam.addProperty("IsPass", ratio >= number(exam, "PassScore", 0) ? 1 : 0);
        exam.addProperty("Status", 30);
        if (!exam.has("ExamID")) {
            exam.add("ExamID", RecordStore.field(exam, "ID"));
        }
        return exam;
    }

    private static double number(JsonObject r, String key, double otherwise) {
        try {
            return Double.parseDouble(text(r, key));
        } catch (NullPointerException | NumberFormatException e) {
            return otherwise;
        }
    }

    /** The account of the request's session (cookie or token), null without a valid one. */
    private String sessionAccount(HttpExchange ex, Request req) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String pair : header.split(";")) {
                    String[] kv = pair.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE) && sessions.containsKey(kv[1])) {
                        return sessions.get(kv[1]);
                    }
                }
            }
        }
        // UserHelper.record builds upload URLs as ...?token=<cookie value>
        String token = req.param("token");
        return token != null ? sessions.get(token) : null;
    }

    /** One page of the rows, in PageBean's shape; page counts from 0. */
    private JsonObject page(List<JsonObject> rows, Request req) {
        int page = 0;
        try {
            page = Math.max(0, Integer.parseInt(req.param("page")));
        } catch (NumberFormatException ignored) {
            // no or bad page: the first one
        }
        int from = Math.min(rows.size(), page * PAGE_SIZE);
        JsonObject bean = new JsonObject();
        bean.add(PAGE_ROWS, array(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        bean.addProperty(PAGE_TOTAL, rows.size());
        return bean;
    }

    /**
     * Keeps each posted file under the temp dir and stores an attachment record for it (the other
     * posted fields go along); UploadFile answers the one record, other uploads the list.
     */
    private int upload(HttpExchange ex, String controller, String action, Request req) throws IOException {
        // Update{Field} (UserUser/UpdateHead) on the logged-in account's own record: the file is
        // kept, its address set as that field of the record and answered.
        Matcher update = Pattern.compile("(?i)Update(\\w+)").matcher(action);
        JsonObject mine = req.account == null || !update.matches() ? null : store.findBy(controller, "AccountCode", req.account);
        JsonArray saved = new JsonArray();
        for (Upload f : req.files) {
            long id = store.newId();
            String name = Paths.get(f.name.replace('\\', '/')).getFileName().toString();
            Path dir = Files.createDirectories(uploadDir.resolve("" + id));
            Files.write(dir.resolve(name), f.bytes);
            JsonObject record = req.params.deepCopy();
            record.addProperty("ID", id);
            record.addProperty("FileName", name);
            record.addProperty("FilePath", FILES + "/" + id + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
            record.addProperty("FileSize", f.bytes.length);
            // The same file as the attachment library's records read it (CommonAttachBean): its
            // name and extension, and its path as the file and as the converted file the viewers
            // open (nothing is converted here); the code comes from the seed's "codes".
            int dot = name.lastIndexOf('.');
            record.addProperty("AttName", dot > 0 ? name.substring(0, dot) : name);
            record.addProperty("AttExt", dot > 0 ? name.substring(dot) : "");
            record.add("AttFilePath", record.get("FilePath"));
            record.add("AttMiddlePath", record.get("FilePath"));
            record.addProperty("CreateDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            saved.add(mine != null ? record : store.save(controller, record));
        }
        if (mine != null && saved.size() > 0) {
            JsonObject head = new JsonObject();
            head.add("ID", RecordStore.field(mine, "ID"));
            head.add(update.group(1), saved.get(0).getAsJsonObject().get("FilePath"));
            store.save(controller, head);
            return send(ex, 200, ok(head.get(update.group(1))));
        }
        boolean single = action.equalsIgnoreCase("UploadFile");
        return send(ex, 200, ok(single ? saved.get(0) : saved));
    }

    /** seed "overlays" (Rules.overlay), with the news of the request's own controller (a check's option lists). */
    private List<JsonObject> overlaid(List<JsonObject> rows, Request req) {
        if (rules.rule("overlays", req.path, req.params) != null) {
            rules.overlay(req.path, req.params, rows, req.account);
            rows.forEach(r -> withNews(req.path.substring(0, req.path.indexOf('/')), r, req));
        }
        return rows;
    }

    /** A web page address (CommonInfo/AppDetail?id=...): the page of the record the id names (Rules.page). */
    private int sendPage(HttpExchange ex, String controller, Request req) throws IOException {
        JsonObject record = req.id() == null ? null : store.get(controller, req.id());
        int status = record == null ? 404 : 200;
        byte[] bytes = (record == null ? "<html><body>" + NOT_FOUND + "</body></html>" : Rules.page(shown(record)))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    private int sendFile(HttpExchange ex, String id, String name) throws IOException {
        Path file = uploadDir.resolve(id).resolve(name).normalize();
        if (!Files.isRegularFile(file) && Files.isDirectory(file.getParent())) {
            // File names are matched in any case, as the app lowercases a document's address.
            try (Stream<Path> files = Files.list(file.getParent())) {
                file = files.filter(f -> f.getFileName().toString().equalsIgnoreCase(name)).findFirst().orElse(file);
            }
        }
        // A PDF no upload holds is the file of the record naming it in Attachs (a report's, PdfFile).
        JsonObject report = Files.isRegularFile(file) || !name.toLowerCase(Locale.ROOT).endsWith(".pdf") ? null
                : store.findAny("Attachs", FILES + "/" + id + "/" + name);
        if (report == null && (!file.startsWith(uploadDir) || !Files.isRegularFile(file))) {
            return send(ex, 404, envelope(false, 1, "文件不存在", null));
        }
        String type = URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().add("Content-Type", type != null ? type : "application/octet-stream");
        byte[] bytes = report != null ? PdfFile.report(report) : Files.readAllBytes(file);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return 200;
    }

    // ---- answers ----

    static JsonObject ok(JsonElement data) {
        return envelope(true, 0, "", data);
    }

    /** errorType is always present: 0 ok, 1 plain failure, 3 no session. data is always present. */
    private static JsonObject envelope(boolean success, int errorType, String errorText, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("errorType", errorType);
        o.addProperty("errorText", errorText);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static int send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(shown(r)));
        return a;
    }

    /** Stored passwords are never answered (the records handed out are copies). */
    private static JsonObject shown(JsonObject r) {
        if (r != null) {
            r.remove("Password");
        }
        return r;
    }

    private static String text(JsonObject r, String key) {
        JsonElement v = RecordStore.field(r, key);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : null;
    }

    private static boolean startsOrEnds(String action, String... verbs) {
        for (String v : verbs) {
            if (action.startsWith(v) || action.endsWith(v)) {
                return true;
            }
        }
        return false;
    }

    // ---- request parsing ----

    /** Query, form, JSON-body and multipart fields together, plus any posted files. */
    private static class Request {
        final JsonObject params = new JsonObject();
        /** The rows of a JSON array body, null for other bodies. */
        JsonArray rows;
        final List<Upload> files = new ArrayList<>();
        String pathId;
        /** Account of the session, null without one. */
        String account;
        /** Whether the action works on another kind of record than its controller's (seed "kinds"). */
        boolean kind;
        /** "Controller/Action" as requested, the key of the rule tables (Rules). */
        String path;
        /** Sent by the app's screens: HttpUtils names them "Android" (its getSync sends no User-Agent). */
        boolean screen;

        /** The field's text, whatever the case of its name; null when absent or blank. */
        String param(String name) {
            String v = text(params, name);
            return v == null || v.trim().isEmpty() ? null : v;
        }

        /** The id from the path, else the id/ID parameter. */
        String id() {
            return pathId != null ? pathId : RecordStore.idOf(params);
        }
    }

    private static class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private static Request readRequest(HttpExchange ex) throws IOException {
        Request req = new Request();
        addForm(req.params, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String rawType = ex.getRequestHeaders().getFirst("Content-Type");
        String type = rawType == null ? "" : rawType.toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            readMultipart(body, rawType, req);
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    req.params.add(e.getKey(), e.getValue());
                }
            } else if (json.isJsonArray()) {
                req.rows = json.getAsJsonArray();
            }
        } else {
            addForm(req.params, text);
        }
        fold(req.params);
        return req;
    }

    private static final Pattern ROW = Pattern.compile("(\\w*)\\[(\\d+)\\]\\.(\\w+)");

    /** Posted sub-rows, X[i].Y, become the array X of row objects, as the details read them ([i].Y: X ""). */
    private static void fold(JsonObject params) {
        for (String name : new ArrayList<>(params.keySet())) {
            Matcher m = ROW.matcher(name);
            if (m.matches()) {
                JsonElement rows = params.get(m.group(1));
                if (rows == null || !rows.isJsonArray()) {
                    rows = new JsonArray();
                    params.add(m.group(1), rows);
                }
                int i = Integer.parseInt(m.group(2));
                while (rows.getAsJsonArray().size() <= i) {
                    rows.getAsJsonArray().add(new JsonObject());
                }
                rows.getAsJsonArray().get(i).getAsJsonObject().add(m.group(3), params.remove(name));
            }
        }
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                put(params, URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
    }

    /** A repeated field becomes an array of its values. */
    private static void put(JsonObject params, String name, String value) {
        JsonElement old = params.get(name);
        if (old == null) {
            params.addProperty(name, value);
        } else if (old.isJsonArray()) {
            old.getAsJsonArray().add(value);
        } else {
            JsonArray values = new JsonArray();
            values.add(old);
            values.add(new JsonPrimitive(value));
            params.add(name, values);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /**
     * Splits a multipart body into fields and files. The boundary comes from the Content-Type
     * header or, when the header lacks it, from the body's first line.
     */
    private static void readMultipart(byte[] body, String type, Request req) {
        // ISO-8859-1 maps each byte to one char, so file bytes survive the string handling.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        Matcher m = BOUNDARY.matcher(type);
        String boundary = m.find() ? m.group(1) : s.substring(2, Math.max(2, s.indexOf("\r\n")));
        String delimiter = "--" + boundary;
        int pos = s.indexOf(delimiter);
        while (pos >= 0 && !s.startsWith("--", pos + delimiter.length())) {
            int start = s.indexOf("\r\n", pos) + 2;
            int end = s.indexOf("\r\n" + delimiter, start);
            int headerEnd = s.indexOf("\r\n\r\n", start);
            if (start < 2 || end < 0 || headerEnd < 0 || headerEnd > end) {
                break;
            }
            String headers = utf8(s.substring(start, headerEnd));
            String content = s.substring(headerEnd + 4, end);
            Matcher file = FILENAME.matcher(headers);
            Matcher name = NAME.matcher(headers);
            if (file.find()) {
                req.files.add(new Upload(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else if (name.find()) {
                put(req.params, name.group(1), utf8(content));
            }
            pos = end + 2;
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
