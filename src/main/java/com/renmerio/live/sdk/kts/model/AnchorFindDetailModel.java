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
        @JSONField(name = "anchorName")
        public String anchorName;
        @JSONField(name = "anchorPhoto")
        public String anchorPhoto;
        @JSONField(name = "introduction")
        public String introduction;
        @JSONField(name = "fansCount")
        public Integer fansCount;
        @JSONField(name = "studioCount")
        public Integer studioCount;
    }
}
