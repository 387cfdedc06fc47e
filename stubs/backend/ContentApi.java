/*
 * Registers HTTP handlers on a BackendServer for workouts, exercise programs, courses,
 * assessments, gyms, coaches and the home screen, which read and write the shared Store maps and
 * its data object. Responses are built from deep copies of stored records with computed fields
 * merged in, while an edit builds a checked copy and puts it back under the same id. List handlers
 * pick records through Store.newest, sort them with Store.order using a count such as buyers,
 * followers or registrations, and page them with Store.page. Access rules in canSee,
 * visibleProgram, hasAccess and owned end a request by throwing ApiError. Bookmarks and follows
 * are kept as "user>target" strings in shared sets.
 */
package backend;

// Workouts, exercise programs, courses, assessments, gyms and coaches of the backend stand-in.
// Coaches create workouts, programs and courses; assessments and gyms come from data.json.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import static backend.Store.array;
import static backend.Store.bool;
import static backend.Store.contains;
import static backend.Store.find;
import static backend.Store.hasValue;
import static backend.Store.obj;
import static backend.Store.str;

final class ContentApi {

    private static final List<String> LEVELS = Store.list("beginner", "intermediate", "professional");

    private final Store store;

    private ContentApi(Store store) {
        this.store = store;
    }

    static void routes(BackendServer server, Store store) {
        ContentApi api = new ContentApi(store);
        server.route("GET", "workout/", api::workouts);
        server.route("POST", "workout/", api::createWorkout);
        server.route("GET", "workout/{id}/", c -> api.workoutJson(api.visibleWorkout(c), c));
        server.route("PATCH", "workout/{id}/", api::editWorkout);
        server.route("DELETE", "workout/{id}/", api::deleteWorkout);
        server.route("POST", "workout/bookmark/", api::bookmark);
        server.route("GET", "workout/category/", api::categories);
        server.route("GET", "workout/filters/", c -> api.dataList("workout_filters", c.q("type")));

        server.route("GET", "exercise-program/", api::programs);
        server.route("POST", "exercise-program/", api::createProgram);
        server.route("GET", "exercise-program/{id}", c -> api.programJson(api.visibleProgram(c, c.param("id")), c));
        server.route("PATCH", "exercise-program/{id}/", api::editProgram);
        server.route("DELETE", "exercise-program/{id}/", api::deleteProgram);
        server.route("POST", "exercise-program/clone/", api::cloneProgram);
        server.route("GET", "exercise-program/customers/", api::programCustomers);

        server.route("GET", "course/", api::courses);
        server.route("POST", "course/", api::createCourse);
        server.route("GET", "course/{id}/", c -> api.courseJson(find(store.courses, c.param("id"), "Course"), c, true));
        server.route("PATCH", "course/{id}/", api::editCourse);
        server.route("DELETE", "course/{id}/", api::deleteCourse);
        server.route("GET", "course/membership/", api::memberships);
        server.route("GET", "course/membership/{id}/", api::membership);
        server.route("GET", "course/{id}/credentials/", c -> api.credentials(api.owned(c, store.courses, "Course", null), c));
        server.route("POST", "course/{id}/credentials/", api::submitCredentials);
        server.route("POST", "course/{id}/credentials/files/", c -> store.addDocument(api.credentialDocs(c), c.file(), str(c.me(), "id"), null));
        server.route("PATCH", "course/{id}/credentials/files/{fileId}/", c -> store.addDocument(api.credentialDocs(c), c.file(), str(c.me(), "id"), c.param("fileId")));
        server.route("DELETE", "course/{id}/credentials/files/{fileId}/", api::deleteCredentialFile);

        server.route("GET", "assessment/", api::assessments);
        server.route("GET", "assessment/{id}/", c -> api.assessmentJson(find(store.assessments, c.param("id"), "Assessment"), c, null));
        server.route("DELETE", "assessment/{id}/", api::deleteAssessment);
        server.route("GET", "assessment/filters", c -> api.dataList("assessment_filters", c.q("type")));
        server.route("GET", "assessment/client/", api::clientAssessments);
        server.route("GET", "assessment/client/{id}/", api::clientAssessment);
        server.route("GET", "assessment/customers/", api::assessmentCustomers);
        server.route("GET", "assessment/customers/{id}", api::assessmentCustomer);
        server.open("GET", "/assessment/{id}/{page}", api::assessmentPage);
        server.open("POST", "/assessment/{id}/{page}", api::answerAssessment);

        server.route("GET", "gym/", api::gyms);
        server.route("GET", "gym/{id}/", c -> api.gymJson(find(store.gyms, c.param("id"), "Gym"), c, true));
        server.route("GET", "gym/my-access/", api::myGyms);
        server.route("POST", "gym/follow/change-status/", api::followGym);
        server.route("GET", "coach/", api::coaches);
        server.route("GET", "recommender/", api::recommender);
    }

    private JsonArray dataList(String key, String type) {
        JsonObject lists = store.data.getAsJsonObject(key);
        return type != null && lists.has(type) ? lists.getAsJsonArray(type) : new JsonArray();
    }

    private String me(Call c) {
        return str(c.me(), "id");
    }

    private JsonObject user(String id, Call c) {
        return store.userJson(store.users.get(id), c.optionalUser(), c.host);
    }

    private static String levelDisplay(String level) {
        return level == null ? null : level.substring(0, 1).toUpperCase() + level.substring(1);
    }

    private static void checkLevel(JsonObject record) {
        String level = str(record, "level");
        if (level != null && !LEVELS.contains(level)) throw new ApiError(400, "level", "Choose a level.");
    }

    /** Copies the listed keys of a JSON body onto a record; a key the body leaves out is kept. */
    private static void copy(JsonObject body, JsonObject record, String... keys) {
        for (String key : keys) {
            if (body.has(key)) record.add(key, body.get(key));
        }
    }

    private static String required(JsonObject record, String key) {
        String value = str(record, key);
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, key, "The field " + key + " is required.");
        return value;
    }

    private JsonObject walletConfig(String type) {
        boolean discounts = false;
        for (JsonElement d : store.data.getAsJsonArray("discounts")) {
            discounts |= hasValue(array(d.getAsJsonObject(), "types"), type);
        }
        return obj("transaction_types", Store.list("wallet", "cash"), "discount_available", discounts);
    }

    /** Refuses to delete an item that someone has bought. */
    private void checkNoBuyers(String type, String id) {
        if (buyers(type, id) > 0) throw new ApiError(400, null, "People have bought this item, so it can't be deleted.");
    }

    private int buyers(String type, String id) {
        int count = 0;
        for (JsonObject p : store.purchases.values()) {
            if (type.equals(str(p, "type")) && id.equals(str(p, "item_id"))) count++;
        }
        return count;
    }

    // ---- workouts

    private boolean canSee(JsonObject w, JsonObject viewer) {
        return bool(w, "published") || viewer != null && str(viewer, "id").equals(str(w, "user_id"));
    }

    private JsonObject visibleWorkout(Call c) {
        JsonObject w = find(store.workouts, c.param("id"), "Workout");
        if (!canSee(w, c.optionalUser())) throw new ApiError(404, null, "Workout not found.");
        return w;
    }

    private JsonObject workoutJson(JsonObject w, Call c) {
        JsonObject out = w.deepCopy();
        for (String key : Store.list("resources", "muscles", "equipments", "exercise_types")) {
            if (!out.has(key)) out.add(key, new JsonArray());
        }
        return Store.merge(out, "user", user(str(w, "user_id"), c), "level_display", levelDisplay(str(w, "level")),
                "update_at", str(w, "updated_at"), "bookmark", store.bookmarks.contains(me(c) + ">" + str(w, "id")),
                "share_link", c.host + "/workout/" + str(w, "id"));
    }

    private boolean inCategory(JsonObject w, String category) {
        if (category == null) return true;
        for (JsonElement e : array(w, "categories")) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString();
            if (category.equals(id)) return true;
            for (JsonElement c : store.data.getAsJsonArray("workout_categories")) {
                if (id.equals(str(c.getAsJsonObject(), "id")) && category.equals(str(c.getAsJsonObject(), "parent"))) return true;
            }
        }
        return false;
    }

    private Object workouts(Call c) {
        JsonObject viewer = c.me();
        String target = c.q("user_id");
        List<JsonObject> list = Store.newest(store.workouts.values(), w -> canSee(w, viewer)
                && hasValue(array(w, "muscles"), c.q("WorkOutData"))
                && hasValue(array(w, "equipments"), c.q("equipment"))
                && hasValue(array(w, "exercise_types"), c.q("exercise"))
                && inCategory(w, c.q("category"))
                && (contains(str(w, "title"), c.q("search")) || contains(str(w, "description"), c.q("search")))
                && (!"true".equals(c.q("bookmarked")) || store.bookmarks.contains(me(c) + ">" + str(w, "id")))
                && (!"true".equals(c.q("mine")) || me(c).equals(str(w, "user_id")))
                && (target == null || target.equals(str(w, "user_id"))));
        Store.order(list, c, w -> followers(str(w, "id"), store.bookmarks));
        return Store.page(c, list, w -> workoutJson(w, c));
    }

    /** A copy of the workout with the fields of the body, checked. */
    private JsonObject fillWorkout(JsonObject body, JsonObject workout) {
        JsonObject w = workout.deepCopy();
        copy(body, w, "title", "description", "level", "for_sale", "price", "published", "resources", "muscles", "equipments", "exercise_types", "categories");
        required(w, "title");
        checkLevel(w);
        Store.amount(str(w, "price"), "price");
        JsonArray resources = array(w, "resources");
        w.remove("image");
        return Store.merge(w, "image", resources.size() > 0 ? str(resources.get(0).getAsJsonObject(), "image") : null, "updated_at", Store.now());
    }

    private Object createWorkout(Call c) {
        store.require(c.me(), "wo_cr");
        JsonObject w = fillWorkout(c.body, obj("published", false, "user_id", me(c), "created_at", Store.now()));
        return Reply.json(201, workoutJson(store.put(store.workouts, w), c));
    }

    /** The record of the path id, when the caller owns it and holds the permission (if one is named). */
    private JsonObject owned(Call c, java.util.Map<String, JsonObject> map, String what, String permission) {
        if (permission != null) store.require(c.me(), permission);
        JsonObject record = find(map, c.param("id"), what);
        Store.owner(c.me(), record, "user_id");
        return record;
    }

    private Object editWorkout(Call c) {
        JsonObject w = fillWorkout(c.body, owned(c, store.workouts, "Workout", "wo_ed"));
        store.workouts.put(str(w, "id"), w);
        return workoutJson(w, c);
    }

    private Object deleteWorkout(Call c) {
        JsonObject w = owned(c, store.workouts, "Workout", "wo_dl");
        store.workouts.remove(str(w, "id"));
        store.bookmarks.removeIf(b -> b.endsWith(">" + str(w, "id")));
        return WalletApi.status("deleted");
    }

    private Object bookmark(Call c) {
        JsonObject w = find(store.workouts, c.required("workout"), "Workout");
        if (!canSee(w, c.me())) throw new ApiError(404, null, "Workout not found.");
        String key = me(c) + ">" + str(w, "id");
        String action = c.required("action");
        if ("bookmark".equals(action)) {
            store.bookmarks.add(key);
        } else if ("unbookmark".equals(action)) {
            store.bookmarks.remove(key);
        } else {
            throw new ApiError(400, "action", "Unknown action.");
        }
        return obj("bookmark", String.valueOf(store.bookmarks.contains(key)), "status_code", "200");
    }

    private Object categories(Call c) {
        c.me();
        JsonArray all = store.data.getAsJsonArray("workout_categories");
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            if (!java.util.Objects.equals(c.q("parent"), str(category, "parent"))) continue;
            boolean hasChild = false;
            for (JsonElement child : all) hasChild |= str(category, "id").equals(str(child.getAsJsonObject(), "parent"));
            category.addProperty("has_child", hasChild);
            out.add(category);
        }
        return out;
    }

    // ---- exercise programs

    /** The owner, a buyer, or anyone for a free program may read its sections. */
    private boolean hasAccess(JsonObject p, JsonObject viewer) {
        String id = str(viewer, "id");
        return id.equals(str(p, "user_id")) || store.purchase(id, "exercise-program", str(p, "id")) != null
                || Store.amount(str(p, "price"), "price") == 0;
    }

    private JsonObject visibleProgram(Call c, String id) {
        JsonObject p = find(store.programs, id, "Exercise program");
        String viewer = me(c);
        if (!bool(p, "published") && !viewer.equals(str(p, "user_id")) && store.purchase(viewer, "exercise-program", id) == null) {
            throw new ApiError(404, null, "Exercise program not found.");
        }
        return p;
    }

    private JsonObject programJson(JsonObject p, Call c) {
        JsonObject out = p.deepCopy();
        JsonObject viewer = c.me();
        JsonArray equipments = new JsonArray();
        JsonArray types = new JsonArray();
        int count = 0;
        for (JsonElement s : array(p, "sections")) {
            for (JsonElement w : array(s.getAsJsonObject(), "workouts")) {
                count++;
                for (JsonElement e : array(w.getAsJsonObject(), "equipments")) if (!equipments.contains(e)) equipments.add(e);
                for (JsonElement e : array(w.getAsJsonObject(), "exercise_types")) if (!types.contains(e)) types.add(e);
            }
        }
        if (!hasAccess(p, viewer)) out.add("sections", new JsonArray());
        return Store.merge(out, "equipments", equipments, "exercise_types", types, "workouts_count", String.valueOf(count),
                "user", user(str(p, "user_id"), c), "share_link", c.host + "/exercise-program/" + str(p, "id"),
                "is_purchased", store.purchase(me(c), "exercise-program", str(p, "id")) != null, "wallet_config", walletConfig("exercise-program"));
    }

    private Object programs(Call c) {
        JsonObject viewer = c.me();
        String target = c.q("user_id") == null ? me(c) : c.q("user_id");
        boolean purchased = "true".equals(c.q("purchased"));
        boolean mine = "true".equals(c.q("mine"));
        List<JsonObject> list = Store.newest(store.programs.values(), p -> {
            boolean own = me(c).equals(str(p, "user_id"));
            boolean bought = store.purchase(me(c), "exercise-program", str(p, "id")) != null;
            if (!bool(p, "published") && !own && !bought) return false;
            if (purchased) return store.purchase(target, "exercise-program", str(p, "id")) != null;
            if (mine || c.q("user_id") != null) {
                if (!target.equals(str(p, "user_id"))) return false;
            }
            return (contains(str(p, "title"), c.q("search")) || contains(str(p, "description"), c.q("search")))
                    && (c.q("exercise") == null || hasValue(array(programJson(p, c), "exercise_types"), c.q("exercise")));
        });
        Store.order(list, c, p -> buyers("exercise-program", str(p, "id")));
        return Store.page(c, list, p -> programJson(p, c));
    }

    /** Keeps each section's title and, of each workout, the fields the app reads, after checking it exists. */
    private JsonArray sections(JsonArray sent) {
        JsonArray out = new JsonArray();
        for (JsonElement s : sent) {
            JsonArray workouts = new JsonArray();
            for (JsonElement e : array(s.getAsJsonObject(), "workouts")) {
                JsonObject sentWorkout = e.getAsJsonObject();
                JsonObject known = store.workouts.get(Store.nz(str(sentWorkout, "id")));
                if (known == null) throw new ApiError(400, "sections", "A section names a workout that does not exist.");
                JsonObject w = new JsonObject();
                for (String key : Store.list("id", "title", "description", "image", "level", "equipments", "exercise_types", "resources")) {
                    if (known.has(key)) w.add(key, known.get(key));
                }
                copy(sentWorkout, w, "reps", "sets");
                workouts.add(w);
            }
            out.add(obj("title", str(s.getAsJsonObject(), "title"), "workouts", workouts));
        }
        return out;
    }

    /** A copy of the program with the fields of the body, checked. */
    private JsonObject fillProgram(JsonObject body, JsonObject program) {
        JsonObject p = program.deepCopy();
        copy(body, p, "title", "description", "price", "published", "cover_image", "level");
        if (body.has("sections")) p.add("sections", sections(array(body, "sections")));
        required(p, "title");
        checkLevel(p);
        Store.amount(str(p, "price"), "price");
        p.remove("image");
        return Store.merge(p, "image", str(p, "cover_image"), "updated_at", Store.now());
    }

    private Object createProgram(Call c) {
        store.require(c.me(), "ep_cr");
        JsonObject p = fillProgram(c.body, obj("published", false, "price", "0", "sections", new JsonArray(), "user_id", me(c), "created_at", Store.now()));
        return Reply.json(201, programJson(store.put(store.programs, p), c));
    }

    private Object editProgram(Call c) {
        JsonObject p = fillProgram(c.body, owned(c, store.programs, "Exercise program", "ep_ed"));
        store.programs.put(str(p, "id"), p);
        return programJson(p, c);
    }

    private Object deleteProgram(Call c) {
        JsonObject p = owned(c, store.programs, "Exercise program", "ep_dl");
        checkNoBuyers("exercise-program", str(p, "id"));
        store.programs.remove(str(p, "id"));
        return WalletApi.status("deleted");
    }

    /** A private, free copy of a program the caller owns, bought or may read for free. */
    private Object cloneProgram(Call c) {
        JsonObject p = visibleProgram(c, c.required("id"));
        if (!hasAccess(p, c.me())) throw new ApiError(403, null, "Buy this program first.");
        JsonObject copy = obj("sections", p.get("sections").deepCopy(), "price", "0", "published", false, "cloned_from", str(p, "id"),
                "user_id", me(c), "created_at", Store.now(), "updated_at", Store.now());
        copy(p, copy, "title", "description", "cover_image", "image", "level");
        return Reply.json(201, programJson(store.put(store.programs, copy), c));
    }

    private Object programCustomers(Call c) {
        JsonObject p = find(store.programs, c.q("exercise_id"), "Exercise program");
        Store.owner(c.me(), p, "user_id");
        List<JsonObject> list = Store.newest(store.purchases.values(), b -> "exercise-program".equals(str(b, "type")) && str(p, "id").equals(str(b, "item_id")));
        return Store.page(c, list, b -> obj("user", user(str(b, "user_id"), c), "date", str(b, "date")));
    }

    // ---- courses

    /** fixed for a course without dates; else soon, current or past by today's date. */
    static String courseStatus(JsonObject course) {
        String start = str(course, "start_date");
        String end = str(course, "end_date");
        if ("fixed".equals(str(course, "type")) || start == null || end == null) return "fixed";
        LocalDate today = LocalDate.parse(Store.today());
        if (today.isBefore(Store.date(start))) return "soon";
        if (today.isAfter(Store.date(end))) return "past";
        return "current";
    }

    private JsonObject coache(String userId, JsonObject gym, Call c) {
        return obj("id", userId, "user", user(userId, c), "gym", gym == null ? null : gymJson(gym, c, false),
                "created_at", str(store.users.get(userId), "created_at"));
    }

    private JsonObject courseJson(JsonObject course, Call c, boolean full) {
        JsonObject out = course.deepCopy();
        String status = courseStatus(course);
        JsonObject gym = store.gyms.get(str(course, "gym"));
        Store.merge(out, "status", status, "is_online", bool(course, "is_online"), "duration_text", "fixed".equals(str(course, "type"))
                ? str(course, "duration") : str(course, "start_date") + " - " + str(course, "end_date"),
                "share_link", c.host + "/course/" + str(course, "id"), "gym", gym == null ? null : gymJson(gym, c, false));
        if (!full) return out;
        JsonObject m = store.membership(me(c), str(course, "id"));
        String state = m == null ? null : str(m, "status");
        JsonObject membership = obj("registered", "registered".equals(state), "status", "past".equals(status) ? "past"
                : "payment_pending".equals(state) ? "pending" : "registered".equals(state) ? status : "open",
                "message", "registered".equals(state) ? "You are registered in this course." : "payment_pending".equals(state)
                        ? "Your registration waits for the payment." : "past".equals(status) ? "This course has ended." : null);
        JsonArray attributes = new JsonArray();
        attributes.add(attribute("Coach", Store.fullName(store.users.get(str(course, "user_id"))), "coach", str(course, "user_id")));
        if (gym != null) attributes.add(attribute("Place", str(gym, "name"), "gym", str(gym, "id")));
        if (str(course, "user_id").equals(me(c))) attributes.add(attribute("Documents", "Course documents", "course-credentials", str(course, "id")));
        JsonArray coaches = new JsonArray();
        coaches.add(coache(str(course, "user_id"), gym, c));
        return Store.merge(out, "coaches", coaches, "membership", membership, "attributes", attributes, "wallet_config", walletConfig("course"));
    }

    /** An attribute group of the course page with one item that opens a screen of the app. */
    private static JsonObject attribute(String title, String text, String type, String id) {
        JsonArray items = new JsonArray();
        items.add(obj("id", id, "text", text, "subtitle", title, "type", "activity", "theme", "default", "is_active", true,
                "strike_through", false, "item", Store.item(id, type, text, null)));
        return obj("title", title, "items", items);
    }

    private Object courses(Call c) {
        String me = me(c);
        List<JsonObject> list = Store.newest(store.courses.values(), course -> {
            JsonObject m = store.membership(me, str(course, "id"));
            return (c.q("price") == null || Store.amount(c.q("price"), "price") == Store.amount(str(course, "price"), "price"))
                    && (c.q("type") == null || c.q("type").equals(str(course, "type")))
                    && (c.q("gym") == null || c.q("gym").equals(str(course, "gym")))
                    && contains(str(course, "name"), c.q("name"))
                    && (c.q("creator") == null || c.q("creator").equals(str(course, "user_id")))
                    && (!"true".equals(c.q("participated")) || m != null && !"rejected".equals(str(m, "status")));
        });
        Store.order(list, c, course -> store.registeredCount(str(course, "id")));
        return Store.page(c, list, course -> courseJson(course, c, true));
    }

    /** A copy of the course with the multipart parts of the request; a part left out keeps its value. */
    private JsonObject fillCourse(Call c, JsonObject record) {
        JsonObject course = record.deepCopy();
        for (String key : Store.list("name", "level", "price", "type", "description", "duration", "is_active", "gym",
                "start_date", "end_date", "is_online", "capacity")) {
            if (c.b(key) != null) course.addProperty(key, c.b(key).trim());
        }
        required(course, "name");
        String type = required(course, "type");
        if (!"fixed".equals(type) && !"timed".equals(type)) throw new ApiError(400, "type", "Choose the schedule of the course.");
        if ("timed".equals(type)) {
            try {
                LocalDate start = Store.date(required(course, "start_date"));
                if (Store.date(required(course, "end_date")).isBefore(start)) {
                    throw new ApiError(400, "end_date", "The course must end after it starts.");
                }
            } catch (RuntimeException e) {
                if (e instanceof ApiError) throw e;
                throw new ApiError(400, "start_date", "Enter valid dates.");
            }
        }
        Store.amount(str(course, "price"), "price");
        Store.amount(str(course, "capacity"), "capacity");
        String gym = required(course, "gym");
        if (!myGymList(c).contains(store.gyms.get(gym))) throw new ApiError(400, "gym", "You can't hold courses in this gym.");
        if (c.file() != null) course.addProperty("cover_image", str(store.saveFile(c.file(), me(c), "course"), "file"));
        return Store.merge(course, "updated_at", Store.now());
    }

    private Object createCourse(Call c) {
        store.require(c.me(), "cou_cr");
        if (c.file() == null) throw new ApiError(400, "cover_image", "Choose a cover image.");
        JsonObject course = fillCourse(c, obj("price", "0", "capacity", "0", "user_id", me(c), "created_at", Store.now()));
        return Reply.json(201, courseJson(store.put(store.courses, course), c, true));
    }

    private Object editCourse(Call c) {
        JsonObject course = fillCourse(c, owned(c, store.courses, "Course", "cou_ed"));
        store.courses.put(str(course, "id"), course);
        return courseJson(course, c, true);
    }

    private Object deleteCourse(Call c) {
        JsonObject course = owned(c, store.courses, "Course", "cou_dl");
        if (store.registeredCount(str(course, "id")) > 0) throw new ApiError(400, null, "People have joined this course, so it can't be deleted.");
        store.courses.remove(str(course, "id"));
        store.memberships.values().removeIf(m -> str(course, "id").equals(str(m, "course_id")));
        return new Reply(204, "application/json", null);
    }

    private JsonObject membershipJson(JsonObject m, Call c) {
        JsonObject course = store.courses.get(str(m, "course_id"));
        JsonObject out = m.deepCopy();
        String status = "registered".equals(str(m, "status")) ? courseStatus(course) : str(m, "status");
        status = "fixed".equals(status) ? "current" : status;
        return Store.merge(out, "status", status, "status_display", status.replace('_', ' '), "course", courseJson(course, c, false),
                "user", user(str(m, "user_id"), c), "date", str(m, "created_at"), "start_date", str(course, "start_date"),
                "end_date", str(course, "end_date"), "updated_at", str(m, "created_at"));
    }

    /** The memberships of the caller's courses, and the caller's own (also within one course he joined). */
    private Object memberships(Call c) {
        String me = me(c);
        String courseId = c.q("course");
        if (courseId != null && !me.equals(c.q("user"))) Store.owner(c.me(), find(store.courses, courseId, "Course"), "user_id");
        List<JsonObject> list = Store.newest(store.memberships.values(), m -> {
            JsonObject course = store.courses.get(str(m, "course_id"));
            return (courseId == null || courseId.equals(str(m, "course_id")))
                    && (me.equals(str(m, "user_id")) || me.equals(str(course, "user_id")))
                    && (c.q("user") == null || c.q("user").equals(str(m, "user_id")));
        });
        return Store.page(c, list, m -> membershipJson(m, c));
    }

    private Object membership(Call c) {
        JsonObject m = find(store.memberships, c.param("id"), "Membership");
        JsonObject course = store.courses.get(str(m, "course_id"));
        if (!me(c).equals(str(m, "user_id")) && !me(c).equals(str(course, "user_id"))) throw new ApiError(404, null, "Membership not found.");
        return membershipJson(m, c);
    }

    private JsonObject credentialDocs(Call c) {
        return Store.documents(store.credentials, str(owned(c, store.courses, "Course", null), "id"));
    }

    private JsonObject credentials(JsonObject course, Call c) {
        return Store.merge(Store.documents(store.credentials, str(course, "id")).deepCopy(), "user", user(str(course, "user_id"), c),
                "info_text", "Upload the documents that show you may teach this course, then send them for review.");
    }

    private Object submitCredentials(Call c) {
        JsonObject course = owned(c, store.courses, "Course", null);
        JsonObject docs = credentialDocs(c);
        if (docs.getAsJsonArray("files").size() == 0) throw new ApiError(400, "files", "Upload at least one document.");
        Store.merge(docs, "description", c.b("description"), "is_submitted", true);
        return credentials(course, c);
    }

    private Object deleteCredentialFile(Call c) {
        Store.removeDocument(credentialDocs(c), c.param("fileId"));
        return WalletApi.status("deleted");
    }

    // ---- assessments

    private JsonObject assessmentJson(JsonObject a, Call c, JsonObject purchase) {
        JsonObject out = a.deepCopy();
        String id = str(a, "id");
        if (purchase == null) purchase = store.purchase(me(c), "assessment", id);
        int answers = 0;
        for (JsonObject p : store.purchases.values()) {
            if ("assessment".equals(str(p, "type")) && id.equals(str(p, "item_id")) && "answered".equals(str(p, "status"))) answers++;
        }
        Store.merge(out, "user", user(str(a, "user_id"), c), "share_link", c.host + "/assessment/" + id, "status", "active",
                "answers_count", String.valueOf(answers), "is_purchased", purchase != null, "wallet_config", walletConfig("assessment"));
        if (purchase == null) return out;
        String base = c.host + "/assessment/" + str(purchase, "id");
        return Store.merge(out, "client_user", user(str(purchase, "user_id"), c), "client_assessment", obj("id", str(purchase, "id"),
                "form_webview", base + "/form", "result_webview", "answered".equals(str(purchase, "status")) ? base + "/result" : null,
                "status", str(purchase, "status")));
    }

    private Object assessments(Call c) {
        c.me();
        List<JsonObject> list = Store.newest(store.assessments.values(), a ->
                (c.q("user_id") == null || c.q("user_id").equals(str(a, "user_id")))
                && contains(str(a, "title"), c.q("title"))
                && (c.q("price") == null || Store.amount(c.q("price"), "price") == Store.amount(str(a, "price"), "price"))
                && (c.q("exercise") == null || c.q("exercise").equals(str(a, "exercise")))
                && (c.q("category") == null || c.q("category").equals(str(a, "category"))));
        Store.order(list, c, a -> buyers("assessment", str(a, "id")));
        return Store.page(c, list, a -> assessmentJson(a, c, null));
    }

    private Object deleteAssessment(Call c) {
        JsonObject a = owned(c, store.assessments, "Assessment", "as_dl");
        checkNoBuyers("assessment", str(a, "id"));
        store.assessments.remove(str(a, "id"));
        return WalletApi.status("deleted");
    }

    private JsonObject clientPurchase(String id) {
        JsonObject p = find(store.purchases, id, "Assessment");
        if (!"assessment".equals(str(p, "type"))) throw new ApiError(404, null, "Assessment not found.");
        return p;
    }

    private Object clientAssessments(Call c) {
        String me = me(c);
        List<JsonObject> list = Store.newest(store.purchases.values(), p -> "assessment".equals(str(p, "type")) && me.equals(str(p, "user_id")));
        return Store.page(c, list, p -> assessmentJson(store.assessments.get(str(p, "item_id")), c, p));
    }

    private Object clientAssessment(Call c) {
        JsonObject p = clientPurchase(c.param("id"));
        if (!me(c).equals(str(p, "user_id"))) throw new ApiError(404, null, "Assessment not found.");
        return assessmentJson(store.assessments.get(str(p, "item_id")), c, p);
    }

    private Object assessmentCustomers(Call c) {
        JsonObject a = find(store.assessments, c.q("assessment_id"), "Assessment");
        Store.owner(c.me(), a, "user_id");
        List<JsonObject> list = Store.newest(store.purchases.values(), p -> "assessment".equals(str(p, "type")) && str(a, "id").equals(str(p, "item_id")));
        return Store.page(c, list, p -> obj("id", str(p, "id"), "user", user(str(p, "user_id"), c), "user_id", str(p, "user_id"), "date", str(p, "date")));
    }

    private Object assessmentCustomer(Call c) {
        JsonObject p = clientPurchase(c.param("id"));
        JsonObject a = store.assessments.get(str(p, "item_id"));
        Store.owner(c.me(), a, "user_id");
        return obj("id", str(p, "id"), "title", str(a, "title"), "image", str(a, "image"), "date", str(p, "date"),
                "status_display", str(p, "status"), "user_id", str(p, "user_id"), "user", user(str(p, "user_id"), c),
                "payment", obj("price", str(p, "price"), "method", str(p, "method"), "method_text",
                        "cash".equals(str(p, "method")) ? "Paid in cash" : "Paid from the wallet"));
    }

    /** The pages of a bought assessment: its question form, then the answers as the result. */
    private Object assessmentPage(Call c) {
        JsonObject p = clientPurchase(c.param("id"));
        JsonObject a = store.assessments.get(str(p, "item_id"));
        StringBuilder html = new StringBuilder();
        if ("answered".equals(str(p, "status"))) {
            for (JsonElement answer : array(p, "answers")) html.append("<p>").append(answer.getAsString().replace("<", "&lt;")).append("</p>");
            return Reply.html(str(a, "title") + ": your answers", html + "<p>Your coach will review them.</p>");
        }
        html.append("<form method=\"post\">");
        int count = Integer.parseInt(str(a, "questions_count"));
        for (int i = 1; i <= count; i++) html.append("<p>Question ").append(i).append(" <input name=\"q").append(i).append("\"></p>");
        return Reply.html(str(a, "title"), html + "<button type=\"submit\">Send</button></form>");
    }

    private Object answerAssessment(Call c) {
        JsonObject p = clientPurchase(c.param("id"));
        JsonObject a = store.assessments.get(str(p, "item_id"));
        JsonArray answers = new JsonArray();
        for (int i = 1; i <= Integer.parseInt(str(a, "questions_count")); i++) answers.add(Store.nz(c.b("q" + i)));
        Store.merge(p, "answers", answers, "status", "answered");
        store.notify(str(a, "user_id"), "mine", "New answers", Store.fullName(store.users.get(str(p, "user_id")))
                + " answered " + str(a, "title") + ".", Store.item(str(a, "id"), "assessment", str(a, "title"), str(a, "image")));
        return assessmentPage(c);
    }

    // ---- gyms and coaches

    private JsonObject gymJson(JsonObject gym, Call c, boolean full) {
        JsonObject out = gym.deepCopy();
        String id = str(gym, "id");
        Store.merge(out, "share_link", c.host + "/gym/" + id, "following", c.optionalUser() != null && store.gymFollows.contains(me(c) + ">" + id));
        out.remove("coaches");
        if (!full) return out;
        JsonArray coaches = new JsonArray();
        for (JsonElement coach : array(gym, "coaches")) coaches.add(coache(coach.getAsString(), gym, c));
        out.add("coaches", coaches);
        JsonObject courses = new JsonObject();
        for (String status : Store.list("current", "soon", "fixed", "past")) courses.add(status, obj("count", 0, "items", new JsonArray()));
        for (JsonObject course : Store.newest(store.courses.values(), course -> id.equals(str(course, "gym")))) {
            JsonObject group = courses.getAsJsonObject(courseStatus(course));
            group.addProperty("count", group.get("count").getAsInt() + 1);
            group.getAsJsonArray("items").add(courseJson(course, c, false));
        }
        return Store.merge(out, "courses", courses);
    }

    private int followers(String target, java.util.Set<String> follows) {
        int count = 0;
        for (String f : follows) {
            if (f.endsWith(">" + target)) count++;
        }
        return count;
    }

    private Object gyms(Call c) {
        c.me();
        String search = c.q("search");
        List<JsonObject> list = Store.newest(store.gyms.values(), g ->
                (contains(str(g, "name"), search) || contains(str(g, "description"), search) || contains(str(g, "address"), search))
                && hasValue(array(g, "type"), c.q("category")));
        Store.order(list, c, g -> followers(str(g, "id"), store.gymFollows));
        return Store.page(c, list, g -> gymJson(g, c, true));
    }

    /** The gyms the caller owns or coaches in. */
    private List<JsonObject> myGymList(Call c) {
        String me = me(c);
        Predicate<JsonObject> access = g -> me.equals(str(g, "owner")) || hasValue(array(g, "coaches"), me);
        return Store.newest(store.gyms.values(), access);
    }

    private Object myGyms(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject g : myGymList(c)) out.add(gymJson(g, c, false));
        return out;
    }

    private Object followGym(Call c) {
        JsonObject gym = find(store.gyms, c.required("gym"), "Gym");
        String status = c.required("status");
        String key = me(c) + ">" + str(gym, "id");
        if ("follow".equals(status)) {
            store.gymFollows.add(key);
        } else if ("unfollow".equals(status)) {
            store.gymFollows.remove(key);
        } else {
            throw new ApiError(400, "status", "Unknown status.");
        }
        return WalletApi.status(store.gymFollows.contains(key) ? "follow" : "unfollow");
    }

    private JsonObject gymOf(String userId) {
        for (JsonObject g : store.gyms.values()) {
            if (userId.equals(str(g, "owner")) || hasValue(array(g, "coaches"), userId)) return g;
        }
        return null;
    }

    private Object coaches(Call c) {
        c.me();
        String search = c.q("search");
        List<JsonObject> list = Store.newest(store.users.values(), u -> store.isCoach(u)
                && (contains(Store.fullName(u), search) || contains(str(u, "username"), search)));
        Store.order(list, c, u -> followers(str(u, "id"), store.follows));
        return Store.page(c, list, u -> coache(str(u, "id"), gymOf(str(u, "id")), c));
    }

    // ---- home

    private Object recommender(Call c) {
        JsonObject viewer = c.me();
        JsonArray recommended = new JsonArray();
        return obj("courses", top(store.courses.values(), x -> true, x -> courseJson(x, c, true), recommended, "course", "name", "cover_image"),
                "coaches", top(store.users.values(), store::isCoach, u -> coache(str(u, "id"), gymOf(str(u, "id")), c), null, null, null, null),
                "exercises", top(store.programs.values(), p -> bool(p, "published"), p -> programJson(p, c), recommended, "exercise-program", "title", "image"),
                "assessments", top(store.assessments.values(), a -> true, a -> assessmentJson(a, c, null), recommended, "assessment", "title", "image"),
                "gyms", top(store.gyms.values(), g -> true, g -> gymJson(g, c, true), null, null, null, null),
                "workouts", top(store.workouts.values(), w -> canSee(w, viewer), w -> workoutJson(w, c), recommended, "workout", "title", "image"),
                "recommended", recommended, "menu_android", store.data.getAsJsonArray("menu"));
    }

    /** The five newest records; the newest also goes to the recommended row. */
    private JsonArray top(Iterable<JsonObject> records, Predicate<JsonObject> filter, java.util.function.Function<JsonObject, JsonObject> view,
                          JsonArray recommended, String type, String nameKey, String imageKey) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = Store.newest(records, filter);
        for (JsonObject r : list.subList(0, Math.min(5, list.size()))) out.add(view.apply(r));
        if (recommended != null && !list.isEmpty()) {
            JsonObject first = list.get(0);
            recommended.add(obj("image", str(first, imageKey), "name", str(first, nameKey), "value", str(first, "id"), "type", type));
        }
        return out;
    }
}
