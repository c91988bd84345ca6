package com.renmerio.live.sdk.kts.query;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 任命直播间管理员：直播间、主播、群与创建人，以及被任命的商户用户列表
 */
public class StudioManagerAddBean {
    @JSONField(name = "createrType")
    public int createrType;
    @JSONField(name = "anchorId")
    public String anchorId;
    @JSONField(name = "studioId")
    public String studioId;
    @JSONField(name = "anchorName")
    public String anchorName;
    @JSONField(name = "groupId")
    public String groupId;
    @JSONField(name = "createrId")
    public String createrId;
    @JSONField(name = "createrName")
    public String createrName;
    @JSONField(name = "studioManageList")
    public List<StudioManageListDTO> studioManageList;

    public static class StudioManageListDTO {
        @JSONField(name = "mchUserId")
        public String mchUserId;
        @JSONField(name = "mchUserName")
        public String mchUserName;
    }
}
