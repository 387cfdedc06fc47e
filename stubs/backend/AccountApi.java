package backend;

// Sign-in, users, files, coach documents, body statistics, notifications and support of the
// backend stand-in, with the update check and the update download.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import static backend.Store.find;
import static backend.Store.obj;
import static backend.Store.str;

final class AccountApi {

    /** How long an SMS code stays valid, as long as the app's resend timer. */
    static final long CODE_MILLIS = 120_000;

    private final Store store;

    private AccountApi(Store store) {
        this.store = store;
    }

    static void routes(BackendServer server, Store store) {
        AccountApi api = new AccountApi(store);
        server.open("GET", "check-update", api::checkUpdate);
        server.open("GET", "/download/app.apk", api::download);
        server.open("GET", "/media/{id}/{name}", api::media);
        server.open("POST", "token/mobile/login/v1/", api::loginMobile);
        server.open("POST", "token/mobile/verify/", api::verifyMobile);
        server.open("POST", "token/get/", api::loginPassword);
        server.open("POST", "user/reset-password/", api::resetPassword);
        server.route("POST", "token/logout/", api::logout);
        server.route("POST", "user/user-info/", api::completeInfo);
        server.route("GET", "user/{id}/", api::user);
        server.route("PATCH", "user/{id}/", api::editUser);
        server.route("POST", "user/follow/change-status/", api::follow);
        server.route("POST", "file/upload/", c -> store.saveFile(c.file(), str(c.me(), "id"), c.b("type")));
        server.route("GET", "coach/my-profile/", c -> api.coachProfile(c.me()));
        server.route("POST", "coach/upload/", c -> store.addDocument(api.coachDocs(c), c.file(), str(c.me(), "id"), null));
        server.route("PATCH", "coach/upload/{id}/", c -> store.addDocument(api.coachDocs(c), c.file(), str(c.me(), "id"), c.param("id")));
        server.route("DELETE", "coach/upload/{id}/", api::deleteCoachFile);
        server.route("POST", "coach/request-profile/", api::requestCoachProfile);
        server.route("GET", "assessment/statistics/{id}/", api::statistics);
        server.route("PATCH", "assessment/statistics/new/", api::addMeasurement);
        server.route("GET", "notification/", api::notifications);
        server.route("GET", "notification/{id}/", api::notification);
        server.route("POST", "notification/push/devices/", api::registerDevice);
        server.route("GET", "support", c -> obj("contacts", store.data.getAsJsonArray("support")));
        server.route("POST", "support/feedback/", api::feedback);
        server.route("GET", "organization", api::organizations);
    }

    // ---- update

    /** Answers from the settings backend.lastVersion (0: no update), backend.downloadLink and backend.forceInstall. */
    private Object checkUpdate(Call c) {
        // The answer comes only from local settings. With none set, it reports version 0, a
        // download link to this server's own /download/app.apk route, and no forced install.
        return obj("last_version", Integer.parseInt(BackendServer.setting("backend.lastVersion", "0")),
                "download_link", BackendServer.setting("backend.downloadLink", c.host + "/download/app.apk"),
                "force_install", Boolean.parseBoolean(BackendServer.setting("backend.forceInstall", "false")),
                "configs", configs(), "permissions", c.optionalUser() == null ? null : store.permissions(c.optionalUser()));
    }

    private static JsonObject configs() {
        return obj("upload_limit", Store.UPLOAD_LIMIT);
    }

    /** The update package: bytes made here, naming the version of the setting. */
    private Object download(Call c) {
        String line = "Update package of version " + BackendServer.setting("backend.lastVersion", "0") + " from the backend stand-in.\n";
        StringBuilder text = new StringBuilder();
        while (text.length() < 16 * 1024) text.append(line);
        // The body is plain text repeated to at least 16 KiB and sent under the APK media type. An
        // APK is a ZIP archive, so these bytes will not install as a package.
        return new Reply(200, "application/vnd.android.package-archive", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Object media(Call c) {
        JsonObject file = find(store.files, c.param("id"), "File");
        String type = URLConnection.guessContentTypeFromName(str(file, "name"));
        return new Reply(200, type == null ? "application/octet-stream" : type, store.fileBytes.get(str(file, "id")));
    }

    /** A profile by id, or by user name as the shared profile link (share_link) carries it. */
    private Object user(Call c) {
        JsonObject byName = store.users.containsKey(c.param("id")) ? null : store.userBy("username", c.param("id"));
        return store.userJson(byName != null ? byName : find(store.users, c.param("id"), "User"), c.me(), c.host);
    }

    // ---- sign-in

    /** Sends a new 4-digit code by SMS; a number seen for the first time gets a new, unverified user. */
    private Object loginMobile(Call c) {
        String mobile = c.required("mobile");
        if (!mobile.matches("09\\d{9}")) throw new ApiError(400, null, "Enter a mobile number of 11 digits starting with 09.");
        if (store.userBy("mobile", mobile) == null) {
            store.put(store.users, obj("username", mobile, "mobile", mobile, "first_name", "", "last_name", "", "role", "user",
                    "verified", false, "created_at", Store.now(), "profile", new JsonObject()));
        }
        String code = store.randomDigits(4);
        store.codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_MILLIS)});
        sms(mobile, "code " + code);
        return obj("mobile", mobile);
    }

    /**
     * No SMS is sent here. The text is kept in store.sms under the mobile number and printed to
     * standard output, which is where a sign-in code or a reset password can be read.
     */
    private void sms(String mobile, String text) {
        store.sms.put(mobile, text);
        System.out.println("SMS to " + mobile + ": " + text);
    }

    private Object verifyMobile(Call c) {
        String mobile = c.required("mobile");
        String[] sent = store.codes.get(mobile);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(c.required("code"))) {
            throw new ApiError(400, "code", "The code is wrong or has expired.");
        }
        store.codes.remove(mobile);
        JsonObject user = store.userBy("mobile", mobile);
        if (!Store.bool(user, "verified")) {
            user.addProperty("verified", true);
            store.notify(str(user, "id"), "mine", "Welcome", "Your account is ready.", null);
        }
        return session(user, c, null);
    }

    /** The token (a new one when null) with the user, permissions and configs, as the sign-in models read them. */
    private JsonObject session(JsonObject user, Call c, String token) {
        if (token == null) {
            token = store.newToken();
            store.tokens.put(token, str(user, "id"));
        }
        return obj("token", token, "user", store.userJson(user, user, c.host), "permissions", store.permissions(user), "configs", configs());
    }

    private Object loginPassword(Call c) {
        String username = c.required("username");
        JsonObject user = store.userBy("username", username);
        if (user == null) user = store.userBy("mobile", username);
        String password = user == null ? null : store.passwords.get(str(user, "id"));
        if (password == null || !password.equals(c.required("password")) || !Store.bool(user, "verified")) {
            throw new ApiError(400, null, "Unable to log in with the given username and password.");
        }
        return session(user, c, null);
    }

    /** Sends a new password by SMS to the mobile number of the account. */
    private Object resetPassword(Call c) {
        String username = c.required("username");
        JsonObject user = store.userBy("username", username);
        if (user == null) user = store.userBy("mobile", username);
        if (user == null || str(user, "mobile") == null) throw new ApiError(400, "username", "No account has this username.");
        String password = store.randomDigits(8);
        store.passwords.put(str(user, "id"), password);
        sms(str(user, "mobile"), "new password " + password);
        return obj("msg", "A new password was sent to your mobile number.");
    }

    private Object logout(Call c) {
        store.tokens.remove(c.token());
        return obj("status_code", "200");
    }

    // ---- users

    private void setUsername(JsonObject user, String username) {
        if (username.length() < 6) throw new ApiError(400, "username", "The username must have at least 6 characters.");
        JsonObject other = store.userBy("username", username);
        if (other != null && other != user) throw new ApiError(400, "username", "This username is taken.");
        user.addProperty("username", username);
    }

    /** The registration form after the first sign-in: names, username, password and organisation. */
    private Object completeInfo(Call c) {
        JsonObject user = c.me();
        String first = c.required("first_name");
        String last = c.required("last_name");
        String password = c.required("password");
        if (password.length() < 8) throw new ApiError(400, "password", "The password must have at least 8 characters.");
        setUsername(user, c.required("username"));
        user.addProperty("first_name", first);
        user.addProperty("last_name", last);
        store.passwords.put(str(user, "id"), password);
        if (c.b("organization") != null) {
            user.getAsJsonObject("profile").addProperty("organization", c.b("organization"));
            user.getAsJsonObject("profile").addProperty("university_name", c.b("organization"));
        }
        return session(user, c, c.token());
    }

    /** Edits the caller's own user from a JSON body with any of the User fields, profile included. */
    private Object editUser(Call c) {
        if (find(store.users, c.param("id"), "User") != c.me()) throw new ApiError(403, null, "You can only edit your own profile.");
        JsonObject user = c.me().deepCopy();
        JsonObject body = c.body;
        for (String key : Store.list("first_name", "last_name", "email", "avatar", "is_private")) {
            if (body.has(key)) user.add(key, body.get(key));
        }
        if (str(body, "username") != null) setUsername(user, str(body, "username"));
        String nationalId = str(body, "national_id");
        if (nationalId != null) {
            if (!nationalId.isEmpty() && !nationalId.matches("\\d{10}")) throw new ApiError(400, "national_id", "The national code must have 10 digits.");
            user.addProperty("national_id", nationalId);
        }
        if (body.has("first_name") && Store.nz(str(user, "first_name")).trim().isEmpty()) throw new ApiError(400, "first_name", "Enter your name.");
        JsonObject profile = body.has("profile") && body.get("profile").isJsonObject() ? body.getAsJsonObject("profile") : new JsonObject();
        for (String key : Store.list("gender", "birth_date", "age", "height", "weight", "hip", "waist", "description", "organization", "contacts")) {
            if (profile.has(key)) user.getAsJsonObject("profile").add(key, profile.get(key));
        }
        if (profile.has("organization")) user.getAsJsonObject("profile").addProperty("university_name", organizationName(str(profile, "organization")));
        store.users.put(str(user, "id"), user);
        return store.userJson(user, user, c.host);
    }

    private Object follow(Call c) {
        JsonObject target = find(store.users, c.required("user"), "User");
        if (target == c.me()) throw new ApiError(400, "user", "You can't follow yourself.");
        String key = str(c.me(), "id") + ">" + str(target, "id");
        String status = c.required("status");
        if ("follow".equals(status)) {
            if (store.follows.add(key)) {
                store.notify(str(target, "id"), "following", "New follower", Store.fullName(c.me()) + " follows you.",
                        Store.item(str(c.me(), "id"), "coach", Store.fullName(c.me()), str(c.me(), "avatar")));
            }
        } else if ("unfollow".equals(status)) {
            store.follows.remove(key);
        } else {
            throw new ApiError(400, "status", "Unknown status.");
        }
        return WalletApi.status(store.follows.contains(key) ? "follow" : "unfollow");
    }

    // ---- coach documents

    private JsonObject coachDocs(Call c) {
        return Store.documents(store.coachProfiles, str(c.me(), "id"));
    }

    private JsonObject coachProfile(JsonObject user) {
        return Store.merge(Store.documents(store.coachProfiles, str(user, "id")).deepCopy(), "is_active", store.isCoach(user), "is_verified", store.isCoach(user));
    }

    private Object deleteCoachFile(Call c) {
        Store.removeDocument(coachDocs(c), c.param("id"));
        return WalletApi.status("deleted");
    }

    /** Sends the uploaded documents for review; the review itself is no part of the app. */
    private Object requestCoachProfile(Call c) {
        if (store.isCoach(c.me())) throw new ApiError(400, null, "You are already a coach.");
        JsonObject docs = coachDocs(c);
        if (docs.getAsJsonArray("files").size() == 0) throw new ApiError(400, "files", "Upload at least one document.");
        docs.addProperty("is_submitted", true);
        return coachProfile(c.me());
    }

    // ---- body statistics

    private JsonObject statisticsOf(String userId) {
        JsonObject stats = store.statistics.get(userId);
        if (stats == null) {
            stats = obj("id", userId, "user_id", userId);
            for (String series : Store.list("BMI", "BMR", "WHR", "RFM", "Weight")) stats.add(series, new JsonArray());
            store.statistics.put(userId, stats);
        }
        return stats;
    }

    private Object statistics(Call c) {
        if (!str(c.me(), "id").equals(c.param("id"))) throw new ApiError(403, null, "These are not your statistics.");
        return statisticsOf(c.param("id"));
    }

    private static Double number(Call c, String field) {
        String value = c.b(field);
        if (value == null || value.trim().isEmpty()) return null;
        try {
            double number = Double.parseDouble(value.trim());
            if (number <= 0) throw new NumberFormatException();
            return number;
        } catch (NumberFormatException e) {
            throw new ApiError(400, field, "Enter a valid " + field + ".");
        }
    }

    /** Records the measurements sent and adds a point to each series they are enough to compute. */
    private Object addMeasurement(Call c) {
        JsonObject user = c.me();
        Double weight = number(c, "weight");
        Double height = number(c, "height");
        Double age = number(c, "age");
        Double waist = number(c, "waist");
        Double hip = number(c, "hip");
        String gender = c.b("gender");
        boolean female = gender != null && gender.toLowerCase().startsWith("f");
        JsonObject stats = statisticsOf(str(user, "id"));
        int added = 0;
        if (weight != null) added += point(stats, "Weight", weight, null);
        if (weight != null && height != null) {
            double bmi = weight / Math.pow(height / 100, 2);
            added += point(stats, "BMI", bmi, bmi < 18.5 ? "Underweight" : bmi < 25 ? "Normal" : bmi < 30 ? "Overweight" : "Obese");
        }
        if (weight != null && height != null && age != null && gender != null) {
            added += point(stats, "BMR", 10 * weight + 6.25 * height - 5 * age + (female ? -161 : 5), "kcal a day");
        }
        if (waist != null && hip != null) added += point(stats, "WHR", waist / hip, null);
        if (height != null && waist != null && gender != null) added += point(stats, "RFM", 64 - 20 * height / waist + (female ? 12 : 0), "percent body fat");
        if (added == 0) throw new ApiError(400, null, "Enter the measurements this value needs.");
        JsonObject profile = user.getAsJsonObject("profile");
        String[] keys = {"weight", "height", "age", "waist", "hip"};
        for (String key : keys) {
            if (c.b(key) != null && !c.b(key).trim().isEmpty()) profile.addProperty(key, c.b(key).trim());
        }
        return stats;
    }

    private static int point(JsonObject stats, String series, double value, String description) {
        stats.getAsJsonArray(series).add(obj("name", series, "value", Math.round(value * 100) / 100.0, "description", description, "created_at", Store.now()));
        return 1;
    }

    // ---- notifications and support

    private JsonObject notificationJson(JsonObject n) {
        JsonObject out = n.deepCopy();
        out.remove("user_id");
        return out;
    }

    private Object notifications(Call c) {
        String me = str(c.me(), "id");
        String category = c.q("category");
        List<JsonObject> list = Store.newest(store.notifications.values(), n -> me.equals(str(n, "user_id"))
                && (category == null || category.equals(str(n, "category"))));
        return Store.page(c, list, this::notificationJson);
    }

    private Object notification(Call c) {
        JsonObject n = find(store.notifications, c.param("id"), "Notification");
        if (!str(c.me(), "id").equals(str(n, "user_id"))) throw new ApiError(404, null, "Notification not found.");
        n.addProperty("read", true);
        return notificationJson(n);
    }

    private Object registerDevice(Call c) {
        String userId = str(c.me(), "id");
        store.devices.put(c.required("registration_id"), userId);
        return obj("id", c.required("registration_id"), "user_id", userId);
    }

    private Object feedback(Call c) {
        store.put(store.feedback, obj("content", c.required("content"), "user_id", str(c.me(), "id"), "created_at", Store.now()));
        return obj("content", c.required("content"));
    }

    /** The name of the seeded organization with this id, or the value itself when none has it. */
    private String organizationName(String id) {
        for (JsonElement e : store.data.getAsJsonArray("organizations")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        return id;
    }

    private Object organizations(Call c) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("organizations")) {
            if (Store.contains(str(e.getAsJsonObject(), "name"), c.q("search"))) list.add(e.getAsJsonObject());
        }
        return Store.page(c, list, o -> o);
    }
}
