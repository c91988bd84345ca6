/*
 * Request body built with setters only: the caller fills the area, requirement, customer and
 * planner fields, and a serializer reads the private fields by name, so each field name is the key
 * that is sent.
 */
package com.renmerio.im_module.api;

/**
 * 绑定隐私号拨打电话的请求参数（yk/outbound/shupiancall/bind_hidden.do）。
 */
public class ReqVo {
    private String areaCode;
    private String areaName;
    private String requireCode;
    private String requireName;
    /**
     * Fields that are never set stay null; whether a null key is sent at all depends on the
     * serializer's settings.
     */
    private String customerPhone;
    private String customerUserId;
    private String plannerId;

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

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setPlannerId(String plannerId) {
        this.plannerId = plannerId;
    }
}
