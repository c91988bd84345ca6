// Stands in for the app's server (see LocalBackend): trade publishing — publishing a company or trademark for sale,
// the user's published trades, their details, taking one off the shelf, editing and deleting one — and the user's
// financing (loan) information.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A trade (data/trades.json) is listed (PRO_STATUS_PUT_AWAY) once published; taken off the shelf it is
 * PRO_STATUS_SOLD_OUT, and only then (or as a draft, PRO_STATUS_DRAFT) can it be edited, which lists it again, or
 * deleted. Sold and locked trades can't be changed.
 */
final class TradeArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";
    private static final String LISTED = "PRO_STATUS_PUT_AWAY";
    private static final String OFF_SHELF = "PRO_STATUS_SOLD_OUT";
    private static final String DRAFT = "PRO_STATUS_DRAFT";

    private TradeArea() {
    }

    static void register() {
        LocalBackend.on(SERVICE + "yk/trade/resource/v2/initialize.do", TradeArea::initialize);
        LocalBackend.on(SERVICE + "yk/trade/resource/v2/category_list.do", r -> Reply.ok(Store.list("trade_categories")));
        LocalBackend.on(SERVICE + "yk/trade/resource/v2/page.do", TradeArea::page);
        LocalBackend.on(SERVICE + "yk/trade/resource/v2/detail.do", TradeArea::detail);
        LocalBackend.on(SERVICE + "yk/trade/resource/v2/add.do", TradeArea::add);
        LocalBackend.on(SERVICE + "yk/trade/resource/v2/update.do", TradeArea::update);
        LocalBackend.on(SERVICE + "yk/trade/resource/v2/operate.do", TradeArea::operate);
        LocalBackend.on(SERVICE + "yk/financing/v2/get_loan_data_info.do", TradeArea::financing);
    }

    private static String statusCn(String status) {
        switch (status) {
            case LISTED: return "已挂牌";
            case "PRO_STATUS_SOLD": return "已出售";
            case "PRO_STATUS_LOCKED": return "已锁定";
            case OFF_SHELF: return "已下架";
            case DRAFT: return "草稿";
            default: return "";
        }
    }

    private static JsonObject view(JsonObject trade) {
        JsonObject view = trade.deepCopy();
        view.addProperty("statusCn", statusCn(Query.text(trade, "status")));
        return view;
    }

    /** What the publish form offers for a type (1 company, 2 trademark): industries, tax types, types. */
    private static Reply initialize(Request request) {
        JsonElement data = Store.object("trade_init").get(request.param("type"));
        return data == null ? Reply.fail(400, "交易类型不存在") : Reply.ok(data);
    }

    /** The user's trades of a status (all when none is asked), newest first, page start of limit. */
    private static Reply page(Request request) {
        String userId = OrderArea.user(request);
        if (userId == null || userId.isEmpty()) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> trades = Query.where(Query.objects(Store.list("trades")), "userId", userId);
        trades = Query.where(trades, "status", request.param("status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject trade : trades) {
            rows.add(view(trade));
        }
        rows.sort((a, b) -> Query.text(b, "createTime").compareTo(Query.text(a, "createTime")));
        JsonObject page = Query.page(rows, request.intParam(1, "start"), request.intParam(10, "limit"));
        JsonObject paging = new JsonObject();
        paging.addProperty("totalPage", page.get("totalPage").getAsInt());
        paging.addProperty("limit", page.get("pageSize").getAsInt());
        paging.addProperty("currentPage", page.get("currentPage").getAsInt());
        paging.addProperty("totalCount", page.get("total").getAsInt());
        paging.add("records", page.get("rows"));
        return Reply.ok(paging);
    }

    private static Reply detail(Request request) {
        JsonObject trade = Query.find(Store.list("trades"), "id", request.param("id"));
        return trade == null ? Reply.fail(404, "交易不存在") : Reply.ok(view(trade));
    }

    /** The fields every publication needs: the name, the price (a number), the contact and an 11-digit phone. */
    private static String invalid(Request request) {
        String price = request.param("goodsPrice");
        String phone = request.param("sellerPhone");
        if (isEmpty(request.param("name"))) {
            return "请输入交易物名称";
        }
        if (isEmpty(price) || !price.matches("\\d+(\\.\\d{1,2})?")) {
            return "请输入正确的标的价";
        }
        if (isEmpty(request.param("sellerName"))) {
            return "请输入联系人";
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return "请输入正确的联系电话";
        }
        return null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static void fill(JsonObject trade, Request request) {
        JsonObject body = request.bodyObject();
        trade.addProperty("type", request.intParam(1, "type"));
        trade.addProperty("classCode", request.param("classCode"));
        trade.addProperty("name", request.param("name"));
        trade.addProperty("goodsPrice", request.param("goodsPrice"));
        trade.addProperty("sellerName", request.param("sellerName"));
        trade.addProperty("sellerPhone", request.param("sellerPhone"));
        JsonArray fields = body.has("fieldList") && body.get("fieldList").isJsonArray() ? body.getAsJsonArray("fieldList") : new JsonArray();
        trade.add("fieldList", fields);
        String area = "";
        String industry = "";
        for (JsonElement field : fields) {
            String code = Query.text(field.getAsJsonObject(), "fieldCode");
            String value = Query.text(field.getAsJsonObject(), "fieldValue");
            if ("registrationArea".equals(code)) {
                area = value;
            } else if ("industry".equals(code) || "trademarkType".equals(code)) {
                industry = value;
            }
        }
        trade.addProperty("ext1", area);
        trade.addProperty("ext2", trade.get("type").getAsInt() == 1 ? request.param("name") : request.param("sellerName"));
        trade.addProperty("ext3", industry);
        trade.addProperty("status", LISTED);
    }

    private static Reply add(Request request) {
        String userId = OrderArea.user(request);
        if (isEmpty(userId)) {
            return Reply.notLoggedIn();
        }
        String invalid = invalid(request);
        if (invalid != null) {
            return Reply.fail(400, invalid);
        }
        String id = Store.newId();
        JsonObject trade = new JsonObject();
        trade.addProperty("userId", userId);
        trade.addProperty("id", "TR" + id);
        trade.addProperty("code", "JY" + id);
        trade.addProperty("createTime", AppArea.now());
        fill(trade, request);
        Store.list("trades").add(trade);
        return Reply.ok(null);
    }

    private static Reply update(Request request) {
        JsonObject trade = Query.find(Store.list("trades"), "id", request.param("id"));
        if (trade == null) {
            return Reply.fail(404, "交易不存在");
        }
        String status = Query.text(trade, "status");
        if (!OFF_SHELF.equals(status) && !DRAFT.equals(status)) {
            return Reply.fail(400, "交易" + statusCn(status) + "，不能编辑");
        }
        String invalid = invalid(request);
        if (invalid != null) {
            return Reply.fail(400, invalid);
        }
        fill(trade, request);
        return Reply.ok(null);
    }

    /** type 1 takes a listed trade off the shelf; type 2 deletes one that is off the shelf or a draft. */
    private static Reply operate(Request request) {
        JsonObject trade = Query.find(Store.list("trades"), "id", request.param("id"));
        if (trade == null) {
            return Reply.fail(404, "交易不存在");
        }
        String status = Query.text(trade, "status");
        switch (request.intParam(0, "type")) {
            case 1:
                if (!LISTED.equals(status)) {
                    return Reply.fail(400, "交易" + statusCn(status) + "，不能下架");
                }
                trade.addProperty("status", OFF_SHELF);
                return Reply.ok(null);
            case 2:
                if (!OFF_SHELF.equals(status) && !DRAFT.equals(status)) {
                    return Reply.fail(400, "交易" + statusCn(status) + "，不能删除");
                }
                Store.list("trades").remove(trade);
                return Reply.ok(null);
            default:
                return Reply.fail(400, "操作类型不存在");
        }
    }

    /** The user's loans and the planner who handles them. */
    private static Reply financing(Request request) {
        String userId = OrderArea.user(request);
        if (isEmpty(userId)) {
            return Reply.notLoggedIn();
        }
        JsonObject info = Query.find(Store.list("trade_financing"), "userId", userId);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("sumLoanMoneyFormat", "0.00");
            info.add("loanDataDetailVOList", new JsonArray());
        }
        return Reply.ok(info);
    }
}
