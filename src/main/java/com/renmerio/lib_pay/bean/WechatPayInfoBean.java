/*
 * Plain holder for WeChat payment details, such as the QR code id, turnover id, party number,
 * payment type and nested pay parameters. It has a getter and setter for each field and no logic,
 * so it can be filled by reflection-based JSON mapping.
 */
package com.renmerio.lib_pay.bean;

public class WechatPayInfoBean {

    private String qrCodeId;

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    /**
     * Declared as Object, so it keeps whatever type the parser produced; readers must check the
     * type before casting.
     */
    private Object code;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    private String turnoverId;
    private String guaguaPayPartyNo;
    /**
     * Nested object, null until set.
     */
    private PayParamBean payParam;
    private String paymentType;


    public String getTurnoverId() {
        return turnoverId;
    }

    public void setTurnoverId(String turnoverId) {
        this.turnoverId = turnoverId;
    }

    public String getGuaguaPayPartyNo() {
        return guaguaPayPartyNo;
    }

    public void setGuaguaPayPartyNo(String guaguaPayPartyNo) {
        this.guaguaPayPartyNo = guaguaPayPartyNo;
    }

    public PayParamBean getPayParam() {
        return payParam;
    }

    public void setPayParam(PayParamBean payParam) {
        this.payParam = payParam;
    }


    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
