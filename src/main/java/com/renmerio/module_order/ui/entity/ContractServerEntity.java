/*
 * A read-only record of one contract in the contract list: ids, number, name, status, amount,
 * signing time, source and the order it belongs to, all as Strings with getters only.
 */
package com.renmerio.module_order.ui.entity;

/**
 * A contract of the user as the contract list sends it.
 */
public class ContractServerEntity {
    private String contractId;
    private String contractNo;
    private String contractName;
    private String contractStatus;
    /**
     * Amount and signing time are Strings, so formatting or arithmetic is up to the reader.
     */
    private String contractMoney;
    private String contractSignedTime;
    /**
     * contractSource is passed through untouched; its values are not checked here.
     */
    private String contractSource;
    private String cusOrderId;
    private String orderId;
    private String orderNo;

    public String getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getContractMoney() {
        return contractMoney;
    }

    public String getContractSignedTime() {
        return contractSignedTime;
    }

    public String getContractSource() {
        return contractSource;
    }

    public String getCusOrderId() {
        return cusOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
