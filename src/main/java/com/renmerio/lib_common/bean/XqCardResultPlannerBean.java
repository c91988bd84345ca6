/*
 * A matched planner with id, name, avatar, class, point, tag text, demand text, release time and a
 * list of tag objects. PlannerBean reuses it unchanged.
 */
package com.renmerio.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交需求卡片后匹配到的规划师
 */
public class XqCardResultPlannerBean implements Serializable {

    private String id;
    private String name;
    private String avatar;
    private String mchClass;
    /**
     * point is kept as text, not as a number.
     */
    private String point;
    private String plannerTags;
    private String demandContent;
    private String releaseTime;
    private List<MchUserTagInfoVoList> mchUserTagInfoVoList;

    /**
     * This class must also be Serializable. Java serialization of the outer object writes every
     * element of mchUserTagInfoVoList and would otherwise fail with NotSerializableException.
     */
    public static class MchUserTagInfoVoList implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMchClass() {
        return mchClass;
    }

    public String getPoint() {
        return point;
    }

    public String getPlannerTags() {
        return plannerTags;
    }

    public String getDemandContent() {
        return demandContent;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public List<MchUserTagInfoVoList> getMchUserTagInfoVoList() {
        return mchUserTagInfoVoList;
    }
}
