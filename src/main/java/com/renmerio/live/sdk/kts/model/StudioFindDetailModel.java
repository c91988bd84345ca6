/*
 * Maps one studio's detail reply: data holds names, stream and playback URLs, planned and real
 * dates, counters, a duration and the pause state.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 直播间详情
 */
public class StudioFindDetailModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "studioName")
        public String studioName;
        @JSONField(name = "anchorId")
        public String anchorId;
        @JSONField(name = "anchorName")
        public String anchorName;
        /** 直播间分类名称 */
        @JSONField(name = "categoryName")
        public String categoryName;
        @JSONField(name = "anchorPhoto")
        public String anchorPhoto;
        @JSONField(name = "groupChatId")
        public String groupChatId;
        @JSONField(name = "notice")
        public String notice;
        /**
         * status is an Integer here, while FindStudioByPageModel parses the same key as a String.
         */
        @JSONField(name = "status")
        public Integer status;
        @JSONField(name = "coverUrl")
        public String coverUrl;
        @JSONField(name = "pushStreamUrl")
        public String pushStreamUrl;
        @JSONField(name = "pullStreamUrl")
        public String pullStreamUrl;
        @JSONField(name = "playbackUrl")
        public String playbackUrl;
        /** 回放状态：0 已下架 */
        @JSONField(name = "playbackStatus")
        public Integer playbackStatus;
        @JSONField(name = "planStartDate")
        public String planStartDate;
        @JSONField(name = "planEndDate")
        public String planEndDate;
        /**
         * audienceCount stays null when missing, but viewCount below is a primitive int that
         * becomes 0. Only audienceCount can tell a missing value from zero.
         */
        @JSONField(name = "audienceCount")
        public Integer audienceCount;
        /** 本场累计观看人次 */
        @JSONField(name = "viewCount")
        public int viewCount;
        @JSONField(name = "likeCount")
        public Integer likeCount;
        @JSONField(name = "mchUserId")
        public String mchUserId;
        /**
         * realStartDate and realEndDate are kept as strings; nothing here parses them or relates
         * them to liveSlotDuration.
         */
        @JSONField(name = "realStartDate")
        public String realStartDate;
        @JSONField(name = "realEndDate")
        public String realEndDate;
        /** 本场直播的时长（秒） */
        @JSONField(name = "liveSlotDuration")
        public long liveSlotDuration;
        /**
         * isStudioPause and pauseTime are primitives, so a missing value becomes false and 0.
         */
        @JSONField(name = "isStudioPause")
        public boolean isStudioPause;
        @JSONField(name = "pauseTime")
        public long pauseTime;
        /**
         * onlineAudienceNum and goodsCount are boxed and need a null check before unboxing.
         */
        @JSONField(name = "onlineAudienceNum")
        public Integer onlineAudienceNum;
        @JSONField(name = "goodsCount")
        public Integer goodsCount;
    }
}
