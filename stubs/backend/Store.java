package backend;

// In-memory state of the backend stand-in, seeded from data.json. Every handler runs while holding
// this object's lock, so the maps need no further guarding.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

final class Store {

    static final int PAGE_SIZE = 10;
    static final long UPLOAD_LIMIT = 10L * 1024 * 1024;
    static final List<String> COACH_PERMISSIONS = list("cou_cr", "cou_ed", "cou_dl", "wo_cr", "wo_ed", "wo_dl",
            "ep_cr", "ep_ed", "ep_dl", "as_cr", "as_ed", "as_dl");

    final SecureRandom random = new SecureRandom();
    final JsonObject data;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    final Map<String, Long> balances = new HashMap<>();
    final Set<String> follows = new HashSet<>();
    final Set<String> gymFollows = new HashSet<>();
    final Set<String> bookmarks = new HashSet<>();

    final Map<String, JsonObject> workouts = new LinkedHashMap<>();
    final Map<String, JsonObject> programs = new LinkedHashMap<>();
    final Map<String, JsonObject> courses = new LinkedHashMap<>();
    final Map<String, JsonObject> assessments = new LinkedHashMap<>();
    final Map<String, JsonObject> gyms = new LinkedHashMap<>();
    final Map<String, JsonObject> memberships = new LinkedHashMap<>();
    final Map<String, JsonObject> purchases = new LinkedHashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final Map<String, JsonObject> notifications = new LinkedHashMap<>();
    final Map<String, JsonObject> feedback = new LinkedHashMap<>();
    final Map<String, JsonObject> statistics = new LinkedHashMap<>();
    final Map<String, JsonObject> coachProfiles = new HashMap<>();
    final Map<String, JsonObject> credentials = new HashMap<>();
    final Map<String, JsonObject> files = new LinkedHashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();
    private final Map<Map<String, JsonObject>, Integer> counters = new IdentityHashMap<>();

    Store() throws IOException {
        data = loadData();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject seed = merge(e.getAsJsonObject().deepCopy(), "verified", true, "created_at", now());
            passwords.put(str(seed, "id"), seed.remove("password").getAsString());
            if (!seed.has("profile")) seed.add("profile", new JsonObject());
            put(users, seed);
        }
        seed(gyms, "gyms");
        seed(assessments, "assessments");
        seed(workouts, "workouts");
    }

    private void seed(Map<String, JsonObject> map, String key) {
        for (JsonElement e : data.getAsJsonArray(key)) put(map, merge(e.getAsJsonObject().deepCopy(), "created_at", now()));
    }

    /** The classpath resource /backend/data.json, else the file stubs/backend/data.json. */
    private static JsonObject loadData() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/backend/data.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs", "backend", "data.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- ids, time and records

    /** Stores a record under its own id, or under the next free id of the map. */
    JsonObject put(Map<String, JsonObject> map, JsonObject record) {
        int next = counters.getOrDefault(map, 0) + 1;
        if (record.has("id")) next = Math.max(next - 1, Integer.parseInt(str(record, "id")));
        counters.put(map, next);
        if (!record.has("id")) record.addProperty("id", String.valueOf(next));
        map.put(str(record, "id"), record);
        return record;
    }

    /** The record with this id, or 404. */
    static JsonObject find(Map<String, JsonObject> map, String id, String what) {
        JsonObject record = id == null ? null : map.get(id);
        if (record == null) throw new ApiError(404, null, what + " not found.");
        return record;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /**
     * A date as the app sends it: ISO (2025-12-16) or, as its date picker gives it, solar hijri
     * (1404-9-25), which is turned into the Gregorian day it names. Throws on anything else.
     */
    static java.time.LocalDate date(String text) {
        String[] p = text.trim().split("[-/T ]");
        int y = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]), d = Integer.parseInt(p[2]);
        if (y >= 1700) return java.time.LocalDate.of(y, m, d);
        if (m < 1 || m > 12 || d < 1 || d > (m <= 6 ? 31 : 30)) throw new IllegalArgumentException(text);
        // days from 1 Farvardin 1 (19 March 622) to the given day, counting the 33-year leap cycle
        int jy = y + 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + d + (m < 7 ? (m - 1) * 31 : (m - 7) * 30 + 186);
        return java.time.LocalDate.of(1600, 1, 1).plusDays(days - 584388);
    }

    String randomDigits(int n) {
        StringBuilder s = new StringBuilder();
        s.append(1 + random.nextInt(9));
        while (s.length() < n) s.append(random.nextInt(10));
        return s.toString();
    }

    String newToken() {
        StringBuilder s = new StringBuilder();
        while (s.length() < 40) s.append(Integer.toHexString(random.nextInt(16)));
        return s.toString();
    }

    /** A JSON object of key, value pairs; a value may be text, a number, a boolean or JSON, and a null one is left out. */
    static JsonObject obj(Object... pairs) {
        return merge(new JsonObject(), pairs);
    }

    /** Sets the key, value pairs on target and returns it. */
    static JsonObject merge(JsonObject target, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) target.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : BackendServer.GSON.toJsonTree(v));
        }
        return target;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        String value = str(o, key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A price or amount; 400 when it is not a whole number of at least zero. */
    static long amount(String value, String field) {
        try {
            long amount = Long.parseLong(value == null ? "0" : value.replace(",", "").trim());
            if (amount < 0) throw new NumberFormatException();
            return amount;
        } catch (NumberFormatException e) {
            throw new ApiError(400, field, "Enter a valid " + field + ".");
        }
    }

    static boolean contains(String text, String part) {
        return part == null || text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    /** True when one of the {name, value} items of list has this value (or the filter is absent). */
    static boolean hasValue(JsonArray list, String value) {
        if (value == null) return true;
        for (JsonElement e : list) {
            JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (value.equals(item == null ? e.getAsString() : str(item, "value")) || item != null && value.equals(str(item, "id"))) return true;
        }
        return false;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        List<T> list = new ArrayList<>();
        for (T item : items) list.add(item);
        return list;
    }

    // ---- users

    /** The user whose field (mobile or username) has this value, ignoring case. */
    JsonObject userBy(String field, String value) {
        for (JsonObject u : users.values()) {
            if (value.equalsIgnoreCase(str(u, field))) return u;
        }
        return null;
    }

    boolean isCoach(JsonObject user) {
        return "coach".equals(str(user, "role"));
    }

    List<String> permissions(JsonObject user) {
        return isCoach(user) ? COACH_PERMISSIONS : new ArrayList<String>();
    }

    /** Checks that the caller holds this permission, or 403. */
    void require(JsonObject user, String permission) {
        if (!permissions(user).contains(permission)) throw new ApiError(403, null, "You do not have permission to do this.");
    }

    /** Checks that the caller owns the record, or 403. */
    static void owner(JsonObject user, JsonObject record, String key) {
        if (!str(user, "id").equals(str(record, key))) throw new ApiError(403, null, "Only the owner can do this.");
    }

    static String fullName(JsonObject u) {
        return (nz(str(u, "first_name")) + " " + nz(str(u, "last_name"))).trim();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** The User model as the app reads it, as seen by viewer (who may be null). */
    JsonObject userJson(JsonObject u, JsonObject viewer, String host) {
        if (u == null) return null;
        JsonObject out = new JsonObject();
        for (String key : list("id", "username", "first_name", "last_name", "mobile", "email", "national_id", "avatar")) {
            out.addProperty(key, key.endsWith("name") ? nz(str(u, key)) : str(u, key));
        }
        out.addProperty("is_private", bool(u, "is_private"));
        out.addProperty("fullname", fullName(u));
        out.addProperty("role_display", isCoach(u) ? "coach" : "user");
        out.addProperty("following", viewer != null && follows.contains(str(viewer, "id") + ">" + str(u, "id")));
        out.addProperty("share_link", host + "/user/" + str(u, "username"));
        JsonObject profile = u.getAsJsonObject("profile").deepCopy();
        if (!profile.has("contacts")) profile.add("contacts", new JsonArray());
        out.add("profile", profile);
        return out;
    }

    /** The {id, fullname, avatar} of a wallet side in a transaction. */
    JsonObject walletSide(String userId) {
        JsonObject u = userId == null ? null : users.get(userId);
        return u == null ? null : obj("id", userId, "fullname", fullName(u), "avatar", str(u, "avatar"));
    }

    long balance(String userId) {
        return balances.getOrDefault(userId, 0L);
    }

    // ---- purchases

    /** The user's completed purchase of this item, or null. */
    JsonObject purchase(String userId, String type, String itemId) {
        for (JsonObject p : purchases.values()) {
            if (userId.equals(str(p, "user_id")) && type.equals(str(p, "type")) && itemId.equals(str(p, "item_id"))) return p;
        }
        return null;
    }

    JsonObject membership(String userId, String courseId) {
        for (JsonObject m : memberships.values()) {
            if (userId.equals(str(m, "user_id")) && courseId.equals(str(m, "course_id"))) return m;
        }
        return null;
    }

    int registeredCount(String courseId) {
        int count = 0;
        for (JsonObject m : memberships.values()) {
            if (courseId.equals(str(m, "course_id")) && "registered".equals(str(m, "status"))) count++;
        }
        return count;
    }

    // ---- files

    /** Keeps an uploaded file; it is served at the root-relative path in its "file" field. */
    JsonObject saveFile(BackendServer.Part part, String userId, String type) {
        if (part == null || part.filename == null) throw new ApiError(400, "file", "Choose a file.");
        if (part.data.length > UPLOAD_LIMIT) throw new ApiError(400, "file", "The file is larger than the upload limit.");
        JsonObject f = put(files, obj("name", part.filename, "type", type, "user", userId, "created_at", now(), "updated_at", now()));
        f.addProperty("file", "/media/" + str(f, "id") + "/" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        fileBytes.put(str(f, "id"), part.data);
        return f;
    }

    /** The documents a coach (or a course) submits for review: flags and {id, file} entries. */
    static JsonObject documents(Map<String, JsonObject> map, String key) {
        JsonObject docs = map.get(key);
        if (docs == null) {
            docs = obj("is_active", false, "is_verified", false, "is_submitted", false, "files", new JsonArray());
            map.put(key, docs);
        }
        return docs;
    }

    /** Adds an uploaded file to the documents, or replaces the entry fileId when it is given. */
    JsonObject addDocument(JsonObject docs, BackendServer.Part part, String userId, String fileId) {
        JsonObject saved = saveFile(part, userId, "document");
        JsonObject entry = obj("id", str(saved, "id"), "file", str(saved, "file"));
        JsonArray list = docs.getAsJsonArray("files");
        if (fileId == null) {
            list.add(entry);
            return entry;
        }
        for (int i = 0; i < list.size(); i++) {
            if (fileId.equals(str(list.get(i).getAsJsonObject(), "id"))) {
                list.set(i, entry);
                return entry;
            }
        }
        throw new ApiError(404, null, "File not found.");
    }

    static void removeDocument(JsonObject docs, String fileId) {
        JsonArray list = docs.getAsJsonArray("files");
        for (int i = 0; i < list.size(); i++) {
            if (fileId.equals(str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                return;
            }
        }
        throw new ApiError(404, null, "File not found.");
    }

    // ---- notifications

    JsonObject notify(String userId, String category, String title, String content, JsonObject item) {
        return put(notifications, obj("user_id", userId, "read", false, "title", title, "content", content,
                "category", category, "created_at", now().substring(0, 16), "item", item));
    }

    static JsonObject item(String id, String type, String name, String image) {
        return obj("id", id, "type", type, "name", name, "image", image);
    }

    // ---- lists

    /** Newest first, the order of every list unless the call asks for another. */
    static List<JsonObject> newest(Iterable<JsonObject> records, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (filter.test(r)) out.add(r);
        }
        out.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(str(r, "id"))).reversed());
        return out;
    }

    /** Orders by the "ordering" query: newest (the default), oldest, popularity, price or -price. */
    static void order(List<JsonObject> list, Call call, java.util.function.ToIntFunction<JsonObject> popularity) {
        String ordering = call.q("ordering");
        if ("popularity".equals(ordering)) {
            list.sort(Comparator.comparingInt(popularity).reversed());
        } else if ("oldest".equals(ordering)) {
            list.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(str(r, "id"))));
        } else if ("price".equals(ordering) || "-price".equals(ordering) || "free".equals(ordering)) {
            Comparator<JsonObject> byPrice = Comparator.comparingLong((JsonObject r) -> amount(str(r, "price"), "price"));
            list.sort("-price".equals(ordering) ? byPrice.reversed() : byPrice);
        }
    }

    /** One page of results, with count, next and previous links as the list models read them. */
    static JsonObject page(Call call, List<JsonObject> records, java.util.function.Function<JsonObject, JsonElement> view) {
        int page = call.page();
        int from = (page - 1) * PAGE_SIZE;
        JsonArray results = new JsonArray();
        for (int i = from; i < Math.min(records.size(), from + PAGE_SIZE); i++) {
            results.add(view.apply(records.get(i)));
        }
        return obj("count", records.size(), "next", from + PAGE_SIZE < records.size() ? pageLink(call, page + 1) : null,
                "previous", page > 1 ? pageLink(call, page - 1) : null, "results", results);
    }

    private static String pageLink(Call call, int page) {
        StringBuilder query = new StringBuilder("page=" + page);
        if (call.rawQuery != null) {
            for (String pair : call.rawQuery.split("&")) {
                if (!pair.startsWith("page=")) query.append('&').append(pair);
            }
        }
        return call.host + call.path + "?" + query;
    }
}
