/*
 * Pairs a payment label with a billing payment record and a selection flag, and derives a numeric
 * pay status from the label once, in the constructor. The class is Serializable, so instances can
 * be written with Java serialization.
 */
package com.renmerio.module_order.ui.entity;

import java.io.Serializable;

public class OrderNodePayEntity implements Serializable {

    private BillingDetailsListEntity.BillingPayEntity payEntities;
    private String payMoneyName;
    private int payStatus;
    private boolean isChecked;

    public OrderNodePayEntity(String payMoneyName, BillingDetailsListEntity.BillingPayEntity payEntities) {
        this.payMoneyName = payMoneyName;
        // Status stays 0 for the first label and for any label that matches neither, because int
        // fields default to 0; only the second label sets 1. A null label throws
        // NullPointerException here.
        if (payMoneyName.equals("本期应付")){
            this.payStatus = 0;
        }

        if (payMoneyName.equals("全款支付")){
            this.payStatus = 1;
        }
        this.payEntities = payEntities;
    }

    public int getPayStatus() {
        return payStatus;
    }



    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPayMoneyName() {
        return payMoneyName;
    }

    public BillingDetailsListEntity.BillingPayEntity getPayEntities() {
        return payEntities;
    }

}
