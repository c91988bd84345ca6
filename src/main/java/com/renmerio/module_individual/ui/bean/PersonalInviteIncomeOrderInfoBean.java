/*
 * Plain data for an invite-income order. Every field is public and starts as "" instead of null.
 */
package com.renmerio.module_individual.ui.bean;

public class PersonalInviteIncomeOrderInfoBean {

    public String totalAmount = "";
    public String customerPhone = "";
    public String orderId = "";
    public String plannerName = "";
    public String plannerPhone = "";
    public String goodsName="";
    public String customerName="";

}
