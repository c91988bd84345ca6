package com.renmerio.live.sdk.kts.query;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询直播间的管理员（助理）
 */
public class ManagerInfoBean {
    @JSONField(name = "studioId")
    public String studioId;
    @JSONField(name = "mchUserId")
    public String mchUserId;
}
