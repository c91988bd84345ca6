/*
 * Holds a merchant user's role data: planner, digest and operate role codes, plus a list of
 * RoleBean entries. The class comment shows each entry with a roleCode and a roleName. The class
 * is serializable and exposes plain accessors. toString prints every field, including the list
 * through the list's own toString.
 */
package com.renmerio.im.basesdk.bean;

import java.io.Serializable;
import java.util.List;

public class UserRoleBean implements Serializable {

    /**
     * mchUserId : string
     * plannerRoleCode : string
     * digestRoleCode : string
     * operateRoleCode : string
     * rolesList : [{"roleCode":"string","roleName":"string"}]
     */
    private String mchUserId;
    /**
     * The three role codes are separate strings, and nothing here checks them against rolesList.
     */
    private String plannerRoleCode;
    private String digestRoleCode;
    private String operateRoleCode;
    /**
     * Null until set. The getter returns this same list, so edits through it change the bean.
     */
    private List<RoleBean> rolesList;

    public String getMchUserId() {
        return mchUserId;
    }

    public void setMchUserId(String mchUserId) {
        this.mchUserId = mchUserId;
    }

    public String getPlannerRoleCode() {
        return plannerRoleCode;
    }

    public void setPlannerRoleCode(String plannerRoleCode) {
        this.plannerRoleCode = plannerRoleCode;
    }

    public String getDigestRoleCode() {
        return digestRoleCode;
    }

    public void setDigestRoleCode(String digestRoleCode) {
        this.digestRoleCode = digestRoleCode;
    }

    public String getOperateRoleCode() {
        return operateRoleCode;
    }

    public void setOperateRoleCode(String operateRoleCode) {
        this.operateRoleCode = operateRoleCode;
    }

    public List<RoleBean> getRolesList() {
        return rolesList;
    }

    public void setRolesList(List<RoleBean> rolesList) {
        this.rolesList = rolesList;
    }

    @Override
    public String toString() {
        return "UserRoleBean{" +
                "mchUserId='" + mchUserId + '\'' +
                ", plannerRoleCode='" + plannerRoleCode + '\'' +
                ", digestRoleCode='" + digestRoleCode + '\'' +
                ", operateRoleCode='" + operateRoleCode + '\'' +
                ", rolesList=" + rolesList +
                '}';
    }
}
