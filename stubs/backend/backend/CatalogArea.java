// Stands in for the app's server (see LocalBackend): the product catalogue — the category tabs and their categories,
// the search keywords, the service goods and their filters — settling and committing a customer order that is
// still to be submitted, with coupons, and settling and submitting goods of the shopping cart.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * data/catalog.json holds the first-level tabs, the categories of each tab and the recommended categories,
 * data/catalog_search.json the keywords, data/catalog_goods.json the service goods. Orders and coupons are those of
 * OrderArea (data/orders.json, data/order_coupons.json).
 */
final class CatalogArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";
    private static final String INDEPENDENT = "/crisps-c-middle-independent/";
    private static final String CMS = "/crisps-cms-c-middle/";
    private static final String UNSUBMIT = "ORDER_CUS_STATUS_UNSUBMITE";
    private static final String UNPAID = "ORDER_CUS_STATUS_UNPAID";
    /** The coupons the last settle of a user's cart entries was priced with, by user and cart ids. */
    private static final Map<String, JsonElement> CART_COUPONS = new HashMap<>();

    private CatalogArea() {
    }

    static void register() {
        LocalBackend.on(INDEPENDENT + "nk/product/category/v2/first_list.do", CatalogArea::tabs);
        LocalBackend.on(INDEPENDENT + "nk/product/category/v2/list.do", CatalogArea::categories);
        LocalBackend.on(SERVICE + "nk/product/category/v4/recommend.do", r -> Reply.ok(Store.object("catalog").get("recommend")));
        LocalBackend.on(CMS + "nk/content_keyword/v1/find_keyword_group.do",
                r -> Reply.ok(Store.object("catalog_search").get("groups")));
        LocalBackend.on(SERVICE + "nk/search/allSearch.do", CatalogArea::allSearch);
        LocalBackend.on(SERVICE + "nk/search/refreshKeyword.do", CatalogArea::refreshKeyword);
        LocalBackend.on(SERVICE + "nk/service/goods/v4/list.do", CatalogArea::goods);
        LocalBackend.on(SERVICE + "nk/service/goods/v4/activity_condition.do", r -> Reply.ok(false));
        LocalBackend.on(SERVICE + "nk/sale/goods/v2/find_condition.do", CatalogArea::goodsConditions);
        LocalBackend.on(SERVICE + "nk/home/v4/city_and_district_list.do", CatalogArea::siteCities);
        LocalBackend.on(SERVICE + "yk/settle/v3/settle_order_by_unsubmit.do", CatalogArea::settle);
        LocalBackend.on(SERVICE + "yk/order/v3/commit_order.do", CatalogArea::commit);
        LocalBackend.on(SERVICE + "yk/order/v2/submit_order.do", CatalogArea::submit);
    }

    /** The first-level category tabs (the recommended tab first). */
    private static Reply tabs(Request request) {
        return Reply.ok(Store.object("catalog").get("tabs"));
    }

    /** The categories under a first-level one (firstClassCode) of a product type (productType). */
    private static Reply categories(Request request) {
        String first = request.param("firstClassCode");
        JsonObject tab = Query.find(Store.object("catalog").getAsJsonArray("tabs"), "code", first);
        String type = request.param("productType");
        if (tab == null || type != null && !type.equals(Query.text(tab, "productTypeCode"))) {
            return Reply.ok(new JsonArray());
        }
        JsonElement list = Store.object("catalog").getAsJsonObject("classify").get(first);
        return Reply.ok(list == null ? new JsonArray() : list);
    }

    /** The search page: top keywords, the others (a page) and the hot ones. */
    private static Reply allSearch(Request request) {
        JsonObject search = Store.object("catalog_search");
        JsonObject result = new JsonObject();
        result.add("topKeyWord", search.get("topKeyWord"));
        result.add("notTopKeyWord", Query.page(Query.objects(search.getAsJsonArray("notTopKeyWord")), 1, 10));
        result.add("hotKeyWord", search.get("hotKeyWord"));
        return Reply.ok(result);
    }

    /** "Guess you like": a page of the keywords that are not on top. */
    private static Reply refreshKeyword(Request request) {
        List<JsonObject> keywords = Query.objects(Store.object("catalog_search").getAsJsonArray("notTopKeyWord"));
        return Reply.ok(Query.page(keywords, request.intParam(1, "page"), 10));
    }

    /**
     * A page of the service goods (start, limit) of the third-level categories asked (tertiaryClassCode, comma
     * separated), offered in the area (areaCodes) and matching the keyword (searchKey) by title or category; sort 1
     * cheapest first, 2 dearest first (goods without a price last).
     */
    private static Reply goods(Request request) {
        List<JsonObject> goods = Query.keyword(Query.objects(Store.list("catalog_goods")), request.param("searchKey"),
                "title", "tertiaryClassName", "secondClassName", "oneClassName");
        String classes = request.param("tertiaryClassCode");
        if (classes != null && !classes.replace(",", "").trim().isEmpty()) {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject item : goods) {
                for (String code : classes.split(",")) {
                    String trimmed = code.trim();
                    if (!trimmed.isEmpty() && (trimmed.equals(Query.text(item, "tertiaryClassCode"))
                            || trimmed.equals(Query.text(item, "secondClassCode")) || trimmed.equals(Query.text(item, "oneClassCode")))) {
                        kept.add(item);
                        break;
                    }
                }
            }
            goods = kept;
        }
        goods = Query.where(goods, "areaCode", request.param("areaCodes"));
        String sort = request.param("sort");
        if ("1".equals(sort) || "2".equals(sort)) {
            int sign = "1".equals(sort) ? 1 : -1;
            goods = new ArrayList<>(goods);
            goods.sort((a, b) -> {
                String pa = Query.text(a, "salesPrice");
                String pb = Query.text(b, "salesPrice");
                if (pa == null || pa.isEmpty()) {
                    return pb == null || pb.isEmpty() ? 0 : 1;
                }
                if (pb == null || pb.isEmpty()) {
                    return -1;
                }
                return sign * new BigDecimal(pa).compareTo(new BigDecimal(pb));
            });
        }
        JsonObject page = Query.page(goods, request.intParam(1, "start"), request.intParam(10, "limit"));
        page.addProperty("activity", false);
        return Reply.ok(page);
    }

    /** The filters of the service goods: their categories (two levels), the price ranges and the sorts. */
    private static Reply goodsConditions(Request request) {
        JsonArray categories = new JsonArray();
        for (JsonObject tab : Query.objects(Store.object("catalog").getAsJsonArray("tabs"))) {
            if (!"PRO_CLASS_TYPE_SERVICE".equals(Query.text(tab, "productTypeCode"))) {
                continue;
            }
            JsonObject category = new JsonObject();
            category.addProperty("id", Query.text(tab, "code"));
            category.addProperty("code", Query.text(tab, "code"));
            category.addProperty("name", Query.text(tab, "name"));
            JsonArray second = new JsonArray();
            JsonElement children = Store.object("catalog").getAsJsonObject("classify").get(Query.text(tab, "code"));
            for (JsonObject child : children == null ? new ArrayList<JsonObject>() : Query.objects(children.getAsJsonArray())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Query.text(child, "code"));
                item.addProperty("parentId", Query.text(tab, "code"));
                item.addProperty("code", Query.text(child, "code"));
                item.addProperty("name", Query.text(child, "name"));
                second.add(item);
            }
            category.add("secondLevelList", second);
            categories.add(category);
        }
        JsonObject result = new JsonObject();
        result.add("categoryList", categories);
        result.add("priceList", options(new String[][]{{"不限", "", ""}, {"500元以下", "price_1", "0-500"},
                {"500-2000元", "price_2", "500-2000"}, {"2000元以上", "price_3", "2000-"}}));
        result.add("sortList", options(new String[][]{{"综合排序", "0", "0"}, {"价格从低到高", "1", "1"}, {"价格从高到低", "2", "2"}}));
        return Reply.ok(result);
    }

    /** Options of {name, code, value}; the value goes to ext1 (sorts) and ext2 (prices). */
    private static JsonArray options(String[][] rows) {
        JsonArray options = new JsonArray();
        for (String[] row : rows) {
            JsonObject option = new JsonObject();
            option.addProperty("id", row[1]);
            option.addProperty("name", row[0]);
            option.addProperty("code", row[1]);
            option.addProperty("ext1", row[2]);
            option.addProperty("ext2", row[2]);
            options.add(option);
        }
        return options;
    }

    /** The cities of the area tree with their districts, as {cityList: [{id, code, name, childrenList}]}. */
    private static Reply siteCities(Request request) {
        JsonArray cities = new JsonArray();
        JsonObject country = Query.find(Store.list("dictionary"), "code", HomeArea.AREA_TREE);
        if (country != null) {
            for (JsonObject province : Query.objects(country.getAsJsonArray("children"))) {
                JsonElement children = province.get("children");
                for (JsonObject city : children == null ? new ArrayList<JsonObject>() : Query.objects(children.getAsJsonArray())) {
                    cities.add(district(city));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("cityList", cities);
        return Reply.ok(result);
    }

    private static JsonObject district(JsonObject area) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Query.text(area, "code"));
        item.addProperty("code", Query.text(area, "code"));
        item.addProperty("name", Query.text(area, "name"));
        JsonArray list = new JsonArray();
        JsonElement children = area.get("children");
        for (JsonObject child : children == null || !children.isJsonArray() ? new ArrayList<JsonObject>() : Query.objects(children.getAsJsonArray())) {
            list.add(district(child));
        }
        item.add("childrenList", list);
        return item;
    }

    /** The logged-in user's order still to be submitted, by orderId or cusOrderId; null when there is none. */
    private static JsonObject unsubmitted(Request request, String userId) {
        JsonObject order = Query.find(Store.list("orders"), "orderId", request.param("orderId"));
        if (order == null) {
            order = Query.find(Store.list("orders"), "cusOrderId", request.param("cusOrderId"));
        }
        if (order == null || !userId.equals(Query.text(order, "userId")) || !UNSUBMIT.equals(Query.text(order, "orderStatus"))) {
            return null;
        }
        return order;
    }

    /**
     * The coupons (couponId / couponUseCode, or value / couponUseCode in a commit's discount list) the user may use
     * on an order of this total: theirs, not used yet, and with the threshold reached. A coupon that can't be used
     * makes the answer null.
     */
    private static List<JsonObject> coupons(JsonElement asked, String userId, BigDecimal total) {
        List<JsonObject> used = new ArrayList<>();
        if (asked == null || !asked.isJsonArray()) {
            return used;
        }
        for (JsonElement element : asked.getAsJsonArray()) {
            String useCode = Query.text(element.getAsJsonObject(), "couponUseCode");
            JsonObject coupon = Query.find(Store.list("order_coupons"), "couponUseCode", useCode);
            if (coupon == null || !userId.equals(Query.text(coupon, "userId")) || "1".equals(Query.text(coupon, "used"))) {
                return null;
            }
            String full = Query.text(coupon.getAsJsonObject("marketingCouponVO"), "fullPrice");
            if (full != null && !full.isEmpty() && total.compareTo(new BigDecimal(full)) < 0) {
                return null;
            }
            used.add(coupon);
        }
        return used;
    }

    private static BigDecimal discount(List<JsonObject> coupons) {
        BigDecimal off = BigDecimal.ZERO;
        for (JsonObject coupon : coupons) {
            off = off.add(new BigDecimal(Query.text(coupon.getAsJsonObject("marketingCouponVO"), "reducePrice")));
        }
        return off;
    }

    /**
     * The user's cart entries asked (comma-separated cartIds) as the skus of an order; null when one is not theirs
     * or none is asked.
     */
    private static JsonArray cartSkus(String cartIds, String userId) {
        JsonArray skus = new JsonArray();
        for (String cartId : cartIds == null ? new String[0] : cartIds.split(",")) {
            JsonObject entry = Query.find(Store.list("order_cart"), "cartId", cartId.trim());
            if (entry == null || !userId.equals(Query.text(entry, "userId"))) {
                return null;
            }
            JsonObject commodity = entry.getAsJsonObject("commodity");
            JsonObject goods = commodity.getAsJsonArray("goodsList").get(0).getAsJsonObject();
            JsonObject sku = new JsonObject();
            sku.addProperty("spuId", Query.text(commodity, "id"));
            sku.addProperty("spuName", Query.text(commodity, "name"));
            sku.addProperty("showName", Query.text(commodity, "showName"));
            sku.addProperty("skuId", Query.text(goods, "id"));
            sku.addProperty("skuPrice", Query.text(goods, "sales"));
            sku.addProperty("skuCount", Query.text(entry, "goodsNumber"));
            sku.addProperty("classCode", Query.text(commodity, "classCode"));
            skus.add(sku);
        }
        return skus.size() == 0 ? null : skus;
    }

    /** What the skus of an order come to: each price times its count. */
    private static BigDecimal total(JsonArray skus) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject sku : Query.objects(skus)) {
            sum = sum.add(new BigDecimal(Query.text(sku, "skuPrice")).multiply(new BigDecimal(Query.text(sku, "skuCount"))));
        }
        return sum;
    }

    /**
     * Settles an order still to be submitted (orderId) with the coupons chosen (coupons: [{couponId,
     * couponUseCode}]), or the cart entries asked (cartId) with the coupon chosen (couponUseCode): the goods and the
     * amounts after the discount, in the shape of the confirm page.
     */
    private static Reply settle(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject order;
        JsonElement asked = request.bodyObject().get("coupons");
        String cartIds = request.param("cartId");
        if (request.param("orderId", "cusOrderId") == null && cartIds != null && !cartIds.isEmpty()) {
            JsonArray skus = cartSkus(cartIds, userId);
            if (skus == null) {
                return Reply.fail(404, "购物车商品不存在");
            }
            order = new JsonObject();
            order.addProperty("orderTotalMoney", total(skus).toPlainString());
            order.add("skus", skus);
            String useCode = request.param("couponUseCode");
            if (useCode != null && !useCode.isEmpty()) {
                JsonObject use = new JsonObject();
                use.addProperty("couponUseCode", useCode);
                asked = new JsonArray();
                asked.getAsJsonArray().add(use);
            }
        } else {
            order = unsubmitted(request, userId);
        }
        if (order == null) {
            return Reply.fail(404, "订单不存在或已提交");
        }
        BigDecimal total = new BigDecimal(Query.text(order, "orderTotalMoney"));
        List<JsonObject> coupons = coupons(asked, userId, total);
        if (coupons == null) {
            return Reply.fail(400, "优惠券不可用");
        }
        if (!order.has("orderId")) {
            CART_COUPONS.put(userId + "/" + cartIds, asked);
        }
        BigDecimal off = discount(coupons).min(total);
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"id", "orderId", "orderNo", "cusOrderId", "cusOrderNo", "orderType", "orderTotalMoney",
                "orderStatus", "createTime", "signerName"}) {
            if (order.has(field)) {
                bean.add(field, order.get(field));
            }
        }
        bean.addProperty("cusOrderPayType", "PRO_PRE_PAY_POST_SERVICE");
        bean.addProperty("isSecuredTrade", "0");
        bean.addProperty("orderDiscountMoney", off.toPlainString());
        bean.addProperty("orderPayableMoney", total.subtract(off).toPlainString());
        JsonArray products = new JsonArray();
        JsonArray skus = new JsonArray();
        int count = 0;
        for (JsonObject sku : Query.objects(order.getAsJsonArray("skus"))) {
            JsonObject product = new JsonObject();
            product.addProperty("id", Query.text(sku, "spuId"));
            product.addProperty("skuId", Query.text(sku, "skuId"));
            product.addProperty("name", Query.text(sku, "showName"));
            product.addProperty("price", Query.text(sku, "skuPrice"));
            product.addProperty("goodsNumber", Query.text(sku, "skuCount"));
            product.addProperty("classCode", Query.text(sku, "classCode"));
            product.addProperty("tradeMarkPrice", Query.text(sku, "tradeMarkPrice"));
            product.add("skuAttrList", sku.get("skuAttrList"));
            products.add(product);
            JsonObject orderSku = new JsonObject();
            orderSku.addProperty("classifyThreeNo", Query.text(sku, "classCode"));
            skus.add(orderSku);
            count += Integer.parseInt(Query.text(sku, "skuCount"));
        }
        bean.add("productVo", products);
        bean.add("orderSkuList", skus);
        bean.add("saleSkuList", new JsonArray());
        bean.addProperty("orderSkuTotalCount", String.valueOf(count));
        return Reply.ok(bean);
    }

    /**
     * Commits an order still to be submitted (cusOrderId) with the pay type (payType) and the coupons used (discount:
     * [{value, couponUseCode}]): the coupons are spent, the order waits for payment.
     */
    private static Reply commit(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject order = unsubmitted(request, userId);
        if (order == null) {
            return Reply.fail(404, "订单不存在或已提交");
        }
        String payType = request.param("payType");
        if (payType == null || payType.isEmpty()) {
            return Reply.fail(400, "请选择支付方式");
        }
        BigDecimal total = new BigDecimal(Query.text(order, "orderTotalMoney"));
        List<JsonObject> coupons = coupons(request.bodyObject().get("discount"), userId, total);
        if (coupons == null) {
            return Reply.fail(400, "优惠券不可用");
        }
        BigDecimal off = discount(coupons).min(total);
        for (JsonObject coupon : coupons) {
            coupon.addProperty("used", "1");
        }
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("payType", payType);
        order.addProperty("orderDiscountMoney", off.toPlainString());
        order.addProperty("orderPayableMoney", total.subtract(off).toPlainString());
        JsonObject result = new JsonObject();
        result.addProperty("cusOrderId", Query.text(order, "cusOrderId"));
        result.addProperty("cusOrderNo", Query.text(order, "cusOrderNo"));
        result.addProperty("isApplyContract", false);
        result.addProperty("message", "提交成功");
        return Reply.ok(result);
    }

    /**
     * Submits the user's cart entries asked (cartIds) with the buyer's message (desc): a new order to pay, priced
     * with the coupons their last settle was priced with (spent), and the entries leave the cart.
     */
    private static Reply submit(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonArray skus = cartSkus(request.param("cartIds"), userId);
        if (skus == null) {
            return Reply.fail(400, "请选择商品");
        }
        BigDecimal total = total(skus);
        List<JsonObject> coupons = coupons(CART_COUPONS.remove(userId + "/" + request.param("cartIds")), userId, total);
        if (coupons == null) {
            return Reply.fail(400, "优惠券不可用");
        }
        for (JsonObject coupon : coupons) {
            coupon.addProperty("used", "1");
        }
        JsonObject order = OrderArea.place(userId, null, skus);
        OrderArea.applyDiscount(order, discount(coupons).min(total));
        order.addProperty("mark", request.param("desc"));
        for (String cartId : request.param("cartIds").split(",")) {
            Store.list("order_cart").remove(Query.find(Store.list("order_cart"), "cartId", cartId.trim()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("cusOrderId", Query.text(order, "cusOrderId"));
        result.addProperty("cusOrderNo", Query.text(order, "cusOrderNo"));
        result.addProperty("isApplyContract", false);
        result.addProperty("message", "提交成功");
        return Reply.ok(result);
    }
}
