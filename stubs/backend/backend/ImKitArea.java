// Stands in for the IM server's UI-kit endpoints (the app's own server, which can't be had here): the user's
// useful expressions (common messages), the user's own annotation tags, the business-tree phrases, the quick questions, visitor registration and
// the message router table, from data/im_common_msgs.json, im_tree_book.json, im_quick_quiz.json and
// im_routers.json and im_user_tags.json, and the planner's auto-replies, kept in memory with what the app changes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

final class ImKitArea {

    /** SDKUtil.baseUrl. */
    private static final String IM = "/crispsimapi/";
    private static final String COMMON_MSG = IM + "api/v1/imserver/commonmsg/";
    private static final String USER_TAG = IM + "api/v1/imserver/user_tag/";

    private ImKitArea() {
    }

    static void register() {
        LocalBackend.on(COMMON_MSG + "list_common_msg.do", ImKitArea::listCommonMsgs);
        LocalBackend.on(COMMON_MSG + "add_common_msg.do", ImKitArea::addCommonMsg);
        LocalBackend.on(COMMON_MSG + "modify_common_msg.do", ImKitArea::modifyCommonMsg);
        LocalBackend.on(COMMON_MSG + "remove_common_msg.do", ImKitArea::removeCommonMsg);
        // AnotationApi: the annotation tags the user makes for their conversations
        LocalBackend.on(USER_TAG + "list_user_tag.do", ImKitArea::listUserTags);
        LocalBackend.on(USER_TAG + "add_user_tag.do", ImKitArea::addUserTag);
        LocalBackend.on(USER_TAG + "modify_user_tag.do", ImKitArea::modifyUserTag);
        LocalBackend.on(USER_TAG + "remove_user_tag.do", ImKitArea::removeUserTag);
        // SDKUtil.baseMiddleUrl, SDKUtil.quickQuizList
        LocalBackend.on("/crm-middle-app/api/crisps-crm/service/yk/biz_business/v1/getTreeBook.do",
                r -> Reply.ok(Store.list("im_tree_book")));
        LocalBackend.on("/nlp-session-trace/title/page", ImKitArea::quickQuiz);
        LocalBackend.on(IM + "nk/api/v1/imserver/msg_user/reg_visitor.do", ImKitArea::regVisitor);
        LocalBackend.on(IM + "api/v1/imserver/msg_user/regular_visitor.do", ImKitArea::regularVisitor);
        LocalBackend.on(IM + "api/v1/extra/platform/message/list", ImKitArea::routers);
        // SDKUtil.baseImbusinessUrl: the planner's auto-reply
        LocalBackend.on(ImArea.BUSINESS + "yk/v1/reply/save.do", ImKitArea::saveAutoReply);
        LocalBackend.on(ImArea.BUSINESS + "yk/v1/reply/getAll.do", ImKitArea::autoReplies);
    }

    private static String owner(Request request) {
        String imUserId = request.header("imUserId");
        return imUserId != null ? imUserId : request.userId();
    }

    /** The user's phrases of the system, pinned first (latest pin first), then newest first. */
    private static Reply listCommonMsgs(Request request) {
        if (owner(request) == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> mine = Query.where(Query.where(Query.objects(Store.list("im_common_msgs")),
                "owner", owner(request)), "sysCode", request.param("sysCode"));
        mine.sort(Comparator.<JsonObject>comparingLong(m -> m.get("cmOrder").getAsLong()).reversed()
                .thenComparing(Comparator.<JsonObject>comparingLong(m -> m.get("id").getAsLong()).reversed()));
        int page = request.intParam(1, "pageNumber");
        int size = request.intParam(10, "pageSize");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            out.add(mine.get(i));
        }
        return Reply.ok(out);
    }

    private static Reply addCommonMsg(Request request) {
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "常用语不能为空");
        }
        JsonObject msg = new JsonObject();
        // the app keeps these ids as int: the next one after the largest
        long id = 0;
        for (JsonElement m : Store.list("im_common_msgs")) {
            id = Math.max(id, m.getAsJsonObject().get("id").getAsLong());
        }
        msg.addProperty("id", id + 1);
        msg.addProperty("content", content);
        msg.addProperty("cmOrder", 0L);
        msg.addProperty("owner", owner(request));
        msg.addProperty("sysCode", request.param("sysCode"));
        Store.list("im_common_msgs").add(msg);
        return Reply.ok("添加成功");
    }

    private static JsonObject mine(Request request) {
        JsonObject msg = Query.find(Store.list("im_common_msgs"), "id", request.param("id"));
        return msg != null && owner(request) != null && owner(request).equals(Query.text(msg, "owner")) ? msg : null;
    }

    /** Edits the text; with order, pins (a time) or unpins (0) it. */
    private static Reply modifyCommonMsg(Request request) {
        JsonObject msg = mine(request);
        if (msg == null) {
            return Reply.fail(404, "常用语不存在");
        }
        if (request.param("content") != null) {
            msg.addProperty("content", request.param("content"));
        }
        String order = request.param("order");
        if (order != null) {
            msg.addProperty("cmOrder", Long.parseLong(order));
            return Reply.ok("0".equals(order) ? "已取消置顶" : "置顶成功");
        }
        return Reply.ok("修改成功");
    }

    private static Reply removeCommonMsg(Request request) {
        JsonObject msg = mine(request);
        if (msg == null) {
            return Reply.fail(404, "常用语不存在");
        }
        Store.list("im_common_msgs").remove(msg);
        return Reply.ok("删除成功");
    }

    /** The user's tags whose text holds the search text, in their order, as a page. */
    private static Reply listUserTags(Request request) {
        if (owner(request) == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> mine = Query.keyword(Query.where(Query.objects(Store.list("im_user_tags")),
                "imUserId", owner(request)), request.param("content"), "content");
        mine.sort(Comparator.comparingLong(t -> t.get("id").getAsLong()));
        int page = request.intParam(1, "pageNumber");
        int size = request.intParam(20, "pageSize");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            out.add(mine.get(i));
        }
        return Reply.ok(out);
    }

    private static Reply addUserTag(Request request) {
        if (owner(request) == null) {
            return Reply.notLoggedIn();
        }
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "标签不能为空");
        }
        if (!Query.where(Query.where(Query.objects(Store.list("im_user_tags")), "imUserId", owner(request)),
                "content", content).isEmpty()) {
            return Reply.fail(400, "标签已存在");
        }
        long id = 0;
        for (JsonElement t : Store.list("im_user_tags")) {
            id = Math.max(id, t.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id + 1);
        tag.addProperty("tagId", "t" + (id + 1));
        tag.addProperty("content", content);
        tag.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        tag.addProperty("imUserId", owner(request));
        tag.addProperty("sysCode", request.param("sysCode"));
        tag.addProperty("tagOrder", String.valueOf(id + 1));
        Store.list("im_user_tags").add(tag);
        return Reply.ok("新增成功");
    }

    private static JsonObject myTag(Request request) {
        JsonObject tag = Query.find(Store.list("im_user_tags"), "id", request.param("id"));
        return tag != null && owner(request) != null && owner(request).equals(Query.text(tag, "imUserId")) ? tag : null;
    }

    private static Reply modifyUserTag(Request request) {
        JsonObject tag = myTag(request);
        if (tag == null) {
            return Reply.fail(404, "标签不存在");
        }
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "标签不能为空");
        }
        tag.addProperty("content", content);
        return Reply.ok("修改成功");
    }

    private static Reply removeUserTag(Request request) {
        JsonObject tag = myTag(request);
        if (tag == null) {
            return Reply.fail(404, "标签不存在");
        }
        Store.list("im_user_tags").remove(tag);
        return Reply.ok("删除成功");
    }

    /** The quick questions of one category, as a page. */
    private static Reply quickQuiz(Request request) {
        List<JsonObject> found = Query.where(Query.objects(Store.list("im_quick_quiz")), "categoryCode",
                request.param("categoryCode"));
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        for (JsonObject quiz : found) {
            records.add(quiz);
        }
        page.add("records", records);
        return Reply.ok(page);
    }

    /** A visitor gets an IM account of its own, and a session for it. */
    private static Reply regVisitor(Request request) {
        String imUserId = "v" + Store.newId();
        JsonObject user = new JsonObject();
        user.addProperty("imUserId", imUserId);
        user.addProperty("imUserType", "VISITOR");
        user.addProperty("userName", "访客" + imUserId.substring(imUserId.length() - 4));
        user.addProperty("nickName", Query.text(user, "userName"));
        Store.list("im_users").add(user);
        JsonObject visitor = new JsonObject();
        visitor.addProperty("imUserId", imUserId);
        visitor.addProperty("token", Store.newSession(imUserId));
        return Reply.ok(visitor);
    }

    /** After login the visitor's conversations pass to the user. */
    private static Reply regularVisitor(Request request) {
        String userId = request.param("userId");
        String visitorId = request.param("visitorId");
        JsonObject user = Query.find(Store.list("im_users"), "imUserId", userId);
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        for (JsonObject group : Query.objects(Store.list("im_groups"))) {
            JsonArray members = group.getAsJsonArray("members");
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getAsString().equals(visitorId)) {
                    members.set(i, new JsonPrimitive(userId));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("nickName", Query.text(user, "nickName"));
        result.addProperty("authPermissions", "ORDINARY_USER");
        return Reply.ok(result);
    }

    /** The user's auto-replies, one per setting type. */
    private static Reply autoReplies(Request request) {
        if (owner(request) == null) {
            return Reply.notLoggedIn();
        }
        JsonArray out = new JsonArray();
        for (JsonObject reply : Query.where(Query.objects(Store.list("im_auto_replies")), "owner", owner(request))) {
            out.add(reply);
        }
        return Reply.ok(out);
    }

    /** Keeps the user's auto-reply of that setting type (0 when none is sent), replacing the earlier one. */
    private static Reply saveAutoReply(Request request) {
        if (owner(request) == null) {
            return Reply.notLoggedIn();
        }
        String content = request.param("replyContent");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "自动回复内容不可为空");
        }
        int settingType = request.intParam(0, "settingType");
        JsonObject reply = null;
        for (JsonObject r : Query.where(Query.objects(Store.list("im_auto_replies")), "owner", owner(request))) {
            if (r.get("settingType").getAsInt() == settingType) {
                reply = r;
            }
        }
        if (reply == null) {
            reply = new JsonObject();
            reply.addProperty("owner", owner(request));
            reply.addProperty("settingType", settingType);
            Store.list("im_auto_replies").add(reply);
        }
        reply.addProperty("replyContent", content);
        reply.addProperty("replyTime", request.intParam(1, "replyTime"));
        reply.addProperty("switchFlag", request.intParam(0, "switchFlag"));
        // the older auto-reply screen (ImAutoReplyActivity) sends its time in minutes and says no unit: 1, minutes
        reply.addProperty("replyUtil", request.intParam(1, "replyUtil"));
        return Reply.ok("保存成功");
    }

    /** The routes of one router code (or all of them) for one system. */
    private static Reply routers(Request request) {
        JsonArray out = new JsonArray();
        for (JsonElement router : Store.list("im_routers")) {
            JsonObject r = router.getAsJsonObject();
            String code = request.param("imrouterCode");
            if ((code == null || code.equals(Query.text(r, "imrouterCode")))
                    && Objects.equals(Query.text(r, "imrouterSysCode"), request.param("imrouterSysCode"))) {
                out.add(r);
            }
        }
        return Reply.ok(out);
    }
}
