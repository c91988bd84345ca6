/*
 * Holds one recommended customer lead and turns its status code into display text and a text
 * colour through parallel if-chains.
 */
package com.renmerio.module_individual.ui.bean;

import android.graphics.Color;

/**
 * 合伙人推荐的客户线索。status：NOT_FOLLOWED_UP 待跟进、FOLLOWED_UP 跟进中、FOLLOWED_FAIL 跟进失败、
 * FOLLOWED_SUCCEED 已成交
 */
public class InviteCustomBean {

    private String id;
    private String customerName;
    private String createTime;
    private String status;

    public String getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTxt() {
        // Each test starts from the literal, so a null status reaches the fallback without
        // throwing. A null or unknown code gives an empty string.
        if ("NOT_FOLLOWED_UP".equals(status)) {
            return "待跟进";
        } else if ("FOLLOWED_UP".equals(status)) {
            return "跟进中";
        } else if ("FOLLOWED_FAIL".equals(status)) {
            return "跟进失败";
        } else if ("FOLLOWED_SUCCEED".equals(status)) {
            return "已成交";
        }
        return "";
    }

    /**
     * 待跟进橙色，跟进中蓝色，已成交绿色，跟进失败灰色
     */
    public int getTextStatusColor() {
        if ("NOT_FOLLOWED_UP".equals(status)) {
            return Color.parseColor("#FF7A00");
        } else if ("FOLLOWED_UP".equals(status)) {
            return Color.parseColor("#4974F5");
        } else if ("FOLLOWED_SUCCEED".equals(status)) {
            return Color.parseColor("#10BB6A");
        }
        // FOLLOWED_FAIL has no branch of its own; it shares this last colour with any unknown or
        // null status.
        return Color.parseColor("#999999");
    }
}
