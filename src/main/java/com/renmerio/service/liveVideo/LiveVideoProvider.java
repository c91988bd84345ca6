/*
 * Defines live and replay status codes and the navigation calls that open live rooms, replays and
 * video pages by id. Detail and replay codes are strings, while LiveStatus codes are ints, so the
 * two sets cannot be compared directly.
 */
package com.renmerio.service.liveVideo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LiveVideoProvider extends IProvider {

    /**
     * Codes run from "1" to "6"; being strings, compare them with equals rather than ==.
     */
    interface LiveDetailStatus {
        /**
         * 待审核
         */
        String STATUS_PENDING_REVIEW = "1";
        /**
         * 审核未通过
         */
        String STATUS_REVIEW_REJECTION = "2";
        /**
         * 待开播
         */
        String STATUS_TO_BE_LIVE = "3";
        /**
         * 已取消
         */
        String STATUS_CANCELLED = "4";
        /**
         * 直播中
         */
        String STATUS_LIVE = "5";
        /**
         * 已结束
         */
        String STATUS_END = "6";
    }

    /**
     * Codes 1 to 3 line up with the numbered notes on openLiveSubscribe, openLiving and
     * openLiveBack.
     */
    interface LiveStatus {
        /**
         *  直播无法观看
         *  */
        int STATUS_SUBSCRIBE = 1;
        /**
         * 直播中
         */
        int STATUS_LIVING = 2;
        /**
         * 回看中
         */
        int STATUS_BACK = 3;
    }

    /**
     * Any value other than "1" or "0" matches neither flag.
     */
    interface PlayBackStatus{
        /**
         * 有回放
         */
        String BACK_ADD = "1";
        /**
         * 无回放
         */
        String BACK_NULL = "0";
    }

    /**
     * 直播间详情
     */
    void openLiveById(String liveId, int status);

    /**
     * 1 无法打开页面，禁止订阅
     * 应用场景为，直播列表不包含2.3 状态，所以awpl 没有创建该页面，导致无法跳转
     *
     * @param liveId 直播Id
     */
    void openLiveSubscribe(String liveId);

    /**
     * 2 直播中
     *
     * @param liveId 直播Id
     */
    void openLiving(String liveId);

    /**
     * 3 直播回放
     *
     * @param liveId 直播Id
     */
    void openLiveBack(String liveId);

    /**
     * 跳转视频页
     */
    void openVideoPage(String videoId);


    /**
     * 跳转小视频，awpl 没有对应的跳转页面
     */
    void openSmallVideoPage(String smallVideoId);

    /***
     *  直播预约，这个分类实际上是跳转到直播间
     */
    void openLiveSubscribe(String liveId, String title);
    /***
     *  跳转到分类的直播间
     */
    void openClassifyVideoPage(String liveId);

}
