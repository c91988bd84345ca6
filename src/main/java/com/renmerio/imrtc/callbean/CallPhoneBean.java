/*
 * Holds an outbound-call phone lookup result; nothing here sets the fields, so unset ints read 0
 * and strings null.
 */
package com.renmerio.imrtc.callbean;

/**
 * 外呼号码的查询结果：状态、号码、用户中心状态与类型
 */
public class CallPhoneBean {

    private int status;
    private String phone;
    private int userCenterStatus;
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

    public String getType() {
        return type;
    }
}
