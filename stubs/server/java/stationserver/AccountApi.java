/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * account and settings (sign-in, register, profile, notices, settings), shaped after
 * app/api/MemberApi, ContentApi and MessageApi. Users are the entry "users" (seed users.json);
 * a sign-in issues a signed JWT (the app reads its expiry) kept in the entry "sessions", and the
 * app sends it back in the Authorization header.
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.str;

public final class AccountApi {

    /** Code the app answers by logging the user out (its ResponseErrorListener). */
    static final int NOT_SIGNED_IN = 3000;
    private static final long TOKEN_DAYS = 7;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final byte[] SECRET = new byte[32];

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private AccountApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // phone (or user name) and password, both Base64 as LoginPresenter.login2 sends them
        server.route("/memberApi/loginByApp", r -> {
            String name = decode(r.param("userName", ""));
            String password = decode(r.param("password", ""));
            if (name.isEmpty() || password.isEmpty()) {
                return error(1, "请输入账号和密码");
            }
            JsonObject user = userByMobile(store, name);
            if (user == null) {
                user = store.byField("users", "userName", name);
            }
            if (user == null) {
                return error(1, "用户不存在");
            }
            if (!str(user, "password").equals(password)) {
                return error(1, "密码错误");
            }
            return ok(signIn(store, user, r));
        });
        // the push id of the signed-in user's device, called right after sign-in
        server.route("/memberApi/updatePlatformId", r -> {
            JsonObject user = signedIn(store, r);
            if (user == null) {
                return notSignedIn();
            }
            update(store, str(user, "id"), u -> {
                u.addProperty("pushPlatformId", r.param("pushPlatformId", ""));
                u.addProperty("clientPlatformType", r.param("clientPlatformType", ""));
            });
            return ok(JsonNull.INSTANCE);
        });
        // the signed-in user
        server.route("/memberApi/sysMemberInfo", r -> {
            JsonObject user = signedIn(store, r);
            return user == null ? notSignedIn() : ok(user);
        });
    }

    /**
     * The user of the request's token (without the password), or null when the token is missing,
     * unknown, expired, or its user is gone or disabled.
     */
    public static JsonObject signedIn(Store store, StationServer.Request request) {
        String token = request.token;
        if (token == null || token.isEmpty() || !token.equals(sign(token.substring(0, Math.max(0, token.lastIndexOf('.')))))) {
            return null;
        }
        JsonObject session = store.byField("sessions", "token", token);
        if (session == null || Store.num(session, "expires") < System.currentTimeMillis()) {
            return null;
        }
        JsonObject user = userById(store, str(session, "userId"));
        if (user == null || !"1".equals(str(user, "status"))) {
            return null;
        }
        user.remove("password");
        return user;
    }

    static JsonObject notSignedIn() {
        return error(NOT_SIGNED_IN, "请先登录");
    }

    /** The app's Login: a new token, the user, the points of the sign-in; a disabled user gets no token. */
    static JsonObject signIn(Store store, JsonObject user, StationServer.Request request) {
        JsonObject login = new JsonObject();
        String id = str(user, "id");
        if ("1".equals(str(user, "status"))) {
            long expires = System.currentTimeMillis() + TOKEN_DAYS * 24 * 3600 * 1000;
            String token = token(id, expires);
            JsonObject session = new JsonObject();
            session.addProperty("token", token);
            session.addProperty("userId", id);
            session.addProperty("expires", expires);
            session.addProperty("IMEI", request.param("IMEI", ""));
            store.add("sessions", session);
            user = update(store, id, u -> u.addProperty("loginTime", LocalDateTime.now().format(TIME)));
            login.addProperty("token", token);
        }
        user.remove("password");
        login.add("userInfo", user);
        login.add("integral", JsonNull.INSTANCE);
        return login;
    }

    static JsonObject userById(Store store, String id) {
        return store.byField("users", "id", id);
    }

    static JsonObject userByMobile(Store store, String mobile) {
        return store.byField("users", "mobile", mobile);
    }

    /** Changes the stored user of this id; answers the changed user (null when there is none). */
    static JsonObject update(Store store, String id, java.util.function.Consumer<JsonObject> change) {
        synchronized (store) {
            JsonElement all = store.get("users");
            if (!all.isJsonArray()) {
                return null;
            }
            JsonObject changed = null;
            for (JsonElement e : all.getAsJsonArray()) {
                if (e.isJsonObject() && str(e.getAsJsonObject(), "id").equals(id)) {
                    changed = e.getAsJsonObject();
                    change.accept(changed);
                }
            }
            store.put("users", all);
            return changed == null ? null : changed.deepCopy();
        }
    }

    /** A JWT (HS256) whose subject is the user id and whose exp the app reads as the sign-in's end. */
    private static String token(String userId, long expires) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", userId);
        payload.addProperty("iat", System.currentTimeMillis() / 1000);
        payload.addProperty("exp", expires / 1000);
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return sign(unsigned);
    }

    private static String sign(String unsigned) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            byte[] signature = mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8));
            return unsigned + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
