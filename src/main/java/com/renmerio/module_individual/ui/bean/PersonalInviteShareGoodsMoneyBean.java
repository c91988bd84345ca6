/*
 * Holds the identity status and the share-earnings amount text for goods sharing. The fields are
 * public and also have plain getters and setters.
 */
package com.renmerio.module_individual.ui.bean;

public class PersonalInviteShareGoodsMoneyBean {

    //身份状态
    public int identityStatus = 0;
    //分享赚钱金额 String
    public String goodsShareMoney;

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    public String getGoodsShareMoney() {
        return goodsShareMoney;
    }

    public void setGoodsShareMoney(String goodsShareMoney) {
        this.goodsShareMoney = goodsShareMoney;
    }
}
