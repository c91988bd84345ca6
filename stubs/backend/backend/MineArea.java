// Stands in for the app's server (see LocalBackend): the personal centre — the Mine tab (navigation, order counts,
// planner, certification, points), profile edits, account deletion, enterprise certification, the invitation code and
// the app-info white list. The partner programme is in InviteArea.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class MineArea {

    private static final String SERVICE = "/crisps-c-middle-service-api/";
    private static final String INDEPENDENT = "/crisps-c-middle-independent/";
    private static final String WAP = "/crisps-app-wap-bff-api/";
    private static final String ENTERPRISE = "/enterprise-java-middle-api/";
    private static final String WHITE = "/crisps-tac-manageplatform/mpaas/white/";
    private static final String BFF = "/crisps-web-bff-api/service/";

    private MineArea() {
    }

    static void register() {
        LocalBackend.on(SERVICE + "nk/my/allNavigation.do", r -> Reply.ok(Store.object("mine").get("navigation")));
        LocalBackend.on(SERVICE + "nk/my/get_my_home_banner.do", MineArea::banner);
        LocalBackend.on(SERVICE + "nk/my/comprehensive_quantity_statistics.do", r -> mine(r, "statistics"));
        LocalBackend.on(SERVICE + "yk/order/v2/stay_evaluation_num.do", MineArea::evaluationCount);
        LocalBackend.on(SERVICE + "yk/order/v2/getAfterSaleCount.do", r -> mine(r, "afterSale"));
        LocalBackend.on(SERVICE + "yk/order/v4/get_order_status_num.do", MineArea::orderStatusCount);
        LocalBackend.on(INDEPENDENT + "nk/enterprise/member/v1/get_integral_and_experience.do", MineArea::integral);
        LocalBackend.on(WAP + "yk/interview/v1/usable_num.do", r -> mine(r, "interviews"));
        LocalBackend.on(SERVICE + "yk/certify/v1/qry_certify_base_info.do", MineArea::certifyBaseInfo);
        LocalBackend.on(ENTERPRISE + "nk/my/enterprise/v2/get_my_column", MineArea::myEnterprise);
        LocalBackend.on(SERVICE + "nk/planner/v4/my_proprietary.do", MineArea::myPlanner);
        LocalBackend.on(SERVICE + "nk/planner/v4/find_stand_planner.do", MineArea::standPlanner);
        LocalBackend.on(SERVICE + "nk/planner/v4/find_seep_planner.do", MineArea::seedPlanner);
        LocalBackend.on(SERVICE + "nk/planner/v4/recommend_exclusive.do", MineArea::plannerList);
        LocalBackend.on(SERVICE + "nk/planner/v4/bind_planner.do", MineArea::bindPlanner);
        LocalBackend.on(SERVICE + "nk/planner/v4/user_refuse.do", MineArea::refusePlanner);
        LocalBackend.on(SERVICE + "nk/my/updateUserInfo.do", MineArea::updateUserInfo);
        LocalBackend.on(SERVICE + "nk/my/verifyUser.do", MineArea::verifyUser);
        LocalBackend.on(SERVICE + "yk/contract_v2/user_auth.do", MineArea::realNameUrl);
        LocalBackend.on(SERVICE + "yk/contract/user_auth.do", MineArea::realNameUrl);
        LocalBackend.on(SERVICE + "nk/authentication/v1/cancel_user.do", MineArea::cancelUser);
        LocalBackend.on(BFF + "yk/wallet/v1/select_password.do", MineArea::walletPassword);
        LocalBackend.on(SERVICE + "yk/invitation_code/v1/get_code.do", MineArea::invitationCode);
        LocalBackend.on(SERVICE + "yk/certification/v2/find_page.do", MineArea::certifications);
        LocalBackend.on(SERVICE + "yk/certification/v2/detail.do", MineArea::certification);
        LocalBackend.on(SERVICE + "yk/certification/v2/delete.do", MineArea::deleteCertification);
        LocalBackend.on(SERVICE + "yk/certification/v2/license_file_id.do", r -> r.userId() == null ? Reply.notLoggedIn() : Reply.ok(Store.newId()));
        LocalBackend.on(SERVICE + "yk/certification/v2/add.do", MineArea::addCertification);
        LocalBackend.on(SERVICE + "yk/certification/v2/get_auth_url.do", MineArea::certificationUrl);
        LocalBackend.on(SERVICE + "nk/home/v4/find_navigation_by_category.do", MineArea::navigationGroups);
        LocalBackend.on(WHITE + "getSystemWhiteInfo", MineArea::whiteInfo);
        LocalBackend.on(WHITE + "addContent", MineArea::addWhiteContent);
    }

    /** The user's record of data/users.json; null when none. */
    static JsonObject user(String userId) {
        return userId == null ? null : Query.find(Store.list("users"), "id", userId);
    }

    /** The personal-centre data of a user (order counts, planner, certifications...), made empty on first use. */
    static JsonObject mineOf(String userId) {
        JsonObject users = Store.object("mine").getAsJsonObject("users");
        JsonObject mine = users.getAsJsonObject(userId);
        if (mine == null) {
            mine = new JsonObject();
            users.add(userId, mine);
        }
        return mine;
    }

    /** A field of the logged-in user's personal-centre data (null when the user has none). */
    private static Reply mine(Request request, String field) {
        String userId = request.userId();
        return userId == null ? Reply.notLoggedIn() : Reply.ok(mineOf(userId).get(field));
    }

    private static int count(JsonObject statistics, String field) {
        String text = statistics == null ? null : Query.text(statistics, field);
        try {
            return text == null || text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The ads of one location of the Mine tab (code ad100202, ad100341...). */
    private static Reply banner(Request request) {
        JsonElement ads = Store.object("mine").getAsJsonObject("navigation").get(request.param("code"));
        return Reply.ok(ads == null ? new JsonArray() : ads);
    }

    private static Reply evaluationCount(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok(String.valueOf(count(mineOf(userId).getAsJsonObject("statistics"), "unEvaluate")));
    }

    private static Reply orderStatusCount(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject statistics = mineOf(userId).getAsJsonObject("statistics");
        JsonObject result = new JsonObject();
        for (String field : new String[]{"cancelled", "completed", "handled", "handling", "total", "unpaid", "unSubmitPaid"}) {
            result.addProperty(field, count(statistics, field));
        }
        return Reply.ok(result);
    }

    /** Points, growth and member level of the user whose centre code (user id) is asked for. */
    private static Reply integral(Request request) {
        String userId = request.param("centerUserId");
        JsonObject integral = user(userId) == null ? null : mineOf(userId).getAsJsonObject("integral");
        if (integral == null) {
            integral = new JsonObject();
            integral.addProperty("growthValue", "0");
            integral.addProperty("integralAmount", "0");
            integral.addProperty("memberLevel", 0);
        }
        return Reply.ok(integral);
    }

    /**
     * The user's certification: enterpriseStatus 1 with the first certified enterprise, initiateStatus 1 when the
     * person is real-name certified.
     */
    private static Reply certifyBaseInfo(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject result = new JsonObject();
        result.addProperty("enterpriseStatus", 0);
        for (JsonObject certification : certificationsOf(userId)) {
            if ("1".equals(Query.text(certification, "status"))) {
                result.addProperty("enterpriseStatus", 1);
                JsonObject info = new JsonObject();
                info.addProperty("name", Query.text(certification, "name"));
                result.add("enterpriseInfo", info);
                break;
            }
        }
        JsonObject user = user(userId);
        boolean real = user != null && "AUTHENTICATION_SUCCESS".equals(Query.text(user, "realStatus"));
        result.addProperty("initiateStatus", real ? 1 : 0);
        if (real) {
            JsonObject info = new JsonObject();
            info.addProperty("name", Query.text(user, "fullName"));
            result.add("initiateInfo", info);
        }
        return Reply.ok(result);
    }

    /** The enterprise column of the user with this phone: the first certified enterprise; null when none. */
    private static Reply myEnterprise(Request request) {
        JsonObject user = Query.find(Store.list("users"), "phone", request.param("userPhone"));
        if (user == null) {
            return Reply.ok(null);
        }
        for (JsonObject certification : certificationsOf(Query.text(user, "id"))) {
            if ("1".equals(Query.text(certification, "status"))) {
                JsonObject company = new JsonObject();
                company.addProperty("id", Query.text(certification, "id"));
                company.addProperty("companyName", Query.text(certification, "name"));
                company.addProperty("companyCreditCode", Query.text(certification, "businessLicenseNo"));
                company.addProperty("businessStatus", "存续");
                return Reply.ok(company);
            }
        }
        return Reply.ok(null);
    }

    // ---- planner ----

    private static JsonObject planner(String id) {
        return Query.find(Store.object("mine").getAsJsonArray("planners"), "id", id);
    }

    /** The planner bound to the user; null when none. */
    private static Reply myPlanner(Request request) {
        String userId = request.userId() != null ? request.userId() : request.param("userId");
        if (user(userId) == null) {
            return Reply.notLoggedIn();
        }
        JsonObject planner = planner(Query.text(mineOf(userId), "plannerId"));
        return Reply.ok(planner);
    }

    /** The bound planner; without one, an empty planner that tells whether the user has seed planners to pick from. */
    private static Reply standPlanner(Request request) {
        String userId = request.userId() != null ? request.userId() : request.param("userId");
        if (user(userId) == null) {
            return Reply.notLoggedIn();
        }
        JsonObject planner = planner(Query.text(mineOf(userId), "plannerId"));
        if (planner == null) {
            planner = new JsonObject();
            planner.addProperty("haveSeepPlanner", planner(Query.text(mineOf(userId), "seedPlannerId")) != null);
        }
        return Reply.ok(planner);
    }

    /** The seed planner the user came with: {} when none, so the Mine tab shows its planner card. */
    private static Reply seedPlanner(Request request) {
        String userId = request.userId() != null ? request.userId() : request.param("userId");
        JsonObject seed = user(userId) == null ? null : planner(Query.text(mineOf(userId), "seedPlannerId"));
        return Reply.ok(seed == null ? new JsonObject() : seed);
    }

    /** Planners the user may switch to: every planner but the bound one and those the user refused. */
    private static Reply plannerList(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject mine = mineOf(userId);
        JsonArray refused = mine.has("refusedPlannerIds") ? mine.getAsJsonArray("refusedPlannerIds") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject planner : Query.objects(Store.object("mine").getAsJsonArray("planners"))) {
            String id = Query.text(planner, "id");
            if (!id.equals(Query.text(mine, "plannerId")) && !refused.toString().contains("\"" + id + "\"")) {
                list.add(planner);
            }
        }
        return Reply.ok(list);
    }

    private static Reply bindPlanner(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String plannerId = request.param("mchUserId");
        if (planner(plannerId) == null) {
            return Reply.fail(404, "规划师不存在");
        }
        mineOf(userId).addProperty("plannerId", plannerId);
        return Reply.ok(null);
    }

    private static Reply refusePlanner(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject mine = mineOf(userId);
        if (!mine.has("refusedPlannerIds")) {
            mine.add("refusedPlannerIds", new JsonArray());
        }
        mine.getAsJsonArray("refusedPlannerIds").add(request.param("mchUserId"));
        return Reply.ok(null);
    }

    // ---- profile and account ----

    /**
     * One field of the profile: no 1 avatar, 2 nickname, 3 birthday, 4 sex, 5 e-mail, 6 address (province,city,district
     * codes), 7 real name, 8 introduction. The change stays in the user's record.
     */
    private static Reply updateUserInfo(Request request) {
        JsonObject user = user(request.userId());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String value = request.param("value");
        String no = request.param("no");
        switch (no == null ? "" : no) {
            case "1":
                user.addProperty("url", value);
                break;
            case "2":
                if (value == null || value.trim().isEmpty()) {
                    return Reply.fail(400, "昵称不能为空");
                }
                user.addProperty("nickName", value);
                break;
            case "3":
                user.addProperty("birthday", value);
                break;
            case "4":
                user.addProperty("sex", value);
                break;
            case "5":
                user.addProperty("email", value);
                break;
            case "6":
                String[] parts = (value == null ? "" : value).split(",", -1);
                user.addProperty("province", parts[0]);
                user.addProperty("city", parts.length > 1 ? parts[1] : "");
                user.addProperty("district", parts.length > 2 ? parts[2] : "");
                break;
            case "7":
                user.addProperty("fullName", value);
                break;
            case "8":
                user.addProperty("briefIntroduction", value);
                break;
            default:
                return Reply.fail(400, "不支持修改的资料项: " + no);
        }
        return Reply.ok("修改成功");
    }

    /** The user's invitation code, made on first use and kept. */
    private static Reply invitationCode(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        JsonObject mine = mineOf(userId);
        if (!mine.has("invitationCode") || mine.get("invitationCode").isJsonNull()) {
            JsonObject code = new JsonObject();
            code.addProperty("stringCode", "SP" + Store.newId());
            mine.add("invitationCode", code);
        }
        return Reply.ok(mine.get("invitationCode"));
    }

    /** Whether the user may change a profile item before its page opens: no 1 nickname, 2 avatar, 7 introduction. */
    private static Reply verifyUser(Request request) {
        JsonObject user = user(request.userId());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String no = request.param("no");
        if (!"1".equals(no) && !"2".equals(no) && !"7".equals(no)) {
            return Reply.fail(400, "不支持修改的资料项: " + no);
        }
        return Reply.ok("");
    }

    /** The real-name certification page (H5) for the logged-in user. */
    private static Reply realNameUrl(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok(Store.baseUrl() + "/contract/realName?userId=" + userId);
    }

    /**
     * Account deletion: the SMS code must be the last one sent to the user's phone. The account is marked cancelled
     * with its reason and its session ends.
     */
    private static Reply cancelUser(Request request) {
        JsonObject user = user(request.userId());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String code = request.param("smsCode");
        if (code == null || !code.equals(LoginArea.smsCode(Query.text(user, "phone")))) {
            return Reply.fail(400, "验证码错误");
        }
        user.addProperty("cancelled", true);
        user.addProperty("cancelRemark", request.param("remark"));
        Store.endSession(request.header("X-Auth-Token") != null ? request.header("X-Auth-Token") : request.header("token"));
        return Reply.ok(null);
    }

    /** Whether the user has set the wallet's payment password. */
    private static Reply walletPassword(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok("true".equals(Query.text(mineOf(userId), "walletPassword")));
    }

    // ---- enterprise certification ----

    static List<JsonObject> certificationsOf(String userId) {
        JsonObject mine = mineOf(userId);
        if (!mine.has("certifications")) {
            mine.add("certifications", new JsonArray());
        }
        return Query.objects(mine.getAsJsonArray("certifications"));
    }

    private static Reply certifications(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok(Query.page(certificationsOf(userId), request.intParam(1, "start", "page"), request.intParam(10, "limit", "pageSize")));
    }

    private static Reply certification(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        certificationsOf(userId);
        JsonObject found = Query.find(mineOf(userId).getAsJsonArray("certifications"), "id", request.param("companyId", "id"));
        return found == null ? Reply.fail(404, "认证信息不存在") : Reply.ok(found);
    }

    private static Reply deleteCertification(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        certificationsOf(userId);
        JsonArray list = mineOf(userId).getAsJsonArray("certifications");
        JsonObject found = Query.find(list, "id", request.param("companyId", "id"));
        if (found == null) {
            return Reply.fail(404, "认证信息不存在");
        }
        list.remove(found);
        return Reply.ok(null);
    }

    /**
     * A certification request (operationType 1) or a change to a refused one (2, with its companyId); either waits
     * for review (status 0). A credit code already certified or in review can't be sent again.
     */
    private static Reply addCertification(Request request) {
        String userId = request.userId();
        if (userId == null) {
            return Reply.notLoggedIn();
        }
        String name = request.param("name");
        String number = request.param("businessLicenseNo");
        if (name == null || name.isEmpty() || number == null || number.length() != 18) {
            return Reply.fail(400, "请填写企业名称和18位统一社会信用代码");
        }
        String companyId = request.param("companyId");
        JsonObject certification = null;
        for (JsonObject existing : certificationsOf(userId)) {
            if (companyId != null && companyId.equals(Query.text(existing, "id"))) {
                certification = existing;
            } else if (number.equals(Query.text(existing, "businessLicenseNo")) && !"2".equals(Query.text(existing, "status"))) {
                return Reply.fail(400, "该企业已提交认证");
            }
        }
        if ("2".equals(request.param("operationType"))) {
            if (certification == null) {
                return Reply.fail(404, "认证信息不存在");
            }
        } else {
            certification = new JsonObject();
            certification.addProperty("id", Store.newId());
            mineOf(userId).getAsJsonArray("certifications").add(certification);
        }
        certification.addProperty("name", name);
        certification.addProperty("legalPersonName", request.param("legalPersonName"));
        certification.addProperty("businessLicenseNo", number);
        certification.addProperty("businessLicenseImg", request.param("businessLicenseImg"));
        certification.addProperty("businessLicenseImgUrl", Store.baseUrl() + "/download/goods.png");
        certification.addProperty("status", 0);
        return Reply.ok(Query.text(certification, "id"));
    }

    /** The H5 page that certifies this enterprise. */
    private static Reply certificationUrl(Request request) {
        if (request.userId() == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok(Store.baseUrl() + "/enterprise/auth?name=" + request.param("name")
                + "&businessLicenseNo=" + request.param("businessLicenseNo"));
    }

    /** The navigation groups of one CMS category (the settings page's, nav100170); none for an unknown one. */
    private static Reply navigationGroups(Request request) {
        JsonElement groups = Store.object("mine").getAsJsonObject("navigationCategories").get(request.param("navCategoryCode"));
        return Reply.ok(groups == null ? new JsonArray() : groups);
    }

    // ---- app info (mini-app white list) ----

    /** The white list of the mini-app workspace the app names (appId, relationId); none for another. */
    private static Reply whiteInfo(Request request) {
        JsonObject white = Store.object("mine").getAsJsonObject("white");
        if (white == null || !Query.text(white, "programId").equals(request.param("appId"))
                || !Query.text(white, "workspaceId").equals(request.param("relationId"))) {
            return Reply.fail(404, "未找到白名单");
        }
        return Reply.ok(white);
    }

    /**
     * Adds users (keyIds: their numbers, comma separated) to the white list named by id, programId and workspaceId;
     * the list keeps them (keyIds). A number of no user fails and is answered in failUserIds.
     */
    private static Reply addWhiteContent(Request request) {
        JsonObject white = Store.object("mine").getAsJsonObject("white");
        if (white == null || !Query.text(white, "id").equals(request.param("id"))
                || !Query.text(white, "programId").equals(request.param("programId"))
                || !Query.text(white, "workspaceId").equals(request.param("workspaceId"))) {
            return Reply.fail(404, "未找到白名单");
        }
        if (!white.has("keyIds")) {
            white.add("keyIds", new JsonArray());
        }
        JsonArray kept = white.getAsJsonArray("keyIds");
        List<String> failed = new ArrayList<>();
        int added = 0;
        String keyIds = request.param("keyIds");
        for (String no : keyIds == null ? new String[]{""} : keyIds.split(",")) {
            if (Query.find(Store.list("users"), "no", no.trim()) == null) {
                failed.add(no.trim());
                continue;
            }
            if (!kept.contains(new JsonPrimitive(no.trim()))) {
                kept.add(no.trim());
            }
            added++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("failNum", failed.size());
        result.addProperty("failUserIds", String.join(",", failed));
        result.addProperty("successNum", String.valueOf(added));
        return Reply.ok(result);
    }
}
