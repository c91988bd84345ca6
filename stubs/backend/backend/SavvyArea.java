// Stands in for the app's server (see LocalBackend): the knowledge content ("必懂") — the channels of the savvy home,
// the recommend/classify/hot feeds, follows and their dynamics, recommended planners, hot topics, search keywords,
// likes and comments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * data/savvy.json: "tabs" (channels; executionParameters tuijian/guanzhu/rebang pick the fixed pages), "hotTabs",
 * "contents" (feed items; type 1 question, 2 article, 3 answer, 5 video, 7 small video, 8 live; categorIds holds the
 * channel id), "topics", "planners", "follows" (followed and recommended users), "keywords" and "labels". Likes and
 * each user's follows of this run are kept in memory.
 */
final class SavvyArea {

    static final String SERVICE = "/crisps-c-middle-service-api/";
    private static final String CMS = "/crisps-cms-c-middle/";
    private static final String MUST = "nk/must_understand/";
    /** Follows of this run: user id to the users they follow. */
    private static final Map<String, Set<String>> FOLLOWED = new HashMap<>();

    private SavvyArea() {
    }

    static void register() {
        for (String base : new String[]{SERVICE, CMS}) {
            LocalBackend.on(base + MUST + "v1/home_category.do", r -> Reply.ok(data().get("tabs")));
            LocalBackend.on(base + MUST + "v2/hot_list_category.do", r -> Reply.ok(data().get("hotTabs")));
            LocalBackend.on(base + MUST + "v1/get_must_know_page.do", SavvyArea::feed);
            LocalBackend.on(base + MUST + "v2/home_hot_list_page.do", SavvyArea::hots);
            LocalBackend.on(base + MUST + "v1/get_follow_user_list.do", SavvyArea::followUsers);
            LocalBackend.on(base + MUST + "v1/get_follow_user_publish_data_page.do", SavvyArea::followDynamics);
            LocalBackend.on(base + MUST + "v1/find_recommend_mhc_user.do", r -> Reply.ok(data().get("planners")));
            LocalBackend.on(base + MUST + "v2/find_hot_topics", r -> Reply.ok(data().get("topics")));
            LocalBackend.on(base + MUST + "v1/find_user_labels.do", r -> Reply.ok(data().get("labels")));
            LocalBackend.on(base + MUST + "v2/answer_comment_save_user_handle_log.do", SavvyArea::handle);
            LocalBackend.on(base + MUST + "v2/likes_collections.do", SavvyArea::handle);
            LocalBackend.on(base + "nk/content_keyword/v1/find_keyword_need.do", SavvyArea::keywords);
        }
        // the H5 pages of questions and answers (articles: H5Pages)
        LocalBackend.on("/known/detail/question", SavvyArea::page);
        LocalBackend.on("/known/detail/answer", SavvyArea::page);
    }

    /** The users the signed-in user of the request followed in this run. */
    static Set<String> followed(Request request) {
        return FOLLOWED.computeIfAbsent(String.valueOf(request.userId()), user -> new HashSet<>());
    }

    static JsonObject data() {
        return Store.object("savvy");
    }

    /** Ids of a JSON array (or single value) parameter of the body. */
    static List<String> ids(Request request, String name) {
        List<String> ids = new ArrayList<>();
        JsonElement value = request.bodyObject().get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } else if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
            ids.add(value.getAsString());
        }
        return ids;
    }

    /** The recommend feed (listType 1) or the feed of the channels in categoryIds. */
    private static Reply feed(Request request) {
        List<JsonObject> contents = Query.objects(data().getAsJsonArray("contents"));
        List<String> categories = ids(request, "categoryIds");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject content : contents) {
            if (categories.isEmpty() || categories.contains(Query.text(content, "categorIds"))) {
                kept.add(content);
            }
        }
        return Reply.ok(Query.page(kept, request.intParam(1, "page"), request.intParam(10, "limit")));
    }

    /**
     * The hot list: the contents of the channels (of the types asked for) by hot number, highest first. The hot
     * channel (its tab, rebang, or the app's fixed hot channel id) lists every channel's contents.
     */
    private static Reply hots(Request request) {
        List<String> categories = ids(request, "categoryIds");
        categories.remove("8066135416690769920");
        for (JsonObject tab : Query.objects(data().getAsJsonArray("tabs"))) {
            if ("rebang".equals(Query.text(tab, "executionParameters"))) {
                categories.remove(Query.text(tab, "id"));
            }
        }
        List<String> types = ids(request, "type");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject content : Query.objects(data().getAsJsonArray("contents"))) {
            if ((categories.isEmpty() || categories.contains(Query.text(content, "categorIds")))
                    && (types.isEmpty() || types.contains(Query.text(content, "type")))) {
                kept.add(content);
            }
        }
        kept.sort(Comparator.comparingInt((JsonObject o) -> o.get("hotNumber").getAsInt()).reversed());
        return Reply.ok(Query.page(kept, request.intParam(1, "page"), request.intParam(10, "limit")));
    }

    /** The users the current user follows and the recommended ones, with this run's follows applied. */
    private static Reply followUsers(Request request) {
        JsonObject follows = data().getAsJsonObject("follows").deepCopy();
        JsonArray followed = follows.getAsJsonArray("userListVos");
        JsonArray recommended = new JsonArray();
        for (JsonObject user : Query.objects(follows.getAsJsonArray("recommendUserListVos"))) {
            if (followed(request).contains(Query.text(user, "inviteeId"))) {
                user.addProperty("follow", true);
                followed.add(user);
            } else {
                recommended.add(user);
            }
        }
        follows.add("recommendUserListVos", recommended);
        return Reply.ok(follows);
    }

    /** What the followed users published, page by page, and the recommended contents beside them. */
    private static Reply followDynamics(Request request) {
        Set<String> authors = new HashSet<>(followed(request));
        for (JsonObject user : Query.objects(data().getAsJsonObject("follows").getAsJsonArray("userListVos"))) {
            authors.add(Query.text(user, "inviteeId"));
        }
        List<JsonObject> dynamics = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject content : Query.objects(data().getAsJsonArray("contents"))) {
            JsonObject dynamic = content.deepCopy();
            dynamic.addProperty("userId", Query.text(content.getAsJsonObject("userInfoVo"), "userId"));
            (authors.contains(Query.text(dynamic, "userId")) ? dynamics : others).add(dynamic);
        }
        JsonObject group = new JsonObject();
        group.add("pageVO", Query.page(dynamics, request.intParam(1, "page"), request.intParam(10, "limit")));
        JsonArray recommend = new JsonArray();
        others.stream().limit(3).forEach(recommend::add);
        group.add("recommendList", recommend);
        return Reply.ok(group);
    }

    /** A like, collect or follow: follows of users are remembered for the follow list. */
    private static Reply handle(Request request) {
        String user = request.param("attentionUserId");
        if (user != null) {
            followed(request).add(user);
        }
        return Reply.ok(null);
    }

    /** Following (handleType 1) or unfollowing a user: remembered for the follow list and its dynamics. */
    static Reply attention(Request request) {
        String user = request.param("attentionUserId");
        if ("1".equals(request.param("handleType"))) {
            followed(request).add(user);
        } else {
            followed(request).remove(user);
        }
        return Reply.ok(null);
    }

    /** A question or answer of the feed as a page: its title and text. */
    private static Reply page(Request request) {
        JsonObject content = Query.find(data().getAsJsonArray("contents"), "id", request.param("id"));
        if (content == null) {
            return Reply.html("<html><body><h3>内容不存在或已删除</h3></body></html>").status(404);
        }
        return Reply.html("<html><head><meta charset=\"utf-8\"><title>" + Query.text(content, "title") + "</title></head><body><h3>"
                + Query.text(content, "title") + "</h3><p>" + Query.text(content, "contentText") + "</p></body></html>");
    }

    /**
     * The search keywords (those containing the typed word, if any): the pinned ones (isTop) in list, the others
     * page by page in pageVO.
     */
    private static Reply keywords(Request request) {
        List<JsonObject> keywords = Query.keyword(Query.objects(data().getAsJsonArray("keywords")), request.param("keyword", "name"), "name");
        JsonObject group = new JsonObject();
        JsonArray list = new JsonArray();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject keyword : keywords) {
            if (keyword.has("isTop") && keyword.get("isTop").getAsBoolean()) {
                list.add(keyword);
            } else {
                others.add(keyword);
            }
        }
        group.add("list", list);
        group.add("pageVO", Query.page(others, request.intParam(1, "page"), request.intParam(10, "limit")));
        return Reply.ok(group);
    }
}
