/*
 * Hands out typed LiveEventBus channels for the video detail screen, each found by a fixed string
 * key and carrying a Boolean, Integer, String or detail entity payload. A sender and a receiver
 * share a channel only when both go through the same getter, so each getter is the one place where
 * its key and payload type are fixed.
 */
package com.lib.module_live.constants;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.lib.module_live.entity.SavvyVideoDetailEntity;

/**
 * 视频详情页相关的LiveEventBus工具类
 */
public class VideoDetailLiveEventBusUtil {

    /**
     * 视频详情数据返回结果
     */
    public static Observable<SavvyVideoDetailEntity> getVideoDetailInfoLiveEventBus() {
        // LiveEventBus matches channels by this key alone, so each getter here uses a distinct
        // one; reusing a key would merge two streams.
        return LiveEventBus.get("video_detail_info", SavvyVideoDetailEntity.class);
    }

    /**
     * 视频详情数据接口异常
     */
    public static Observable<String> getVideoDetailInfoFailLiveEventBus() {
        return LiveEventBus.get("video_detail_info_fail", String.class);
    }

    /**
     * loading显示
     */
    public static Observable<Boolean> getVideoDetailsLoadingDialogLiveEventBus() {
        return LiveEventBus.get("video_details_showLoading", Boolean.class);
    }

    /**
     * 提交结果
     */
    public static Observable<String> getVideoDetailsCommitDialogLiveEventBus() {
        return LiveEventBus.get("video_details_commit", String.class);
    }

    /**
     * 获取评论输入的一些信息
     */
    public static Observable<String> getCommentInputLiveEventBus() {
        return LiveEventBus.get("comment_data", String.class);
    }

    /**
     * 评论列表获取失败接口
     */
    public static Observable<String> getCommentListFailResultLiveEventBus() {
        return LiveEventBus.get("comment_list_data_fail", String.class);
    }

    /**
     * 评论请求接口返回结果
     */
    public static Observable<String> getCommentCommitResultLiveEventBus() {
        return LiveEventBus.get("comment_data_post_result", String.class);
    }

    /**
     * 视频详情点击收藏 返回结果
     */
    public static Observable<String> getCollectionLikeLiveEventBus() {
        return LiveEventBus.get("collect_like", String.class);
    }

    /**
     * 视频详情关注 用户接口
     */
    public static Observable<Boolean> getFollowLiveEventBus() {
        // The payload is a Boolean flag, unlike the String results of the collect and comment
        // channels.
        return LiveEventBus.get("follow_result", Boolean.class);
    }

    /**
     * 评论列表内容点赞结果
     */
    public static Observable<Integer> getCommentListLikeLiveEventBus() {
        // The payload is an Integer; failures go to the separate String channel below, so an
        // observer must listen to both to see each outcome.
        return LiveEventBus.get("comment_list_item_like_result", Integer.class);
    }

    /**
     * 评论列表内容点赞失败
     */
    public static Observable<String> getCommentListLikeFailLiveEventBus() {
        return LiveEventBus.get("comment_list_item_like_result_fail", String.class);
    }

    //通知视频详情页创作者已删除该视频
    public static Observable<String> getVideoDetailVideoRemoveNotifyLiveEventBus() {
        return LiveEventBus.get("video_detail_video_remove_notify", String.class);
    }

    //通知视频详情页所有用户对该视频的评论数量发生了改变
    public static Observable<Integer> getVideoDetailCommentNumberNotifyLiveEventBus() {
        // Carries the new count as an Integer, the same payload type as the like-count channel
        // below, so mixing up the two keys would not be caught by the compiler.
        return LiveEventBus.get("video_detail_comment_number_notify", Integer.class);
    }

    //通知视频详情页所有用户对该视频的点赞数量发生了改变
    public static Observable<Integer> getVideoDetailLikeNumberNotifyLiveEventBus() {
        return LiveEventBus.get("video_detail_like_number_notify", Integer.class);
    }
}
