/*
 * Maps a paged list reply: data holds rows and a total. Each row describes one studio with names,
 * stream and cover URLs, planned dates, counters and a pause state.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 直播间分页列表
 */
public class FindStudioByPageModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        @JSONField(name = "rows")
        public List<RowsDTO> rows;
        @JSONField(name = "total")
        public Integer total;

        public static class RowsDTO {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "studioName")
            public String studioName;
            @JSONField(name = "anchorId")
            public String anchorId;
            @JSONField(name = "anchorName")
            public String anchorName;
            @JSONField(name = "anchorPhoto")
            public String anchorPhoto;
            @JSONField(name = "groupChatId")
            public String groupChatId;
            @JSONField(name = "notice")
            public String notice;
            /**
             * status is a String here, so values must be compared as text, while
             * StudioFindDetailModel keeps the same key as an Integer.
             */
            @JSONField(name = "status")
            public String status;
            @JSONField(name = "coverUrl")
            public String coverUrl;
            @JSONField(name = "pushStreamUrl")
            public String pushStreamUrl;
            @JSONField(name = "pullStreamUrl")
            public String pullStreamUrl;
            @JSONField(name = "playbackUrl")
            public String playbackUrl;
            /**
             * planStartDate and planEndDate stay strings, so any ordering or formatting happens in
             * the caller.
             */
            @JSONField(name = "planStartDate")
            public String planStartDate;
            @JSONField(name = "planEndDate")
            public String planEndDate;
            /**
             * audienceCount, likeCount, onlineAudienceNum and goodsCount are boxed and can be
             * null; unboxing them without a check throws NullPointerException.
             */
            @JSONField(name = "audienceCount")
            public Integer audienceCount;
            @JSONField(name = "likeCount")
            public Integer likeCount;
            @JSONField(name = "mchUserId")
            public String mchUserId;
            /**
             * The two pause fields are primitives, so a reply without them gives false and 0,
             * which reads the same as a studio that is not paused.
             */
            @JSONField(name = "isStudioPause")
            public boolean isStudioPause;
            @JSONField(name = "pauseTime")
            public long pauseTime;
            @JSONField(name = "onlineAudienceNum")
            public Integer onlineAudienceNum;
            @JSONField(name = "goodsCount")
            public Integer goodsCount;
        }
    }
}
