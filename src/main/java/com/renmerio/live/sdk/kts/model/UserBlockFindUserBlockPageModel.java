/*
 * Maps a paged list reply: data holds rows and a total. Each row is one user entry with id,
 * userId, userNickName, phone, type and createTime.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 禁言（黑名单）用户列表
 */
public class UserBlockFindUserBlockPageModel {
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
            @JSONField(name = "userId")
            public String userId;
            @JSONField(name = "userNickName")
            public String userNickName;
            @JSONField(name = "phone")
            public String phone;
            /**
             * type stays null when absent, and as an Integer it should be compared with equals
             * rather than ==.
             */
            @JSONField(name = "type")
            public Integer type;
            /**
             * createTime is kept as text.
             */
            @JSONField(name = "createTime")
            public String createTime;
        }
    }
}
