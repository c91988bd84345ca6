// Stands in for the app's server (see LocalBackend): videos, lectures and live — the short and small video lists and
// their categories, video and lecture details with comments, likes, collects and follows, and the live studios with
// their categories, banners, anchors and the user's reservations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * data/videos.json: "videos" (originalVideoType 1 short, 2 small), "categories", "lectures" (each with its
 * courseVideos) and "comments" (sourceId is the video or lecture). data/live_studios.json: "studios" (status
 * LIVEING, WAIT_LIVE or LIVE_END; LivePushArea's rooms); data/lives.json: "anchors", "categories" and "ads".
 * Reservations, likes, views, play positions and new comments of this run are kept in memory.
 */
final class LiveArea {

    private static final String S = SavvyArea.SERVICE;
    private static final String MUST = S + "nk/must_understand/v2/";
    /** Reservations of this run: live id to reservation id. */
    private static final Map<String, String> RESERVED = new HashMap<>();
    /** Where each user stopped watching in this run: user id and video (recordId) to the play record. */
    private static final Map<String, JsonObject> PLAY_RECORDS = new HashMap<>();

    private LiveArea() {
    }

    static void register() {
        LocalBackend.on(MUST + "video_page.do", LiveArea::videoPage);
        LocalBackend.on(MUST + "recommend_video_page.do", LiveArea::videoPage);
        LocalBackend.on(MUST + "homepage_recommendation_page.do", LiveArea::recommendations);
        LocalBackend.on(MUST + "video_category.do", r -> Reply.ok(videos().get("categories")));
        LocalBackend.on(MUST + "lecture_hall_category.do", r -> Reply.ok(videos().get("categories")));
        LocalBackend.on(MUST + "video_details.do", LiveArea::videoDetail);
        LocalBackend.on(MUST + "home_lecture_hall_page.do", LiveArea::lecturePage);
        LocalBackend.on(MUST + "lecture_hall_details.do", r -> found(Query.find(videos().getAsJsonArray("lectures"), "id", r.param("id"))));
        LocalBackend.on(MUST + "comment_list_page.do", LiveArea::comments);
        LocalBackend.on(MUST + "add_comment.do", LiveArea::addComment);
        LocalBackend.on(MUST + "video_collection_like.do", LiveArea::like);
        LocalBackend.on(MUST + "attention_cancel.do", SavvyArea::attention);
        LocalBackend.on(MUST + "save_video_view_num.do", LiveArea::countView);
        LocalBackend.on(MUST + "save_play_record.do", LiveArea::playRecord);
        LocalBackend.on(MUST + "get_advertising_materials.do", r -> Reply.ok(new JsonArray()));
        LocalBackend.on(MUST + "send_im_msg.do", LiveArea::consultant);
        LocalBackend.on(S + "nk/live/v2/find_category.do", r -> Reply.ok(lives().get("categories")));
        LocalBackend.on(S + "nk/live/v2/find_advertising_list.do", r -> Reply.ok(lives().get("ads")));
        LocalBackend.on(S + "nk/live/v2/find_page.do", LiveArea::livePage);
        LocalBackend.on(S + "nk/live/v2/find_detail.do", LiveArea::liveDetail);
        LocalBackend.on(S + "nk/appointment/v2/add.do", LiveArea::reserve);
        LocalBackend.on(S + "nk/appointment/v2/cancel.do", LiveArea::cancel);
        LocalBackend.on(S + "nk/appointment/v2/find_my_page.do", LiveArea::myReservations);
        LocalBackend.on(S + "nk/anchor/v2/find_recommendation_page.do", LiveArea::anchors);
        LocalBackend.on(S + "nk/anchor/v2/find_page.do", LiveArea::anchors);
    }

    private static JsonObject videos() {
        return Store.object("videos");
    }

    private static JsonObject lives() {
        return Store.object("lives");
    }

    private static Reply found(JsonObject record) {
        return record == null ? Reply.fail(500, "内容不存在或已删除") : Reply.ok(record);
    }

    private static Reply page(List<JsonObject> records, Request request) {
        return Reply.ok(Query.page(records, request.intParam(1, "page"), request.intParam(10, "limit")));
    }

    /**
     * Videos of one original type (1 short, 2 small), of the categories asked for; the videos in ids (the one the
     * user tapped) lead.
     */
    private static Reply videoPage(Request request) {
        List<JsonObject> kept = Query.where(Query.objects(videos().getAsJsonArray("videos")), "originalVideoType",
                request.param("originalVideoType"));
        List<String> categories = SavvyArea.ids(request, "categoryIds");
        List<String> pinned = SavvyArea.ids(request, "ids");
        List<JsonObject> inCategories = new ArrayList<>();
        for (JsonObject video : kept) {
            if (pinned.contains(Query.text(video, "id"))) {
                inCategories.add(0, video);
            } else if (categories.isEmpty() || categories.contains(Query.text(video, "categoryId"))) {
                inCategories.add(video);
            }
        }
        return page(inCategories, request);
    }

    /** The recommendations of the video home: every video as a title, cover and view count. */
    private static Reply recommendations(Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject video : Query.objects(videos().getAsJsonArray("videos"))) {
            JsonObject item = new JsonObject();
            item.add("id", video.get("id"));
            item.add("title", video.get("videoName"));
            item.add("imageUrl", video.get("image"));
            item.add("totalBrowseCount", video.get("totalViewCount"));
            item.add("categoryName", video.get("categoryName"));
            items.add(item);
        }
        return page(items, request);
    }

    /** A video as the signed-in user sees it: whetherAttention 1 when they follow its author. */
    private static Reply videoDetail(Request request) {
        JsonObject video = Query.find(videos().getAsJsonArray("videos"), "id", request.param("id"));
        if (video == null) {
            return found(null);
        }
        JsonObject seen = video.deepCopy();
        boolean followed = SavvyArea.followed(request).contains(Query.text(video.getAsJsonObject("userInfoVo"), "userId"));
        seen.addProperty("whetherAttention", followed ? 1 : 0);
        return Reply.ok(seen);
    }

    private static Reply lecturePage(Request request) {
        List<String> categories = SavvyArea.ids(request, "categoryIds");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject lecture : Query.objects(videos().getAsJsonArray("lectures"))) {
            if (categories.isEmpty() || categories.contains(Query.text(lecture, "categoryId"))) {
                kept.add(lecture);
            }
        }
        return page(kept, request);
    }

    /** The comments of the sources in sourceIds (or sourceId), newest first. */
    private static Reply comments(Request request) {
        List<String> sources = SavvyArea.ids(request, "sourceIds");
        if (sources.isEmpty() && request.param("sourceId", "id") != null) {
            sources.add(request.param("sourceId", "id"));
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject comment : Query.objects(videos().getAsJsonArray("comments"))) {
            if (sources.contains(Query.text(comment, "sourceId"))) {
                kept.add(0, comment);
            }
        }
        return page(kept, request);
    }

    /** A new comment of the current user on a video or lecture; not logged in, no comment. */
    private static Reply addComment(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", Store.newId());
        comment.addProperty("sourceId", request.param("sourceId", "businessId", "id"));
        comment.addProperty("content", request.param("content"));
        comment.addProperty("createTime", "刚刚");
        comment.addProperty("userId", userId);
        comment.addProperty("userType", "1");
        comment.addProperty("applaudCount", 0);
        comment.addProperty("isApplaud", 0);
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("nickName", request.param("userName") == null ? "我" : request.param("userName"));
        comment.add("userInfoVo", user);
        videos().getAsJsonArray("comments").add(comment);
        return Reply.ok(comment);
    }

    /** A like (handleType 1) or unlike (7) of a video: its thumb count and flag follow; an unknown video is refused. */
    private static Reply like(Request request) {
        JsonObject video = Query.find(videos().getAsJsonArray("videos"), "id", request.param("businessId", "id"));
        if (video == null) {
            return found(null);
        }
        boolean like = !"7".equals(request.param("handleType"));
        int count = video.get("thumbCount").getAsInt() + (like ? 1 : -1);
        video.addProperty("thumbCount", Math.max(count, 0));
        video.addProperty("isApplaudFlag", like ? 1 : 0);
        return Reply.ok(null);
    }

    /**
     * One more view of a video (videoType 1, videoId) or of a lecture's video (videoType 2, courseId and videoId): its
     * view counts go up by one, and a lecture's total with it.
     */
    private static Reply countView(Request request) {
        JsonObject video;
        JsonObject lecture = null;
        if ("2".equals(request.param("videoType"))) {
            lecture = Query.find(videos().getAsJsonArray("lectures"), "id", request.param("courseId"));
            video = lecture == null ? null : Query.find(lecture.getAsJsonArray("courseVideos"), "id", request.param("videoId"));
        } else {
            video = Query.find(videos().getAsJsonArray("videos"), "id", request.param("videoId"));
        }
        if (video == null) {
            return found(null);
        }
        for (JsonObject counted : lecture == null ? new JsonObject[]{video} : new JsonObject[]{video, lecture}) {
            counted.addProperty("viewCount", counted.get("viewCount").getAsInt() + 1);
            counted.addProperty("totalViewCount", counted.get("totalViewCount").getAsInt() + 1);
        }
        return Reply.ok(null);
    }

    /** The signed-in user's place in a video (recordId, of a lecture when courseId is set): kept, one per video. */
    private static Reply playRecord(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String videoId = request.param("recordId");
        String courseId = request.param("courseId");
        JsonObject lecture = courseId == null || courseId.isEmpty() ? null
                : Query.find(videos().getAsJsonArray("lectures"), "id", courseId);
        JsonObject video = lecture != null ? Query.find(lecture.getAsJsonArray("courseVideos"), "id", videoId)
                : Query.find(videos().getAsJsonArray("videos"), "id", videoId);
        if (video == null) {
            return found(null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("recordId", videoId);
        record.addProperty("courseId", courseId);
        record.addProperty("lastDuration", request.param("lastDuration"));
        record.addProperty("totalDuration", request.param("totalDuration"));
        PLAY_RECORDS.put(userId + "/" + videoId, record);
        return Reply.ok(null);
    }

    /**
     * The consultant of a video or lecture (contentType 大讲堂 is a lecture, found by its courseName, others a video by
     * its videoName, contentTitle): its merchant author, the user the consult chat opens with. Content without a
     * merchant author, or unknown, has none.
     */
    private static Reply consultant(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        String title = request.param("contentTitle");
        boolean lecture = "大讲堂".equals(request.param("contentType"));
        JsonObject content = Query.find(videos().getAsJsonArray(lecture ? "lectures" : "videos"),
                lecture ? "courseName" : "videoName", title);
        if (content == null) {
            return found(null);
        }
        JsonObject author = content.has("mchUser") ? content.getAsJsonObject("mchUser") : content.getAsJsonObject("userInfoVo");
        String mchUserId = author == null ? null : Query.text(author, "mchUserId");
        JsonObject account = mchUserId == null || mchUserId.isEmpty() ? null
                : Query.find(Store.list("im_users"), "imUserId", mchUserId);
        if (account == null) {
            return Reply.fail(500, "暂无可咨询的顾问");
        }
        JsonObject consultant = author.deepCopy();
        consultant.addProperty("mchClass", Query.text(account, "mchClass"));
        consultant.addProperty("roleTypeSp", "MERCHANT");
        consultant.addProperty("roleIdSp", mchUserId);
        consultant.addProperty("roleNameSp", Query.text(author, "nickName"));
        return Reply.ok(consultant);
    }

    /**
     * Live studios by type (LIVEING, WAIT_LIVE, LIVE_END or several, comma separated), category and keyword; each row
     * with its status as a number (statusOf).
     */
    private static Reply livePage(Request request) {
        String status = request.param("type", "status");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject live : Query.objects(LivePushArea.list("studios"))) {
            boolean statusOk = status == null || status.isEmpty() || status.contains(Query.text(live, "status"));
            String category = request.param("categoryId");
            boolean categoryOk = category == null || category.isEmpty() || category.equals(Query.text(live, "categoryId"));
            if (statusOk && categoryOk) {
                kept.add(withReservation(live));
            }
        }
        return page(Query.keyword(kept, request.param("keyWords", "keyword"), "studioName", "anchorName", "keyWords"), request);
    }

    /**
     * A copy of the studio with its status as a number (statusOf) and the current user's reservation:
     * appointmentStatus 1 reserved, 2 not.
     */
    private static JsonObject withReservation(JsonObject live) {
        JsonObject copy = live.deepCopy();
        copy.addProperty("status", statusOf(Query.text(live, "status")));
        String reservation = RESERVED.get(Query.text(live, "id"));
        copy.addProperty("appointmentStatus", reservation == null ? "2" : "1");
        copy.addProperty("appointmentId", reservation);
        return copy;
    }

    private static Reply liveDetail(Request request) {
        JsonObject live = Query.find(LivePushArea.list("studios"), "id", request.param("id"));
        return live == null ? Reply.fail(500, "直播不存在") : Reply.ok(withReservation(live));
    }

    private static Reply reserve(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        String studio = request.param("studioId");
        if (Query.find(LivePushArea.list("studios"), "id", studio) == null) {
            return Reply.fail(500, "直播不存在");
        }
        RESERVED.put(studio, Store.newId());
        return Reply.ok(true);
    }

    /** Cancels a reservation by its id. */
    private static Reply cancel(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        String id = request.param("id");
        return Reply.ok(RESERVED.values().remove(id));
    }

    /** The current user's reservations, each as the studio with the reservation id and status 3 (not started). */
    private static Reply myReservations(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> entry : RESERVED.entrySet()) {
            JsonObject live = Query.find(LivePushArea.list("studios"), "id", entry.getKey());
            JsonObject row = live.deepCopy();
            row.addProperty("id", entry.getValue());
            row.addProperty("studioId", entry.getKey());
            row.addProperty("status", statusOf(Query.text(live, "status")));
            rows.add(row);
        }
        return page(rows, request);
    }

    /** Reservation status of a studio status: 5 living, 6 ended, 3 not started. */
    static String statusOf(String liveStatus) {
        return "LIVEING".equals(liveStatus) ? "5" : "LIVE_END".equals(liveStatus) ? "6" : "3";
    }

    private static Reply anchors(Request request) {
        return page(Query.keyword(Query.objects(lives().getAsJsonArray("anchors")), request.param("keyWords", "keyword", "name"),
                "name", "keyWords"), request);
    }
}
