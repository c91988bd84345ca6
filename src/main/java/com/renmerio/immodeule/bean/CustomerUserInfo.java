/*
 * Read-only customer summary for display; the three counts are primitives, so a count missing from
 * the answer reads as 0, and the strings read as null.
 */
package com.renmerio.immodeule.bean;

/**
 * 客户在平台的概况：登录名、地区、今日登录、咨询与订单数
 */
public class CustomerUserInfo {

    private String loginName;
    private String area;
    private int todayLoginCnt;
    private int consultCnt;
    private int orderCnt;

    public String getLoginName() {
        return loginName;
    }

    public String getArea() {
        return area;
    }

    public int getTodayLoginCnt() {
        return todayLoginCnt;
    }

    public int getConsultCnt() {
        return consultCnt;
    }

    public int getOrderCnt() {
        return orderCnt;
    }
}
