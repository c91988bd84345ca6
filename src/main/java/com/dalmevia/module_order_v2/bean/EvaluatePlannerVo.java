/*
 * Read-only holder for the planner part of an evaluation. It keeps the signer's id, number, name,
 * phone and photo as strings and has only getters, with no setters or logic.
 */
package com.dalmevia.module_order_v2.bean;

public class EvaluatePlannerVo {
    private String signerId;
    private String signerNo;//string,
    private String signerName;//string,
    private String signerPhone;//string,
    private String signerPhoto;//string,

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
