/*
 * Collects the LiveEventBus channels of the video detail screen. Each getter returns the channel
 * for a fixed key with its payload type, so posters and observers share one key and type instead
 * of repeating string literals.
 */
package com.renmerio.savvy.constant;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class VideoDetailLiveEventBusUtil {
    /**
     * 视频详情中控制loading的显示和隐藏
     */
    public static Observable<Boolean> getVideoDetailsLoadingDialogLiveEventBus() {
        return LiveEventBus.get("video_details_showLoading", Boolean.class);
    }

    /**
     * 接收评论输入框发表评论，数据在列表刷新
     */
    public static Observable<String> getCommentInputLiveEventBus() {
        return LiveEventBus.get("comment_data", String.class);
    }

    /**
     * 视频详情评论对接口的关注，点赞，收藏操作有误时，发射自己 消息内容为空
     */
    public static Observable<String> getCommentListFailResultLiveEventBus() {
        return LiveEventBus.get("comment_list_data_fail", String.class);
    }

    /**
     * 视频详情评论点赞更新视频点赞数
     */
    public static Observable<Integer> getCommentListLikeLiveEventBus() {
        return LiveEventBus.get("comment_list_item_like_result", Integer.class);
    }
}
