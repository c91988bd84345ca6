/*
 * Holds a list of PlannerList records, each made of five string fields with plain getters and
 * setters. Nothing is validated or converted, so the list and every field stay null until they are
 * set.
 */
package com.renmerio.module_v2_home.empty.local;

import java.util.List;

public class HomeRecommendPlannerBean {

    private List<PlannerList> plannerList;

    public List<PlannerList> getPlannerList() {
        return plannerList;
    }

    public void setPlannerList(List<PlannerList> plannerList) {
        this.plannerList = plannerList;
    }

    /**
     * Static nested record, so it can be created without an outer instance. The point field is
     * kept as a String, so any numeric use must parse it.
     */
    public static class PlannerList {
        private String id;
        private String name;
        private String userCenterNo;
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
