package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 用户在直播间的信息：备注名、是否禁言、是否拉黑
 */
public class UserBlockFindUserBlockInfoModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "userName")
        public String userName;
        @JSONField(name = "userPhoto")
        public String userPhoto;
        @JSONField(name = "remarkName")
        public String remarkName;
        @JSONField(name = "isBlock")
        public Integer isBlock;
        @JSONField(name = "isBan")
        public Integer isBan;
        @JSONField(name = "isManager")
        public Integer isManager;
    }
}
