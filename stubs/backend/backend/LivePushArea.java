// Stands in for the app's server (see LocalBackend): the live SDK's studios (live rooms) with their anchors,
// blocked users, link-mic requests and room managers; the short-video publish page's content types; and the
// COS credential and upload-callback service that file uploads go through.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * data/live_studios.json: "studios" (status LIVEING, WAIT_LIVE or LIVE_END), "anchors", "blocks" (type 0 blacklisted,
 * 1 muted), "links" (link-mic requests, status 0 waiting), "managers" (mchUserId of each studio's room
 * managers) and "merchantUsers" (the staff of each merchant, who can be made room managers); data/recording.json: "contentTypes" of the merchants. Changes of this run are kept in memory.
 */
final class LivePushArea {

    private static final String NK = "/crisps-live-web/nk/";
    private static final String COS = "/tac-external-platform-server/";

    private LivePushArea() {
    }

    static void register() {
        LocalBackend.on(NK + "api/studio/find_detail", LivePushArea::studioDetail);
        LocalBackend.on(NK + "api/studio/find_page", LivePushArea::studioPage);
        LocalBackend.on(NK + "api/studio/update", LivePushArea::studioUpdate);
        LocalBackend.on(NK + "anchor/find_detail", r -> found(Query.find(list("anchors"), "id", r.param("id"))));
        LocalBackend.on(NK + "api/userBlock/find_user_block_page", LivePushArea::blockPage);
        LocalBackend.on(NK + "api/userBlock/find_user_block_info", LivePushArea::blockInfo);
        LocalBackend.on(NK + "api/anchor_block/add", LivePushArea::blockAdd);
        LocalBackend.on(NK + "api/anchor_block/remove", LivePushArea::blockRemove);
        LocalBackend.on(NK + "api/anchorLink/find_page", r -> Reply.ok(Query.page(Query.where(Query.where(
                Query.objects(list("links")), "studioId", r.param("studioId")), "status", r.param("status")), 1, 100)));
        LocalBackend.on(NK + "api/anchorLink/add", LivePushArea::linkAdd);
        LocalBackend.on(NK + "api/studioManager/find_prepare_studio_manager_page", LivePushArea::managerCandidates);
        LocalBackend.on(NK + "api/studioManager/add", LivePushArea::managerAdd);
        LocalBackend.on(NK + "api/studioManager/find_list", r -> Reply.ok(Query.where(Query.where(
                Query.objects(list("managers")), "studioId", r.param("studioId")), "mchUserId", r.param("mchUserId"))));
        LocalBackend.on("/crisps-c-middle-service-api/nk/content_type/v1/find_page.do", r -> Reply.ok(Query.page(
                Query.where(Query.objects(Store.object("recording").getAsJsonArray("contentTypes")), "mchId", r.param("mchId")),
                1, Integer.MAX_VALUE)));
        LocalBackend.on(COS + "yk/sts/tencentcloud", LivePushArea::cosCredentials);
        LocalBackend.on(COS + "nk/callback/tencentcloud", LivePushArea::cosCallback);
    }

    /** An array of data/live_studios.json: "studios", and their anchors, merchant users and the rest. */
    static JsonArray list(String name) {
        return Store.object("live_studios").getAsJsonArray(name);
    }

    private static JsonObject studio(String id) {
        return Query.find(list("studios"), "id", id);
    }

    private static Reply found(JsonObject record) {
        return record == null ? Reply.fail(404, "记录不存在") : Reply.ok(record);
    }

    /** The studio with its status as the state code the live screens switch on (3 waiting, 5 live, 6 ended). */
    private static Reply studioDetail(Request r) {
        JsonObject studio = studio(r.param("id"));
        if (studio == null) {
            return found(null);
        }
        JsonObject detail = studio.deepCopy();
        detail.addProperty("status", Integer.parseInt(LiveArea.statusOf(Query.text(studio, "status"))));
        return Reply.ok(detail);
    }

    /** Studios of one status (type), newest plan first as stored; page and limit from the body. */
    private static Reply studioPage(Request r) {
        List<JsonObject> studios = Query.where(Query.objects(list("studios")), "status", r.param("type"));
        return Reply.ok(Query.page(studios, r.intParam(1, "page"), r.intParam(10, "limit")));
    }

    /**
     * The anchor's push screen changes the studio: run (start) and recover (resume) put it live, pause keeps it live
     * and paused since now, stop ends it.
     */
    private static Reply studioUpdate(Request r) {
        JsonObject studio = studio(r.param("id"));
        if (studio == null) {
            return Reply.fail(404, "直播间不存在");
        }
        String status = r.param("status");
        if (status == null || status.isEmpty()) {
            return Reply.fail(400, "status不能为空");
        }
        boolean live = "run".equals(status) || "recover".equals(status) || "pause".equals(status);
        if (!live && !"stop".equals(status)) {
            return Reply.fail(400, "不支持的直播间状态: " + status);
        }
        studio.addProperty("status", live ? "LIVEING" : "LIVE_END");
        studio.addProperty("isStudioPause", "pause".equals(status));
        if ("pause".equals(status)) {
            studio.addProperty("pauseTime", System.currentTimeMillis());
        }
        return Reply.ok(null);
    }

    /** An anchor's blocked users: type 0 blacklisted, 1 muted; userName narrows by name. */
    private static Reply blockPage(Request r) {
        List<JsonObject> blocks = Query.where(Query.where(Query.objects(list("blocks")), "anchorId", r.param("anchorId")),
                "type", r.param("type"));
        String name = r.param("userName");
        if (name != null && !name.isEmpty()) {
            blocks = Query.keyword(blocks, name, "userNickName", "phone");
        }
        return Reply.ok(Query.page(blocks, r.intParam(1, "page"), r.intParam(100, "limit")));
    }

    private static Reply blockAdd(Request r) {
        String anchorId = r.param("anchorId");
        String userId = r.param("userId");
        String type = r.param("type");
        if (anchorId == null || userId == null) {
            return Reply.fail(400, "anchorId和userId不能为空");
        }
        for (JsonObject block : Query.objects(list("blocks"))) {
            if (anchorId.equals(Query.text(block, "anchorId")) && userId.equals(Query.text(block, "userId"))
                    && String.valueOf(type).equals(Query.text(block, "type"))) {
                return Reply.fail(400, "该用户已在列表中");
            }
        }
        JsonObject block = new JsonObject();
        block.addProperty("id", Store.newId());
        block.addProperty("anchorId", anchorId);
        block.addProperty("studioId", r.param("studioId"));
        block.addProperty("userId", userId);
        block.addProperty("userNickName", r.param("userName"));
        block.addProperty("type", r.intParam(0, "type"));
        block.addProperty("createTime", AppArea.now());
        list("blocks").add(block);
        return Reply.ok(null);
    }

    /**
     * One person as the anchor sees them in the room: an app user (userId) or a merchant's staff member (mchUserId),
     * with hasBlock / hasBroadcast 1 when the anchor has blacklisted (type 0) or muted (type 1) them.
     */
    private static Reply blockInfo(Request r) {
        String anchorId = r.param("anchorId");
        String userId = r.param("userId");
        String mchUserId = r.param("mchUserId");
        JsonObject info = new JsonObject();
        if (userId != null && !userId.isEmpty()) {
            JsonObject user = Query.find(Store.list("users"), "id", userId);
            if (user == null) {
                return found(null);
            }
            info.addProperty("userId", userId);
            info.addProperty("nickName", Query.text(user, "nickName"));
            info.addProperty("fullName", Query.text(user, "fullName"));
        } else {
            JsonObject staff = Query.find(list("merchantUsers"), "mchUserId", mchUserId);
            if (staff == null) {
                return found(null);
            }
            info.addProperty("mchUserId", mchUserId);
            info.addProperty("mchDetailId", Query.text(staff, "mchId"));
            info.addProperty("fullName", Query.text(staff, "mchUserName"));
            info.addProperty("photo", Query.text(staff, "imageUrl"));
        }
        int block = 0;
        int broadcast = 0;
        for (JsonObject b : Query.where(Query.objects(list("blocks")), "anchorId", anchorId)) {
            if (userId != null && userId.equals(Query.text(b, "userId"))) {
                block |= "0".equals(Query.text(b, "type")) ? 1 : 0;
                broadcast |= "1".equals(Query.text(b, "type")) ? 1 : 0;
            }
        }
        info.addProperty("hasBlock", block);
        info.addProperty("hasBroadcast", broadcast);
        info.addProperty("hasPrivateGroup", false);
        return Reply.ok(info);
    }

    private static Reply blockRemove(Request r) {
        JsonArray blocks = list("blocks");
        String anchorId = r.param("anchorId");
        String userId = r.param("userId");
        String type = r.param("type");
        for (int i = blocks.size() - 1; i >= 0; i--) {
            JsonObject block = blocks.get(i).getAsJsonObject();
            if (String.valueOf(anchorId).equals(Query.text(block, "anchorId")) && String.valueOf(userId).equals(Query.text(block, "userId"))
                    && String.valueOf(type).equals(Query.text(block, "type"))) {
                blocks.remove(i);
                return Reply.ok(null);
            }
        }
        return Reply.fail(404, "该用户不在列表中");
    }

    /** A viewer asks the anchor to link mic; the request waits (status 0) for the anchor. */
    private static Reply linkAdd(Request r) {
        JsonObject studio = studio(r.param("studioId"));
        if (studio == null) {
            return Reply.fail(404, "直播间不存在");
        }
        JsonObject link = new JsonObject();
        link.addProperty("id", Store.newId());
        link.addProperty("studioId", Query.text(studio, "id"));
        link.addProperty("anchorId", Query.text(studio, "anchorId"));
        link.addProperty("anchorName", Query.text(studio, "anchorName"));
        link.addProperty("groupId", Query.text(studio, "groupChatId"));
        link.addProperty("linkUserId", r.param("linkUserId"));
        link.addProperty("linkUserName", r.param("linkUserName"));
        link.addProperty("type", r.intParam(0, "type"));
        link.addProperty("status", 0);
        link.addProperty("applyTime", AppArea.now());
        list("links").add(link);
        return Reply.ok(link);
    }

    /** Temporary COS credentials for the bucket; they last half an hour. */
    private static Reply cosCredentials(Request r) {
        if (r.param("bucket") == null) {
            return Reply.fail(400, "bucket不能为空");
        }
        long now = System.currentTimeMillis();
        JsonObject credentials = new JsonObject();
        credentials.addProperty("tmpSecretId", "local-" + Store.newId());
        credentials.addProperty("tmpSecretKey", Store.newId());
        credentials.addProperty("token", Store.newId());
        JsonObject sts = new JsonObject();
        sts.add("credentials", credentials);
        sts.addProperty("expiredTime", now / 1000 + 1800);
        JsonObject result = new JsonObject();
        result.add("sts", sts);
        result.addProperty("timestamp", now);
        return Reply.ok(result);
    }

    /** Records an uploaded object and answers its file id and size. */
    private static Reply cosCallback(Request r) {
        if (r.param("objectKey") == null) {
            return Reply.fail(400, "objectKey不能为空");
        }
        JsonObject file = new JsonObject();
        file.addProperty("id", Store.newId());
        file.addProperty("objectKey", r.param("objectKey"));
        file.addProperty("fileName", r.param("fileName"));
        file.addProperty("size", r.intParam(0, "size"));
        Store.object("recording").getAsJsonArray("uploads").add(file);
        JsonObject result = new JsonObject();
        result.add("MFile", file);
        return Reply.ok(result);
    }

    /** The merchant's staff who can manage the room, by name; isManager 1 for those who already do. */
    private static Reply managerCandidates(Request r) {
        String studioId = r.param("studioId");
        List<JsonObject> users = Query.where(Query.objects(list("merchantUsers")), "mchId", r.param("mchId"));
        String name = r.param("mchUserName");
        if (name != null && !name.isEmpty()) {
            users = Query.keyword(users, name, "mchUserName");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject user : users) {
            JsonObject row = user.deepCopy();
            boolean manager = false;
            for (JsonObject m : Query.where(Query.objects(list("managers")), "studioId", studioId)) {
                manager |= String.valueOf(Query.text(user, "mchUserId")).equals(Query.text(m, "mchUserId"));
            }
            row.addProperty("isManager", manager ? 1 : 0);
            rows.add(row);
        }
        return Reply.ok(Query.page(Query.objects(rows), r.intParam(1, "page"), r.intParam(100, "limit")));
    }

    /** Makes the listed staff the room's managers (adding those who are not yet). */
    private static Reply managerAdd(Request r) {
        JsonObject body = r.bodyObject();
        JsonObject studio = studio(r.param("studioId"));
        if (studio == null) {
            return Reply.fail(404, "直播间不存在");
        }
        if (body == null || !body.has("studioManageList") || !body.get("studioManageList").isJsonArray()) {
            return Reply.fail(400, "studioManageList不能为空");
        }
        String studioId = Query.text(studio, "id");
        List<JsonObject> current = Query.where(Query.objects(list("managers")), "studioId", studioId);
        for (com.google.gson.JsonElement e : body.getAsJsonArray("studioManageList")) {
            JsonObject wanted = e.getAsJsonObject();
            String mchUserId = Query.text(wanted, "mchUserId");
            if (!Query.where(current, "mchUserId", mchUserId).isEmpty()) {
                continue;
            }
            JsonObject manager = new JsonObject();
            manager.addProperty("id", Store.newId());
            manager.addProperty("studioId", studioId);
            manager.addProperty("mchUserId", mchUserId);
            manager.addProperty("mchUserName", Query.text(wanted, "mchUserName"));
            list("managers").add(manager);
        }
        return Reply.envelope(200, "设置成功", null);
    }
}
