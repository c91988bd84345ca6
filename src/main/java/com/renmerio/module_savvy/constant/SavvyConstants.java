/*
 * Holds shared constants for the savvy module. String keys name the four pages a keyword can lead
 * to and the square's tabs, and integer values serve as view types for list items, follow rows and
 * headers. Two more strings are keys for a web-page jump and a switch to the recommend page.
 */
package com.renmerio.module_savvy.constant;

public interface SavvyConstants {
    /**
     * -1 lies below every item type value defined here, which run from 1 to 9.
     */
    int PAGE_EMPTY = -1;
    /**
     * 关键字跳转的四个页面
     */
    String SAVVY_RECOMMEND = "savvy_recommend";
    String SAVVY_HOT = "savvy_hot";
    String SAVVY_FOLLOW = "savvy_follow";
    String SAVVY_CLASSIFY = "savvy_classify";

    /**
     * 基础item类型
     */
    int PAGE_FOLLOW_HEAD = 1;
    int PAGE_SAVVY_ITEM_ASK_QUESTIONS = 1;
    int PAGE_SAVVY_ITEM_ARTICLE = 2;
    int PAGE_SAVVY_ITEM_REPLY = 3;

    /**
     * 关注
     */
    int PAGE_SAVVY_FOLLOW_ADD = 5;
    int PAGE_SAVVY_FOLLOW_DEFAULT = 6;

    /**
     * 通用对象的头部
     */
    int PAGE_SAVVY_ITEM_DEFAULT = 7;
    int PAGE_SAVVY_RECOMMEND = 8;
    int PAGE_SAVVY_HOT_HEAD= 9;
    /**
     * 跳转web网页
     */
    String SAVVY_TO_WEB_USER_PAGE = "SAVVY_TO_WEB_USER_PAGE";

    /**
     * 切换广场页面
     */
    String PAGE_TAB_TUIJIAN = "tuijian";
    String PAGE_TAB_REBANG = "rebang";
    String PAGE_TAB_GUANZHU = "guanzhu";
    /**
     * 改变页面到 推荐页
     */
    String CHANGE_PAGE_RECOMMEND = "change_page_recommend";
}
