/*
 * Holds only the planner id, which is read-only since there is no setter.
 */
package com.renmerio.lib_common.bean;

/**
 * 展位推荐的规划师
 */
public class BoothPlannerBean {

    private String id;

    public String getId() {
        return id;
    }
}
