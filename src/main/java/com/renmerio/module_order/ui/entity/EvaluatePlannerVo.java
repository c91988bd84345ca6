/*
 * Read-only details of the planner tied to an evaluation: id, number, name, phone and photo. All
 * are Strings with getters only, so any field left unpopulated reads as null.
 */
package com.renmerio.module_order.ui.entity;

public class EvaluatePlannerVo {
    private String signerId;                //规划师id
    private String signerNo;                //规划师编号
    private String signerName;              //规划师姓名
    private String signerPhone;             //规划师电话
    private String signerPhoto;             //规划师照片

    public String getSignerId() {
        return signerId;
    }

    public String getSignerNo() {
        return signerNo;
    }

    public String getSignerName() {
        return signerName;
    }

    public String getSignerPhone() {
        return signerPhone;
    }

    public String getSignerPhoto() {
        return signerPhoto;
    }
}
