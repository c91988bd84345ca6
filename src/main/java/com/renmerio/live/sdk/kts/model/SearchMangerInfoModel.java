/*
 * Maps a reply whose data is a list of records, each linking a studioId to a mchUserId and
 * mchUserName.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 直播间管理员
 */
public class SearchMangerInfoModel {
    @JSONField(name = "code")
    public Integer code;
    /**
     * Unlike the paged models, data is a bare JSON array with no total.
     */
    @JSONField(name = "data")
    public List<DataDTO> data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "studioId")
        public String studioId;
        @JSONField(name = "mchUserId")
        public String mchUserId;
        @JSONField(name = "mchUserName")
        public String mchUserName;
    }
}
