// Stands in for the app's server (see LocalBackend): the endpoints the app's base and its start call — app settings,
// data dictionary, route remap list, upgrade check, share counter and anonymous identity.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class AppArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";
    private static final String CRM = "/crm-middle-app/api/crisps-crm/service/";

    private AppArea() {
    }

    static void register() {
        LocalBackend.on(SERVICE + "nk/user/v4/update_personalized_switch.do", AppArea::personalizedSwitch);
        LocalBackend.on(SERVICE + "nk/dict/find_dict_tier.do", AppArea::dictionary);
        LocalBackend.on(SERVICE + "nk/treeBook/v4/find_by_code.do", AppArea::dictionary);
        LocalBackend.on(SERVICE + "nk/treeBook/v4/find_batch_list.do", AppArea::dictionaries);
        LocalBackend.on(CRM + "nk/app/route/v2/list.do", AppArea::routes);
        LocalBackend.on(CRM + "nk/app/edition/v1/get.do", AppArea::edition);
        LocalBackend.on(SERVICE + "yk/partner/v4/add_partner_share_record.do", AppArea::shareRecord);
        LocalBackend.on(SERVICE + "nk/authentication/v1/register_anonymous_id.do", AppArea::registerAnonymous);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The logged-in user's personalised-recommendation switch: switchFlag 1 on, 0 off. */
    private static Reply personalizedSwitch(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        int flag = request.intParam(-1, "switchFlag");
        if (flag != 0 && flag != 1) {
            return Reply.fail(400, "switchFlag只能为0或1");
        }
        JsonObject user = Query.find(Store.list("users"), "id", userId);
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        user.addProperty("personalizedSwitch", flag);
        return Reply.ok(null);
    }

    /** One entry of the data dictionary (with its children) by code; the dictionary is a tree. */
    private static Reply dictionary(Request request) {
        String code = request.param("code");
        JsonObject entry = findEntry(Store.list("dictionary"), code);
        return entry == null ? Reply.fail(404, "数据字典不存在: " + code) : Reply.ok(entry);
    }

    /** The entries of several codes ("codes", comma-separated), in the order asked; unknown codes are left out. */
    private static Reply dictionaries(Request request) {
        JsonArray entries = new JsonArray();
        String codes = request.param("codes");
        for (String code : codes == null ? new String[0] : codes.split(",")) {
            JsonObject entry = findEntry(Store.list("dictionary"), code.trim());
            if (entry != null) {
                entries.add(entry);
            }
        }
        return Reply.ok(entries);
    }

    private static JsonObject findEntry(JsonArray entries, String code) {
        for (JsonObject entry : Query.objects(entries)) {
            if (code != null && code.equals(Query.text(entry, "code"))) {
                return entry;
            }
            JsonElement children = entry.get("children");
            JsonObject found = children != null && children.isJsonArray() ? findEntry(children.getAsJsonArray(), code) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The route remap list of an app (DGGRouter): a gateway-signed POST of {appCode, status, enableVersion,
     * updateTime}. It answers the app's entries with that status that are enabled at that version, oldest change
     * first; when an updateTime is given and nothing changed after it, none.
     */
    private static Reply routes(Request request) {
        if (!signedByGateway(request)) {
            return Reply.fail(403, "签名校验失败");
        }
        String appCode = request.param("appCode");
        String version = request.param("enableVersion");
        String since = request.param("updateTime");
        List<JsonObject> routes = Query.where(Query.objects(Store.list("routes")), "appcode", appCode);
        routes = Query.where(routes, "status", request.param("status"));
        List<JsonObject> enabled = new ArrayList<>();
        boolean changed = since == null || since.isEmpty();
        for (JsonObject route : routes) {
            String from = Query.text(route, "enableversion");
            if (from == null || from.isEmpty() || version == null || Query.compareVersion(from, version) <= 0) {
                enabled.add(route);
                if (!changed && Query.text(route, "updatetime").compareTo(since) > 0) {
                    changed = true;
                }
            }
        }
        enabled.sort((a, b) -> Query.text(a, "updatetime").compareTo(Query.text(b, "updatetime")));
        return Reply.ok(changed ? enabled : new ArrayList<JsonObject>());
    }

    /**
     * The gateway's signature: sign = upper-case MD5 of "data=BODY&nonce=N&time=T&sysCode=S&secret=SECRET" (no
     * "data=" part for an empty body), sent with the sysCode, time and nonce headers. data/systems.json holds the
     * secrets of each sysCode (one per environment; every environment of the app points at this server).
     */
    private static boolean signedByGateway(Request request) {
        String sysCode = request.header("sysCode");
        JsonObject system = sysCode == null ? null : Store.object("systems").getAsJsonObject(sysCode);
        String sign = request.header("sign");
        if (system == null || sign == null) {
            return false;
        }
        String data = request.bodyText.isEmpty() ? "" : "data=" + request.bodyText + "&";
        for (JsonElement secret : system.getAsJsonArray("secrets")) {
            String text = data + "nonce=" + request.header("nonce") + "&time=" + request.header("time")
                    + "&sysCode=" + sysCode + "&secret=" + secret.getAsString();
            if (sign.equals(md5(text))) {
                return true;
            }
        }
        return false;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The newest published edition of an app for a platform ({appcode, editionsItem, marketCode}); the app compares
     * it with its own version. With none published, no data and the message "当前版本为最新版".
     */
    private static Reply edition(Request request) {
        List<JsonObject> editions = Query.where(Query.objects(Store.list("editions")), "appcode", request.param("appcode"));
        editions = Query.where(editions, "editionsItem", request.param("editionsItem"));
        String market = request.param("marketCode");
        JsonObject newest = null;
        for (JsonObject edition : editions) {
            String editionMarket = Query.text(edition, "marketCode");
            boolean forMarket = market == null || "all".equals(market) || "all".equals(editionMarket) || market.equals(editionMarket);
            if (forMarket && (newest == null
                    || Query.compareVersion(Query.text(edition, "editionOrdinal"), Query.text(newest, "editionOrdinal")) > 0)) {
                newest = edition;
            }
        }
        return newest == null ? Reply.envelope(200, "当前版本为最新版", null) : Reply.ok(newest);
    }

    /** Counts one share of a content ({sourceId, shareId, shareType, shareWay}); answers the record's id. */
    private static Reply shareRecord(Request request) {
        String sourceId = request.param("sourceId");
        if (sourceId == null || sourceId.isEmpty()) {
            return Reply.fail(400, "sourceId不能为空");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", Store.newId());
        record.addProperty("sourceId", sourceId);
        record.addProperty("shareId", request.param("shareId"));
        record.addProperty("shareType", request.param("shareType"));
        record.addProperty("shareWay", request.param("shareWay"));
        record.addProperty("userId", request.userId());
        record.addProperty("createTime", now());
        Store.list("shareRecords").add(record);
        return Reply.ok(Query.text(record, "id"));
    }

    /**
     * The anonymous identity of a source ({sourceType, sourceId}, e.g. EQUIPMENT and the device id): the one it
     * already has, else a new unbound one (bindState 0).
     */
    private static Reply registerAnonymous(Request request) {
        String sourceType = request.param("sourceType");
        String sourceId = request.param("sourceId");
        if (sourceType == null || sourceType.isEmpty() || sourceId == null || sourceId.isEmpty()) {
            return Reply.fail(400, "sourceType和sourceId不能为空");
        }
        List<JsonObject> known = Query.where(Query.where(Query.objects(Store.list("anonymous")), "sourceType", sourceType), "sourceId", sourceId);
        if (!known.isEmpty()) {
            return Reply.ok(known.get(0));
        }
        JsonObject identity = new JsonObject();
        String id = Store.newId();
        identity.addProperty("id", id);
        identity.addProperty("no", "AN" + id);
        identity.addProperty("sysCode", request.header("sysCode"));
        identity.addProperty("sourceType", sourceType);
        identity.addProperty("sourceId", sourceId);
        identity.addProperty("bindState", 0);
        identity.addProperty("createTime", now());
        identity.addProperty("updateTime", now());
        Store.list("anonymous").add(identity);
        return Reply.ok(identity);
    }
}
