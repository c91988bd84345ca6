/*
 * Request body for fetching a real number or placing a private-number call, filled through setters
 * and serialized whole. Several fields, such as customerId and the area and requirement fields,
 * have setters but no getters, so this class only writes them.
 */
package com.renmerio.im.basesdk.bean;

import java.io.Serializable;

/**
 * 取用户真实号码 / 隐私号外呼的请求体：规划师、客户与需求所在区域
 */
public class ReqVo implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape;
     * adding or removing a field changes it.
     */
    private String plannerId;
    private String customerId;
    private String customerUserId;
    private String customerPhone;
    private String areaCode;
    private String areaName;
    private String requireCode;
    private String requireName;

    public String getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(String plannerId) {
        this.plannerId = plannerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setRequireCode(String requireCode) {
        this.requireCode = requireCode;
    }

    public void setRequireName(String requireName) {
        this.requireName = requireName;
    }
}
