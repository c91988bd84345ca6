/*
 * Holds one invited customer's details and turns missing text into placeholder strings for
 * display. The getters for intention type, area and remarks substitute a placeholder for null or
 * empty values, while name, phone, intentionCity and the demand list are returned raw.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

import java.util.List;

public class InviteCustomDetailsBean {

    private String customerName;
    private String phone;
    /**
     * Defaults to 1, which getNoInvalidTxt treats like any value other than 0 or 2.
     */
    private int followState = 1;
    private String remarks;
    /**
     * intentionName : 媒体宣传推广
     * requireProgress : 计划年度进行企业宣传
     */
    private List<DemandList> demandList;
    private String intentionCity;
    private String intentionType;

    public String getIntentionType() {
        return TextUtils.isEmpty(intentionType) ? "暂无" :intentionType;
    }

    /**
     * Reads intentionCity, so it differs from getIntentionCity only when the city is null or
     * empty.
     */
    public String getAreaText() {
        return TextUtils.isEmpty(intentionCity) ? "暂无" :intentionCity;
    }

    public void setIntentionType(String intentionType) {
        this.intentionType = intentionType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Maps 0 and 2 to their own labels; 1 and every other value fall back to the default label, so
     * a new state needs its own branch here.
     */
    public String getNoInvalidTxt(){
        String txt = "暂无数据";
        if (followState == 0){
            txt = "待跟进";
        }else if (followState == 2){
            txt = "无效线索";
        }
        return txt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarks() {
        return TextUtils.isEmpty(remarks)?"暂无":remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * May be null; no placeholder is applied to the list.
     */
    public List<DemandList> getDemandList() {
        return demandList;
    }

    public void setDemandList(List<DemandList> demandList) {
        this.demandList = demandList;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public String getIntentionCity() {return intentionCity;}

    public void setIntentionCity(String intentionCity) {this.intentionCity = intentionCity;}

    public static class DemandList {
        private String intentionName;
        private String requireProgress;

        public String getIntentionName() {
            return intentionName;
        }

        public void setIntentionName(String intentionName) {
            this.intentionName = intentionName;
        }

        public String getRequireProgress() {
            return requireProgress;
        }

        public void setRequireProgress(String requireProgress) {
            this.requireProgress = requireProgress;
        }
    }
}
