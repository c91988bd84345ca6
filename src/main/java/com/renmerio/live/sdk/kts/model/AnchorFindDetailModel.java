/*
 * Maps a JSON reply of code, data and message onto public fields, with data as one nested object
 * of string ids, name and photo.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 主播详情
 */
public class AnchorFindDetailModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "mchUserId")
        public String mchUserId;
        @JSONField(name = "mchDetailId")
        public String mchDetailId;
    }
}
