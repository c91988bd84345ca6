// Stands in for the app's server (see LocalBackend): the home feed — the CMS blocks (navigation and advertising by
// code), the ad lists of the home and the open screen, the recommended products, the tools, the city list and the
// recommended planners.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * data/home_cms.json holds the CMS blocks: "navigation" and "advertising", each a map from a block code to its items;
 * a request names the codes it wants. data/screen_ads.json holds the ad locations (open screen, home dialog),
 * data/home_products.json the products of the home feed, data/home_tools.json the tool categories and
 * data/home_planners.json the planners. The cities are the level-2 entries of the area tree (data/dictionary.json,
 * code 2147483647).
 */
final class HomeArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";
    private static final String INDEPENDENT = "/crisps-c-middle-independent/";
    static final String AREA_TREE = "2147483647";

    private HomeArea() {
    }

    static void register() {
        LocalBackend.on(SERVICE + "nk/home/v4/polymerization.do", HomeArea::polymerization);
        LocalBackend.on(SERVICE + "nk/home/polymerization.do", HomeArea::polymerization);
        LocalBackend.on(SERVICE + "nk/home/v4/ads.do", HomeArea::ads);
        LocalBackend.on(SERVICE + "nk/home/v1/intelligent_tool.do",
                r -> Reply.ok(block("navigation", "app-gj-sy")));
        LocalBackend.on(SERVICE + "nk/home/v1/intelligent_tool_tree.do", r -> Reply.ok(Store.list("home_tools")));
        LocalBackend.on(SERVICE + "nk/advertising/v1/find_advertising_list.do", HomeArea::advertisingList);
        LocalBackend.on(SERVICE + "nk/home/get_city_list.do", HomeArea::cityList);
        LocalBackend.on(SERVICE + "nk/home/v4/city_list.do", HomeArea::cityList);
        LocalBackend.on(SERVICE + "nk/treeBook/v4/find_level_list.do", HomeArea::levelList);
        LocalBackend.on(INDEPENDENT + "nk/service/product/v2/list.do", HomeArea::products);
        LocalBackend.on(SERVICE + "nk/booth/planner/v4/find_recommend.do", HomeArea::recommendPlanner);
        LocalBackend.on(SERVICE + "nk/planner/v4/find_recommend.do", HomeArea::boothPlanners);
        LocalBackend.on(SERVICE + "nk/planner/v4/find_list.do", HomeArea::plannerPage);
        LocalBackend.on(SERVICE + "yk/member/check_user_is_member.do", HomeArea::member);
    }

    /** The items of one CMS block; an empty list when there is no such block. */
    private static JsonArray block(String kind, String code) {
        JsonElement items = Store.object("home_cms").getAsJsonObject(kind).get(code);
        return items == null ? new JsonArray() : items.getAsJsonArray();
    }

    /** The blocks of these codes that exist, as a map from code to items. */
    private static JsonObject blocks(String kind, List<String> codes) {
        JsonObject map = new JsonObject();
        for (String code : codes) {
            JsonElement items = Store.object("home_cms").getAsJsonObject(kind).get(code);
            if (items != null) {
                map.add(code, items);
            }
        }
        return map;
    }

    /** The strings of a JSON array parameter of the body. */
    static List<String> strings(Request request, String name) {
        List<String> values = new ArrayList<>();
        JsonElement array = request.bodyObject().get(name);
        if (array != null && array.isJsonArray()) {
            for (JsonElement value : array.getAsJsonArray()) {
                values.add(value.getAsString());
            }
        }
        return values;
    }

    /** The home page: the navigation blocks of navCodeList and the advertising blocks of advCodeList. */
    private static Reply polymerization(Request request) {
        JsonObject cms = new JsonObject();
        cms.add("navigation", blocks("navigation", strings(request, "navCodeList")));
        cms.add("advertising", blocks("advertising", strings(request, "advCodeList")));
        cms.add("industry", Store.object("home_cms").get("industry"));
        cms.add("category", Store.object("home_cms").get("category"));
        cms.addProperty("currentTimestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return Reply.ok(cms);
    }

    /** Advertising blocks by code (adCodeList, or locationCodeList as the catalogue asks). */
    private static Reply ads(Request request) {
        List<String> codes = strings(request, "adCodeList");
        codes.addAll(strings(request, "locationCodeList"));
        return Reply.ok(blocks("advertising", codes));
    }

    /** The ad locations of locationCodeList (open-screen ads, the home dialog), in the order asked. */
    private static Reply advertisingList(Request request) {
        JsonArray found = new JsonArray();
        for (String code : strings(request, "locationCodeList")) {
            JsonObject location = Query.find(Store.list("screen_ads"), "locationCode", code);
            if (location != null) {
                found.add(location);
            }
        }
        return Reply.ok(found);
    }

    /** The cities of the area tree, each with its province name and spell left to the app. */
    private static Reply cityList(Request request) {
        JsonObject result = new JsonObject();
        result.add("cityList", cities());
        return Reply.ok(result);
    }

    static JsonArray cities() {
        JsonArray cities = new JsonArray();
        JsonObject country = Query.find(Store.list("dictionary"), "code", AREA_TREE);
        if (country == null) {
            return cities;
        }
        for (JsonObject province : Query.objects(country.getAsJsonArray("children"))) {
            JsonElement children = province.get("children");
            if (children == null || !children.isJsonArray()) {
                continue;
            }
            for (JsonObject city : Query.objects(children.getAsJsonArray())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Query.text(city, "code"));
                item.addProperty("code", Query.text(city, "code"));
                item.addProperty("name", Query.text(city, "name"));
                item.addProperty("pid", Query.text(province, "code"));
                item.addProperty("pName", Query.text(province, "name"));
                item.addProperty("provinceName", Query.text(province, "name"));
                item.addProperty("cityName", Query.text(city, "name"));
                cities.add(item);
            }
        }
        return cities;
    }

    /** The children of an area (code) down to the level asked (1: provinces, 2: and cities, 3: and districts). */
    private static Reply levelList(Request request) {
        JsonObject area = Query.find(Store.list("dictionary"), "code", request.param("code"));
        return Reply.ok(area == null ? new JsonArray() : levels(area.getAsJsonArray("children"), request.intParam(1, "level")));
    }

    private static JsonArray levels(JsonArray areas, int level) {
        JsonArray list = new JsonArray();
        for (JsonObject area : Query.objects(areas)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Query.text(area, "code"));
            item.addProperty("code", Query.text(area, "code"));
            item.addProperty("name", Query.text(area, "name"));
            JsonElement children = area.get("children");
            item.add("children", level > 1 && children != null && children.isJsonArray()
                    ? levels(children.getAsJsonArray(), level - 1) : new JsonArray());
            list.add(item);
        }
        return list;
    }

    /**
     * The products of the home feed tabs: those of the first categories asked (firstCategoryCodeList) offered in the
     * city (cityCode), best sellers first, a page of limit from start.
     */
    private static Reply products(Request request) {
        List<String> categories = strings(request, "firstCategoryCodeList");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject product : Query.where(Query.objects(Store.list("home_products")), "city", request.param("cityCode"))) {
            if (categories.isEmpty() || categories.contains(Query.text(product, "firstCategoryCode"))) {
                kept.add(product);
            }
        }
        kept.sort((a, b) -> Integer.compare(b.get("salesVolume").getAsInt(), a.get("salesVolume").getAsInt()));
        return Reply.ok(Query.page(kept, request.intParam(1, "start", "page"), request.intParam(10, "limit")));
    }

    /** The planners of the area who serve the first type asked, at most limit, as {plannerList}. */
    private static Reply recommendPlanner(Request request) {
        JsonObject result = new JsonObject();
        result.add("plannerList", recommended(request));
        return Reply.ok(result);
    }

    /** The same planners as a list (the featured consult's booth recommendation). */
    private static Reply boothPlanners(Request request) {
        return Reply.ok(recommended(request));
    }

    private static JsonArray recommended(Request request) {
        List<JsonObject> planners = Query.where(Query.objects(Store.list("home_planners")), "area", request.param("area"));
        planners = Query.keyword(planners, request.param("firstTypeCode"), "firstTypeCodes");
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(planners.size(), request.intParam(1, "limit")); i++) {
            list.add(planners.get(i));
        }
        return list;
    }

    /** A page of the planners serving one of the areas asked (areas), best rated first. */
    private static Reply plannerPage(Request request) {
        List<String> areas = strings(request, "areas");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject planner : Query.objects(Store.list("home_planners"))) {
            if (areas.isEmpty() || areas.contains(Query.text(planner, "area"))) {
                kept.add(planner);
            }
        }
        kept.sort((a, b) -> Query.text(b, "point").compareTo(Query.text(a, "point")));
        return Reply.ok(Query.page(kept, request.intParam(1, "start", "page"), request.intParam(10, "limit")));
    }

    /** Whether the logged-in user is a partner (data/users.json "partner"). */
    private static Reply member(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject user = Query.find(Store.list("users"), "id", userId);
        JsonObject result = new JsonObject();
        result.addProperty("isPartner", user != null && "true".equals(Query.text(user, "partner")));
        return Reply.ok(result);
    }
}
