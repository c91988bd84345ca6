/*
 * Read-only reference settings for a good. All four start as empty strings, so the getters return
 * empty rather than null when nothing fills them.
 */
package com.dalmevia.flutter.reform.bean;

public class GoodRefConfigBean {

    private String taskType = "";
    private String payType = "";
    private String canAddBuy = "";
    private String tradeType = "";

    public String getTaskType() {
        return taskType;
    }

    public String getPayType() {
        return payType;
    }

    public String getCanAddBuy() {
        return canAddBuy;
    }

    public String getTradeType() {
        return tradeType;
    }
}
