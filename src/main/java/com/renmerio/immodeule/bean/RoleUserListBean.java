/*
 * Carries one search hit as seven string fields with getters only; no method of the class assigns
 * them, so each stays null unless it is filled in from outside the class's methods.
 */
package com.renmerio.immodeule.bean;

/**
 * A person found by the contact search: merchant user, account, name, avatar and department.
 */
public class RoleUserListBean {

    private String merchantUserId;
    private String account;
    private String userName;
    private String avatar;
    private String deptId;
    private String deptName;
    private String deptCode;

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public String getAccount() {
        return account;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }
}
