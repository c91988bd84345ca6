package com.renmerio.live.sdk.kts.query;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 新增直播间
 */
public class StudioAddBean {
    @JSONField(name = "anchorId")
    public String anchorId;
    @JSONField(name = "categoryId")
    public String categoryId;
    @JSONField(name = "categoryName")
    public String categoryName;
    @JSONField(name = "coverUrl")
    public String coverUrl;
    @JSONField(name = "mchUserId")
    public String mchUserId;
    @JSONField(name = "studioName")
    public String studioName;
    @JSONField(name = "planStartDate")
    public String planStartDate;
    @JSONField(name = "planEndDate")
    public String planEndDate;
}
