/*
 * Holds the base addresses and relative endpoint paths that the module's network calls combine
 * into request URLs. The three base addresses are built once, when the class initializes, from
 * CpsConstant.getAppBaseUrl() plus a fixed service segment. Every other constant is a relative
 * path with no leading slash. Because the bases end in "/" and the paths don't start with one,
 * joining a base and a path by concatenation gives exactly one separator between them.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.lib_common.CpsConstant;

/**
 * Holds only static fields and no methods, so its values are read directly as RequestUrl.NAME
 * wherever a request address is assembled.
 */
public class RequestUrl {
    /**
     * The service segment has a slash at both ends. It goes after the app base, so a base that
     * already ends in "/" would give a doubled slash at the join.
     */
    public static final String HOST = "/crisps-c-middle-service-api/";
    /**
     * Evaluated once at class initialization. It is not final, so reassigning it later changes
     * BASE_URL alone: BASE_INVITE_URL has already copied the original string and keeps it.
     * Example: for an app base B this holds B + "/crisps-c-middle-service-api/".
     */
    public static String BASE_URL = CpsConstant.getAppBaseUrl() + HOST;
    /**
     * 普通升级系统
     */
    public static final String BASE_UPGRADE_URL = CpsConstant.getAppBaseUrl() + "/crm-middle-app/";

    /*业务员升级系统*/
    public static final String BASE_INVITE_URL = BASE_URL;

    /**
     * Relative path with no leading slash. It only becomes a full address when appended after a
     * base such as BASE_URL.
     */
    public static final String URL_FIND_TIER = "nk/dict/find_dict_tier.do";
    /**
     * Also a relative path under the nk/ prefix. It is joined to a base the same way as the
     * dictionary path above.
     */
    public static final String URL_PERSON_UP_INFO = "nk/my/updateUserInfo.do";
    public static final String ULR_VERIFY_USER = "nk/my/verifyUser.do";
    /**
     * A wallet path under the yk/ prefix, unlike the nk/ profile paths just above. Both prefixes
     * are still joined to the same chosen base.
     */
    public static final String URL_PERSONAL_PAY_PW_STATUS = "yk/wallet/v1/select_password.do";
    /**
     * Like every path here, it carries the ".do" suffix and no query string. Parameters are
     * supplied by the call that uses it.
     */
    public static final String URL_MY_ALL_NAVIGATION = "nk/my/allNavigation.do";
    //获取我的页banner
    public final static String URL_MY_BANNER = "nk/my/get_my_home_banner.do";
    //获取订单评价数量
    public final static String URL_ORDER_EVALUATION = "yk/order/v2/stay_evaluation_num.do";
    //获取售后数量
    public final static String URL_GET_AFTER_SALE_COUNT = "yk/order/v2/getAfterSaleCount.do";
    //获取会员信息
    public final static String URL_POST_MEMBER_INFO = "yk/memberCenter/v1/get_list_user_member_bind_v2.do";
    //获取邀请客户各状态数值
    public final static String URL_INVITE_INFO_STATUS = "yk/partner/v4/apply_info.do";
    //获取邀请客户基本信息
    public final static String URL_INVITE_INFO_NEW = "yk/partner/v4/basic_info.do";
    //获取邀请客户信息
    public final static String URL_INVITE_INFO = "yk/partner/v4/get_information.do";
    //查询合作经营项目属性
    public final static String URL_INVITE_LIST_TAB = "nk/partner/v4/find_category_list.do";
    //业务员中心客户列表
    public final static String URL_CUSTOMER_LIST = "yk/clue/query_resource_clue_list.do";
    //业务员中心客户详情
    public final static String URL_CLUE_DETAILS = "yk/partner/v4/dynamic_detail.do";
    //业务员中心客户动态
    public final static String URL_DYNAMIC_LIST = "yk/partner/v4/dynamic_page.do";
    //业务员中心-历史归属客户列表
    public final static String URL_BIND_CUSTOMER_LIST = "yk/partner/v2/page_bind_customers.do";
    //业务员中心-累计收益
    public final static String URL_INVITE_INCOME = "yk/partner/v4/income_info.do";
    //业务员邀请客户区域
    public final static String URL_QUERY_INVITE_AREA = "yk/clue/query_region.do";
    //业务员邀请客户业务
    public final static String URL_QUERY_INVITE_BUSINESS_LIST = "nk/product/category/v4/first_list.do";
    //业务员邀请客户推荐
    public final static String URL_INVITE_CUSTOMER_RECOMMEND = "yk/clue/apply_recommend.do";
    //业务员中心-推荐客户列表
    public final static String URL_INVITE_RECOMMEND_LIST = "yk/partner/v2/list_recommend_customers.do";
    //业务员中心-收益列表
    public final static String URL_INVITE_INCOME_LIST = "yk/partner/v4/list_incomes.do";
    //获取邀请码【新】
    public final static String URL_INVITATION_CODE = "yk/invitation_code/v1/get_code.do";
    //查询用户是否为会员
    public static final String URL_INVITE_PARTNER_GET_IDENTITY_INFO = "yk/member/check_user_is_member.do";
    //业务员退出
    public static final String URL_UNBINDING_ACCOUNT = "nk/authentication/unbinding_account.do";
    //根据用户id获取账号信息
    public static final String URL_FIND_ACCOUNT = "nk/authentication/find_account_by_user_id.do";
    //登出
    public static final String URL_LOGIN_OUT = "nk/authentication/login_out.do";
    /*添加分享记录*/
    public static final String REL_INVITE_SHARE_COUNT = "yk/partner/v4/add_partner_share_record.do";
    /*获取分享视频列表*/
    public static final String URL_INVITE_SHARE_VIDEO_LIST = "yk/partner/v4/page_panner_share_videos.do";
    /*获取分享文章列表*/
    public static final String URL_INVITE_SHARE_ARTICLE_LIST = "yk/partner/v4/page_panner_share_articles.do";
    //获取分享问答广场列表
    public static final String URL_INVITE_SHARE_QA_LIST = "yk/partner/v4/page_panner_share_question_answers.do";
    /*获取分享海报列表*/
    public static final String URL_INVITE_SHARE_POSTER_LIST = "yk/partner/v4/page_panner_share_posters.do";
    /**
     * Kept beside the other yk/partner/v4/ share paths. Like them, it is relative and has to be
     * joined with a base before a request can use it.
     */
    public static final String URL_INVITE_SHARE_POSTER_BASE64_IMG = "yk/partner/v4/get_share_poster_pic_with_qrcode.do";
    //获取认证H5地址
    public final static String URL_GET_ENTERPRISE_H5_RUL = "yk/certification/v2/get_auth_url.do";
    //获取认证信息
    public final static String URL_GET_ENTERPRISE_INFO = "yk/certification/v2/detail.do";
    //认证信息提交到服务器
    public final static String URL_COMMIT_ENTERPRISE_INFO = "yk/certification/v2/add.do";
    //分页获取认证记录
    public final static String URL_ENTERPRISE_LIST = "yk/certification/v2/find_page.do";
    //删除认证信息
    public final static String URL_DEL_ENTERPRISE_INFO = "yk/certification/v2/delete.do";
    //获取上传营业执照uid
    public final static String URL_IMG_UPLOAD_OSS_FILE_ID = "yk/certification/v2/license_file_id.do";
    /**
     * 合伙人申请
     */
    //获取工商户法人uid
    public final static String URL_GET_APPLY_PARTNER_FILE_ID = "nk/partner/query_random_uid.do";
    //获取合伙人经营项目
    public final static String URL_GET_APPLY_PARTNER_LIST = "yk/partner/query_partner_category.do";
    //提交合伙人
    public final static String URL_GET_APPLY_PARTNER_COMMIT = "yk/partner/v4/apply.do";
    /**
     * 获取结算收益订单详情
     */
    public final static String URL_GET_INCOME_ORDER_INFO = "nk/partner/v4/get_settle_order_detail.do";
    /**
     * 根据订单状态查询数量
     */
    public final static String URL_GET_ORDER_SALE_COUNT = "yk/order/v4/get_order_status_num.do";
}
