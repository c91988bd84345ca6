/*
 * Groups string and int constants for the savvy feature: page tags, tab identifiers, list item
 * type codes, a description array and event keys. Nothing here holds state. The values only matter
 * where other code compares or indexes by them, so changing one changes what it matches.
 */
package com.renmerio.savvy.constant;

public interface SavvyConstants {

    /**
     * 热播
     */
    String SAVVY_HOT = "savvy_hot";
    /**
     * 推荐
     */
    String SAVVY_RECOMMEND = "savvy_recommend";
    /**
     * 关注
     */
    String SAVVY_FOLLOW = "savvy_follow";

    /**
     * 分类
     */
    String SAVVY_CLASSIFY = "savvy_classify";

    /**
     * The first three tabs sit above the comment and the last four below it, so new entries should
     * be placed in the matching group.
     */
    interface Tab{
        String PAGE_TAB_TUIJIAN = "tuijian";
        String PAGE_TAB_REBANG = "rebang";
        String PAGE_TAB_GUANZHU = "guanzhu";
        /*老师的*/
        String PAGE_TAB_VIDEO = "duanshipin";
        String PAGE_TAB_CLASS = "kecheng";
        String PAGE_TAB_SMALL_VIDEO = "xiaoshipin";
        String PAGE_TAB_LIVE = "zhibo";
    }

    /**
     * Negative values mark layout rows such as the head, footer, empty, error and topic head,
     * while positive values mark content kinds. Every value is distinct, so all of them can be
     * used as adapter view types without clashing.
     */
    interface ItemType {
        /**
         * 以自己为头部名片
         */
        int PAGE_SAVVY_ITEM_HEAD = -1;
        /**
         * 空数据（通知列表界面使用）
         */
        int PAGE_SAVVY_EMPTY_FULL = -10;
        /**
         * 底部填充
         */
        int PAGE_SAVVY_ITEM_FOOTER = -2;
        /**
         * 添加关注
         */
        int PAGE_SAVVY_ITEM_FOLLOW_ADD = -5;
        /**
         * 关注列表空默认界面
         */
        int PAGE_SAVVY_ITEM_FOLLOW_DEFAULT = -6;
        /**
         * 无数据（推荐界面传输）
         */
        int PAGE_SAVVY_EMPTY = -7;
        /**
         * 无数据
         */
        int PAGE_SAVVY_ERROR = -8;

        /**
         * 无数据（通知列表界面使用）
         */
        int PAGE_SAVVY_ERROR_FULL = -11;
        /**
         * 热榜头部
         */
        int PAGE_SAVVY_HOT_HEAD = -9;
        /**
         * 话题头部
         */
        int PAGE_SAVVY_TOPIC = -13;
        /**
         * 发起问题
         */
        int PAGE_SAVVY_ITEM_ASK_QUESTIONS = 1;
        /**
         * 发表文章
         */
        int PAGE_SAVVY_ITEM_ARTICLE = 2;
        /**
         * 回答回复
         */
        int PAGE_SAVVY_ITEM_REPLY = 3;
        /**
         * 文章评论
         */
        int PAGE_SAVVY_ITEM_COMMENT = 4;
        /**
         * 短视频
         */
        int PAGE_SAVVY_ITEM_VIDEO = 5;
        /**
         * 分类
         */
        int PAGE_SAVVY_ITEM_CLASSIFY = 6;
        /**
         * 小视频（老师的短视频）
         */
        int PAGE_SAVVY_ITEM_SMALL_VIDEO = 7;
        /**
         * 直播录播
         */
        int PAGE_SAVVY_ITEM_LIVE = 8;
        /**
         * 话题详情（某个话题跳转来的）
         */
        int PAGE_SAVVY_ITEM_TOPIC = 9;
        /**
         * 话题分组（所有话题）
         */
        int PAGE_SAVVY_ITEM_TOPIC_GROUP = 10;
        /**
         * 大明星数据（恢复关注那个）
         */
        int PAGE_SAVVY_STAR = 12;
        /**
         * 广告
         */
        int PAGE_SAVVY_ITEM_ADS = 100;
    }

    interface Array{
        /**
         * Has ten entries, so only indexes 0 to 9 are valid. Index 0 holds an empty string, which
         * leaves indexes 1 to 9 free to line up with small positive codes.
         */
        String[] typeDescribe = new String[]{
                "",
                "发起了问题",
                "发表了文章",
                "回答了问题",
                "发表了评论",
                "发布了短视频",
                "发布了课程",
                "发布了小视频",
                "创建了房间",
                "参与了话题讨论",
        };
    }

    /**
     * The posting side and the observing side must use the identical string for a message to reach
     * its observer.
     */
    interface LiveData {
        String SAVVY_CHANGE_INDEX = "savvyChangeIndex";
        String CHANGE_PAGE_RECOMMEND = "change_page_recommend";
        String SAVVY_TO_WEB_USER_PAGE = "SAVVY_TO_WEB_USER_PAGE";
    }
}
