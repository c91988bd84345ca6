/*
 * Holds one enterprise certification record as public fields, with three checks that each test
 * status against a single code.
 */
package com.renmerio.module_individual.ui.bean;

/**
 * 一条企业认证记录。status：0 审核中，1 认证成功，2 认证失败
 */
public class EnterpriseAuthenticationBean {

    public String id;
    /**
     * 企业名称
     */
    public String name;
    public String legalPersonName;
    /**
     * 统一社会信用代码
     */
    public String businessLicenseNo;
    /**
     * 营业执照文件 id
     */
    public String businessLicenseImg;
    /**
     * 营业执照图片地址
     */
    public String businessLicenseImgUrl;
    public int status;

    /**
     * The three checks compare against distinct codes, so at most one is true. Any status other
     * than 0, 1 or 2 makes all three false.
     */
    public boolean authIng() {
        return status == 0;
    }

    public boolean authSuccess() {
        return status == 1;
    }

    public boolean authFail() {
        return status == 2;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }
}
