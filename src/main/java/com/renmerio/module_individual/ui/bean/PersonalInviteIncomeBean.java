/*
 * Stores raw income amounts as strings, and each income getter passes its value through
 * InviteMoneyUtil.changeMoney before returning it. The fields are public, so code that reads them
 * directly gets the unconverted value. The wallet is treated as open only when the process status
 * is exactly "30".
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

import com.renmerio.module_individual.ui.invite.util.InviteMoneyUtil;

import java.io.Serializable;

public class PersonalInviteIncomeBean implements Serializable {
    // 总收益 - totalIncome
    // 待提现收益 - unreceivedIncome
    // 已提现收益 - receivedIncome
    // 本月预估收益 - monthEstimateIncome
    public String totalIncome;
    public String unreceivedIncome;
    public String receivedIncome;
    public String monthEstimateIncome;
    public String partnerId;
    private String processStatus;
    //processStatus 为 "30" 时视为已开通钱包

    public String getUnreceivedIncome() {
        // Converts on every call. The setter stores the raw value unchanged.
        return InviteMoneyUtil.changeMoney(unreceivedIncome);
    }

    public void setUnreceivedIncome(String unreceivedIncome) {
        this.unreceivedIncome = unreceivedIncome;
    }

    public boolean isOpenWallet() {
        // A null or any other status means the wallet is not open.
        return TextUtils.equals("30", processStatus);
    }

    public String getTotalIncome() {
        return InviteMoneyUtil.changeMoney(totalIncome);
    }

    public String getMonthEstimateIncome() {
        return InviteMoneyUtil.changeMoney(monthEstimateIncome);
    }

    public void setMonthEstimateIncome(String monthEstimateIncome) {
        this.monthEstimateIncome = monthEstimateIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getReceivedIncome() {
        return InviteMoneyUtil.changeMoney(receivedIncome);
    }

    public void setReceivedIncome(String receivedIncome) {
        this.receivedIncome = receivedIncome;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
