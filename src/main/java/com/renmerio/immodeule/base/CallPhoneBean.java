/*
 * Read-only answer of the outbound-number query. The status fields are primitives, so a missing
 * key reads as 0 rather than null, while the string fields read as null.
 */
package com.renmerio.immodeule.base;

/**
 * 外呼号码的查询结果：状态、号码、用户中心状态、商户类别、外呼号与类型
 */
public class CallPhoneBean {

    private int status;
    private String phone;
    private int userCenterStatus;
    private String mchClass;
    private String outbound;
    private String type;

    public int getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserCenterStatus() {
        return userCenterStatus;
    }

    public String getMchClass() {
        return mchClass;
    }

    public String getOutbound() {
        return outbound;
    }

    public String getType() {
        return type;
    }
}
