/*
 * Part of the stand-in server (see StandInServer): a plain stand-in for the sign-in service (the
 * app's SSO authorize page and token endpoints), not a rebuild of it. A user and password from the
 * seed sign in and get tokens that the other endpoints accept; a wrong password is refused; tokens
 * refresh and revoke. ID tokens are RS256 JWTs signed with a key made at start, published as a JWK.
 */
package standin;

import static standin.StandInServer.obj;
import static standin.StandInServer.str;

import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class SignIn {
    static final int LIFETIME_SECONDS = 3600;

    private final StandInServer server;
    private final KeyPair keys;
    private final String keyId = "standin-" + UUID.randomUUID().toString().substring(0, 8);
    /** Issued authorization codes: code -> {userId, nonce, clientId, challenge}. */
    private final Map<String, Map<String, String>> codes = new HashMap<>();
    /** Access token -> {userId, expiresAt}; refresh token -> userId. */
    private final Map<String, Object[]> access = new HashMap<>();
    private final Map<String, String> refresh = new HashMap<>();

    SignIn(StandInServer server) {
        this.server = server;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keys = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void install() {
        server.on("GET", "oauth2/v1/authorize", this::authorizePage);
        server.on("POST", "oauth2/v1/authorize", this::authorize);
        server.on("POST", "oauth2/v1/token", this::token);
        server.on("POST", "oauth2/v1/revoke", this::revoke);
        server.on("GET", "admin/v1/SigningCert/jwk", c -> jwks());
        server.on("GET", "oauth2/v1/userinfo", this::userInfo);
        server.on("POST", "oauth2/v1/userinfo", this::userInfo);
        server.on("GET", "logout", this::logout);
        server.on("POST", "v1/client/logs", c -> {
            server.recorded.add(obj("path", c.path, "body", c.body()));
            return null;
        });
    }

    /** The user that a live access token belongs to, or null. */
    JsonObject userForAccessToken(String token) {
        if (token == null) return null;
        Object[] entry = access.get(token);
        if (entry == null || (long) entry[1] < System.currentTimeMillis()) return null;
        return server.find("users", "id", (String) entry[0]);
    }

    /** Signs a seed user in directly, as the token endpoint's password grant does. */
    JsonObject signInWithPassword(String login, String password, String clientId) {
        JsonObject user = check(login, password);
        if (user == null) throw refused("invalid_grant", "The user name or password is incorrect.");
        return tokens(user, clientId, null);
    }

    private JsonObject check(String login, String password) {
        if (login == null || password == null) return null;
        for (JsonObject u : StandInServer.objects(StandInServer.arr(server.db, "users"))) {
            boolean named = login.equalsIgnoreCase(str(u, "email")) || login.equalsIgnoreCase(str(u, "uid"));
            if (named) return password.equals(str(u, "password")) ? u : null;
        }
        return null;
    }

    private Object authorizePage(Call c) {
        StringBuilder hidden = new StringBuilder();
        for (String k : List.of("client_id", "redirect_uri", "state", "nonce", "code_challenge", "scope")) {
            String v = c.query(k);
            if (v != null) hidden.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"")
                    .append(html(v)).append("\">");
        }
        String page = "<!doctype html><html><head><title>Sign in</title></head><body>"
                + "<h1>Sign in</h1><form method=\"post\" action=\"/oauth2/v1/authorize\">" + hidden
                + "<label>Email <input name=\"username\" type=\"email\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
        return new StandInServer.Reply(200, "text/html; charset=utf-8", page);
    }

    /** The sign-in form's post: right credentials redirect back with a one-time code. */
    private Object authorize(Call c) throws Exception {
        JsonObject user = check(c.formValue("username"), c.formValue("password"));
        String redirect = c.formValue("redirect_uri");
        if (user == null) {
            return new StandInServer.Reply(401, "text/html; charset=utf-8",
                    "<!doctype html><html><body><p id=\"error\">The email or password is incorrect.</p></body></html>");
        }
        String code = UUID.randomUUID().toString();
        Map<String, String> grant = new HashMap<>();
        grant.put("userId", str(user, "id"));
        grant.put("nonce", c.formValue("nonce"));
        grant.put("clientId", c.formValue("client_id"));
        grant.put("challenge", c.formValue("code_challenge"));
        codes.put(code, grant);
        String state = c.formValue("state");
        String target = (redirect == null ? "" : redirect) + (redirect != null && redirect.contains("?") ? "&" : "?")
                + "code=" + enc(code) + (state == null ? "" : "&state=" + enc(state));
        StandInServer.Reply r = new StandInServer.Reply(302, "text/plain", "");
        r.headers.put("Location", target);
        return r;
    }

    private Object token(Call c) throws Exception {
        String grant = c.formValue("grant_type");
        String clientId = c.formValue("client_id");
        if ("authorization_code".equals(grant)) {
            Map<String, String> g = codes.remove(String.valueOf(c.formValue("code")));
            if (g == null) throw refused("invalid_grant", "The authorization code is invalid or was used.");
            String challenge = g.get("challenge");
            if (challenge != null && !challenge.isEmpty() && !challenge.equals(s256(c.formValue("code_verifier")))) {
                throw refused("invalid_grant", "The code verifier does not match.");
            }
            return tokens(server.find("users", "id", g.get("userId")), clientId, g.get("nonce"));
        }
        if ("refresh_token".equals(grant)) {
            String userId = refresh.get(String.valueOf(c.formValue("refresh_token")));
            if (userId == null) throw refused("invalid_grant", "The refresh token is invalid or was revoked.");
            return tokens(server.find("users", "id", userId), clientId, null);
        }
        if ("password".equals(grant)) {
            return signInWithPassword(c.formValue("username"), c.formValue("password"), clientId);
        }
        if ("urn:ietf:params:oauth:grant-type:token-exchange".equals(grant)) {
            JsonObject user = userForIdToken(c.formValue("subject_token"));
            if (user == null) throw refused("invalid_grant", "The subject token is invalid or expired.");
            JsonObject t = tokens(user, clientId, null);
            String scope = c.formValue("scope");
            // The long-lived token is given only when offline access is asked for.
            if (scope == null || !scope.contains("offline_access")) t.remove("refresh_token");
            return t;
        }
        throw refused("unsupported_grant_type", "Unsupported grant type: " + grant);
    }

    /** Revokes a refresh or access token and every access token issued with that refresh token. */
    private Object revoke(Call c) throws Exception {
        String given = c.formValue("token");
        if (given == null) given = c.formValue("refresh_token");
        String token = given != null ? given : c.body().trim();
        String userId = refresh.remove(token);
        Object[] a = access.remove(token);
        if (userId != null) access.values().removeIf(e -> userId.equals(e[0]) && token.equals(e[2]));
        return obj("revoked", userId != null || a != null);
    }

    /** The signed-in user's profile, under both the OpenID claim names and the app's. */
    private Object userInfo(Call c) {
        JsonObject u = c.user();
        return obj("sub", str(u, "pcid"), "pcid", str(u, "pcid"), "email", str(u, "email"), "given_name", str(u, "firstName"),
                "family_name", str(u, "lastName"), "firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "mfaStatus", false);
    }

    private Object logout(Call c) {
        String redirect = c.query("post_logout_redirect_uri");
        if (redirect == null) return new StandInServer.Reply(200, "text/html; charset=utf-8", "<p>Signed out</p>");
        StandInServer.Reply r = new StandInServer.Reply(302, "text/plain", "");
        String state = c.query("state");
        r.headers.put("Location", redirect + (state == null ? "" : (redirect.contains("?") ? "&" : "?") + "state=" + enc(state)));
        return r;
    }

    /** The user of an id token that this service signed and that hasn't expired, or null. */
    private JsonObject userForIdToken(String idToken) {
        try {
            String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
            if (parts.length != 3) return null;
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(keys.getPublic());
            s.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!s.verify(Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject claims = com.google.gson.JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) return null;
            return server.find("users", "pcid", str(claims, "sub"));
        } catch (Exception e) {
            return null;
        }
    }

    private JsonObject tokens(JsonObject user, String clientId, String nonce) {
        String accessToken = "at-" + UUID.randomUUID();
        String refreshToken = "rt-" + UUID.randomUUID();
        access.put(accessToken, new Object[] {str(user, "id"), System.currentTimeMillis() + LIFETIME_SECONDS * 1000L, refreshToken});
        refresh.put(refreshToken, str(user, "id"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = obj("iss", server.baseUrl().replaceAll("/$", ""), "sub", str(user, "pcid"),
                "aud", clientId == null ? "standin-client" : clientId, "iat", now, "exp", now + LIFETIME_SECONDS,
                "nonce", nonce, "email", str(user, "email"), "given_name", str(user, "firstName"),
                "family_name", str(user, "lastName"), "pcid", str(user, "pcid"), "mfa_enabled", false);
        return obj("access_token", accessToken, "refresh_token", refreshToken, "id_token", jwt(claims),
                "token_type", "Bearer", "expires_in", LIFETIME_SECONDS, "scope", "openid profile offline_access");
    }

    private String jwt(JsonObject claims) {
        try {
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            String head = b64.encodeToString(obj("alg", "RS256", "typ", "JWT", "kid", keyId).toString().getBytes(StandardCharsets.UTF_8));
            String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(keys.getPrivate());
            s.update((head + "." + body).getBytes(StandardCharsets.US_ASCII));
            return head + "." + body + "." + b64.encodeToString(s.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject jwks() {
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        JsonObject key = obj("kty", "RSA", "alg", "RS256", "use", "sig", "kid", keyId,
                "n", unsigned(pub.getModulus()), "e", unsigned(pub.getPublicExponent()));
        return obj("keys", StandInServer.json(List.of(key)));
    }

    private static String unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        if (b.length > 1 && b[0] == 0) b = java.util.Arrays.copyOfRange(b, 1, b.length);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String s256(String verifier) throws Exception {
        if (verifier == null) return null;
        byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
    }

    private static StandInServer.Fail refused(String error, String description) {
        int status = "unsupported_grant_type".equals(error) ? 400 : 401;
        return new StandInServer.Fail(status, obj("error", error, "error_description", description));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
