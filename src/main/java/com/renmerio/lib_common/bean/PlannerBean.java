package com.renmerio.lib_common.bean;

/**
 * 规划师
 */
public class PlannerBean {

    private String id;
    private String name;
    private String mchClass;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMchClass() {
        return mchClass;
    }
}
