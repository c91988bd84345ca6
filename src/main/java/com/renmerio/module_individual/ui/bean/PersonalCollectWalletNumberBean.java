/*
 * Carries the wallet balance text and several order and collection counters for a personal page.
 * Two getters turn raw values into display text: a zero balance becomes empty, and the collection
 * count is capped. Some order counters are ints defaulting to 0 and others are Strings defaulting
 * to "". The remaining members store and return values unchanged.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

public class PersonalCollectWalletNumberBean {
    private String userBalanceStr;
    private int collectNumber = 0;
    private int unSubmitPaid = 0;
    private int handling = 0;
    private String unpaid = "";
    private String handled = "";
    private String completed = "";
    private String cancelled = "";
    private String total = "";
    private String unSubmit = "";
    private int unEvaluate = 0;
    private int collectGoods = 0;
    private int collectContent = 0;

    public String getUserBalanceStr() {
        // Null or empty balance text is shown as "".
        if (TextUtils.isEmpty(userBalanceStr))
            return "";
        // Text containing "万" is returned unchanged without a zero check. Otherwise "元" is
        // stripped and the rest parsed, so "0.00元" becomes 0.0 and yields "", while "12.50元" is
        // returned as given.
        if (!userBalanceStr.contains("万")) {//带有万时不做为零判断
            String userBalanceStrDuan = userBalanceStr.replace("元", "");
            try {
                double userBalanceDouble = Double.parseDouble(userBalanceStrDuan);
                if (userBalanceDouble == 0) {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userBalanceStr;
    }

    public void setUserBalanceStr(String userBalanceStr) {
        this.userBalanceStr = userBalanceStr;
    }

    public int getCollectNumber() {
        return collectNumber;
    }

    /**
     * Maps 0 to "", anything above 999 to "999+" (so 1000 gives "999+") and any other value to its
     * decimal text, including negative numbers.
     */
    public String getCollectNumberText() {
        if (collectNumber == 0) {
            return "";
        } else {
            if (collectNumber > 999)
                return "999+";
            else return String.valueOf(collectNumber);
        }
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public int getUnSubmitPaid() {
        return unSubmitPaid;
    }

    public void setUnSubmitPaid(int unSubmitPaid) {
        this.unSubmitPaid = unSubmitPaid;
    }

    public int getHandling() {
        return handling;
    }

    public void setHandling(int handling) {
        this.handling = handling;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public String getHandled() {
        return handled;
    }

    public void setHandled(String handled) {
        this.handled = handled;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getCancelled() {
        return cancelled;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnSubmit() {
        return unSubmit;
    }

    public void setUnSubmit(String unSubmit) {
        this.unSubmit = unSubmit;
    }

    public int getUnEvaluate() {
        return unEvaluate;
    }

    public void setUnEvaluate(int unEvaluate) {
        this.unEvaluate = unEvaluate;
    }

    public int getCollectGoods() {
        return collectGoods;
    }

    public void setCollectGoods(int collectGoods) {
        this.collectGoods = collectGoods;
    }

    public int getCollectContent() {
        return collectContent;
    }

    public void setCollectContent(int collectContent) {
        this.collectContent = collectContent;
    }
}
