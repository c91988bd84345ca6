/*
 * Maps a mic application response of code, data and message onto public fields, with fastjson
 * JSONField annotations naming each JSON key. The numeric fields are Integer, so they stay null
 * when their key is missing.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ApplyMicModel {
    @JSONField(name = "code")
    public Integer  code;
    @JSONField(name = "data")
    public DataDTO   data;
    @JSONField(name = "message")
    public String   message;

    /**
     * Payload with anchor, studio, group and linked-user details plus status, type and apply time
     * as given.
     */
    public static class DataDTO {
        @JSONField(name = "anchorId")
        public String anchorId;
        @JSONField(name = "id")
        public String   id;
        @JSONField(name = "status")
        public Integer status;

        @JSONField(name = "studioId")
        public String studioId;
        @JSONField(name = "type")
        public Integer type;

        @JSONField(name = "groupId")
        public String groupId;

        @JSONField(name = "applyTime")
        public String applyTime;

        @JSONField(name = "anchorName")
        public String anchorName;

        @JSONField(name = "linkUserId")
        public String linkUserId;

        @JSONField(name = "linkUserName")
        public String linkUserName;
    }

}
