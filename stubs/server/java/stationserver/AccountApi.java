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

import java.net.URLDecoder;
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
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long SMS_MINUTES = 5;
    /** iphoneRegistered: the phone belongs to a user. */
    static final int REGISTERED = 1000;
    /** checkOpenId: no user has this third-party account (the app then offers to bind a phone). */
    static final int UNBOUND = 2000;

    static {
        RANDOM.nextBytes(SECRET);
    }

    private AccountApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // phone (or user name) and password, both Base64 as LoginPresenter.login2 sends them
        server.route("/memberApi/loginByApp", r -> {
            String name = decode(r.param("userName", ""));
            boolean bySms = r.intParam("loginType", 1) == 2;
            // by SMS code (RegisterPresenter.login): the code is in verifyCode, the password empty
            String secret = bySms ? r.param("verifyCode", "") : decode(r.param("password", ""));
            if (name.isEmpty() || secret.isEmpty()) {
                return error(1, bySms ? "请输入验证码" : "请输入账号和密码");
            }
            JsonObject user = userByMobile(store, name);
            if (user == null) {
                user = store.byField("users", "userName", name);
            }
            if (user == null) {
                return error(1, "用户不存在");
            }
            if (bySms ? !useSmsCode(store, name, secret, false) : !str(user, "password").equals(secret)) {
                return error(1, bySms ? "验证码错误" : "密码错误");
            }
            return ok(signIn(store, user, r));
        });
        registerSms(server, store);
        registerAccounts(server, store);
        registerProfile(server, store);
        registerMessages(server, store);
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
        // the signed-in user, with the counts the personal center shows
        server.route("/memberApi/sysMemberInfo", r -> {
            JsonObject user = signedIn(store, r);
            if (user == null) {
                return notSignedIn();
            }
            String id = str(user, "id");
            user.addProperty("myDept", String.valueOf(countOf(store, "subscriptions", id)));
            user.addProperty("myCollection", String.valueOf(countOf(store, "collections", id)));
            user.addProperty("myViewdetail", String.valueOf(countOf(store, "video_history", id)));
            return ok(user);
        });
    }

    /** How many objects of a list entry belong to the user (field userId). */
    private static int countOf(Store store, String entry, String userId) {
        return store.find(entry, o -> userId.equals(str(o, "userId")), null).size();
    }

    // ---- SMS codes: one code per phone, sent (here: stored) and checked ----

    private static void registerSms(StationServer server, Store store) {
        // type 1 register / bind / rebind, 3 forgotten password; the slider page of the app asks for it
        server.route("/sms/singleSend", r -> {
            String mobile = r.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return error(1, "手机号码格式不正确");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            sms.addProperty("type", r.intParam("type", 1));
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            sms.addProperty("expires", System.currentTimeMillis() + SMS_MINUTES * 60_000);
            sms.addProperty("checked", false);
            synchronized (store) {
                JsonArray kept = new JsonArray();
                for (JsonObject old : store.list("sms_codes")) {
                    if (!mobile.equals(str(old, "mobile"))) {
                        kept.add(old);
                    }
                }
                kept.add(sms);
                store.put("sms_codes", kept);
            }
            return message(0, "验证码已发送");
        });
        // checks the code and marks it checked (registered/update act on a checked code)
        server.route("/sms/checkSms", r -> useSmsCode(store, r.param("mobile", ""), r.param("code", ""), true)
                ? message(0, "验证成功") : error(1, "验证码错误"));
        // 1000 when the phone belongs to a user, 0 when it is free
        server.route("/memberApi/iphoneRegistered", r -> {
            String mobile = r.param("mobile", "");
            if (mobile.isEmpty()) {
                return error(1, "请输入手机号");
            }
            return userByMobile(store, mobile) != null ? message(REGISTERED, "该手机号已注册") : message(0, "该手机号未注册");
        });
    }

    /**
     * The phone's code: when check, a right code is marked checked and kept; otherwise the code must
     * match (a checked one counts) and is used up.
     */
    static boolean useSmsCode(Store store, String mobile, String code, boolean check) {
        synchronized (store) {
            JsonArray kept = new JsonArray();
            boolean good = false;
            for (JsonObject sms : store.list("sms_codes")) {
                if (mobile.equals(str(sms, "mobile")) && Store.num(sms, "expires") > System.currentTimeMillis()
                        && (code.equals(str(sms, "code")) || code.isEmpty() && !check && sms.get("checked").getAsBoolean())) {
                    good = true;
                    if (check) {
                        sms.addProperty("checked", true);
                        kept.add(sms);
                    }
                } else {
                    kept.add(sms);
                }
            }
            store.put("sms_codes", kept);
            return good;
        }
    }

    // ---- accounts: register, third-party sign-in and binding, passwords, log off ----

    private static final String[] OPEN_IDS = {"weixinOpenId", "qqOpenId", "sinaWeiBoOpenId"};

    private static void registerAccounts(StationServer server, Store store) {
        // sign-up after a checked SMS code (mobile and password Base64, as RegisterPresenter sends them)
        server.route("/memberApi/registered", r -> {
            String mobile = decode(r.param("mobile", ""));
            String password = decode(r.param("password", ""));
            String nickName = r.param("nickName", "");
            if (!mobile.matches("1\\d{10}")) {
                return error(1, "手机号码格式不正确");
            }
            if (userByMobile(store, mobile) != null) {
                return error(REGISTERED, "该手机号已注册");
            }
            if (!nickName.isEmpty() && store.byField("users", "nickName", nickName) != null) {
                return error(1, "昵称已被使用");
            }
            if (!useSmsCode(store, mobile, "", false)) {
                return error(1, "请先验证手机号");
            }
            JsonObject user = new JsonObject();
            synchronized (store) {
                long next = 1;
                for (JsonObject u : store.list("users")) {
                    next = Math.max(next, Store.num(u, "id") + 1);
                }
                user.addProperty("id", String.valueOf(next));
                user.addProperty("mobile", mobile);
                user.addProperty("password", password);
                user.addProperty("userName", mobile);
                user.addProperty("nickName", nickName.isEmpty() ? "用户" + mobile.substring(7) : nickName);
                user.addProperty("headPic", "");
                user.addProperty("sex", 0);
                user.addProperty("status", "1");
                user.addProperty("integral", 0);
                user.addProperty("regTime", LocalDateTime.now().format(TIME));
                user.addProperty("VipState", 1);
                user.addProperty("acceptClientPush", 1);
                user.addProperty("IMEI", r.param("IMEI", ""));
                user.addProperty("weixinOpenId", r.param("weixinOpenId", ""));
                user.addProperty("qqOpenId", r.param("QqOpenId", ""));
                user.addProperty("sinaWeiBoOpenId", r.param("sinaWeiBoOpenId", ""));
                store.add("users", user);
            }
            return ok(signIn(store, user, r));
        });
        server.route("/memberApi/nickNameRegistered", r -> {
            String nickName = URLDecoder.decode(r.param("nickName", ""), StandardCharsets.UTF_8);
            if (nickName.isEmpty()) {
                return error(1, "请输入昵称");
            }
            JsonObject owner = store.byField("users", "nickName", nickName);
            JsonObject me = signedIn(store, r);
            return owner != null && (me == null || !str(me, "id").equals(str(owner, "id")))
                    ? error(1, "昵称已被使用") : message(0, "昵称可以使用");
        });
        // third-party sign-in: the user bound to the openId, else 2000 (the app offers to bind a phone)
        server.route("/memberApi/checkOpenId", r -> {
            for (String field : OPEN_IDS) {
                String openId = r.param(field, "");
                if (!openId.isEmpty()) {
                    JsonObject user = store.byField("users", field, openId);
                    return user == null ? error(UNBOUND, "该账号未绑定手机号") : ok(signIn(store, user, r));
                }
            }
            return error(1, "缺少openId");
        });
        // binds a third-party account to the registered phone whose SMS code was just checked
        server.route("/memberApi/thirdPartyDinding", r -> {
            String mobile = r.param("mobile", "");
            JsonObject user = userByMobile(store, mobile);
            if (user == null) {
                return error(1, "用户不存在");
            }
            if (!useSmsCode(store, mobile, "", false)) {
                return error(1, "请先验证手机号");
            }
            String[] given = {r.param("weixinOpenId", ""), r.param("QqOpenId", ""), r.param("sinaWeiBoOpenId", "")};
            user = update(store, str(user, "id"), u -> {
                for (int i = 0; i < OPEN_IDS.length; i++) {
                    if (!given[i].isEmpty()) {
                        u.addProperty(OPEN_IDS[i], given[i]);
                    }
                }
            });
            return ok(signIn(store, user, r));
        });
        // forgotten password: mobile and password Base64, the SMS code in ChkCode
        server.route("/memberApi/updatePasswordOfForget", r -> {
            String mobile = decode(r.param("mobile", ""));
            String password = decode(r.param("password", ""));
            JsonObject user = userByMobile(store, mobile);
            if (user == null) {
                return error(1, "用户不存在");
            }
            if (password.isEmpty()) {
                return error(1, "请输入新密码");
            }
            if (!useSmsCode(store, mobile, r.param("ChkCode", ""), false)) {
                return error(1, "验证码错误");
            }
            update(store, str(user, "id"), u -> u.addProperty("password", password));
            return message(0, "密码重置成功");
        });
        // old password -> new password of the signed-in user
        server.route("/memberApi/updatePassword", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            JsonObject user = userById(store, str(me, "id"));
            String newPassword = r.param("newPassword", "");
            if (!str(user, "password").equals(r.param("password", ""))) {
                return error(1, "原密码错误");
            }
            if (newPassword.isEmpty()) {
                return error(1, "请输入新密码");
            }
            update(store, str(me, "id"), u -> u.addProperty("password", newPassword));
            return message(0, "密码修改成功");
        });
        // deletes the signed-in user and its sign-ins
        server.route("/memberApi/member/logOff", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String id = str(me, "id");
            synchronized (store) {
                JsonArray users = new JsonArray();
                store.list("users").stream().filter(u -> !id.equals(str(u, "id"))).forEach(users::add);
                store.put("users", users);
                JsonArray sessions = new JsonArray();
                store.list("sessions").stream().filter(s -> !id.equals(str(s, "userId"))).forEach(sessions::add);
                store.put("sessions", sessions);
            }
            return message(0, "账号已注销");
        });
        server.route("/memberApi/member/changeAcceptClientPush", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            int accept = r.intParam("acceptClientPush", 1);
            update(store, str(me, "id"), u -> u.addProperty("acceptClientPush", accept));
            return message(0, accept == 1 ? "已开启推送" : "已关闭推送");
        });
        // an opinion, with the signed-in user when there is one
        server.route("/memberApi/feedback/add", r -> {
            String content = r.param("content", "");
            if (content.trim().isEmpty()) {
                return error(1, "请填写反馈内容");
            }
            JsonObject me = signedIn(store, r);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", String.valueOf(store.list("feedback").size() + 1));
            feedback.addProperty("userId", me == null ? "" : str(me, "id"));
            feedback.addProperty("content", content);
            feedback.addProperty("contact", r.param("contact", ""));
            feedback.addProperty("type", r.intParam("type", 0));
            feedback.addProperty("createTime", LocalDateTime.now().format(TIME));
            store.add("feedback", feedback);
            return message(0, "感谢您的反馈");
        });
    }

    // ---- profile: nickname, avatar, phone ----

    private static final String[] EDITABLE = {"nickName", "headPic", "mobile", "sex", "birthday", "email", "realName"};

    private static void registerProfile(StationServer server, Store store) {
        server.route("/memberApi/update", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String id = str(me, "id");
            if (!id.equals(r.param("id", id))) {
                return error(1, "只能修改自己的资料");
            }
            String nickName = r.param("nickName", "");
            JsonObject owner = nickName.isEmpty() ? null : store.byField("users", "nickName", nickName);
            if (owner != null && !id.equals(str(owner, "id"))) {
                return error(1, "昵称已被使用");
            }
            String mobile = r.param("mobile", "");
            JsonObject holder = mobile.isEmpty() ? null : userByMobile(store, mobile);
            if (holder != null && !id.equals(str(holder, "id"))) {
                return error(REGISTERED, "该手机号已注册");
            }
            update(store, id, u -> {
                for (String field : EDITABLE) {
                    if (!r.param(field, "").isEmpty()) {
                        u.addProperty(field, r.param(field, ""));
                    }
                }
                if (!mobile.isEmpty()) {
                    u.addProperty("userName", mobile);
                }
            });
            return message(0, "修改成功");
        });
        // the system avatars (seed account_head_images.json), as addresses on this server
        server.route("/memberApi/headImgs", r -> {
            JsonArray urls = new JsonArray();
            JsonElement all = store.get("account_head_images");
            if (all.isJsonArray()) {
                all.getAsJsonArray().forEach(name -> urls.add(server.baseUrl() + name.getAsString()));
            }
            return ok(urls);
        });
        // an avatar given as an address (or name) becomes the signed-in user's picture
        server.route("/memberApi/uploadFile", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String img = r.param("img", "");
            if (img.isEmpty()) {
                return error(1, "请选择头像");
            }
            update(store, str(me, "id"), u -> u.addProperty("headPic", img));
            JsonObject head = new JsonObject();
            head.addProperty("url", img);
            return ok(head);
        });
    }

    // ---- notices: push records and private messages of the signed-in user ----

    private static void registerMessages(StationServer server, Store store) {
        server.route("/memberApi/pushRecords/messageNew", r -> {
            JsonObject me = signedIn(store, r);
            String id = me == null ? "" : str(me, "id");
            int unreadNotices = me == null ? 0 : (int) store.list("account_push_records").stream()
                    .filter(p -> !SHORT_MESSAGES.equals(str(p, "dataType")) && !readBy(p, id)).count();
            int unreadShort = me == null ? 0 : (int) store.list("account_push_records").stream()
                    .filter(p -> SHORT_MESSAGES.equals(str(p, "dataType")) && !readBy(p, id)).count();
            int unreadPrivate = (int) store.list("account_messages").stream()
                    .filter(m -> id.equals(str(m, "toUid")) && !m.get("isRead").getAsBoolean()).count();
            JsonObject notice = new JsonObject();
            int total = unreadNotices + unreadShort + unreadPrivate;
            // the notice centre's tabs: 通知 (broadcast), 私信 (privateMessage), 短信 (noteMessage)
            notice.addProperty("broadcast", unreadNotices);
            notice.addProperty("noteMessage", unreadShort);
            notice.addProperty("privateMessage", unreadPrivate);
            notice.addProperty("total", total);
            notice.addProperty("haveNewMessage", total > 0);
            return ok(notice);
        });
        // push records of a kind (dataType "3": short messages; none: the other notices), newest
        // first, with the user's read state
        server.route("/memberApi/pushRecords/list", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String id = str(me, "id");
            String dataType = r.param("dataType", "");
            java.util.List<JsonObject> records = store.find("account_push_records",
                    p -> dataType.isEmpty() ? !SHORT_MESSAGES.equals(str(p, "dataType")) : dataType.equals(str(p, "dataType")),
                    java.util.Comparator.comparing((JsonObject p) -> str(p, "createTime")).reversed());
            records.forEach(p -> {
                p.addProperty("state", readBy(p, id) ? "1" : "0");
                p.addProperty("recordId", str(p, "id"));
                p.remove("readBy");
            });
            return ok(rows(records, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
        });
        server.route("/memberApi/pushRecords/addUserRecord", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String id = r.param("id", "");
            boolean found = changeEach(store, "account_push_records", p -> id.equals(str(p, "id")), p -> {
                JsonArray readers = p.has("readBy") ? p.getAsJsonArray("readBy") : new JsonArray();
                readers.add(str(me, "id"));
                p.add("readBy", readers);
            });
            return found ? message(0, "已读") : error(1, "没有这条通知");
        });
        // private messages to or from the signed-in user, newest first
        server.route("/memberApi/message/getMessageList", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String id = str(me, "id");
            java.util.List<JsonObject> messages = store.find("account_messages",
                    m -> id.equals(str(m, "toUid")) || id.equals(str(m, "fromUid")),
                    java.util.Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
            return ok(rows(messages, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
        });
        server.route("/memberApi/message/addMessage", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String content = r.param("content", "");
            JsonObject to = userById(store, r.param("toUid", ""));
            if (content.trim().isEmpty()) {
                return error(1, "请输入内容");
            }
            if (to == null) {
                return error(1, "收信人不存在");
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", "m" + (store.list("account_messages").size() + 1));
            message.addProperty("fromUid", str(me, "id"));
            message.addProperty("fName", str(me, "nickName"));
            message.addProperty("fPic", str(me, "headPic"));
            message.addProperty("toUid", str(to, "id"));
            message.addProperty("tName", str(to, "nickName"));
            message.addProperty("content", content);
            message.addProperty("userType", String.valueOf(r.intParam("fromUidType", 0)));
            message.addProperty("isRead", false);
            message.addProperty("createTime", LocalDateTime.now().format(TIME));
            store.add("account_messages", message);
            return message(0, "发送成功");
        });
        server.route("/memberApi/message/updateMessage", r -> {
            JsonObject me = signedIn(store, r);
            if (me == null) {
                return notSignedIn();
            }
            String id = r.param("id", "");
            boolean found = changeEach(store, "account_messages",
                    m -> id.equals(str(m, "id")) && str(me, "id").equals(str(m, "toUid")), m -> m.addProperty("isRead", true));
            return found ? message(0, "已读") : error(1, "没有这条消息");
        });
    }

    private static final String SHORT_MESSAGES = "3";

    private static boolean readBy(JsonObject record, String userId) {
        if (record.has("readBy")) {
            for (JsonElement reader : record.getAsJsonArray("readBy")) {
                if (reader.getAsString().equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Changes the objects of a list entry that match; true when one did. */
    private static boolean changeEach(Store store, String entry, java.util.function.Predicate<JsonObject> which,
                                      java.util.function.Consumer<JsonObject> change) {
        synchronized (store) {
            JsonArray all = new JsonArray();
            boolean found = false;
            for (JsonObject item : store.list(entry)) {
                if (which.test(item)) {
                    change.accept(item);
                    found = true;
                }
                all.add(item);
            }
            store.put(entry, all);
            return found;
        }
    }

    /** The app's TotalRows: a page of rows and the total. */
    private static JsonObject rows(java.util.List<JsonObject> items, int pageNumber, int pageSize) {
        JsonObject page = new JsonObject();
        page.add("rows", Store.page(items, pageNumber, pageSize));
        page.addProperty("total", items.size());
        return page;
    }

    /** A reply with a code and a message and no data (the app reads both). */
    static JsonObject message(int code, String text) {
        JsonObject reply = code == 0 ? ok(JsonNull.INSTANCE) : error(code, text);
        reply.addProperty("message", text);
        return reply;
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
