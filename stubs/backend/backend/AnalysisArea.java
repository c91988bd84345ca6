// Stands in for the app's server (see LocalBackend): the behaviour-analytics collector the canalysis SDK reports to —
// session id, anonymous user id, install-parameter matching, and the event uploads, which it keeps in memory — and
// the crash-report service Bugly uploads to (StartTestSupport points it here), which keeps each report's summary.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class AnalysisArea {

    private static final String MQ = "/bigdata-buried-point-mq/nk/collect/";
    private static final String WEB = "/bigdata-buried-point-web/nk/";

    /** Every event uploaded so far, in order of arrival. */
    private static final List<JsonObject> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AnalysisArea() {
    }

    static void register() {
        LocalBackend.on(WEB + "extension/v1/get_session_id.do", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("sessionId", UUID.randomUUID().toString().replace("-", ""));
            return Reply.ok(data);
        });
        LocalBackend.on(MQ + "generate/anonUser", AnalysisArea::anonUser);
        LocalBackend.on(WEB + "bp-install-info/v1/get_params.do", AnalysisArea::installParams);
        LocalBackend.on(MQ + "v1/data_batch.do", AnalysisArea::upload);
        LocalBackend.on(MQ + "v1/data_single.do", AnalysisArea::upload);
        LocalBackend.on("/bugly", AnalysisArea::crashReport);
    }

    /**
     * A Bugly upload: its headers name the app, version and kind (cmd: 830 a caught exception, 840 user info, ...), the
     * body is the gzip'd report. The report is kept under "crashReports" as what the headers say and the body's size.
     */
    private static Reply crashReport(Request request) {
        String app = request.header("prodId");
        String cmd = request.header("cmd");
        if (app == null || cmd == null || request.bodyBytes.length == 0) {
            return Reply.fail(400, "不是崩溃上报");
        }
        JsonObject report = new JsonObject();
        report.addProperty("appId", app);
        report.addProperty("appVersion", request.header("appVer"));
        report.addProperty("bundleId", request.header("bundleId"));
        report.addProperty("cmd", Integer.parseInt(cmd));
        report.addProperty("bytes", request.bodyBytes.length);
        Store.list("crashReports").add(report);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.list("crashReports").size());
        return Reply.ok(data);
    }

    /** The events received, for checking what the app reported. */
    public static List<JsonObject> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** One anonymous id per device (oaid). */
    private static Reply anonUser(Request request) {
        String device = request.param("oaid");
        if (device == null || device.isEmpty()) {
            return Reply.fail(400, "缺少设备标识");
        }
        JsonObject data = new JsonObject();
        data.addProperty("anon_id_sp", "anon-" + UUID.nameUUIDFromBytes(device.getBytes()).toString().replace("-", ""));
        return Reply.ok(data);
    }

    /** Matches the install fingerprint; no recorded install link, so the params are empty. */
    private static Reply installParams(Request request) {
        String fingerprint = request.param("fingerprint");
        if (fingerprint == null || fingerprint.isEmpty()) {
            return Reply.fail(400, "缺少设备指纹");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.newId());
        data.addProperty("ip", request.param("ip"));
        data.addProperty("ipFingerprint", request.param("ipFingerprint"));
        data.addProperty("fingerprint", fingerprint);
        data.addProperty("content", request.param("content"));
        data.addProperty("remark", "");
        data.addProperty("createTime", AppArea.now());
        data.addProperty("updateTime", AppArea.now());
        data.add("params", new JsonObject());
        return Reply.ok(data);
    }

    /** A JSON array of events (or one event); each needs its event code and name. */
    private static Reply upload(Request request) {
        JsonElement body = request.body;
        JsonArray events = new JsonArray();
        if (body != null && body.isJsonArray()) {
            events = body.getAsJsonArray();
        } else if (body != null && body.isJsonObject()) {
            events.add(body);
        }
        if (events.size() == 0) {
            return Reply.fail(400, "没有事件数据");
        }
        for (JsonElement element : events) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("track_code_sp")
                    || !element.getAsJsonObject().has("event_sp")) {
                return Reply.fail(400, "事件缺少 track_code_sp 或 event_sp");
            }
        }
        for (JsonElement element : events) {
            EVENTS.add(element.getAsJsonObject());
        }
        return Reply.ok("");
    }
}
