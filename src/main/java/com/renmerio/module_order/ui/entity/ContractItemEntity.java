/*
 * Mutable display model for one contract entry: name, type label and color, info text, button
 * label, order and customer order ids, status, and a flag for whether an order exists. Each of
 * these has a getter and a setter that store the value without checks.
 */
package com.renmerio.module_order.ui.entity;

public class ContractItemEntity {
    /**
     * These fields have package access, so classes in this package can read or write them directly
     * without going through the setters.
     */
    String contractName, contractTypeName, contractInfo, contractBtnName, orderId, contractId;
    /**
     * Defaults to 0 until setContractTypeColor is called.
     */
    int contractTypeColor;
    /**
     * Defaults to false until setHaveOrder is called.
     */
    boolean haveOrder;
    /**
     * Both stay null until their setters are called.
     */
    String contractStatus,cusOrderId;
    String contractSource="";

    public boolean isHaveOrder() {
        return haveOrder;
    }

    public void setHaveOrder(boolean haveOrder) {
        this.haveOrder = haveOrder;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCusOrderId(String cusOrderId) {
        this.cusOrderId = cusOrderId;
    }

    public String getCusOrderId() {
        return cusOrderId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public String getContractInfo() {
        return contractInfo;
    }

    public String getContractBtnName() {
        return contractBtnName;
    }

    public int getContractTypeColor() {
        return contractTypeColor;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public void setContractInfo(String contractInfo) {
        this.contractInfo = contractInfo;
    }

    public void setContractBtnName(String contractBtnName) {
        this.contractBtnName = contractBtnName;
    }

    public void setContractTypeColor(int contractTypeColor) {
        this.contractTypeColor = contractTypeColor;
    }
}
