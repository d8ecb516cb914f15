/*
 * Stand-in server for the app's own back ends (the beauty shop, pharmacy, loyalty, server-driven
 * pages, content, reviews, places and sign-in services), which can't be had here. It is not those
 * services: it is a small working replacement on localhost that answers each endpoint the app's
 * Retrofit and Apollo interfaces call from one seed file (stubs/server/seed.json) and from the
 * requests made; state changes (carts, orders, addresses, refills, loaded offers) stay for the run.
 *
 * One base URL serves every back end: point each of the app's base URL settings at baseUrl().
 * Start it from code with StandInServer.start(), or from the shell with main() (see README).
 */
package standin;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer implements AutoCloseable {

    /** One handled request: the handler reads from it and returns the body to send. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refusal with an HTTP status and a JSON (or text) body in the shape the caller reads. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** A reply other than 200 JSON: a status, a content type, a body and optional headers. */
    static final class Reply {
        final int status;
        final String contentType;
        final String body;
        byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject db;
    final SignIn signIn;
    ShopRoutes shop;
    /** The device-profiling, behaviour and log posts that were accepted, in order. */
    final JsonArray recorded = new JsonArray();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final HttpServer http;

    private StandInServer(JsonObject seed, int port) throws IOException {
        this.db = seed;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.signIn = new SignIn(this);
        signIn.install();
        ShopRoutes.install(this);
        PharmacyRoutes.install(this);
        ContentRoutes.install(this);
        GraphQl.install(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on a free port with the seed file found from the working directory. */
    public static StandInServer start() throws IOException {
        return start(seedFile(), 0);
    }

    /**
     * Starts on the given port (0: a free one). The base URL is also published as the system
     * property standin.baseUrl, unless that is already set, for settings that look for it.
     */
    public static StandInServer start(Path seed, int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        StandInServer server = new StandInServer(data, port);
        if (System.getProperty("standin.baseUrl") == null) System.setProperty("standin.baseUrl", server.baseUrl());
        return server;
    }

    /** stubs/server/seed.json, from the project root or any folder below it (e.g. target/). */
    public static Path seedFile() {
        String given = System.getProperty("standin.seed");
        if (given != null) return Paths.get(given);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/seed.json");
            if (Files.exists(p)) return p;
        }
        throw new IllegalStateException("stubs/server/seed.json not found above " + dir);
    }

    /** The one base URL of every back end, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    @Override
    public void close() {
        String url = baseUrl();
        http.stop(0);
        if (url.equals(System.getProperty("standin.baseUrl"))) System.clearProperty("standin.baseUrl");
    }

    /** Registers a handler for a method and a path such as "beauty/v2/x/{id}" (no leading "/"). */
    void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
        StringBuilder regex = new StringBuilder("/?");
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last))).append("/?");
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = toReply(f.status, f.body);
        } catch (Exception e) {
            JsonObject err = new JsonObject();
            err.addProperty("error", e.toString());
            reply = toReply(500, err);
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean noBody = reply.status == 204 || reply.status == 304 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            Call call = new Call(this, ex, method, path);
            for (int i = 0; i < r.names.size(); i++) {
                call.params.put(r.names.get(i), decode(m.group(i + 1)));
            }
            Object out;
            synchronized (this) {
                out = r.handler.handle(call);
            }
            return out instanceof Reply ? (Reply) out : toReply(200, out);
        }
        JsonObject err = new JsonObject();
        err.addProperty("error", pathKnown ? "method not allowed" : "no such endpoint");
        err.addProperty("path", method + " " + path);
        return toReply(pathKnown ? 405 : 404, err);
    }

    private static Reply toReply(int status, Object body) {
        if (body == null) return new Reply(status, "application/json", "{}");
        if (body instanceof String) return new Reply(status, "text/plain; charset=utf-8", (String) body);
        String json = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        return new Reply(status, "application/json; charset=utf-8", json);
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- small JSON helpers shared by the route classes ----

    /** An object from alternating keys and values (String, Number, Boolean, JsonElement, null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) a.add(json(o));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first object of table whose field key equals value (compared as text), or null. */
    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : objects(arr(db, table))) {
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "$%,.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Starts the server and keeps it running: `[port] [seed.json]`; prints the base URL. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 0);
        Path seed = args.length > 1 ? Paths.get(args[1]) : seedFile();
        StandInServer server = start(seed, port);
        System.out.println("Stand-in server listening at " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        Thread.currentThread().join();
    }
}
