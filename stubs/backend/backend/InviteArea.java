// Stands in for the app's server (see LocalBackend): the partner programme of the personal centre — applying,
// partner home and planner, recommended customers and their follow-up, income, strategies and the materials a
// partner shares (videos, articles, Q&A, posters).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class InviteArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";
    /** A 1x1 PNG: the poster with its QR code, as the app decodes it after the 22-character data-URL prefix. */
    private static final String POSTER_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private InviteArea() {
    }

    static void register() {
        LocalBackend.on(SERVICE + "yk/partner/v4/apply_info.do", InviteArea::applyInfo);
        LocalBackend.on(SERVICE + "yk/partner/v4/basic_info.do", r -> partner(r, "info"));
        LocalBackend.on(SERVICE + "yk/partner/v4/income_info.do", r -> partner(r, "income"));
        LocalBackend.on(SERVICE + "yk/partner/query_partner_category.do", InviteArea::partnerCategories);
        LocalBackend.on(SERVICE + "nk/partner/query_random_uid.do", r -> Reply.ok(Store.newId()));
        LocalBackend.on(SERVICE + "yk/partner/v4/apply.do", InviteArea::apply);
        LocalBackend.on(SERVICE + "nk/pc/home/v4/find_content_page.do", r -> Reply.ok(Query.page(
                Query.objects(invite().getAsJsonArray("strategies")), r.intParam(1, "start", "page"), r.intParam(20, "limit"))));
        LocalBackend.on(SERVICE + "nk/pc/home/v4/find_content_detail.do", InviteArea::strategy);
        LocalBackend.on(SERVICE + "yk/partner/v4/list_incomes.do", r -> partnerPage(r, "incomes"));
        LocalBackend.on(SERVICE + "yk/partner/v4/ext_commission_list.do", r -> partnerPage(r, "extIncomes"));
        LocalBackend.on(SERVICE + "nk/partner/v4/get_settle_order_detail.do", InviteArea::incomeOrder);
        LocalBackend.on(SERVICE + "yk/partner/v2/list_recommend_customers.do", r -> partner(r, "recommends"));
        LocalBackend.on(SERVICE + "yk/partner/v2/page_bind_customers.do", r -> partnerPage(r, "customers"));
        LocalBackend.on(SERVICE + "yk/clue/apply_recommend.do", InviteArea::recommend);
        LocalBackend.on(SERVICE + "yk/clue/query_resource_clue_list.do", InviteArea::clues);
        LocalBackend.on(SERVICE + "yk/partner/v4/dynamic_page.do", InviteArea::clues);
        LocalBackend.on(SERVICE + "yk/partner/v4/dynamic_detail.do", InviteArea::clueDetail);
        LocalBackend.on(SERVICE + "nk/product/category/v4/first_list.do", r -> Reply.ok(invite().get("businesses")));
        LocalBackend.on(SERVICE + "yk/clue/query_region.do", r -> Reply.ok(invite().get("regions")));
        LocalBackend.on(SERVICE + "nk/partner/v4/find_category_list.do", InviteArea::shareCategories);
        LocalBackend.on(SERVICE + "yk/partner/v4/page_panner_share_videos.do", r -> shared(r, "videos", "pageVO"));
        LocalBackend.on(SERVICE + "yk/partner/v4/page_panner_share_articles.do", r -> shared(r, "articles", "articlePageVO"));
        LocalBackend.on(SERVICE + "yk/partner/v4/page_panner_share_question_answers.do", r -> shared(r, "questionAnswers", "pageVO"));
        LocalBackend.on(SERVICE + "yk/partner/v4/page_panner_share_posters.do", r -> shared(r, "posters", "posterPageVO"));
        LocalBackend.on(SERVICE + "yk/partner/v4/get_share_poster_pic_with_qrcode.do", InviteArea::posterWithCode);
    }

    private static JsonObject invite() {
        return Store.object("invite");
    }

    /** The partner data of a user (apply state, income, customers...), made empty on first use. */
    private static JsonObject partnerOf(String userId) {
        JsonObject partners = invite().getAsJsonObject("partners");
        JsonObject partner = partners.getAsJsonObject(userId);
        if (partner == null) {
            partner = new JsonObject();
            partners.add(userId, partner);
        }
        return partner;
    }

    private static List<JsonObject> partnerList(String userId, String field) {
        JsonObject partner = partnerOf(userId);
        if (!partner.has(field)) {
            partner.add(field, new JsonArray());
        }
        return Query.objects(partner.getAsJsonArray(field));
    }

    private static Reply partner(Request request, String field) {
        String userId = request.userId();
        return userId == null ? Reply.notLoggedIn() : Reply.ok(partnerOf(userId).get(field));
    }

    /** The user's partner application; one who never applied has none yet: no status, which the app reads as "apply first". */
    private static Reply applyInfo(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject applyInfo = partnerOf(userId).getAsJsonObject("applyInfo");
        return Reply.ok(applyInfo != null ? applyInfo : new JsonObject());
    }

    private static Reply partnerPage(Request request, String field) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok(Query.page(partnerList(userId, field), request.intParam(1, "page", "start"), request.intParam(15, "limit")));
    }

    /** The kinds of partner one can apply as, with the user's application of each. */
    private static Reply partnerCategories(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject result = new JsonObject();
        result.add("partnerBasicInfoVOList", invite().get("partnerKinds"));
        result.add("partnerApplyInfoVO", partnerOf(userId).get("applyVO"));
        return Reply.ok(result);
    }

    /**
     * An application: as a person (with the city) or as a company (name, 18-character credit code and licence file).
     * It waits for review (status 1); a pending or accepted application can't be sent again.
     */
    private static Reply apply(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject partner = partnerOf(userId);
        JsonObject applyInfo = partner.getAsJsonObject("applyInfo");
        String status = applyInfo == null ? null : Query.text(applyInfo, "status");
        if (status != null && !status.isEmpty() && !"3".equals(status)) {
            return Reply.fail(400, "您已提交过合伙人申请");
        }
        String company = request.param("companyName");
        String creditCode = request.param("creditCode");
        if (company != null && (company.length() < 5 || creditCode == null || creditCode.length() != 18
                || request.param("fileId") == null)) {
            return Reply.fail(400, "请填写完整的企业信息");
        }
        applyInfo = new JsonObject();
        applyInfo.addProperty("status", "1");
        applyInfo.addProperty("joinWay", "APPLY");
        partner.add("applyInfo", applyInfo);
        JsonObject applyVO = new JsonObject();
        applyVO.addProperty("applyNo", Store.newId());
        applyVO.addProperty("status", "1");
        applyVO.addProperty("memberUserType", request.param("memberUserType"));
        applyVO.addProperty("memberBusinessNo", request.param("memberBusinessId"));
        partner.add("applyVO", applyVO);
        return Reply.ok(Query.text(applyVO, "applyNo"));
    }

    private static Reply strategy(Request request) {
        JsonObject found = Query.find(invite().getAsJsonArray("strategies"), "id", request.param("id"));
        return found == null ? Reply.fail(404, "内容不存在") : Reply.ok(found);
    }

    private static Reply incomeOrder(Request request) {
        JsonObject found = Query.find(invite().getAsJsonArray("incomeOrders"), "orderId", request.param("orderId", "orderNo"));
        return found == null ? Reply.fail(404, "订单不存在") : Reply.ok(found);
    }

    /**
     * A customer recommended by the partner: name, phone, business and city. Only registered users can be
     * recommended (1001 otherwise, which the app answers by offering to share an article instead).
     */
    private static Reply recommend(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String name = request.param("customerName");
        String phone = request.param("customerPhone");
        if (name == null || name.isEmpty() || phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(400, "请填写客户姓名和正确的手机号");
        }
        if (Query.find(Store.list("users"), "phone", phone) == null) {
            return Reply.fail(1001, "您推荐的客户，暂未注册");
        }
        JsonObject clue = new JsonObject();
        clue.addProperty("id", Store.newId());
        clue.addProperty("customerName", name);
        clue.addProperty("phone", phone);
        clue.addProperty("createTime", AppArea.now());
        clue.addProperty("status", "NOT_FOLLOWED_UP");
        clue.addProperty("followState", 0);
        clue.addProperty("remarks", request.param("remark"));
        clue.addProperty("intentionType", request.param("intentionType"));
        clue.addProperty("intentionCity", request.param("intentionCity"));
        JsonArray demands = new JsonArray();
        JsonObject demand = new JsonObject();
        demand.addProperty("intentionName", request.param("intentionType"));
        demand.addProperty("requireProgress", "待跟进");
        demands.add(demand);
        clue.add("demandList", demands);
        partnerList(userId, "clues");
        partnerOf(userId).getAsJsonArray("clues").add(clue);
        return Reply.ok("");
    }

    /** The partner's clues, newest first, of one follow-up status (WHOLE for all). */
    private static Reply clues(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> clues = new ArrayList<>(partnerList(userId, "clues"));
        Collections.reverse(clues);
        String status = request.param("status");
        if (!"WHOLE".equals(status)) {
            clues = Query.where(clues, "status", status);
        }
        return Reply.ok(Query.page(clues, request.intParam(1, "start", "page"), request.intParam(10, "limit")));
    }

    private static Reply clueDetail(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        partnerList(userId, "clues");
        JsonObject found = Query.find(partnerOf(userId).getAsJsonArray("clues"), "id", request.param("id"));
        return found == null ? Reply.fail(404, "客户不存在") : Reply.ok(found);
    }

    /** The categories of one kind of material (pcode), for one showing channel when asked. */
    private static Reply shareCategories(Request request) {
        List<JsonObject> categories = Query.where(Query.objects(invite().getAsJsonArray("shareCategories")), "pcode", request.param("pcode"));
        return Reply.ok(Query.where(categories, "showingType", request.param("showingType")));
    }

    /** A page of one kind of material, of one category when asked, with the partner's ids the share links carry. */
    private static Reply shared(Request request, String kind, String pageField) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> items = Query.where(Query.objects(invite().getAsJsonObject("materials").getAsJsonArray(kind)),
                "categoryId", request.param("categoryId"));
        JsonObject result = new JsonObject();
        result.add(pageField, Query.page(items, request.intParam(1, "page", "start"), request.intParam(10, "limit")));
        JsonElement info = partnerOf(userId).get("info");
        result.addProperty("copartnerId", info == null ? userId : Query.text(info.getAsJsonObject(), "partnerId"));
        result.addProperty("plannerMerchantUserId", info == null ? "" : Query.text(info.getAsJsonObject(), "plannerMerchantUserId"));
        return Reply.ok(result);
    }

    /** A poster with the partner's QR code, as a data URL. */
    private static Reply posterWithCode(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        if (request.param("imgUrl") == null) {
            return Reply.fail(400, "缺少海报地址");
        }
        return Reply.ok("data:image/png;base64," + POSTER_PNG);
    }
}
