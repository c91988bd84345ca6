/*
 * Maps the reply to a studio update, whose data object carries only groupChatId.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 更新直播间状态的回复
 */
public class StudioUpdateModel {
    @JSONField(name = "code")
    public Integer code;
    /**
     * data itself is null when the reply has no data key.
     */
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        /** 直播间的群聊 id，开播后才有 */
        @JSONField(name = "groupChatId")
        public String groupChatId;
    }
}
