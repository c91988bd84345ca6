/*
 * Maps a paged JSON reply onto public fields: data carries the current page's rows and a total.
 * Each row keeps ids, linkUserName, linkUserPhoto, status, type and applyTime as sent by the
 * server.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 连麦申请列表
 */
public class AnchorLinkFindPageModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        /**
         * rows is null when the key is absent, so callers need a null check before iterating.
         * total is the count the server reports, kept apart from rows.size().
         */
        @JSONField(name = "rows")
        public List<RowsDTO> rows;
        @JSONField(name = "total")
        public Integer total;

        public static class RowsDTO {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "anchorId")
            public String anchorId;
            @JSONField(name = "studioId")
            public String studioId;
            @JSONField(name = "linkUserId")
            public String linkUserId;
            @JSONField(name = "linkUserName")
            public String linkUserName;
            @JSONField(name = "linkUserPhoto")
            public String linkUserPhoto;
            @JSONField(name = "status")
            public Integer status;
            @JSONField(name = "type")
            public Integer type;
            /**
             * applyTime stays a string; no date parsing happens here.
             */
            @JSONField(name = "applyTime")
            public String applyTime;
        }
    }
}
