// Stands in for the app's server (see LocalBackend): what the mini-app area calls — document browse records, the
// user's download state of a document, sending a document by e-mail, and the address of the real-name check page.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MpaasArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";

    /** documentId -> number of views */
    private static final Map<String, Integer> BROWSES = new ConcurrentHashMap<>();
    /** userId + "/" + documentId of every document sent to the user */
    private static final Set<String> SENT = ConcurrentHashMap.newKeySet();

    private MpaasArea() {
    }

    static void register() {
        LocalBackend.on(SERVICE + "nk/document/v1/add_browse.do", MpaasArea::addBrowse);
        LocalBackend.on(SERVICE + "yk/document/v1/get_state.do", MpaasArea::state);
        LocalBackend.on(SERVICE + "yk/document/v1/send_email.do", MpaasArea::sendEmail);
        LocalBackend.on(SERVICE + "yk/user/v1/get_real_name_auth_url.do", MpaasArea::realNameAuthUrl);
    }

    private static Reply addBrowse(Request request) {
        String documentId = request.param("documentId");
        if (documentId == null || documentId.isEmpty()) {
            return Reply.fail(400, "缺少文档编号");
        }
        BROWSES.merge(documentId, 1, Integer::sum);
        return Reply.ok(null);
    }

    private static Reply state(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String documentId = request.param("documentId");
        if (documentId == null || documentId.isEmpty()) {
            return Reply.fail(400, "缺少文档编号");
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasDownload", SENT.contains(userId + "/" + documentId) ? 1 : 0);
        return Reply.ok(data);
    }

    private static Reply sendEmail(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String documentId = request.param("documentId");
        String email = request.param("email");
        if (documentId == null || documentId.isEmpty()) {
            return Reply.fail(400, "缺少文档编号");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail(400, "邮箱格式不正确");
        }
        SENT.add(userId + "/" + documentId);
        return Reply.ok(null);
    }

    /** The body is the parameters' json sent as one JSON string. */
    private static Reply realNameAuthUrl(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String text = request.bodyText.trim();
        if (text.startsWith("\"")) {
            text = JsonParser.parseString(text).getAsString();
        }
        JsonObject params = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        if (!params.has("mobile") || params.get("mobile").isJsonNull()) {
            return Reply.fail(400, "缺少手机号");
        }
        return Reply.ok(Store.baseUrl() + "/h5/real-name-auth?mobile=" + params.get("mobile").getAsString());
    }
}
