// Stands in for the app's server (see LocalBackend): sign-in and account — SMS and image codes, login by password,
// SMS code and third-party account, registration, passwords, phone change, account binding, the anonymous device
// identity, user info and logout — and the PC scan-login of the CRM gateway.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Accounts (data/accounts.json) tie a way of signing in (channel: AUTH_PHONE with the phone and password, AUTH_WECHAT,
 * AUTH_QQ, AUTH_ALIPAY with the third-party id) to a user of data/users.json; a third-party account signs in only once
 * it is bound to a phone. No SMS can be sent here: a code is made up, printed on the server's log and kept for its
 * phone ({@link #smsCode}); image codes are drawn as PNG. A login that succeeds opens a session (Store.newSession), so
 * later requests carrying its token are that user's.
 */
public final class LoginArea {

    private static final String AUTH = "/crisps-c-middle-service-api/nk/authentication/";
    private static final String SCAN = "/crm-middle-app/api/crisps-crm/service/nk/";
    private static final String PHONE = "AUTH_PHONE";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final Map<String, String> GRAPH_CODES = new HashMap<>();

    private LoginArea() {
    }

    static void register() {
        LocalBackend.on(AUTH + "send_sms_code.do", LoginArea::sendSms);
        LocalBackend.on(AUTH + "verify_sms_code.do", LoginArea::verifySms);
        LocalBackend.on(AUTH + "get_graph_code.do", LoginArea::graphCode);
        LocalBackend.on(AUTH + "verify_graph_code.do", LoginArea::verifyGraphCode);
        LocalBackend.on(AUTH + "login.do", LoginArea::login);
        LocalBackend.on(AUTH + "binding_phone.do", LoginArea::bindPhone);
        LocalBackend.on(AUTH + "bind_account.do", LoginArea::bindAccount);
        LocalBackend.on(AUTH + "find_account_by_user_id.do", LoginArea::findAccounts);
        LocalBackend.on(AUTH + "unbinding_account.do", LoginArea::unbindAccount);
        LocalBackend.on(AUTH + "register_user.do", LoginArea::registerUser);
        LocalBackend.on(AUTH + "set_password.do", LoginArea::setPassword);
        LocalBackend.on(AUTH + "update_password.do", LoginArea::updatePassword);
        LocalBackend.on(AUTH + "verify_password.do", LoginArea::verifyPassword);
        LocalBackend.on(AUTH + "retrieve_password.do", LoginArea::retrievePassword);
        LocalBackend.on(AUTH + "change_phone.do", LoginArea::changePhone);
        LocalBackend.on(AUTH + "get_user_info.do", LoginArea::userInfo);
        LocalBackend.on(AUTH + "login_out.do", LoginArea::logout);
        LocalBackend.on(AUTH + "get_zhi_fu_bao.do", LoginArea::alipayAuthInfo);
        LocalBackend.on(AUTH + "v1/find_anonymous_info.do", LoginArea::findAnonymous);
        LocalBackend.on(AUTH + "v1/bind_user_anonymous.do", request -> bindAnonymous(request, true));
        LocalBackend.on(AUTH + "v1/unbind_user_anonymous.do", request -> bindAnonymous(request, false));
        LocalBackend.on(AUTH + "v1/find_anonymous_by_userId.do", LoginArea::anonymousOfUser);
        LocalBackend.on(SCAN + "handle/v1/get_address", LoginArea::scanAddress);
        LocalBackend.on(SCAN + "pc/v1/confirm_login", LoginArea::confirmPcLogin);
    }

    /** The last SMS code sent to this phone (what the user would read on the phone); null when none. */
    public static synchronized String smsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    /** The code drawn on the last image sent for this phone; null when none. */
    public static synchronized String graphCode(String phone) {
        return GRAPH_CODES.get(phone);
    }

    // ---- codes ----

    private static Reply sendSms(Request request) {
        String phone = request.param("phone");
        if (empty(phone)) {
            JsonObject user = Query.find(Store.list("users"), "id", request.param("userId"));
            phone = user == null ? null : Query.text(user, "phone");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(400, "请输入正确的手机号");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        SMS_CODES.put(phone, code);
        System.err.println("backend: SMS " + request.param("msgTemplateCode") + " to " + phone + ": " + code);
        return Reply.ok("验证码已发送");
    }

    /** Null when the code is the one sent to the phone (it is then used up), else the refusal. */
    private static Reply checkSms(String phone, String code) {
        if (empty(code)) {
            return Reply.fail(400, "请输入验证码");
        }
        if (phone == null || !code.equals(SMS_CODES.get(phone))) {
            return Reply.fail(10402, "验证码错误");
        }
        SMS_CODES.remove(phone);
        return null;
    }

    private static Reply verifySms(Request request) {
        Reply refused = checkSms(request.param("phone"), request.param("smsCode"));
        return refused != null ? refused : Reply.ok(true);
    }

    private static Reply graphCode(Request request) throws IOException {
        String phone = request.param("phone");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append((char) ('A' + RANDOM.nextInt(26)));
        }
        if (empty(phone)) {
            return Reply.fail(400, "请输入手机号");
        }
        GRAPH_CODES.put(phone, code.toString());
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x4973F5));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code.toString(), 16, 36);
        g.dispose();
        Path png = Files.createTempFile("graph-code", ".png");
        png.toFile().deleteOnExit();
        ImageIO.write(image, "png", png.toFile());
        return Reply.file(png, null);
    }

    private static Reply verifyGraphCode(Request request) {
        String expected = GRAPH_CODES.get(request.param("phone"));
        String given = request.param("graphCode");
        return Reply.ok(expected != null && expected.equalsIgnoreCase(given));
    }

    // ---- login ----

    private static Reply login(Request request) {
        String channel = request.param("accountChannel");
        JsonObject data = request.bodyObject().has("dataJson") && request.bodyObject().get("dataJson").isJsonObject()
                ? request.bodyObject().getAsJsonObject("dataJson") : new JsonObject();
        String phone = Query.text(data, "phone");
        if ("AUTH_PHONE_PWD".equals(channel)) {
            String password = Query.text(data, "password");
            if (empty(phone)) {
                return Reply.fail(400, "请输入手机号");
            }
            if (empty(password)) {
                return Reply.fail(400, "请输入密码");
            }
            JsonObject account = phoneAccount(phone);
            if (account == null) {
                return Reply.fail(10100, "该手机号未注册，请先注册");
            }
            if (!password.equals(Query.text(account, "password"))) {
                return Reply.fail(10300, "账号或密码错误");
            }
            return Reply.ok(session(account, channel, request, weak(password)));
        }
        if ("AUTH_PHONE_VERIFY".equals(channel)) {
            Reply refused = checkSms(phone, Query.text(data, "smsCode"));
            if (refused != null) {
                return refused;
            }
            JsonObject account = phoneAccount(phone);
            if (account == null) {
                account = newAccount(PHONE, phone, newUser(phone));
            }
            return Reply.ok(session(account, channel, request, false));
        }
        String key = thirdPartyKey(channel, data);
        if (key == null) {
            return Reply.fail(10200, "暂不支持该登录方式");
        }
        if (key.isEmpty()) {
            return Reply.fail(400, "授权信息不能为空");
        }
        JsonObject account = account(channel, key);
        if (account == null) {
            account = newAccount(channel, key, null);
        }
        if (Query.text(account, "userId") == null) {
            // Not bound to a phone yet: the app opens the phone binding with this account and token.
            JsonObject entity = new JsonObject();
            entity.addProperty("accountId", Query.text(account, "id"));
            entity.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            entity.add("agentTicket", ticket(channel));
            entity.add("data", thirdPartyData(channel, key));
            return Reply.ok(entity);
        }
        JsonObject entity = session(account, channel, request, false);
        entity.add("data", thirdPartyData(channel, key));
        return Reply.ok(entity);
    }

    /** The id the third party gives for the person ("" when missing); null for a channel that can't sign in here. */
    private static String thirdPartyKey(String channel, JsonObject data) {
        String key;
        if ("AUTH_WECHAT".equals(channel)) {
            // The WeChat auth code stands for the person's WeChat id here.
            key = Query.text(data, "code");
        } else if ("AUTH_QQ".equals(channel)) {
            key = Query.text(data, "operId");
        } else if ("AUTH_ALIPAY".equals(channel)) {
            key = Query.text(data, "aliUserId");
        } else {
            return null;
        }
        return key == null ? "" : key;
    }

    private static JsonObject thirdPartyData(String channel, String key) {
        JsonObject data = new JsonObject();
        data.addProperty("operId", key);
        if ("AUTH_WECHAT".equals(channel)) {
            data.addProperty("unionId", "UNION-" + key);
        }
        return data;
    }

    /** Binds a third-party account (from its login) to the phone, making a user for a new phone, and signs in. */
    private static Reply bindPhone(Request request) {
        String phone = request.param("phone");
        JsonObject account = Query.find(Store.list("accounts"), "id", request.param("accountId"));
        if (account == null) {
            return Reply.fail(404, "账号不存在");
        }
        Reply refused = checkSms(phone, request.param("smsCode"));
        if (refused != null) {
            return refused;
        }
        JsonObject phoneAccount = phoneAccount(phone);
        String userId = phoneAccount != null ? Query.text(phoneAccount, "userId") : newUser(phone);
        if (phoneAccount == null) {
            newAccount(PHONE, phone, userId);
        }
        if (!accountsOf(userId, Query.text(account, "channel")).isEmpty()) {
            return Reply.fail(10201, "该手机号已绑定其他同类账号");
        }
        account.addProperty("userId", userId);
        return Reply.ok(session(account, Query.text(account, "channel"), request, false));
    }

    /** Binds another way of signing in to the logged-in user. */
    private static Reply bindAccount(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String channel = request.param("accountChannel");
        JsonObject data = request.bodyObject().has("dataJson") && request.bodyObject().get("dataJson").isJsonObject()
                ? request.bodyObject().getAsJsonObject("dataJson") : new JsonObject();
        String key = thirdPartyKey(channel, data);
        if (key == null) {
            return Reply.fail(10200, "暂不支持该绑定方式");
        }
        if (key.isEmpty()) {
            return Reply.fail(400, "授权信息不能为空");
        }
        JsonObject account = account(channel, key);
        if (account != null && Query.text(account, "userId") != null) {
            return Reply.fail(10201, "该账号已绑定其他用户");
        }
        if (!accountsOf(userId, channel).isEmpty()) {
            return Reply.fail(10201, "已绑定同类账号，请先解绑");
        }
        if (account == null) {
            newAccount(channel, key, userId);
        } else {
            account.addProperty("userId", userId);
        }
        JsonObject bound = new JsonObject();
        bound.add("data", thirdPartyData(channel, key));
        return Reply.envelope(200, "绑定成功", bound);
    }

    private static Reply findAccounts(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("userId", userId);
        String[][] kinds = {{PHONE, "phone"}, {"AUTH_WECHAT", "wechat"}, {"AUTH_QQ", "qq"}, {"AUTH_ALIPAY", "alipay"}, {"AUTH_APPLE_ID", "appleId"}};
        for (String[] kind : kinds) {
            List<JsonObject> accounts = accountsOf(userId, kind[0]);
            bound.addProperty(kind[1], accounts.isEmpty() ? 0 : 1);
            bound.addProperty(kind[1] + "AccountId", accounts.isEmpty() ? null : Query.text(accounts.get(0), "id"));
        }
        return Reply.ok(bound);
    }

    private static Reply unbindAccount(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject account = Query.find(Store.list("accounts"), "id", request.param("accountId"));
        if (account == null || !userId.equals(Query.text(account, "userId"))) {
            return Reply.fail(404, "账号不存在");
        }
        if (PHONE.equals(Query.text(account, "channel"))) {
            return Reply.fail(10202, "手机号不能解绑");
        }
        Store.list("accounts").remove(account);
        return Reply.ok("解绑成功");
    }

    // ---- registration and passwords ----

    private static Reply registerUser(Request request) {
        String phone = request.param("account");
        String password = request.param("password");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(400, "请输入正确的手机号");
        }
        if (empty(password)) {
            return Reply.fail(400, "请设置密码");
        }
        if (phoneAccount(phone) != null) {
            return Reply.fail(10101, "该手机号已注册，请直接登录");
        }
        Reply refused = checkSms(phone, request.param("smsCode"));
        if (refused != null) {
            return refused;
        }
        newAccount(PHONE, phone, newUser(phone)).addProperty("password", password);
        return Reply.ok(null);
    }

    private static Reply setPassword(Request request) {
        JsonObject account = loggedInPhoneAccount(request);
        if (account == null) {
            return Reply.notLoggedIn();
        }
        String password = request.param("password");
        if (empty(password)) {
            return Reply.fail(400, "请设置密码");
        }
        account.addProperty("password", password);
        return Reply.ok(null);
    }

    private static Reply updatePassword(Request request) {
        JsonObject account = loggedInPhoneAccount(request);
        if (account == null) {
            return Reply.notLoggedIn();
        }
        String newPassword = request.param("newPassword");
        if (empty(Query.text(account, "password")) || !Objects.equals(Query.text(account, "password"), request.param("oldPassword"))) {
            return Reply.fail(10209, "原密码错误");
        }
        if (empty(newPassword)) {
            return Reply.fail(400, "请设置新密码");
        }
        if ("true".equals(request.param("securityUpgrade")) && weak(newPassword)) {
            return Reply.fail(10210, "密码强度过低，请设置8位以上字母与数字组合");
        }
        account.addProperty("password", newPassword);
        return Reply.ok(null);
    }

    private static Reply verifyPassword(Request request) {
        JsonObject account = phoneAccount(request.param("account"));
        String password = request.param("password");
        if (account == null || empty(password) || !password.equals(Query.text(account, "password"))) {
            return Reply.fail(10300, "密码错误");
        }
        return Reply.ok(true);
    }

    private static Reply retrievePassword(Request request) {
        String phone = request.param("phone");
        JsonObject account = phoneAccount(phone);
        if (account == null) {
            return Reply.fail(10100, "该手机号未注册");
        }
        Reply refused = checkSms(phone, request.param("smsCode"));
        if (refused != null) {
            return refused;
        }
        String password = request.param("newPassword");
        if (empty(password)) {
            return Reply.fail(400, "请设置新密码");
        }
        account.addProperty("password", password);
        return Reply.ok(null);
    }

    private static Reply changePhone(Request request) {
        JsonObject account = loggedInPhoneAccount(request);
        if (account == null) {
            return Reply.notLoggedIn();
        }
        String phone = request.param("phone");
        if (phoneAccount(phone) != null) {
            return Reply.fail(10203, "该手机号已被其他账号使用");
        }
        Reply refused = checkSms(phone, request.param("smsCode"));
        if (refused != null) {
            return refused;
        }
        account.addProperty("key", phone);
        Query.find(Store.list("users"), "id", request.userId()).addProperty("phone", phone);
        return Reply.ok(null);
    }

    // ---- user info and logout ----

    private static Reply userInfo(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject user = Query.find(Store.list("users"), "id", userId);
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        JsonObject info = user.deepCopy();
        info.remove("phone");
        info.addProperty("userId", userId);
        info.addProperty("mainAccount", Query.text(user, "phone"));
        JsonObject account = phoneAccount(Query.text(user, "phone"));
        info.addProperty("password", account != null && !empty(Query.text(account, "password")));
        return Reply.ok(info);
    }

    /** Logs out: the session of the token (the parameter, or the X-Auth-Token header) ends. */
    private static Reply logout(Request request) {
        String token = request.param("token");
        Store.endSession(empty(token) ? request.header("X-Auth-Token") : token);
        return Reply.ok("退出成功");
    }

    /** The sign-in string the Alipay SDK takes for this app (the SDK itself decides what it gives back). */
    private static Reply alipayAuthInfo(Request request) {
        return Reply.ok("apiname=com.alipay.account.auth&app_id=" + request.param("appId")
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + Store.newId());
    }

    // ---- anonymous device identity ----

    private static Reply findAnonymous(Request request) {
        if (empty(request.param("sourceType")) || empty(request.param("sourceId"))) {
            return Reply.fail(400, "sourceType和sourceId不能为空");
        }
        List<JsonObject> found = Query.where(Query.where(Query.objects(Store.list("anonymous")),
                "sourceType", request.param("sourceType")), "sourceId", request.param("sourceId"));
        return found.isEmpty() ? Reply.fail(404, "匿名信息不存在") : Reply.ok(found.get(0));
    }

    private static Reply bindAnonymous(Request request, boolean bind) {
        String userId = request.param("userId");
        if (empty(userId)) {
            return Reply.fail(400, "userId不能为空");
        }
        JsonElement ids = request.bodyObject().get("anonymousIds");
        JsonArray done = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject identity = Query.find(Store.list("anonymous"), "id", id.getAsString());
                if (identity == null || bind == (identity.has("bindState") && identity.get("bindState").getAsInt() == 1)) {
                    continue;
                }
                identity.addProperty("bindState", bind ? 1 : 0);
                identity.addProperty("userId", bind ? userId : null);
                identity.addProperty("bindTime", bind ? AppArea.now() : null);
                identity.addProperty("updateTime", AppArea.now());
                done.add(id.getAsString());
            }
        }
        JsonObject result = new JsonObject();
        result.add("successIds", done);
        return Reply.ok(result);
    }

    private static Reply anonymousOfUser(Request request) {
        JsonArray found = new JsonArray();
        if (empty(request.param("userId"))) {
            return Reply.fail(400, "userId不能为空");
        }
        Query.where(Query.objects(Store.list("anonymous")), "userId", request.param("userId")).forEach(found::add);
        return Reply.ok(found);
    }

    // ---- PC scan-login ----

    /**
     * What the app does with a scanned code. A waiting PC login code leads to the second confirmation, whose button
     * posts to confirm_login; any other code is refused as invalid (5002).
     */
    private static Reply scanAddress(Request request) {
        JsonObject qr = Query.find(Store.list("pc_qrcodes"), "qrId", request.param("parmStr"));
        if (qr == null) {
            return Reply.fail(5002, "二维码无效");
        }
        if (!"WAITING".equals(Query.text(qr, "status"))) {
            return Reply.fail(10001, "二维码已失效，请刷新电脑端二维码后重新扫码");
        }
        JsonObject address = new JsonObject();
        address.addProperty("codeEvent", 0);
        address.addProperty("paramType", 0);
        JsonObject body = new JsonObject();
        body.addProperty("qrId", Query.text(qr, "qrId"));
        body.addProperty("opType", 1);
        address.add("paramBody", body);
        address.addProperty("isConfirmPage", 1);
        JsonObject confirm = new JsonObject();
        confirm.addProperty("confirmTip", "确认在电脑端登录？");
        confirm.addProperty("progressTip", "登录中");
        address.add("paramConfirm", confirm);
        address.addProperty("otherEveny", 2);
        address.addProperty("interfaceAddress", Store.baseUrl() + SCAN + "pc/v1/confirm_login");
        JsonArray paramNo = new JsonArray();
        JsonObject userNo = new JsonObject();
        userNo.addProperty("type", 1);
        userNo.addProperty("key", "userNo");
        paramNo.add(userNo);
        address.add("paramNo", paramNo);
        return Reply.ok(address);
    }

    /** The second confirmation: the PC waiting on the code is signed in as the app's user. */
    private static Reply confirmPcLogin(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject qr = Query.find(Store.list("pc_qrcodes"), "qrId", request.param("qrId"));
        if (qr == null || !"WAITING".equals(Query.text(qr, "status"))) {
            JsonObject refused = new JsonObject();
            refused.addProperty("code", 10001);
            refused.addProperty("msg", "二维码已失效，请刷新后重试");
            return Reply.json(refused);
        }
        qr.addProperty("status", "CONFIRMED");
        qr.addProperty("userId", userId);
        qr.addProperty("userNo", request.param("userNo"));
        qr.addProperty("confirmTime", AppArea.now());
        JsonObject done = new JsonObject();
        done.addProperty("code", 200);
        done.addProperty("msg", "电脑端登录成功");
        return Reply.json(done);
    }

    // ---- records ----

    private static JsonObject session(JsonObject account, String channel, Request request, boolean pwEasy) {
        String userId = Query.text(account, "userId");
        JsonObject entity = new JsonObject();
        entity.addProperty("accountId", Query.text(account, "id"));
        entity.addProperty("userId", userId);
        entity.addProperty("userType", request.param("userType"));
        entity.addProperty("token", Store.newSession(userId));
        entity.add("agentTicket", ticket(channel));
        entity.addProperty("platformType", request.param("platformType"));
        entity.addProperty("clientType", request.param("client"));
        entity.addProperty("pwEasy", pwEasy && "true".equals(request.param("securityUpgrade")));
        return entity;
    }

    private static JsonObject ticket(String channel) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("accountChannel", channel);
        return ticket;
    }

    /** A password of under 8 characters, or of digits or letters only. */
    private static boolean weak(String password) {
        return password.length() < 8 || password.matches("\\d+") || password.matches("[A-Za-z]+");
    }

    private static JsonObject phoneAccount(String phone) {
        return empty(phone) ? null : account(PHONE, phone);
    }

    private static JsonObject loggedInPhoneAccount(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return null;
        }
        List<JsonObject> accounts = accountsOf(userId, PHONE);
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    private static JsonObject account(String channel, String key) {
        if (empty(key)) {
            return null;
        }
        List<JsonObject> found = Query.where(Query.where(Query.objects(Store.list("accounts")), "channel", channel), "key", key);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> accountsOf(String userId, String channel) {
        if (empty(userId)) {
            return new java.util.ArrayList<>();
        }
        return Query.where(Query.where(Query.objects(Store.list("accounts")), "userId", userId), "channel", channel);
    }

    private static JsonObject newAccount(String channel, String key, String userId) {
        JsonObject account = new JsonObject();
        account.addProperty("id", "A" + Store.newId());
        account.addProperty("channel", channel);
        account.addProperty("key", key);
        account.addProperty("userId", userId);
        account.addProperty("password", "");
        Store.list("accounts").add(account);
        return account;
    }

    private static String newUser(String phone) {
        String id = Store.newId();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("no", "U" + id);
        user.addProperty("phone", phone);
        user.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        Store.list("users").add(user);
        return id;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
