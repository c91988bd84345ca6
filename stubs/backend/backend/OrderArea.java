// Stands in for the app's server (see LocalBackend): orders — the order list and details, cancelling, confirming,
// the progress track, the bills and the pay serial, the pay state, pushed and self-placed orders with the shopping
// cart, coupons and the price calculation, contracts, the business sheet, planner evaluations and recommendations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * An order of data/orders.json belongs to a user and to a customer order (cusOrderId, which may hold several
 * orders); its skus are answered in the three shapes the app reads (productVo in the list, skuDetails in the details,
 * orderSkuList in the customer order), its bills (batches, each with a businessBillNo) in the payment details. No
 * paying app or payment service runs here: a pay serial is handed out, but a bill is paid only by the payment service,
 * so the pay state of every bill answers unpaid.
 */
final class OrderArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";
    /** The raffle chances of this run: customer order id to the chance's record id. */
    private static final Map<String, String> RAFFLES = new HashMap<>();

    private static final String UNSUBMIT = "ORDER_CUS_STATUS_UNSUBMITE";
    private static final String UNPAID = "ORDER_CUS_STATUS_UNPAID";
    private static final String PROGRESSING = "ORDER_CUS_STATUS_PROGRESSING";
    private static final String COMPLETED = "ORDER_CUS_STATUS_COMPLETED";
    private static final String CANCELLED = "ORDER_CUS_STATUS_CANCELLED";

    private OrderArea() {
    }

    static void register() {
        LocalBackend.on(SERVICE + "yk/order/v4/find_order_page.do", OrderArea::orderPage);
        LocalBackend.on(SERVICE + "yk/order/v4/find_order_details.do", OrderArea::orderDetails);
        LocalBackend.on(SERVICE + "yk/order/v4/cus_order_detail.do", OrderArea::cusOrderDetail);
        LocalBackend.on(SERVICE + "yk/order/find_cusOrder.do", OrderArea::childOrders);
        LocalBackend.on(SERVICE + "yk/order/v4/cancel_cus_order.do", OrderArea::cancel);
        LocalBackend.on(SERVICE + "yk/order/v4/confirm_order.do", OrderArea::confirm);
        LocalBackend.on(SERVICE + "yk/order/v2/get_order_nts_track_info.do", OrderArea::ntsTrack);
        LocalBackend.on(SERVICE + "yk/orderFinance/v4/bill_payment_details.do", OrderArea::billDetails);
        LocalBackend.on(SERVICE + "yk/financialCenter/v4/get_payment_seriale_no.do", OrderArea::paymentSerial);
        LocalBackend.on(SERVICE + "yk/orderFinance/v4/find_is_payment.do", OrderArea::payState);
        LocalBackend.on(SERVICE + "yk/raffle/add_times_record", OrderArea::raffleTimes);
        LocalBackend.on(SERVICE + "nk/service/goods/v4/find_recommend.do", r -> Reply.ok(Store.list("order_recommend")));
        LocalBackend.on(SERVICE + "yk/order/v4/push_commit_order.do", OrderArea::submitPushed);
        LocalBackend.on(SERVICE + "yk/cart/v4/find_cart_product_goods.do", OrderArea::settlementGoods);
        LocalBackend.on(SERVICE + "yk/orderFinance/v4/calculate_the_price.do", OrderArea::calculatePrice);
        LocalBackend.on(SERVICE + "yk/order/v4/autonomy_submit_order.do", OrderArea::submitOwn);
        LocalBackend.on(SERVICE + "nk/coupon/v2/find_order_coupon_v2_page.do", OrderArea::orderCoupons);
        LocalBackend.on(SERVICE + "nk/authentication/get_real_status.do", OrderArea::realStatus);
        LocalBackend.on(SERVICE + "yk/contract/v4/find_contract_page.do", OrderArea::contractPage);
        LocalBackend.on(SERVICE + "yk/contract/v4/find_contract_template.do", OrderArea::contractTemplate);
        LocalBackend.on(SERVICE + "yk/order/v4/apply_contract.do", OrderArea::applyContracts);
        LocalBackend.on(SERVICE + "yk/order/v4/apply_contract_one.do", OrderArea::applyContract);
        // the older order module's contract form asks for one order's contract the same way
        LocalBackend.on(SERVICE + "yk/order/apply_contract.do", OrderArea::applyContract);
        LocalBackend.on(SERVICE + "yk/contract_v2/sign.do", OrderArea::signLink);
        LocalBackend.on(SERVICE + "yk/contract_v2/contract_preview.do", OrderArea::previewLink);
        LocalBackend.on("/order/contract/sign", OrderArea::signPage);
        LocalBackend.on("/order/contract/preview", OrderArea::previewPage);
        // the older order module's contract preview: a contract found by order, customer order number or id, its
        // document (a PDF) and its signing link
        LocalBackend.on(SERVICE + "yk/order/find_contract_url.do", OrderArea::orderContracts);
        LocalBackend.on(SERVICE + "yk/order/select_contract_by_no.do", OrderArea::cusOrderContract);
        LocalBackend.on(SERVICE + "yk/contract/contract_preview.do", OrderArea::documentLink);
        LocalBackend.on(SERVICE + "yk/contract/sign.do", OrderArea::signLink);
        LocalBackend.onPrefix("/order/contract/file/", OrderArea::document);
        LocalBackend.on(SERVICE + "yk/order/v3/get_origin_by_id.do", OrderArea::sheet);
        LocalBackend.on(SERVICE + "yk/order/v3/user_confirm_origin.do", OrderArea::examineSheet);
        LocalBackend.on(SERVICE + "nk/evaluate/v2/find_detail.do", OrderArea::evaluation);
        LocalBackend.on(SERVICE + "nk/evaluate/v2/add.do", OrderArea::addEvaluation);
    }

    /** The user a request acts for: its session's, else the userId it names (the app sends its own). */
    static String user(Request request) {
        String userId = request.userId();
        return userId != null ? userId : request.param("userId", "id");
    }

    private static JsonObject order(String orderId) {
        return Query.find(Store.list("orders"), "orderId", orderId);
    }

    private static List<JsonObject> ordersOf(String cusOrderId) {
        return Query.where(Query.objects(Store.list("orders")), "cusOrderId", cusOrderId);
    }

    /** An order as the app reads it: its skus as productVo (list) and skuDetails (details). */
    private static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.add("productVo", order.get("skus"));
        view.add("skuDetails", order.get("skus"));
        view.addProperty("statusName", statusName(Query.text(order, "orderStatus")));
        view.addProperty("orderStatusName", statusName(Query.text(order, "orderStatus")));
        return view;
    }

    private static String statusName(String status) {
        switch (status) {
            case UNSUBMIT: return "待提交";
            case UNPAID: return "待付款";
            case PROGRESSING: return "办理中";
            case COMPLETED: return "已完成";
            case CANCELLED: return "已取消";
            default: return "";
        }
    }

    /** The user's orders, newest first, of the statuses asked (statusNo, comma-separated; none asks for all). */
    private static Reply orderPage(Request request) {
        String userId = user(request);
        if (userId == null || userId.isEmpty()) {
            return Reply.notLoggedIn();
        }
        String statusNo = request.param("statusNo");
        Set<String> statuses = new HashSet<>();
        if (statusNo != null && !statusNo.isEmpty()) {
            for (String status : statusNo.split(",")) {
                statuses.add(status.trim());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : Query.where(Query.objects(Store.list("orders")), "userId", userId)) {
            if (statuses.isEmpty() || statuses.contains(Query.text(order, "orderStatus"))) {
                rows.add(view(order));
            }
        }
        rows.sort((a, b) -> Query.text(b, "createTime").compareTo(Query.text(a, "createTime")));
        return Reply.ok(Query.page(rows, request.intParam(1, "page"), request.intParam(10, "limit")));
    }

    private static Reply orderDetails(Request request) {
        JsonObject order = order(request.param("orderId"));
        return order == null ? Reply.fail(404, "订单不存在") : Reply.ok(view(order));
    }

    /**
     * A customer order: its orders, each with its skus as orderSkuList, how many contracts still need signing and
     * the total.
     */
    private static Reply cusOrderDetail(Request request) {
        String cusOrderId = request.param("cusOrderId");
        List<JsonObject> orders = ordersOf(cusOrderId);
        if (orders.isEmpty()) {
            return Reply.fail(404, "订单不存在");
        }
        JsonObject first = orders.get(0);
        JsonArray orderList = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int mustSign = 0;
        for (JsonObject order : orders) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Query.text(order, "orderId"));
            item.addProperty("orderNo", Query.text(order, "orderNo"));
            item.addProperty("isNeedPay", Query.text(order, "isNeedPay"));
            item.addProperty("orderType", Query.text(order, "orderType"));
            item.add("orderSkuList", order.get("skus"));
            item.addProperty("orderSplitSubjectId", Query.text(order, "orderSplitSubjectId"));
            item.addProperty("contractTempleId", Query.text(order, "contractTempleId"));
            JsonArray contracts = new JsonArray();
            for (JsonObject contract : Query.where(Query.objects(Store.list("order_contracts")), "orderId", Query.text(order, "orderId"))) {
                contracts.add(contract);
            }
            item.add("contractVo2s", contracts);
            orderList.add(item);
            total = total.add(new BigDecimal(Query.text(order, "orderPayableMoney")));
            mustSign += order.getAsJsonObject("orderSplitAndCusVo").get("mustSignedCount").getAsInt();
        }
        JsonObject details = new JsonObject();
        details.addProperty("id", cusOrderId);
        details.addProperty("cusOrderNo", Query.text(first, "cusOrderNo"));
        details.addProperty("mustSignedCount", String.valueOf(mustSign));
        details.addProperty("cusOrderTotalMoney", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        details.addProperty("cusOrderCollectMode", first.getAsJsonObject("orderSplitAndCusVo").get("cusOrderCollectMode").getAsString());
        details.add("orderList", orderList);
        return Reply.ok(details);
    }

    private static Reply childOrders(Request request) {
        JsonArray children = new JsonArray();
        for (JsonObject order : ordersOf(request.param("cusOrderId"))) {
            JsonObject child = new JsonObject();
            child.addProperty("orderId", Query.text(order, "orderId"));
            child.addProperty("orderNo", Query.text(order, "orderNo"));
            child.addProperty("price", Query.text(order, "orderPayableMoney"));
            child.addProperty("orderPayableMoney", Query.text(order, "orderPayableMoney"));
            child.addProperty("productType", "PRO_CLASS_TYPE_SERVICE");
            child.addProperty("contractStatus", Query.text(order, "contractStatus"));
            JsonArray goods = new JsonArray();
            for (JsonElement sku : order.getAsJsonArray("skus")) {
                JsonObject detail = new JsonObject();
                detail.addProperty("spuName", Query.text(sku.getAsJsonObject(), "spuName"));
                detail.addProperty("goodsNum", Query.text(sku.getAsJsonObject(), "skuCount"));
                goods.add(detail);
            }
            child.add("detailVoList", goods);
            children.add(child);
        }
        return Reply.ok(children);
    }

    /**
     * Cancels customer orders (cusOrderIds) with a reason; only orders not yet in progress can be cancelled.
     */
    private static Reply cancel(Request request) {
        JsonElement ids = request.bodyObject().get("cusOrderIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.fail(400, "请选择要取消的订单");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            orders.addAll(ordersOf(id.getAsString()));
        }
        if (orders.isEmpty()) {
            return Reply.fail(404, "订单不存在");
        }
        for (JsonObject order : orders) {
            String status = Query.text(order, "orderStatus");
            if (!UNPAID.equals(status) && !UNSUBMIT.equals(status)) {
                return Reply.fail(400, "订单" + statusName(status) + "，不能取消");
            }
        }
        for (JsonObject order : orders) {
            order.addProperty("orderStatus", CANCELLED);
            order.addProperty("cusOrderCancelMark", request.param("orderCancelName"));
        }
        return Reply.ok(null);
    }

    /**
     * The customer confirms handled skus (orderSkuIds) done; an order in progress whose skus are all confirmed is
     * completed and can be evaluated.
     */
    private static Reply confirm(Request request) {
        JsonElement ids = request.bodyObject().get("orderSkuIds");
        Set<String> skuIds = new HashSet<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                skuIds.add(id.getAsString());
            }
        }
        boolean found = false;
        for (JsonObject order : Query.objects(Store.list("orders"))) {
            boolean all = true;
            for (JsonElement element : order.getAsJsonArray("skus")) {
                JsonObject sku = element.getAsJsonObject();
                if (skuIds.contains(Query.text(sku, "id")) || skuIds.contains(Query.text(sku, "skuId"))) {
                    if (!Query.text(sku, "skuStatusNo").endsWith("_HANDLED")) {
                        return Reply.fail(400, "服务尚未办理完成，不能确认");
                    }
                    sku.addProperty("userConfirm", 1);
                    found = true;
                }
                all &= "1".equals(Query.text(sku, "userConfirm"));
            }
            if (all && PROGRESSING.equals(Query.text(order, "orderStatus"))) {
                order.addProperty("orderStatus", COMPLETED);
                order.addProperty("evaluateStatus", "1");
                order.addProperty("evaluateCenterId", Query.text(order, "orderId"));
            }
        }
        return found ? Reply.ok(null) : Reply.fail(404, "商品不存在");
    }

    /**
     * The progress track (NTS) of an order's sku line (orderDetailsId, as the order detail asks per service); a track
     * not started yet has no nodes; a sku line no order holds is refused.
     */
    private static Reply ntsTrack(Request request) {
        String skuLine = request.param("orderDetailsId");
        JsonObject track = Query.find(Store.list("order_nts"), "orderDetailsId", skuLine);
        if (track == null) {
            boolean held = false;
            for (JsonObject order : Query.objects(Store.list("orders"))) {
                held |= order.has("skus") && Query.find(order.getAsJsonArray("skus"), "id", skuLine) != null;
            }
            if (!held) {
                return Reply.fail(404, "订单不存在");
            }
            track = new JsonObject();
            track.addProperty("taskStatus", 0);
            track.addProperty("startFlag", 0);
            track.add("nodeVoList", new JsonArray());
        }
        return Reply.ok(track);
    }

    /** The bills of a customer order, per sku, each with its batches. */
    private static Reply billDetails(Request request) {
        JsonArray details = new JsonArray();
        for (JsonObject order : ordersOf(request.param("cusOrderId"))) {
            JsonArray skus = order.getAsJsonArray("skus");
            JsonObject sku = skus.get(0).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("orderSkuId", Query.text(sku, "id"));
            item.addProperty("spuName", Query.text(sku, "spuName"));
            item.addProperty("spuShowName", Query.text(sku, "spuShowName"));
            item.addProperty("skuExtInfo", Query.text(sku, "skuExtInfo"));
            item.addProperty("skuPayableTotalPrice", Query.text(order, "orderPayableMoney"));
            item.addProperty("skuTotalPrice", Query.text(order, "orderTotalMoney"));
            item.add("detailsVos", order.getAsJsonArray("bills"));
            details.add(item);
        }
        return Reply.ok(details);
    }

    /**
     * A pay serial for the chosen batches (checkBillInfo, the batches as a JSON text) of a customer order: the
     * payment service would take the payment under it. Paid, running or unknown batches are refused.
     */
    private static Reply paymentSerial(Request request) {
        String cusOrderId = request.param("cusOrderId");
        String billInfo = request.param("checkBillInfo");
        if (billInfo == null || billInfo.isEmpty()) {
            return Reply.fail(400, "请选择付款批次");
        }
        List<JsonObject> orders = ordersOf(cusOrderId);
        BigDecimal amount = BigDecimal.ZERO;
        JsonArray chosen = JsonParser.parseString(billInfo).getAsJsonArray();
        for (JsonElement element : chosen) {
            String billNo = Query.text(element.getAsJsonObject(), "businessBillNo");
            JsonObject bill = null;
            for (JsonObject order : orders) {
                JsonObject found = Query.find(order.getAsJsonArray("bills"), "businessBillNo", billNo);
                bill = found != null ? found : bill;
            }
            if (bill == null) {
                return Reply.fail(404, "账单不存在");
            }
            int status = bill.get("billStatus").getAsInt();
            if (status != 0 && status != 1) {
                return Reply.fail(400, "账单已支付或正在支付");
            }
            amount = amount.add(new BigDecimal(Query.text(bill, "billInfoPayableTotalPrice")));
        }
        if (amount.compareTo(new BigDecimal(request.param("businessBillTotalPrice"))) != 0) {
            return Reply.fail(400, "支付金额与账单不符");
        }
        String serialNo = "PS" + Store.newId();
        JsonObject serial = new JsonObject();
        serial.addProperty("businessBillNo", chosen.size() == 1 ? Query.text(chosen.get(0).getAsJsonObject(), "businessBillNo") : serialNo);
        serial.addProperty("payMainId", serialNo);
        serial.addProperty("payAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return Reply.ok(serial);
    }

    /**
     * Whether bills are paid: 1 paid, 0 not. Only the payment service marks a bill paid, and none runs here, so a
     * bill not paid before stays unpaid.
     */
    private static Reply payState(Request request) {
        JsonArray states = new JsonArray();
        JsonElement billNos = request.bodyObject().get("businessBillNos");
        for (JsonElement billNo : billNos == null || !billNos.isJsonArray() ? new JsonArray() : billNos.getAsJsonArray()) {
            int paid = 0;
            for (JsonObject order : Query.objects(Store.list("orders"))) {
                JsonObject bill = Query.find(order.getAsJsonArray("bills"), "businessBillNo", billNo.getAsString());
                if (bill != null && bill.get("billStatus").getAsInt() == 2) {
                    paid = 1;
                }
            }
            JsonObject state = new JsonObject();
            state.addProperty("paymentStatus", paid);
            states.add(state);
        }
        return Reply.ok(states);
    }

    /**
     * The raffle chance a payment earns: a customer order of the signed-in user with a paid bill gets one (kept, the
     * same on a second call); an unknown, another user's or an unpaid order gets none.
     */
    private static Reply raffleTimes(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String cusOrderId = request.param("consumerOrderId");
        List<JsonObject> orders = ordersOf(cusOrderId);
        if (orders.isEmpty() || !userId.equals(Query.text(orders.get(0), "userId"))) {
            return Reply.fail(404, "订单不存在");
        }
        boolean paid = false;
        for (JsonObject order : orders) {
            for (JsonObject bill : Query.objects(order.getAsJsonArray("bills"))) {
                paid |= bill.get("billStatus").getAsInt() == 2;
            }
        }
        if (!paid) {
            return Reply.fail(400, "订单未支付");
        }
        return Reply.ok(RAFFLES.computeIfAbsent(cusOrderId, id -> Store.newId()));
    }

    private static JsonObject submitResult(JsonObject order) {
        JsonObject result = new JsonObject();
        result.addProperty("cusOrderId", Query.text(order, "cusOrderId"));
        result.addProperty("cusOrderNo", Query.text(order, "cusOrderNo"));
        return result;
    }

    /**
     * The customer submits an order a planner pushed to them (still to be submitted): with the chosen coupons
     * (discount) it becomes an order to pay.
     */
    private static Reply submitPushed(Request request) {
        List<JsonObject> orders = ordersOf(request.param("cusOrderId"));
        if (orders.isEmpty()) {
            return Reply.fail(404, "订单不存在");
        }
        for (JsonObject order : orders) {
            if (!UNSUBMIT.equals(Query.text(order, "orderStatus"))) {
                return Reply.fail(400, "订单已提交");
            }
        }
        BigDecimal discount = discount(request.bodyObject().get("discount"), user(request));
        for (JsonObject order : orders) {
            order.addProperty("orderStatus", UNPAID);
            applyDiscount(order, discount);
        }
        return Reply.ok(submitResult(orders.get(0)));
    }

    /** What the coupons used (discount: [{couponUseCode...}]) take off; each coupon can be used once. */
    private static BigDecimal discount(JsonElement discount, String userId) {
        BigDecimal off = BigDecimal.ZERO;
        if (discount == null || !discount.isJsonArray()) {
            return off;
        }
        for (JsonElement use : discount.getAsJsonArray()) {
            JsonObject coupon = Query.find(Store.list("order_coupons"), "couponUseCode", Query.text(use.getAsJsonObject(), "couponUseCode"));
            if (coupon != null && !"1".equals(Query.text(coupon, "used"))) {
                off = off.add(new BigDecimal(Query.text(coupon.getAsJsonObject("marketingCouponVO"), "reducePrice")));
                coupon.addProperty("used", "1");
            }
        }
        return off;
    }

    static void applyDiscount(JsonObject order, BigDecimal discount) {
        BigDecimal payable = new BigDecimal(Query.text(order, "orderTotalMoney")).subtract(discount).max(BigDecimal.ZERO);
        order.addProperty("orderDiscountMoney", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("orderPayableMoney", payable.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonArray bills = order.getAsJsonArray("bills");
        if (bills.size() == 1) {
            bills.get(0).getAsJsonObject().addProperty("billInfoPayableTotalPrice", payable.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
    }

    /**
     * The goods to settle: the cart entries asked (type 1, cartIds comma-separated) or the goods bought directly
     * (type 2, goodsParams), in the shape of the catalogue's commodities.
     */
    private static Reply settlementGoods(Request request) {
        JsonArray goods = new JsonArray();
        if ("1".equals(request.param("type"))) {
            String cartIds = request.param("cartIds");
            for (String cartId : cartIds == null ? new String[0] : cartIds.split(",")) {
                JsonObject entry = Query.find(Store.list("order_cart"), "cartId", cartId.trim());
                if (entry == null) {
                    return Reply.fail(404, "购物车商品不存在");
                }
                goods.add(entry.get("commodity"));
            }
        } else {
            JsonElement params = request.bodyObject().get("goodsParams");
            for (JsonElement element : params == null || !params.isJsonArray() ? new JsonArray() : params.getAsJsonArray()) {
                JsonObject param = element.getAsJsonObject();
                JsonObject commodity = null;
                for (JsonObject entry : Query.objects(Store.list("order_cart"))) {
                    JsonObject c = entry.getAsJsonObject("commodity");
                    if (Query.find(c.getAsJsonArray("goodsList"), "id", Query.text(param, "goodsId")) != null) {
                        commodity = c.deepCopy();
                    }
                }
                if (commodity == null) {
                    return Reply.fail(404, "商品不存在");
                }
                commodity.addProperty("goodsNumber", Integer.parseInt(Query.text(param, "goodsNum")));
                goods.add(commodity);
            }
        }
        if (goods.size() == 0) {
            return Reply.fail(400, "请选择商品");
        }
        return Reply.ok(goods);
    }

    /**
     * Prices goods (orderSkuList: skus of an order; productGoodsList: commodities) less the coupons used
     * (marketingCouponLogList); a coupon whose threshold the total doesn't reach is refused.
     */
    private static Reply calculatePrice(Request request) {
        JsonObject body = request.bodyObject();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray vos = new JsonArray();
        if (body.has("orderSkuList")) {
            for (JsonElement element : body.getAsJsonArray("orderSkuList")) {
                JsonObject sku = element.getAsJsonObject();
                int count = Integer.parseInt(Query.text(sku, "skuCount"));
                total = total.add(new BigDecimal(Query.text(sku, "skuPrice")).multiply(BigDecimal.valueOf(count)));
                JsonObject vo = new JsonObject();
                vo.addProperty("goodsNumber", count);
                vos.add(vo);
            }
        }
        if (body.has("productGoodsList")) {
            for (JsonElement element : body.getAsJsonArray("productGoodsList")) {
                JsonObject commodity = element.getAsJsonObject();
                int count = commodity.get("goodsNumber").getAsInt();
                String price = Query.text(commodity.getAsJsonArray("goodsList").get(0).getAsJsonObject(), "sales");
                total = total.add(new BigDecimal(price).multiply(BigDecimal.valueOf(count)));
                JsonObject vo = new JsonObject();
                vo.addProperty("goodsNumber", count);
                vos.add(vo);
            }
        }
        BigDecimal discount = BigDecimal.ZERO;
        if (body.has("marketingCouponLogList")) {
            for (JsonElement element : body.getAsJsonArray("marketingCouponLogList")) {
                JsonObject coupon = element.getAsJsonObject().getAsJsonObject("marketingCouponVO");
                String full = Query.text(coupon, "fullPrice");
                if (full != null && !full.isEmpty() && total.compareTo(new BigDecimal(full)) < 0) {
                    return Reply.fail(400, Query.text(coupon, "couponName") + "未达到使用门槛");
                }
                discount = discount.add(new BigDecimal(Query.text(coupon, "reducePrice")));
            }
        }
        discount = discount.min(total);
        JsonObject price = new JsonObject();
        price.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        price.addProperty("totalDiscountMoney", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        price.addProperty("totalPayablePrice", total.subtract(discount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        price.add("skuSettlePriceVos", vos);
        return Reply.ok(price);
    }

    /**
     * A self-placed order (from the cart or bought directly): a new customer order with one order of the goods,
     * to pay; the cart entries bought leave the cart.
     */
    private static Reply submitOwn(Request request) {
        String userId = user(request);
        if (userId == null || userId.isEmpty()) {
            return Reply.notLoggedIn();
        }
        JsonElement goodsParams = request.bodyObject().get("submitOrderGoodsParams");
        if (goodsParams == null || !goodsParams.isJsonArray() || goodsParams.getAsJsonArray().size() == 0) {
            return Reply.fail(400, "请选择商品");
        }
        JsonObject order = place(userId, request.param("plannerId"), goodsParams.getAsJsonArray());
        applyDiscount(order, discount(request.bodyObject().get("discount"), userId));
        String cartIds = request.param("cartIds");
        if (cartIds != null) {
            for (String cartId : cartIds.split(",")) {
                JsonObject entry = Query.find(Store.list("order_cart"), "cartId", cartId.trim());
                if (entry != null) {
                    Store.list("order_cart").remove(entry);
                }
            }
        }
        return Reply.ok(submitResult(order));
    }

    /**
     * Stores a new customer order of the user with one order of the goods (skuId, spuId, spuName, skuPrice,
     * skuCount each), to pay in one bill.
     */
    static JsonObject place(String userId, String plannerId, JsonArray goodsParams) {
        String id = Store.newId();
        JsonObject order = Store.list("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("userId", userId);
        order.addProperty("orderId", "O" + id);
        order.addProperty("id", "O" + id);
        order.addProperty("orderNo", "DD" + id);
        order.addProperty("orderCode", "DD" + id);
        order.addProperty("cusOrderId", "C" + id);
        order.addProperty("cusOrderNo", "CO" + id);
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("plannerId", plannerId);
        order.add("contractStatus", null);
        order.add("cusOrderCancelMark", null);
        order.addProperty("evaluateStatus", "0");
        order.getAsJsonObject("orderSplitAndCusVo").addProperty("mustSignedCount", 0);
        order.addProperty("createTime", AppArea.now());
        JsonArray skus = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int i = 0;
        for (JsonElement element : goodsParams) {
            JsonObject param = element.getAsJsonObject();
            JsonObject sku = order.getAsJsonArray("skus").get(0).getAsJsonObject().deepCopy();
            sku.addProperty("id", "O" + id + "-S" + (++i));
            sku.addProperty("skuId", Query.text(param, "skuId"));
            sku.addProperty("spuId", Query.text(param, "spuId"));
            sku.addProperty("spuName", Query.text(param, "spuName"));
            sku.addProperty("spuShowName", Query.text(param, "spuName"));
            sku.addProperty("showName", Query.text(param, "spuName"));
            sku.addProperty("skuPrice", Query.text(param, "skuPrice"));
            sku.addProperty("skuCount", Query.text(param, "skuCount"));
            skus.add(sku);
            total = total.add(new BigDecimal(Query.text(param, "skuPrice")).multiply(new BigDecimal(Query.text(param, "skuCount"))));
        }
        String money = total.setScale(2, RoundingMode.HALF_UP).toPlainString();
        order.add("skus", skus);
        order.addProperty("orderTotalMoney", money);
        order.addProperty("orderSpuTotalMoney", money);
        order.addProperty("orderPaidMoney", "0.00");
        JsonArray bills = new JsonArray();
        JsonObject bill = new JsonObject();
        bill.addProperty("businessBillNo", "B" + id);
        bill.addProperty("billPaymentType", 0);
        bill.addProperty("billPaymentMethod", "PAY_ALL_BEFORE_SERVICE");
        bill.addProperty("billInfoPayableTotalPrice", money);
        bill.addProperty("billStatus", 1);
        bill.addProperty("orderCollectMode", "PLATFORM_COLLECT_MODE");
        bills.add(bill);
        order.add("bills", bills);
        applyDiscount(order, BigDecimal.ZERO);
        Store.list("orders").add(order);
        return order;
    }

    /**
     * The user's coupons for an order priced orderPrice: findType 5 those usable (threshold reached, not used),
     * 6 the others with why not; with the counts of both.
     */
    private static Reply orderCoupons(Request request) {
        String userId = user(request);
        BigDecimal price = new BigDecimal(request.param("orderPrice") == null ? "0" : request.param("orderPrice"));
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        for (JsonObject coupon : Query.where(Query.objects(Store.list("order_coupons")), "userId", userId)) {
            JsonObject item = coupon.deepCopy();
            JsonObject vo = item.getAsJsonObject("marketingCouponVO");
            String full = Query.text(vo, "fullPrice");
            if ("1".equals(Query.text(coupon, "used"))) {
                vo.addProperty("wherefore", "优惠券已使用");
                unusable.add(item);
            } else if (full != null && !full.isEmpty() && price.compareTo(new BigDecimal(full)) < 0) {
                vo.addProperty("wherefore", "订单金额未满" + full + "元");
                unusable.add(item);
            } else {
                usable.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("useCount", usable.size());
        result.addProperty("notUsedCount", unusable.size());
        result.add("marketingCouponLogList", "6".equals(request.param("findType")) ? unusable : usable);
        return Reply.ok(result);
    }

    /** The real-name status of a user. */
    private static Reply realStatus(Request request) {
        JsonObject user = Query.find(Store.list("users"), "id", request.userId());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject state = new JsonObject();
        state.addProperty("id", Query.text(user, "id"));
        String status = Query.text(user, "realStatus");
        state.addProperty("realStatus", status == null ? "AUTHENTICATION_NOT" : status);
        state.addProperty("fullName", Query.text(user, "fullName"));
        return Reply.ok(state);
    }

    /** The user's contracts, of a customer order (cusOrderId) or an order (orderId) and a status when asked. */
    private static Reply contractPage(Request request) {
        List<JsonObject> contracts = Query.where(Query.objects(Store.list("order_contracts")), "userId", user(request));
        contracts = Query.where(contracts, "cusOrderId", request.param("cusOrderId"));
        contracts = Query.where(contracts, "orderId", request.param("orderId"));
        contracts = Query.where(contracts, "status", request.param("status"));
        return Reply.ok(Query.page(contracts, request.intParam(1, "page"), request.intParam(10, "limit")));
    }

    private static Reply contractTemplate(Request request) {
        JsonObject template = Query.find(Store.list("order_contract_templates"), "templateId", request.param("templateId"));
        return template == null ? Reply.fail(404, "合同模板不存在") : Reply.ok(template);
    }

    /** Applies for the contract of every order of a customer order. */
    private static Reply applyContracts(Request request) {
        List<JsonObject> orders = ordersOf(request.param("cusOrderId"));
        if (orders.isEmpty()) {
            return Reply.fail(404, "订单不存在");
        }
        for (JsonObject order : orders) {
            Reply refused = newContract(order, request);
            if (refused != null) {
                return refused;
            }
        }
        return Reply.ok(null);
    }

    /** Applies for the contract of one order (orderId): party A, its contact and phone. */
    private static Reply applyContract(Request request) {
        JsonObject order = order(request.param("orderId"));
        if (order == null) {
            return Reply.fail(404, "订单不存在");
        }
        Reply refused = newContract(order, request);
        return refused != null ? refused : Reply.ok(null);
    }

    private static Reply newContract(JsonObject order, Request request) {
        String name = request.param("contractFirstName");
        String contacts = request.param("contractFirstContacts");
        String phone = request.param("contractFirstPhone");
        if (name == null || name.isEmpty() || contacts == null || contacts.isEmpty() || phone == null || phone.isEmpty()) {
            return Reply.fail(400, "请填写甲方名称、联系人和联系电话");
        }
        if (Query.find(Store.list("order_contracts"), "orderId", Query.text(order, "orderId")) != null) {
            return Reply.fail(400, "合同已申请");
        }
        String id = Store.newId();
        JsonObject contract = new JsonObject();
        contract.addProperty("userId", Query.text(order, "userId"));
        contract.addProperty("contractId", "K" + id);
        contract.addProperty("contractNo", "HT" + id);
        contract.addProperty("contractName", Query.text(order.getAsJsonArray("skus").get(0).getAsJsonObject(), "spuName") + "服务合同");
        contract.addProperty("contractStatus", "STRUTS_QSZ");
        contract.addProperty("contractMoney", Query.text(order, "orderPayableMoney"));
        contract.addProperty("contractSignedTime", "");
        contract.addProperty("cusOrderId", Query.text(order, "cusOrderId"));
        contract.addProperty("orderId", Query.text(order, "orderId"));
        contract.addProperty("orderNo", Query.text(order, "orderNo"));
        contract.addProperty("contractSource", "COMMON");
        contract.addProperty("contractTypeName", "服务合同");
        contract.addProperty("contractTypeCode", "ORDER_CONTRACT_TYPE_ONLINE");
        contract.addProperty("status", "ORDER_CONTRACT_STATUS_DQS");
        contract.addProperty("partyA", name);
        Store.list("order_contracts").add(contract);
        order.addProperty("contractStatus", "STRUTS_QSZ");
        return null;
    }

    /**
     * The link of the signing page of a contract that waits for signing, for the signer (signatoryVoList) named.
     * The app posts the parameters as one JSON text.
     */
    private static Reply signLink(Request request) {
        JsonObject body = request.bodyObject();
        JsonObject contract = Query.find(Store.list("order_contracts"), "contractId", Query.text(body, "contractId"));
        if (contract == null) {
            return Reply.fail(404, "合同不存在");
        }
        if (!"STRUTS_QSZ".equals(Query.text(contract, "contractStatus"))) {
            return Reply.fail(400, "合同不在签署中");
        }
        JsonObject signer = body.getAsJsonObject("signatoryVoList");
        if (signer == null || Query.text(signer, "signerName") == null || Query.text(signer, "signerName").isEmpty()) {
            return Reply.fail(400, "请先完成实名认证");
        }
        return Reply.ok(Store.baseUrl() + "/order/contract/sign?contractId=" + Query.text(contract, "contractId"));
    }

    private static Reply previewLink(Request request) {
        JsonObject contract = Query.find(Store.list("order_contracts"), "contractId", request.param("contractId"));
        return contract == null ? Reply.fail(404, "合同不存在")
                : Reply.ok(Store.baseUrl() + "/order/contract/preview?contractId=" + Query.text(contract, "contractId"));
    }

    /** A contract as the older module finds it: its id and the address of its document. */
    private static JsonObject found(JsonObject contract) {
        JsonObject found = new JsonObject();
        found.addProperty("contractId", Query.text(contract, "contractId"));
        found.addProperty("contractUrl", Store.baseUrl() + "/order/contract/file/" + Query.text(contract, "contractId") + ".pdf");
        return found;
    }

    /** The user's contracts of an order (orderId). */
    private static Reply orderContracts(Request request) {
        JsonArray contracts = new JsonArray();
        for (JsonObject contract : Query.where(Query.objects(Store.list("order_contracts")), "userId", user(request))) {
            if (Objects.equals(Query.text(contract, "orderId"), request.param("orderId"))) {
                contracts.add(found(contract));
            }
        }
        return Reply.ok(contracts);
    }

    /** The contract of a customer order, by the customer order's number (cusOrderNo). */
    private static Reply cusOrderContract(Request request) {
        JsonObject order = Query.find(Store.list("orders"), "cusOrderNo", request.param("cusOrderNo"));
        JsonObject contract = order == null ? null : Query.find(Store.list("order_contracts"), "cusOrderId", Query.text(order, "cusOrderId"));
        return contract == null ? Reply.fail(404, "合同不存在") : Reply.ok(found(contract));
    }

    private static Reply documentLink(Request request) {
        JsonObject contract = Query.find(Store.list("order_contracts"), "contractId", request.param("contractId"));
        return contract == null ? Reply.fail(404, "合同不存在") : Reply.ok(Query.text(found(contract), "contractUrl"));
    }

    /** A contract's document (/order/contract/file/{contractId}.pdf): its number, order and amount as they stand. */
    private static Reply document(Request request) {
        String name = request.path.substring("/order/contract/file/".length());
        JsonObject contract = Query.find(Store.list("order_contracts"), "contractId", name.replaceFirst("\\.pdf$", ""));
        return contract == null ? Reply.fail(404, "合同不存在").status(404) : Reply.pdf("Contract " + Query.text(contract, "contractNo")
                + ", order " + Query.text(contract, "orderNo") + ", amount " + Query.text(contract, "contractMoney"));
    }

    /**
     * The signing page (the signing service's page stands behind it): opened (GET), it shows the contract and its
     * confirm button; the confirm (the page's form, POST) signs a contract that waits for signing.
     */
    private static Reply signPage(Request request) {
        JsonObject contract = Query.find(Store.list("order_contracts"), "contractId", request.param("contractId"));
        if (contract == null) {
            return Reply.html("<html><body><p>合同不存在</p></body></html>");
        }
        if (!"POST".equals(request.method)) {
            return Reply.html("<html><body><h3>" + Query.text(contract, "contractName") + "</h3><p>合同编号："
                    + Query.text(contract, "contractNo") + "</p><form method=\"post\" action=\"/order/contract/sign\">"
                    + "<input type=\"hidden\" name=\"contractId\" value=\"" + Query.text(contract, "contractId") + "\">"
                    + "<button type=\"submit\">确认签署</button></form></body></html>");
        }
        if (!"STRUTS_QSZ".equals(Query.text(contract, "contractStatus"))) {
            return Reply.html("<html><body><p>合同不在签署中</p></body></html>");
        }
        contract.addProperty("contractStatus", "STRUTS_YWC");
        contract.addProperty("status", "ORDER_CONTRACT_STATUS_YQS");
        contract.addProperty("contractSignedTime", AppArea.now());
        JsonObject order = order(Query.text(contract, "orderId"));
        if (order != null) {
            order.addProperty("contractStatus", "STRUTS_YWC");
            order.getAsJsonObject("orderSplitAndCusVo").addProperty("mustSignedCount", 0);
        }
        return Reply.html("<html><body><h3>" + Query.text(contract, "contractName") + "</h3><p>合同已签署</p></body></html>");
    }

    private static Reply previewPage(Request request) {
        JsonObject contract = Query.find(Store.list("order_contracts"), "contractId", request.param("contractId"));
        return Reply.html(contract == null ? "<html><body><p>合同不存在</p></body></html>"
                : "<html><body><h3>" + Query.text(contract, "contractName") + "</h3><p>合同编号：" + Query.text(contract, "contractNo")
                + "</p><p>合同金额：" + Query.text(contract, "contractMoney") + "</p></body></html>");
    }

    private static Reply sheet(Request request) {
        JsonObject sheet = Query.find(Store.list("order_sheets"), "id", request.param("originOrderId"));
        return sheet == null ? Reply.fail(404, "底单不存在") : Reply.ok(sheet);
    }

    /** The customer's answer to a sheet that waits for it: examine 1 confirms it, 0 turns it down. */
    private static Reply examineSheet(Request request) {
        JsonObject sheet = Query.find(Store.list("order_sheets"), "id", request.param("originOrderId"));
        if (sheet == null) {
            return Reply.fail(404, "底单不存在");
        }
        if (!"ORIGIN_ORDER_STATUS_WAIT_CONFIRM".equals(Query.text(sheet, "statusNo"))) {
            return Reply.fail(400, "底单已处理");
        }
        String examine = request.param("examine");
        if (!"1".equals(examine) && !"0".equals(examine)) {
            return Reply.fail(400, "examine只能为0或1");
        }
        sheet.addProperty("statusNo", "1".equals(examine) ? "ORIGIN_ORDER_STATUS_CONFIRMED" : "ORIGIN_ORDER_STATUS_REJECTED");
        return Reply.ok(null);
    }

    /** What an evaluation of an order (infoId) rates: the planner, the dimensions and the tags to pick from. */
    private static Reply evaluation(Request request) {
        JsonObject evaluation = Query.find(Store.list("order_evaluations"), "infoId", request.param("infoId"));
        return evaluation == null ? Reply.fail(404, "评价信息不存在") : Reply.ok(evaluation);
    }

    /**
     * Evaluates an order once: a service score (serverScore) and every dimension must be rated; the order is then
     * evaluated.
     */
    private static Reply addEvaluation(Request request) {
        JsonObject body = request.bodyObject();
        String infoId = Query.text(body, "infoId");
        JsonObject evaluation = Query.find(Store.list("order_evaluations"), "infoId", infoId);
        if (evaluation == null) {
            return Reply.fail(404, "评价信息不存在");
        }
        if ("1".equals(Query.text(evaluation, "evaluated"))) {
            return Reply.fail(400, "订单已评价");
        }
        String score = Query.text(body, "serverScore");
        if (score == null || score.isEmpty()) {
            return Reply.fail(400, "请为服务打分");
        }
        JsonElement dimensions = body.get("evaluateDimensionList");
        for (JsonElement dimension : dimensions == null || !dimensions.isJsonArray() ? new JsonArray() : dimensions.getAsJsonArray()) {
            String fraction = Query.text(dimension.getAsJsonObject(), "fraction");
            if (fraction == null || fraction.isEmpty()) {
                return Reply.fail(400, "请为" + Query.text(dimension.getAsJsonObject(), "name") + "打分");
            }
        }
        evaluation.addProperty("evaluated", "1");
        evaluation.addProperty("serverScore", score);
        evaluation.addProperty("evaluateContent", Query.text(body, "evaluateContent"));
        evaluation.addProperty("evaluateTime", AppArea.now());
        if (dimensions != null) {
            evaluation.add("evaluateDimensionList", dimensions);
        }
        JsonElement tags = body.get("evaluateTagList");
        evaluation.add("evaluateTagList", tags == null ? new JsonArray() : tags);
        JsonObject order = order(infoId);
        if (order != null) {
            order.addProperty("evaluateStatus", "2");
        }
        return Reply.ok("");
    }
}
