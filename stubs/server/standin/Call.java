/*
 * Part of the stand-in server (see StandInServer): one request as the route handlers read it,
 * with its path values, query, headers, body and the signed-in user its token names.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final StandInServer server;
    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    private final HttpExchange ex;
    private String body;

    Call(StandInServer server, HttpExchange ex, String method, String path) {
        this.server = server;
        this.ex = ex;
        this.method = method;
        this.path = path;
        parseForm(ex.getRequestURI().getRawQuery(), query);
    }

    String param(String name) {
        return params.get(name);
    }

    String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> queryAll(String name) {
        List<String> v = query.get(name);
        return v == null ? new ArrayList<>() : v;
    }

    int queryInt(String name, int fallback) {
        String v = query(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String body() throws IOException {
        if (body == null) body = StandInServer.readAll(ex.getRequestBody());
        return body;
    }

    /** The body as JSON; an empty body reads as an empty object. */
    JsonElement json() throws IOException {
        String b = body();
        return b.isBlank() ? new JsonObject() : JsonParser.parseString(b);
    }

    JsonObject jsonObject() throws IOException {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The body as form fields (application/x-www-form-urlencoded). */
    Map<String, List<String>> form() throws IOException {
        Map<String, List<String>> out = new LinkedHashMap<>();
        parseForm(body(), out);
        return out;
    }

    String formValue(String name) throws IOException {
        List<String> v = form().get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The token of an "Authorization: Bearer x" header (or a bare token), or null. */
    String bearer() {
        String auth = header("Authorization");
        if (auth == null || auth.isBlank()) return null;
        String a = auth.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) a = a.substring(7).trim();
        return a.isEmpty() ? null : a;
    }

    /** The user that the bearer token was issued to, or null when there is no valid token. */
    JsonObject tokenUser() {
        return server.signIn.userForAccessToken(bearer());
    }

    /** The signed-in user; refused with 401 when the token is missing, unknown or revoked. */
    JsonObject user() {
        JsonObject u = tokenUser();
        if (u == null) {
            // One body in both error shapes the app reads: the shop's "errors" and the pharmacy's
            // "code" and "context".
            throw new StandInServer.Fail(401, StandInServer.obj("errors", StandInServer.json(List.of(
                    StandInServer.obj("type", "InvalidTokenError", "errorCode", "401",
                            "message", "Invalid access token", "reason", "invalid_token"))),
                    "code", "UNAUTHORIZED", "context", StandInServer.json(List.of(
                            StandInServer.obj("reason", "INVALID_TOKEN", "message", "Invalid access token")))));
        }
        return u;
    }

    /**
     * The signed-in user named by a path value: "current", the user's id or uid. A path naming
     * another user than the token's is refused.
     */
    JsonObject user(String pathUserId) {
        JsonObject u = user();
        if (pathUserId == null || pathUserId.equals("current")) return u;
        if (pathUserId.equals(StandInServer.str(u, "id")) || pathUserId.equalsIgnoreCase(StandInServer.str(u, "uid"))
                || pathUserId.equals(StandInServer.str(u, "pcid"))) {
            return u;
        }
        throw new StandInServer.Fail(403, StandInServer.obj("errors", StandInServer.json(List.of(
                StandInServer.obj("type", "ForbiddenError", "message", "Access is denied")))));
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }
}
