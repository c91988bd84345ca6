/*
 * Maps one user's info reply: data holds the user's ids, names and photo plus block, broadcast and
 * private-group flags. The last flag is read from the key hasPrivateGroup into the field
 * isHasPrivateGroup.
 */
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
        @JSONField(name = "mchUserId")
        public String mchUserId;
        @JSONField(name = "mchDetailId")
        public String mchDetailId;
        @JSONField(name = "nickName")
        public String nickName;
        @JSONField(name = "fullName")
        public String fullName;
        /**
         * hasBlock and hasBroadcast below are boxed, so a missing flag is null rather than 0. The
         * private-group flag is a primitive that falls back to false.
         */
        @JSONField(name = "photo")
        public String photo;
        /** 1 已拉黑 */
        @JSONField(name = "hasBlock")
        public Integer hasBlock;
        /** 1 已禁言 */
        @JSONField(name = "hasBroadcast")
        public Integer hasBroadcast;
        /** 与主播之间已有私聊群 */
        @JSONField(name = "hasPrivateGroup")
        public boolean isHasPrivateGroup;
    }
}
