/*
 * Holds a fail count, the failing user ids as one string, and a success count, as plain fields
 * with getters and setters.
 */
package com.renmerio.module_individual.ui.bean;

public class WhiteInfoBean {

    private int failNum;
    private String failUserIds;
    /**
     * A String while failNum is an int, so comparing or adding the two counts needs a parse first.
     */
    private String successNum;

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public String getFailUserIds() {
        return failUserIds;
    }

    public void setFailUserIds(String failUserIds) {
        this.failUserIds = failUserIds;
    }

    public String getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(String successNum) {
        this.successNum = successNum;
    }
}
