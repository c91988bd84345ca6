// Stands in for the IM server's REST side (the app's own server, which can't be had here): the gateway address, IM
// users, conversations (one-to-one, group and live room), message history, unread counts and conversation settings,
// the recommended planners, the call rooms' RTC tokens, the call centre's hidden numbers (a planner's hiddenPhone,
// bound to the customer who calls) and the colleague directory's search (a merchant's users of live_studios.json),
// from data/im_users.json, im_groups.json and im_messages.json, kept in memory with what the app sends (see ImSocket).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ImArea {

    /** SDKUtil.baseUrl: CpsConstant.getAppBaseUrl() + "/crispsimapi/" (ImConfigMap). */
    static final String IM = "/crispsimapi/";
    /** SDKUtil.baseImbusinessUrl. */
    static final String BUSINESS = "/crisps-im-business-service/";
    /** SDKUtil.baseMiddleUrl and the IM module's BaseUrl.baseMiddleUrl: the call centre and the colleague directory. */
    static final String CALL_CENTRE = "/crm-middle-app/api/crisps-crm/service/";

    /** The app's Tencent RTC account and the key its userSigs are signed with (kept on the server). */
    private static final int RTC_APP_ID = 1400000001;
    private static final String RTC_KEY = "local-rtc-secret";

    private ImArea() {
    }

    static void register() {
        ImSocket.start();
        LocalBackend.on(IM + "nk/api/v1/server/wss_url.do", r -> Reply.ok(ImSocket.start()));
        LocalBackend.on(IM + "api/v1/imserver/msg_user/get_base_user_msg.do", ImArea::userInfo);
        LocalBackend.on(IM + "api/v1/imserver/msg_user/refresh_base_user_msg.do", ImArea::userInfo);
        LocalBackend.on(IM + "api/v1/imserver/msg_user/set_base_user_msg.do", ImArea::setUserInfo);
        LocalBackend.on(BUSINESS + "nk/ext/v1/merchant/role/findUserRole", ImArea::userRole);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/get_msg_list.do", ImArea::conversations);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/group_info.do", ImArea::groupInfo);
        LocalBackend.on(IM + "api/v1/imserver/msg_ope/pull_im_msg.do", ImArea::history);
        LocalBackend.on(IM + "api/v1/imserver/msg_ope/clear_msg_unread.do", ImArea::clearUnread);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/create_two_group.do", ImArea::createP2P);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/create_group.do", ImArea::createTeam);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/update_group_info.do", ImArea::updateGroup);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/add_group_user.do", ImArea::addMembers);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/remove_group_user.do", ImArea::removeMember);
        LocalBackend.on(IM + "api/v1/imserver/msg_ope/send_msg.do", ImArea::sendMessage);
        LocalBackend.on(IM + "api/v1/imserver/msg_ope/cancel_msg.do", ImArea::withdraw);
        LocalBackend.on(IM + "api/v1/imserver/msg_set/set_remind_state.do", ImArea::remindState);
        LocalBackend.on(IM + "api/v1/imserver/msg_user/regular_visitor.do", ImArea::regularVisitor);
        LocalBackend.on(CALL_CENTRE + "yk/outbound/shupiancall/bind_hidden.do", ImArea::bindHidden);
        LocalBackend.on(CALL_CENTRE + "nk/outbound/shupiancall/bind_hidden.do", ImArea::bindHidden);
        LocalBackend.on(CALL_CENTRE + "yk/mail/v1/search_list.do", ImArea::colleagues);
        LocalBackend.on("/crisps-app-wap-bff-api/service/yk/user/v1/info.do", ImArea::customerInfo);
        LocalBackend.on("/crisps-web-bff-api/service/nk/planner/v1/getPlannerTel.do", ImArea::plannerTel);
        LocalBackend.on(BUSINESS + "nk/ext/v3/get_mch_user_info_with_page.do", ImArea::planners);
        LocalBackend.on(BUSINESS + "nk/crisps/im/restart", ImArea::changeOver);
        LocalBackend.on("/api/crisps-app-wap-bff-api/service/nk/planner/v2/list.do", ImArea::recommendedPlanners);
        LocalBackend.on(IM + "api/v1/extra/get_token_for_rtx_tencent.do", ImArea::rtcToken);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/group_upset.do", ImArea::pin);
        LocalBackend.on(IM + "api/v1/imserver/msg_group/group_upset_cancle.do", ImArea::unpin);
        // SDKUtil.BASE_SP: asked by the open one-to-one chat as messages come and go (MessageCountManager)
        LocalBackend.on("/crisps-c-middle-service-api/nk/evaluate/v4/find_status.do", ImArea::evaluateStatus);
    }

    // ---- the data ----

    static JsonObject group(String groupId) {
        return groupId == null ? null : Query.find(Store.list("im_groups"), "groupId", groupId);
    }

    static List<String> members(JsonObject group) {
        List<String> members = new ArrayList<>();
        for (JsonElement member : group.getAsJsonArray("members")) {
            members.add(member.getAsString());
        }
        return members;
    }

    static boolean isMember(JsonObject group, String imUserId) {
        return members(group).contains(imUserId);
    }

    private static JsonObject user(String imUserId) {
        return Query.find(Store.list("im_users"), "imUserId", imUserId);
    }

    /** A message as the app sent it, stored with the server's id and time. */
    static JsonObject store(String sender, JsonObject in) {
        JsonObject message = in.deepCopy();
        message.addProperty("msgId", "m" + Store.newId());
        message.addProperty("sender", sender);
        message.addProperty("createTime", System.currentTimeMillis());
        message.addProperty("msgStatus", 0);
        message.addProperty("readedList", "[]");
        JsonObject user = user(sender);
        if (user != null && (!message.has("senderName") || message.get("senderName").isJsonNull())) {
            message.addProperty("senderName", Query.text(user, "nickName"));
        }
        Store.list("im_messages").add(message);
        return message;
    }

    /** The reader joins the message's readedList (a JSON array of IM user ids, as the app keeps it). */
    static JsonObject markRead(String msgId, String reader) {
        JsonObject message = Query.find(Store.list("im_messages"), "msgId", msgId);
        if (message != null && !readers(message).contains(reader) && !reader.equals(Query.text(message, "sender"))) {
            List<String> readers = new ArrayList<>(readers(message));
            readers.add(reader);
            message.addProperty("readedList", Reply.GSON.toJson(readers));
        }
        return message;
    }

    private static List<String> readers(JsonObject message) {
        String list = Query.text(message, "readedList");
        List<String> readers = new ArrayList<>();
        if (list != null && list.startsWith("[")) {
            for (JsonElement id : JsonParser.parseString(list).getAsJsonArray()) {
                readers.add(id.getAsString());
            }
        }
        return readers;
    }

    private static List<JsonObject> messagesOf(String groupId) {
        List<JsonObject> messages = Query.where(Query.objects(Store.list("im_messages")), "groupId", groupId);
        messages.sort(Comparator.comparingLong(m -> m.get("createTime").getAsLong()));
        return messages;
    }

    /** The sync answer: the user's messages after pullTime (of one group, or of all the user's groups), oldest first. */
    static JsonArray messagesSince(String imUserId, long pullTime, String groupId, int fetchSize) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : Query.objects(Store.list("im_groups"))) {
            if (isMember(group, imUserId) && (groupId == null || groupId.equals(Query.text(group, "groupId")))) {
                for (JsonObject message : messagesOf(Query.text(group, "groupId"))) {
                    if (message.get("createTime").getAsLong() > pullTime) {
                        found.add(message);
                    }
                }
            }
        }
        found.sort(Comparator.comparingLong(m -> m.get("createTime").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject message : found.subList(0, Math.min(found.size(), fetchSize))) {
            out.add(message);
        }
        return out;
    }

    private static int unread(String groupId, String imUserId) {
        int count = 0;
        for (JsonObject message : messagesOf(groupId)) {
            if (!imUserId.equals(Query.text(message, "sender")) && !readers(message).contains(imUserId)) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject imUser(String currentUserId, String imUserId) {
        JsonObject user = user(imUserId);
        JsonObject info = user == null ? new JsonObject() : user.deepCopy();
        info.addProperty("currentUserId", currentUserId);
        info.addProperty("imUserId", imUserId);
        return info;
    }

    /** A conversation as the user sees it (RecentContact). */
    static JsonObject conversation(JsonObject group, String imUserId) {
        String groupId = Query.text(group, "groupId");
        JsonObject contact = new JsonObject();
        contact.addProperty("currentUserId", imUserId);
        contact.addProperty("groupId", groupId);
        contact.addProperty("groupType", group.get("groupType").getAsInt());
        contact.addProperty("groupName", Query.text(group, "groupName"));
        contact.addProperty("groupIcon", Query.text(group, "groupIcon"));
        contact.addProperty("groupOwnerId", Query.text(group, "groupOwnerId"));
        contact.addProperty("groupNotice", Query.text(group, "groupNotice"));
        for (String notice : new String[]{"noticeUpdateName", "noticeUpdateTimestamp", "noticeUpdateIcon"}) {
            contact.addProperty(notice, Query.text(group, notice));
        }
        contact.addProperty("createTime", Query.text(group, "createTime"));
        contact.addProperty("ext", Query.text(group, "ext"));
        // the user is a member: inGroup 0 and status "1" (GroupStatus.NORMAL) let the chat send
        contact.addProperty("inGroup", 0);
        contact.addProperty("status", "1");
        JsonArray users = new JsonArray();
        for (String member : members(group)) {
            users.add(imUser(imUserId, member));
            if (group.get("groupType").getAsInt() == 2 && !member.equals(imUserId)) {
                JsonObject other = user(member);
                contact.addProperty("receiveId", member);
                if (other != null) {
                    contact.addProperty("receiveName", Query.text(other, "nickName"));
                    contact.addProperty("userName", Query.text(other, "userName"));
                    contact.addProperty("nickName", Query.text(other, "nickName"));
                    contact.addProperty("userIcon", Query.text(other, "userIcon"));
                }
            }
        }
        contact.add("userList", users);
        contact.add("tagList", new JsonArray());
        List<JsonObject> messages = messagesOf(groupId);
        if (!messages.isEmpty()) {
            JsonObject last = messages.get(messages.size() - 1);
            contact.add("lastMsg", last);
            contact.addProperty("lastMsgCreateTime", last.get("createTime").getAsLong());
            contact.addProperty("operateTime", last.get("createTime").getAsLong());
        } else {
            contact.add("lastMsg", null);
        }
        contact.addProperty("unReadNum", unread(groupId, imUserId));
        JsonObject pins = group.getAsJsonObject("pins");
        contact.addProperty("groupOrder", pins != null && pins.has(imUserId) ? pins.get(imUserId).getAsLong() : 0L);
        // the member's 消息免打扰 (1), as the user's remindState keeps it
        JsonObject member = user(imUserId);
        JsonObject remind = member == null || !member.has("remindState") ? null
                : Query.find(member.getAsJsonArray("remindState"), "targetId", groupId);
        contact.addProperty("currentConversationStatus", remind == null ? 0 : remind.get("interruptState").getAsInt());
        return contact;
    }

    private static JsonObject page(List<JsonObject> records) {
        JsonObject page = new JsonObject();
        JsonArray list = new JsonArray();
        records.forEach(list::add);
        page.add("list", list);
        page.addProperty("total", records.size());
        return page;
    }

    // ---- the endpoints ----

    private static Reply userInfo(Request request) {
        String imUserId = request.param("imUserId");
        if (imUserId == null || user(imUserId) == null) {
            return Reply.fail(404, "用户不存在");
        }
        JsonObject info = imUser(imUserId, imUserId);
        if (!info.has("remindState")) {
            info.add("remindState", new JsonArray());
            info.add("groupOrder", new JsonArray());
        }
        return Reply.ok(info);
    }

    /** Saves the user's settings (userSetting, nickName...); acceptJpush false is the logout. */
    private static Reply setUserInfo(Request request) {
        String imUserId = request.param("imUserId");
        JsonObject user = imUserId == null ? null : user(imUserId);
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        for (String field : new String[]{"userSetting", "nickName"}) {
            String value = request.param(field);
            if (value != null) {
                user.addProperty(field, value);
            }
        }
        return Reply.ok(imUser(imUserId, imUserId));
    }

    /** The user's roles: a planner (imUserType MERCHANT_USER) holds the planner role; others have none. */
    private static Reply userRole(Request request) {
        JsonObject role = new JsonObject();
        role.addProperty("mchUserId", request.param("mchUserId"));
        role.addProperty("plannerRoleCode", "PLANNER");
        role.addProperty("digestRoleCode", "DIGEST");
        JsonArray roles = new JsonArray();
        JsonObject user = user(request.param("mchUserId"));
        if (user != null && "MERCHANT_USER".equals(Query.text(user, "imUserType"))) {
            JsonObject planner = new JsonObject();
            planner.addProperty("roleCode", "PLANNER");
            planner.addProperty("roleName", "规划师");
            roles.add(planner);
        }
        role.add("rolesList", roles);
        return Reply.ok(role);
    }

    /**
     * A member's 消息免打扰 for a conversation (targetId; interruptState 1 on, 0 off): kept in the user's remindState,
     * which the user's info reads back.
     */
    private static Reply remindState(Request request) {
        String imUserId = request.userId();
        JsonObject group = group(request.param("targetId"));
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        if (group == null || !isMember(group, imUserId)) {
            return Reply.fail(404, "会话不存在");
        }
        JsonObject user = user(imUserId);
        if (!user.has("remindState")) {
            user.add("remindState", new JsonArray());
        }
        JsonObject state = Query.find(user.getAsJsonArray("remindState"), "targetId", Query.text(group, "groupId"));
        if (state == null) {
            state = new JsonObject();
            state.addProperty("targetId", Query.text(group, "groupId"));
            user.getAsJsonArray("remindState").add(state);
        }
        state.addProperty("interruptState", request.intParam(0, "interruptState"));
        return Reply.ok("ok");
    }

    /** A member pins the conversation (置顶聊天): kept per member in the group's "pins", the pin's time as its order. */
    private static Reply pin(Request request) {
        String imUserId = request.userId();
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject group = group(request.param("groupId"));
        if (group == null || !isMember(group, imUserId)) {
            return Reply.fail(404, "会话不存在");
        }
        if (!group.has("pins")) {
            group.add("pins", new JsonObject());
        }
        long order = System.currentTimeMillis();
        group.getAsJsonObject("pins").addProperty(imUserId, order);
        return Reply.ok(order);
    }

    private static Reply unpin(Request request) {
        String imUserId = request.userId();
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject group = group(request.param("groupId"));
        if (group == null || !isMember(group, imUserId)) {
            return Reply.fail(404, "会话不存在");
        }
        if (group.has("pins")) {
            group.getAsJsonObject("pins").remove(imUserId);
        }
        return Reply.ok(null);
    }

    /**
     * Whether the chat may still invite the user to rate the planner: 1 once the user has rated this planner
     * (im_planner_ratings, {"userId", "plannerId"}; the data holds none), else 0. The planner must be an IM user.
     */
    private static Reply evaluateStatus(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String plannerId = request.param("plannerId");
        if (plannerId == null || user(plannerId) == null) {
            return Reply.fail(404, "规划师不存在");
        }
        List<JsonObject> rated = Query.where(Query.where(Query.objects(Store.list("im_planner_ratings")),
                "userId", userId), "plannerId", plannerId);
        return Reply.ok(rated.isEmpty() ? 0 : 1);
    }

    private static Reply conversations(Request request) {
        String imUserId = request.userId();
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> contacts = new ArrayList<>();
        // the contact picker asks for one type only (2: one-to-one)
        for (JsonObject group : Query.where(Query.objects(Store.list("im_groups")), "groupType", request.param("groupType"))) {
            if (isMember(group, imUserId)) {
                contacts.add(conversation(group, imUserId));
            }
        }
        // the picker's search asks for the conversations whose name (a one-to-one's: the partner's) holds groupName
        return Reply.ok(page(Query.keyword(contacts, request.param("groupName"), "groupName", "receiveName")));
    }

    private static Reply groupInfo(Request request) {
        String imUserId = request.userId();
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject group = group(request.param("groupId"));
        if (group == null || !isMember(group, imUserId)) {
            return Reply.fail(404, "会话不存在");
        }
        return Reply.ok(conversation(group, imUserId));
    }

    /** History before createTime (newest first), count messages. */
    private static Reply history(Request request) {
        String imUserId = request.userId();
        JsonObject group = group(request.param("groupId"));
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        if (group == null || !isMember(group, imUserId)) {
            return Reply.fail(404, "会话不存在");
        }
        String before = request.param("createTime");
        long time = before == null || before.isEmpty() || "0".equals(before) ? Long.MAX_VALUE : Long.parseLong(before);
        int count = request.intParam(20, "count", "pageSize");
        List<JsonObject> messages = messagesOf(Query.text(group, "groupId"));
        List<JsonObject> found = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && found.size() < count; i--) {
            if (messages.get(i).get("createTime").getAsLong() < time) {
                found.add(messages.get(i));
            }
        }
        return Reply.ok(page(found));
    }

    private static Reply clearUnread(Request request) {
        String imUserId = request.userId();
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        for (JsonObject message : Query.objects(Store.list("im_messages"))) {
            JsonObject group = group(Query.text(message, "groupId"));
            if (group != null && isMember(group, imUserId)) {
                markRead(Query.text(message, "msgId"), imUserId);
            }
        }
        ImSocket.push(imUserId, 206, null);
        return Reply.ok("ok");
    }

    /** The one-to-one conversation with receiver, created on first use. */
    private static Reply createP2P(Request request) {
        String imUserId = request.userId();
        String other = request.param("receiver", "imUserId", "receiveId");
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        if (other == null || user(other) == null) {
            return Reply.fail(404, "用户不存在");
        }
        for (JsonObject group : Query.objects(Store.list("im_groups"))) {
            if (group.get("groupType").getAsInt() == 2 && isMember(group, imUserId) && isMember(group, other)) {
                return Reply.ok(conversation(group, imUserId));
            }
        }
        JsonObject group = newGroup(2, "", imUserId, Arrays.asList(imUserId, other));
        return Reply.ok(conversation(group, imUserId));
    }

    private static Reply createTeam(Request request) {
        String imUserId = request.userId();
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        List<String> members = new ArrayList<>();
        members.add(imUserId);
        members.addAll(userIds(request.bodyObject().get("groupUsers")));
        if (members.size() < 3) {
            return Reply.fail(400, "群聊至少需要3人");
        }
        JsonObject group = newGroup(3, request.param("groupName"), imUserId, members);
        return Reply.ok(conversation(group, imUserId));
    }

    private static List<String> userIds(JsonElement list) {
        List<String> ids = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                String id = item.isJsonObject() ? Query.text(item.getAsJsonObject(), "imUserId") : item.getAsString();
                if (id != null && !ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    private static JsonObject newGroup(int type, String name, String owner, List<String> members) {
        JsonObject group = new JsonObject();
        group.addProperty("groupId", "g-" + Store.newId());
        group.addProperty("groupType", type);
        group.addProperty("groupName", name == null ? "" : name);
        group.addProperty("groupOwnerId", owner);
        group.addProperty("createTime", AppArea.now());
        group.addProperty("groupNotice", "");
        group.addProperty("ext", "");
        JsonArray list = new JsonArray();
        members.forEach(list::add);
        group.add("members", list);
        Store.list("im_groups").add(group);
        return group;
    }

    /** Group name or notice; only members may change them. */
    /** A visitor becomes the signed-in user: the visitor's conversations become the user's. */
    private static Reply regularVisitor(Request request) {
        String imUserId = request.param("userId");
        String visitorId = request.param("visitorId");
        if (imUserId == null || user(imUserId) == null || visitorId == null || visitorId.isEmpty()) {
            return Reply.fail(404, "用户不存在");
        }
        for (JsonObject group : Query.objects(Store.list("im_groups"))) {
            JsonArray list = group.getAsJsonArray("members");
            if (list.remove(new JsonPrimitive(visitorId)) && !isMember(group, imUserId)) {
                list.add(imUserId);
            }
        }
        JsonObject user = user(imUserId);
        JsonObject bean = new JsonObject();
        bean.addProperty("nickName", Query.text(user, "nickName"));
        bean.addProperty("authPermissions", "");
        return Reply.ok(bean);
    }

    /** The merchant's planners a chat can be handed over to, by name. */
    private static Reply planners(Request request) {
        List<JsonObject> planners = Query.keyword(Query.where(Query.objects(Store.list("im_users")), "imUserType",
                "MERCHANT_USER"), request.param("keyWords"), "userName", "nickName");
        JsonArray records = new JsonArray();
        for (JsonElement row : Query.page(planners, request.intParam(1, "start"), request.intParam(20, "limit"))
                .getAsJsonArray("rows")) {
            JsonObject planner = row.getAsJsonObject();
            JsonObject record = new JsonObject();
            record.addProperty("id", Query.text(planner, "imUserId"));
            record.addProperty("name", Query.text(planner, "userName"));
            record.addProperty("userCenterNo", Query.text(planner, "imUserId"));
            record.addProperty("photoPath", Query.text(planner, "userIcon"));
            records.add(record);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        return Reply.ok(page);
    }

    /** The planners the Messages tab recommends: those with a score when isPoint is 1, best first when orderByPoint is 1. */
    private static Reply recommendedPlanners(Request request) {
        List<JsonObject> planners = new ArrayList<>();
        for (JsonObject user : Query.where(Query.objects(Store.list("im_users")), "imUserType", "MERCHANT_USER")) {
            if (request.intParam(0, "isPoint") != 1 || user.has("point")) {
                planners.add(user);
            }
        }
        if (request.intParam(0, "orderByPoint") == 1) {
            planners.sort(Comparator.comparingDouble((JsonObject p) -> p.has("point") ? p.get("point").getAsDouble() : 0).reversed());
        }
        JsonArray records = new JsonArray();
        for (JsonElement row : Query.page(planners, request.intParam(1, "start"), request.intParam(20, "limit"))
                .getAsJsonArray("rows")) {
            JsonObject planner = row.getAsJsonObject();
            JsonObject record = new JsonObject();
            record.addProperty("mchUserId", Query.text(planner, "imUserId"));
            record.addProperty("name", Query.text(planner, "userName"));
            record.addProperty("img", Query.text(planner, "userIcon"));
            record.addProperty("point", Query.text(planner, "point"));
            record.addProperty("type", Query.text(planner, "imUserType"));
            records.add(record);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        return Reply.ok(page);
    }

    /**
     * Entry to the call's Tencent RTC room for a member of the conversation: one room per conversation, so every
     * member of a call enters the same one, and a userSig signed for this user.
     */
    private static Reply rtcToken(Request request) throws Exception {
        String imUserId = request.userId();
        JsonObject group = group(request.param("groupId"));
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        if (group == null || !isMember(group, imUserId)) {
            return Reply.fail(404, "会话不存在");
        }
        JsonObject token = new JsonObject();
        token.addProperty("sdkAppId", RTC_APP_ID);
        token.addProperty("userId", imUserId);
        token.addProperty("roomId", Math.floorMod(Query.text(group, "groupId").hashCode(), 99999999) + 1);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(RTC_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The stub signs the plain text appId:user:seconds and returns it with the base64
        // HMAC-SHA256 appended, unlike a Tencent userSig, which is a zlib-compressed JSON object
        // holding the app id, user, time, expiry and signature, then base64-encoded.
        String signed = RTC_APP_ID + ":" + imUserId + ":" + System.currentTimeMillis() / 1000;
        token.addProperty("userSig", signed + ":" + Base64.getEncoder().encodeToString(
                mac.doFinal(signed.getBytes(StandardCharsets.UTF_8))));
        return Reply.ok(token);
    }

    /** A planner who has a hidden number (the number the call centre puts through to the planner). */
    private static JsonObject plannerWithNumber(String plannerId) {
        JsonObject planner = plannerId == null ? null : user(plannerId);
        return planner == null || Query.text(planner, "hiddenPhone") == null ? null : planner;
    }

    /**
     * The signed-in customer's call to a planner: the customer's phone is bound to the planner's hidden number (the
     * binding is kept), and the answer is the number to dial, with the planner's status (1 on duty, user centre 1).
     */
    private static Reply bindHidden(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        if (!userId.equals(request.param("customerUserId"))) {
            return Reply.fail(403, "客户信息不符");
        }
        String customerPhone = request.param("customerPhone");
        if (customerPhone == null || customerPhone.isEmpty()) {
            return Reply.fail(400, "客户手机号不能为空");
        }
        JsonObject planner = plannerWithNumber(request.param("plannerId"));
        if (planner == null) {
            return Reply.fail(404, "规划师不存在");
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("plannerId", Query.text(planner, "imUserId"));
        binding.addProperty("customerUserId", userId);
        binding.addProperty("customerId", request.param("customerId"));
        binding.addProperty("customerPhone", customerPhone);
        binding.addProperty("hiddenPhone", Query.text(planner, "hiddenPhone"));
        binding.addProperty("requireCode", request.param("requireCode"));
        binding.addProperty("areaCode", request.param("areaCode"));
        binding.addProperty("bindTime", AppArea.now());
        Store.list("im_hidden_bindings").add(binding);
        JsonObject call = new JsonObject();
        call.addProperty("status", 1);
        call.addProperty("userCenterStatus", 1);
        call.addProperty("phone", Query.text(planner, "hiddenPhone"));
        call.addProperty("outbound", Query.text(planner, "hiddenPhone"));
        call.addProperty("type", Query.text(planner, "imUserType"));
        call.addProperty("mchClass", Query.text(planner, "mchClass"));
        return Reply.ok(call);
    }

    /** The colleague search (RoleListBean): the users of the merchant mchDetailId whose name holds keword; none without one. */
    private static Reply colleagues(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        String merchant = request.param("mchDetailId");
        List<JsonObject> staff = merchant == null || merchant.isEmpty() ? new ArrayList<>() : Query.keyword(Query.where(
                Query.objects(LivePushArea.list("merchantUsers")), "mchId", merchant),
                request.param("keword"), "mchUserName");
        JsonArray users = new JsonArray();
        for (JsonElement row : Query.page(staff, request.intParam(1, "start"), request.intParam(20, "limit"))
                .getAsJsonArray("rows")) {
            JsonObject user = new JsonObject();
            user.addProperty("merchantUserId", Query.text(row.getAsJsonObject(), "mchUserId"));
            user.addProperty("userName", Query.text(row.getAsJsonObject(), "mchUserName"));
            user.addProperty("avatar", Query.text(row.getAsJsonObject(), "imageUrl"));
            users.add(user);
        }
        JsonObject list = new JsonObject();
        list.add("users", users);
        return Reply.ok(list);
    }

    /** The customer record of a user of data/users.json (id): the customer id is the user's number. */
    private static Reply customerInfo(Request request) {
        JsonObject user = Query.find(Store.list("users"), "id", request.param("id"));
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("id", Query.text(user, "no"));
        customer.addProperty("name", Query.text(user, "nickName"));
        JsonObject info = new JsonObject();
        info.add("customerInfo", customer);
        return Reply.ok(info);
    }

    /** A planner's contact as the shop page shows it: the hidden number to dial (outbound) and the planner's status. */
    private static Reply plannerTel(Request request) {
        JsonObject planner = plannerWithNumber(request.param("plannerId"));
        if (planner == null) {
            return Reply.fail(404, "规划师不存在");
        }
        JsonObject tel = new JsonObject();
        tel.addProperty("id", Query.text(planner, "imUserId"));
        tel.addProperty("name", Query.text(planner, "userName"));
        tel.addProperty("outbound", Query.text(planner, "hiddenPhone"));
        tel.addProperty("mchClass", Query.text(planner, "mchClass"));
        tel.addProperty("status", 1);
        tel.addProperty("userCenterStatus", 1);
        return Reply.ok(tel);
    }

    /** Hands the chat over: the chosen planner joins the conversation. */
    private static Reply changeOver(Request request) {
        JsonObject group = group(request.param("groupId"));
        String plannerId = request.param("plannerId");
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        if (group == null || user(plannerId) == null) {
            return Reply.fail(404, "会话不存在");
        }
        if (!isMember(group, plannerId)) {
            group.getAsJsonArray("members").add(plannerId);
        }
        return Reply.ok("ok");
    }

    private static Reply updateGroup(Request request) {
        String imUserId = request.userId();
        JsonObject group = group(request.param("groupId"));
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        if (group == null || !isMember(group, imUserId)) {
            return Reply.fail(404, "会话不存在");
        }
        for (String field : new String[]{"groupName", "groupNotice"}) {
            String value = request.param(field);
            if (value != null) {
                group.addProperty(field, value);
            }
        }
        if (request.param("groupNotice") != null) {
            // who published the notice, and when
            JsonObject user = user(imUserId);
            group.addProperty("noticeUpdateName", Query.text(user, "nickName"));
            group.addProperty("noticeUpdateTimestamp", String.valueOf(System.currentTimeMillis()));
            group.addProperty("noticeUpdateIcon", Query.text(user, "userIcon"));
        }
        return Reply.ok("ok");
    }

    private static Reply addMembers(Request request) {
        String imUserId = request.userId();
        JsonObject group = group(request.param("groupId"));
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        List<String> joining = userIds(request.bodyObject().get("groupUsers"));
        // a live room's group (type 4): a viewer joins it himself; other groups: a member adds others
        boolean joinsLiveRoom = group != null && group.get("groupType").getAsInt() == 4
                && joining.equals(Collections.singletonList(imUserId));
        if (group == null || !joinsLiveRoom && (group.get("groupType").getAsInt() != 3 || !isMember(group, imUserId))) {
            return Reply.fail(404, "群聊不存在");
        }
        for (String id : joining) {
            if (user(id) != null && !isMember(group, id)) {
                group.getAsJsonArray("members").add(id);
            }
        }
        return Reply.ok("ok");
    }

    /** Only the group owner removes members; a live room's viewer leaves its group himself. */
    private static Reply removeMember(Request request) {
        String imUserId = request.userId();
        JsonObject group = group(request.param("groupId"));
        String leaving = request.param("imUserId", "userId");
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        boolean leavesLiveRoom = group != null && group.get("groupType").getAsInt() == 4 && imUserId.equals(leaving);
        if (group == null || !leavesLiveRoom && !imUserId.equals(Query.text(group, "groupOwnerId"))) {
            return Reply.fail(403, "只有群主可以移除成员");
        }
        JsonElement member = JsonParser.parseString("\"" + leaving + "\"");
        group.getAsJsonArray("members").remove(member);
        return Reply.ok("ok");
    }

    /**
     * The sender withdraws a message (撤回): it is kept withdrawn (isDelete 2) and pushed so to the conversation's
     * members, as a sent message is; the answer is the withdrawn message.
     */
    private static Reply withdraw(Request request) {
        String imUserId = request.userId();
        if (imUserId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject message = Query.find(Store.list("im_messages"), "msgId", request.param("msgId"));
        if (message == null || !imUserId.equals(Query.text(message, "sender"))) {
            return Reply.fail(404, "消息不存在");
        }
        message.addProperty("isDelete", 2);
        for (String member : members(group(Query.text(message, "groupId")))) {
            ImSocket.push(member, 200, message);
        }
        return Reply.ok(message);
    }

    /**
     * A message sent through the server (a greeting on a planner's behalf, or another member's message): stored and
     * pushed like one sent over the socket. Without groupId it goes to the one-to-one conversation of sender and
     * receiver.
     */
    private static Reply sendMessage(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        String sender = request.param("sender");
        if (sender == null || user(sender) == null) {
            return Reply.fail(404, "用户不存在");
        }
        JsonObject group = group(request.param("groupId", "receiver"));
        if (group == null) {
            String receiver = request.param("receiver");
            for (JsonObject candidate : Query.objects(Store.list("im_groups"))) {
                if (candidate.get("groupType").getAsInt() == 2 && isMember(candidate, sender) && isMember(candidate, receiver)) {
                    group = candidate;
                }
            }
            if (group == null && receiver != null && user(receiver) != null) {
                group = newGroup(2, "", receiver, Arrays.asList(receiver, sender));
            }
        }
        if (group == null || !isMember(group, sender)) {
            return Reply.fail(404, "会话不存在");
        }
        JsonObject in = new JsonObject();
        in.addProperty("localMsgId", "server" + Store.newId());
        in.addProperty("groupId", Query.text(group, "groupId"));
        in.addProperty("receiver", Query.text(group, "groupId"));
        in.addProperty("msgType", request.param("msgType"));
        in.addProperty("msgClass", request.intParam(5, "msgClass"));
        in.addProperty("receiveType", group.get("groupType").getAsInt());
        String content = request.param("content");
        in.addProperty("content", content != null ? content : request.param("paramJsonStr"));
        in.addProperty("extContent", request.param("extContent"));
        in.addProperty("msgTemplateId", request.param("templateId"));
        in.addProperty("senderName", request.param("senderName"));
        JsonObject message = store(sender, in);
        JsonArray success = new JsonArray();
        for (String member : members(group)) {
            ImSocket.push(member, 200, message);
            if (!member.equals(sender)) {
                JsonObject receiver = new JsonObject();
                receiver.addProperty("receiver", member);
                success.add(receiver);
            }
        }
        JsonObject result = new JsonObject();
        result.add("failReceiver", new JsonArray());
        result.add("successReceiver", success);
        return Reply.ok(result);
    }
}
