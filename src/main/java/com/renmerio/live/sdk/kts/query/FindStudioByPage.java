package com.renmerio.live.sdk.kts.query;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 直播间分页查询：页码、每页条数、排序、直播状态(type)与查询人
 */
public class FindStudioByPage {
    @JSONField(name = "page")
    public int page;
    @JSONField(name = "limit")
    public int limit;
    @JSONField(name = "orderKey")
    public String orderKey;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "userId")
    public String userId;
}
