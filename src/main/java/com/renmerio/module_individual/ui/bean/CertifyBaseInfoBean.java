/*
 * Holds enterprise and personal certification results and derives whether any certification
 * succeeded and which name to show. Each status counts as certified only at the value 1. Both info
 * objects share the EnterpriseInfo type, and getAuthSuccessName reads the enterprise one first,
 * falling back to the personal one.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

public class CertifyBaseInfoBean {
    /**
     * 企业认证状态：1 已认证
     */
    private int enterpriseStatus;
    /**
     * 发起方认证状态：1 已认证
     */
    private int initiateStatus;
    /**
     * May be null; getAuthSuccessName checks it before reading the name.
     */
    private EnterpriseInfo enterpriseInfo;
    /**
     * 个人认证
     */
    private EnterpriseInfo initiateInfo;

    /**
     * True if either status equals 1; any other value, including the default 0, counts as not
     * certified.
     */
    public boolean isAuthSuccess() {
        return isAuthEnterPriseSuccess() || isAuthPersonalSuccess();
    }
    public boolean isAuthEnterPriseSuccess() {
        return enterpriseStatus == 1;
    }

    public boolean isAuthPersonalSuccess() {
        return initiateStatus == 1;
    }

    /**
     * The enterprise branch wins: if enterpriseStatus is 1 and enterpriseInfo is set, its name is
     * returned unchanged. If enterpriseInfo is null, that branch is skipped and the personal one
     * is tried. The personal branch returns only the last character, so a name "ABC" gives "C". An
     * empty or null personal name, or neither status at 1, yields the empty string.
     */
    public String getAuthSuccessName() {
        String authSuccessName = "";
        if (isAuthEnterPriseSuccess() && enterpriseInfo != null) {
            authSuccessName = enterpriseInfo.getName();
        } else if (isAuthPersonalSuccess() && initiateInfo != null
                && !TextUtils.isEmpty(initiateInfo.getName())) {
            authSuccessName = initiateInfo.getName().substring(initiateInfo.getName().length() - 1);
        }
        return authSuccessName;
    }


    public int getEnterpriseStatus() {
        return enterpriseStatus;
    }

    public void setEnterpriseStatus(int enterpriseStatus) {
        this.enterpriseStatus = enterpriseStatus;
    }

    public EnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public int getInitiateStatus() {
        return initiateStatus;
    }

    public void setInitiateStatus(int initiateStatus) {
        this.initiateStatus = initiateStatus;
    }

    public EnterpriseInfo getInitiateInfo() {
        return initiateInfo;
    }

    public void setInitiateInfo(EnterpriseInfo initiateInfo) {
        this.initiateInfo = initiateInfo;
    }

    public static class EnterpriseInfo {
        /**
         * Defaults to the empty string rather than null, though setName can still store null.
         */
        private String name = "";
        /**
         * 企业法人
         */
        private String legalName;
        /**
         * 企业法人证件号码
         */
        private String idNo;
        private String accountId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
