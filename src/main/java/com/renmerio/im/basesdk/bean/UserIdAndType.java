/*
 * Pairs an IM user id with its user type string, both supplied to the constructor.
 */
package com.renmerio.im.basesdk.bean;

public class UserIdAndType {

    //IM用户id
    private String imUserId;
    //用户类型 对应 imUserId
    private String imUserType;

    public UserIdAndType(String imUserId, String imUserType) {
        this.imUserId = imUserId;
        this.imUserType = imUserType;
    }

    /**
     * The accessor names drop the im prefix: getUserId and setUserId act on imUserId, and
     * getUserType and setUserType act on imUserType.
     */
    public String getUserId() {
        return imUserId;
    }

    public void setUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getUserType() {
        return imUserType;
    }

    public void setUserType(String imUserType) {
        this.imUserType = imUserType;
    }
}
