/*
 * Request body for a like-style handling action on a business record. The constructors set the
 * target and the handle type, while the handling user's id and name stay null until their setters
 * are called.
 */
package com.renmerio.module_savvy.entity.local;

public class ToLikeEntity {
    String handleUserId;
    String handleUserName;
    String businessId;//  关联业务主键
    int handleType;
    /**
     * Starts as "1" and keeps that value unless setHandleUserType is called.
     */
    String handleUserType = "1";
    String dateType;

    public ToLikeEntity(String businessId, int handleType) {
        this.businessId = businessId;
        this.handleType = handleType;
    }

    /**
     * Only this constructor sets dateType, which has no getter or setter; the two-argument form
     * leaves it null.
     */
    public ToLikeEntity(String businessId, int handleType,String dateType) {
        this.businessId = businessId;
        this.handleType = handleType;
        this.dateType = dateType;
    }

    public String getHandleUserId() {
        return handleUserId;
    }

    public void setHandleUserId(String handleUserId) {
        this.handleUserId = handleUserId;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getHandleUserType() {
        return handleUserType;
    }

    public void setHandleUserType(String handleUserType) {
        this.handleUserType = handleUserType;
    }
}
