/*
 * Describes one income record and presents it through the IPersonalIncomeBean methods as amount,
 * status text, type, time and status colour. A voided record, one whose status is the exact "已作废"
 * text, gets a negative amount and the cancelled-payment status text. The interface methods
 * delegate to the bean getters, so the status colour is picked from the mapped status text, not
 * from the raw field.
 */
package com.renmerio.module_individual.ui.bean;

import android.graphics.Color;
import android.text.TextUtils;

public class PersonalIncomeBean implements IPersonalIncomeBean {
    public String incomeTime;//收益时间
    public String incomeTypeName;//收益类型
    public String incomeStatusName;//收益状态
    public String orderId;
    public String incomeAmount;//收益金额

    /**
     * Matches only the exact status text. null or any other text counts as valid.
     */
    public boolean isVoid() {//是否是无效收益 已作废展示
        if (TextUtils.equals(incomeStatusName, "已作废")) {
            return true;
        }
        return false;
    }

    public String getIncomeTime() {
        return incomeTime;
    }

    public void setIncomeTime(String incomeTime) {
        this.incomeTime = incomeTime;
    }

    public String getIncomeTypeName() {
        return incomeTypeName;
    }

    public void setIncomeTypeName(String incomeTypeName) {
        this.incomeTypeName = incomeTypeName;
    }

    public String getIncomeStatusName() {
        // Only two results are possible: the cancelled-payment text when the raw status is voided
        // or already that text, and "" in every other case.
        String orderCancleName = "用户取消支付";
        if (TextUtils.equals("已作废", incomeStatusName)
                || TextUtils.equals(orderCancleName, incomeStatusName))
            return orderCancleName;
        else return "";
    }


    public void setIncomeStatusName(String incomeStatusName) {
        this.incomeStatusName = incomeStatusName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIncomeAmount() {
        if (isVoid()) {
            // A voided amount that already contains "-" is left alone. Otherwise a minus sign is
            // prefixed, so "12.00" becomes "-12.00".
            if (incomeAmount.contains("-")) {
                return incomeAmount;
            } else {
                return "-" + incomeAmount;
            }
        } else
            return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    @Override
    public String getMoney() {
        return getIncomeAmount();
    }

    @Override
    public String getStatusText() {
        return getIncomeStatusName();
    }

    @Override
    public String getImCommeType() {
        return getIncomeTypeName();
    }

    @Override
    public String getTime() {
        return getIncomeTime();
    }

    @Override
    public int getStatusColor() {
        // The text compared here is the result of getIncomeStatusName, which is either the
        // cancelled-payment text (grey, #CCCCCC) or "" (the final green branch).
        String statuString = getIncomeStatusName();
        if (TextUtils.equals(statuString, "未到账")
                || TextUtils.equals(statuString, "在路上")
                || TextUtils.equals("结算中", statuString)
                || TextUtils.equals("待结算", statuString)) {
            return Color.parseColor("#FE8C29");
        } else if (TextUtils.equals(statuString, "已作废") || TextUtils.equals(statuString, "退回成功") || TextUtils.equals(statuString, "用户取消支付")) {
            return Color.parseColor("#CCCCCC");
        } else {
            return Color.parseColor("#25B85B");
        }
    }
}
