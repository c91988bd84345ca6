package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 更新直播间状态的回复
 */
public class StudioUpdateModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public Object data;
    @JSONField(name = "message")
    public String message;
}
