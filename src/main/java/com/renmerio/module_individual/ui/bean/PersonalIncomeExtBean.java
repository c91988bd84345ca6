/*
 * Wraps a partner income record with a status code, creation time, partner name and amount, and
 * presents it through the IPersonalIncomeBean methods. getStatusText and getStatusColor map the
 * three known status codes to text and colour. The other interface methods return the stored
 * values unchanged.
 */
package com.renmerio.module_individual.ui.bean;

import android.graphics.Color;
import android.text.TextUtils;

public class PersonalIncomeExtBean implements IPersonalIncomeBean {

    /**
     * PANTER_STATUS_IN_APPROVAL, 审批中
     * PANTER_STATUS_COMPLETED, 已完成
     * PANTER_STATUS_REJECT 被驳回
     */
    private String status;
    private String createTime;
    private String partnerName;
    private String partAmount;

    public String getStatus() {
        return status;
    }

    public String getPartAmount() {
        return partAmount;
    }

    public void setPartAmount(String partAmount) {
        this.partAmount = partAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    @Override
    public String getMoney() {
        return getPartAmount();
    }

    @Override
    public String getStatusText() {
        // An unknown or null status gives "", so the status label is blank.
        if (TextUtils.equals(getStatus(), "PANTER_STATUS_IN_APPROVAL")) {
            return "审批中";
        } else if (TextUtils.equals(getStatus(), "PANTER_STATUS_REJECT")) {
            return "被驳回";
        } else if (TextUtils.equals(getStatus(), "PANTER_STATUS_COMPLETED")) {
            return "已完成";
        }
        return "";
    }

    @Override
    public String getImCommeType() {
        return getPartnerName();
    }

    @Override
    public String getTime() {
        return getCreateTime();
    }

    @Override
    public int getStatusColor() {
        // Only the in-approval code is orange and only the reject code is grey. Completed, unknown
        // and null statuses all take the final green branch.
        String statusString = getStatus();
        if (TextUtils.equals(statusString, "PANTER_STATUS_IN_APPROVAL")) {//审批中
            return Color.parseColor("#FE8C29");
        } else if (TextUtils.equals(statusString, "PANTER_STATUS_REJECT")) {//被驳回
            return Color.parseColor("#CCCCCC");
        } else //其他
            return Color.parseColor("#25B85B");
    }
}
