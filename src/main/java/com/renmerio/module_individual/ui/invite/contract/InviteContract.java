/*
 * Holds constants for the invite module: the mini program id, the mini program page path for
 * article details, and two deprecated protocol codes.
 */
package com.renmerio.module_individual.ui.invite.contract;

public class InviteContract {

    public static final String WX_MINI_ID = "YOUR_WX_MINI_ID";

    /**
     * 小程序文章详情跳转地址
     */
    public static final String WX_MINI_PAGE_ARTICLE_DETAILS = "/pages/question_son/article_pro_details/index";

    /**
     * 邀请有礼活动规则协议
     */
    @Deprecated
    public static final String INVITE_APPLY_CODE = "protocol930620";

    /**
     * 用户管理与隐私保护指引C端
     */
    @Deprecated
    public static final String INVITE_MANAGER_PRIVACY_CODE = "protocol100016";

}
