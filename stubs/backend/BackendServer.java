package backend;

// Stand-in for the app's own server, which can't be had: a small HTTP server on this machine that
// serves every endpoint of app.network.api.ApiService under /api/ over in-memory data. It also
// serves the files it stores (/media/), the update package (/download/) and the page of its own
// bank gateway (/bank/pay/), which never reports a payment as paid (see Bank).

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the stand-in. Tests call start(0) and read port(); main starts it on the port of the
 * setting backend.port.
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        store = new Store();
        AccountApi.routes(this, store);
        ContentApi.routes(this, store);
        WalletApi.routes(this, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's Retrofit base URL should hold. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** The last text sent by SMS to this mobile number, or null: the stand-in's SMS outbox. */
    public String lastSmsTo(String mobile) {
        synchronized (store) {
            return store.sms.get(mobile);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(setting("backend.port", "8080")));
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    /** A system property, else the environment variable of the same name (BACKEND_PORT). */
    static String setting(String key, String fallback) {
        String value = System.getProperty(key);
        if (value == null) {
            value = System.getenv(key.replace('.', '_').replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase());
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    // ---- routing

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean literal;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            literal = names.isEmpty();
            pattern = Pattern.compile(regex.toString());
        }
    }

    /**
     * Registers an ApiService path, served under /api/ unless it starts with a slash. A call to it
     * without a session answers 401.
     */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.startsWith("/") ? path : "/api/" + path, false, handler));
    }

    /** Registers a path that needs no session. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path.startsWith("/") ? path : "/api/" + path, true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, ApiError.body(null, "Server error: " + e));
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (int pass = 0; pass < 2; pass++) {
            for (Route route : routes) {
                if (route.literal != (pass == 0)) continue;
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                Call call = new Call(exchange, store);
                for (int i = 0; i < route.names.size(); i++) {
                    call.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                Object result;
                synchronized (store) {
                    call.authenticate();
                    if (!route.open) call.me();
                    result = route.handler.handle(call);
                }
                if (result instanceof Reply) return (Reply) result;
                return Reply.json(200, result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, null, pathKnown ? "Method not allowed." : "Not found.");
    }

    // ---- request and reply

    /** One request: path values, query, JSON or multipart body and the caller, if any. */
    static final class Call {
        final String host;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        private final String authorization;
        private final Store store;
        private JsonObject user;
        final String rawQuery;
        final String path;

        Call(HttpExchange exchange, Store store) throws IOException {
            this.store = store;
            path = exchange.getRequestURI().getRawPath();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + exchange.getLocalAddress().getPort());
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            rawQuery = exchange.getRequestURI().getRawQuery();
            form(rawQuery, query);
            byte[] bytes = readAll(exchange.getRequestBody());
            String type = Store.nz(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(bytes, StandardCharsets.UTF_8);
            if (bytes.length == 0) return;
            if (type.startsWith("multipart/")) {
                Part.parse(bytes, type, parts);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> fields = new LinkedHashMap<>();
                form(text, fields);
                fields.forEach(body::addProperty);
            } else {
                try {
                    JsonElement json = JsonParser.parseString(text);
                    if (json.isJsonObject()) body = json.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, null, "The body is not valid JSON.");
                }
            }
        }

        private static void form(String text, Map<String, String> out) throws IOException {
            for (String pair : text == null ? new String[0] : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** An Authorization header must be "CPOL <token>" of a live session, or the call fails 401. */
        void authenticate() {
            if (authorization == null) return;
            String token = authorization.startsWith("CPOL ") ? authorization.substring(5).trim() : null;
            String id = token == null ? null : store.tokens.get(token);
            if (id == null) throw new ApiError(401, null, "Invalid token.");
            user = store.users.get(id);
        }

        /** The caller, or 401 when the request carries no session. */
        JsonObject me() {
            if (user == null) throw new ApiError(401, null, "Authentication credentials were not provided.");
            return user;
        }

        JsonObject optionalUser() {
            return user;
        }

        String token() {
            return authorization == null ? null : authorization.substring(5).trim();
        }

        String param(String name) {
            return params.get(name);
        }

        /** A query value, with an empty value read as absent. */
        String q(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        /** A body value as text (a JSON body, or a text part of a multipart body). */
        String b(String name) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement e = body.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            Part part = parts.get(name);
            return part != null && part.filename == null ? part.text() : null;
        }

        /** A body value that must be present and not blank, or 400 naming the field. */
        String required(String name) {
            String value = b(name);
            if (value == null || value.trim().isEmpty()) throw new ApiError(400, name, "The field " + name + " is required.");
            return value.trim();
        }

        /** The first uploaded file part. */
        Part file() {
            for (Part part : parts.values()) {
                if (part.filename != null) return part;
            }
            return null;
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(q("page") == null ? "1" : q("page")));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "page", "Invalid page.");
            }
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static void parse(byte[] body, String contentType, Map<String, Part> out) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!m.find()) throw new ApiError(400, null, "Multipart body without boundary.");
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length;
                if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
                headersStart += 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, delimiter, headersEnd < 0 ? headersStart : headersEnd);
                if (headersEnd < 0 || next < 0) throw new ApiError(400, null, "Malformed multipart body.");
                Part part = new Part();
                for (String line : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring(13).trim();
                    }
                }
                int dataStart = headersEnd + 4;
                int dataEnd = Math.max(dataStart, next - 2);
                part.data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, part.data, 0, part.data.length);
                if (part.name != null) out.put(part.name, part);
                start = next;
            }
        }

        private static String attribute(String header, String name) {
            Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /** A reply other than a plain 200 JSON body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json == null ? null : GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String title, String content) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + content + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An HTTP error whose body has the shape the app reads: {"non_field_errors": [...]}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        ApiError(int status, String field, String message) {
            super(message);
            this.status = status;
            this.body = body(field, message);
        }

        static JsonObject body(String field, String message) {
            JsonObject body = new JsonObject();
            body.add("non_field_errors", GSON.toJsonTree(new String[]{message}));
            if (field != null) body.add(field, GSON.toJsonTree(new String[]{message}));
            return body;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
