/*
 * Holds a bound planner and a seep planner, and tells whether a seep planner with an id is
 * present.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

public class MyPersonalHomePlanner {
    private boolean showFlag;


    private MyPlanner bindPlannerInfo;
    private MyPlanner seepPlannerInfo;

    /**
     * True only when seepPlannerInfo is set and its id is neither null nor empty; a planner object
     * with an empty id counts as absent.
     */
    public boolean hasSeepPlanner() {
        return seepPlannerInfo != null && !TextUtils.isEmpty(seepPlannerInfo.getId());
    }

    public boolean isShowFlag() {
        return false;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public MyPlanner getBindPlannerInfo() {
        return bindPlannerInfo;
    }

    public void setBindPlannerInfo(MyPlanner bindPlannerInfo) {
        this.bindPlannerInfo = bindPlannerInfo;
    }

    public MyPlanner getSeepPlannerInfo() {
        return seepPlannerInfo;
    }

    public void setSeepPlannerInfo(MyPlanner seepPlannerInfo) {
        this.seepPlannerInfo = seepPlannerInfo;
    }
}
