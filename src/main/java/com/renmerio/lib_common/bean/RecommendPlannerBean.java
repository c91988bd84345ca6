/*
 * Holds a list of recommended planner entries, each with id, name, userCenterNo, point and
 * mchClass as plain strings and no logic beyond getters and setters.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

public class RecommendPlannerBean {
    /**
     * Null until setPlannerList is called, so callers that iterate it must check for null first.
     */
    private List<PlannerList> plannerList;

    public List<PlannerList> getPlannerList() {
        return plannerList;
    }

    public void setPlannerList(List<PlannerList> plannerList) {
        this.plannerList = plannerList;
    }

    /**
     * Static, so entries can be created independently of the outer bean.
     */
    public static class PlannerList {
        private String id;
        private String name;
        private String userCenterNo;
        /**
         * Kept as a String, so any numeric use needs parsing by the caller.
         */
        private String point;
        private String mchClass;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserCenterNo() {
            return userCenterNo;
        }

        public void setUserCenterNo(String userCenterNo) {
            this.userCenterNo = userCenterNo;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getMchClass() {
            return mchClass;
        }

        public void setMchClass(String mchClass) {
            this.mchClass = mchClass;
        }
    }
}
