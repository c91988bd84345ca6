/*
 * Carries invite data such as customer count, share-earnings text, planner identity and contact
 * fields, with a few derived checks. A process status of exactly "30" means the wallet is open.
 * Status codes 2 and 3 mark a disabled planner or organisation, and a missing point value reads as
 * "0". Most members are plain getters and setters.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;

//邀请信息（佣金、邀请的人数等）
public class PersonalInviteInfoBean implements Serializable {

    public String inviteCustomerCount;  //邀请的顾客人数
    public String shareMakeMoney;  //分享赚钱
    public String plannerId;
    public String plannerName;
    public String plannerMerchantUserId;
    public String partnerId;
    public String plannerHeadPortraitUrl;
    private String processStatus;

    /**
     * Defaults to 1 (usable), so isPlannerLeaveJob is false until a 2 or 3 is set.
     */
    private int status = 1;//规划师状态 1可用 2规划师禁用 3机构禁用
    private String phone;
    private String point;

    public boolean isOpenWallet() {
        return TextUtils.equals("30", processStatus);
    }

    public String getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(String plannerId) {
        this.plannerId = plannerId;
    }

    public String getInviteCustomerCount() {
        return inviteCustomerCount;
    }

    public void setInviteCustomerCount(String inviteCustomerCount) {
        this.inviteCustomerCount = inviteCustomerCount;
    }

    public String getPlannerHeadPortraitUrl() {
        return plannerHeadPortraitUrl;
    }

    public void setPlannerHeadPortraitUrl(String plannerHeadPortraitUrl) {
        this.plannerHeadPortraitUrl = plannerHeadPortraitUrl;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPlannerName() {
        return plannerName;
    }

    public void setPlannerName(String plannerName) {
        this.plannerName = plannerName;
    }

    public String getPlannerMerchantUserId() {
        return plannerMerchantUserId;
    }

    public void setPlannerMerchantUserId(String plannerMerchantUserId) {
        this.plannerMerchantUserId = plannerMerchantUserId;
    }

    public String getShareMakeMoney() {
        return shareMakeMoney;
    }

    public void setShareMakeMoney(String shareMakeMoney) {
        this.shareMakeMoney = shareMakeMoney;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Deprecated
    public boolean isPlannerLeaveJob() {
        // True only for codes 2 and 3. Code 1 and any other value give false.
        return status == 2 || status == 3;
    }

    public String getPoint() {
        // Null or empty point text is shown as "0". Any other text is returned unchanged, without
        // parsing.
        if (TextUtils.isEmpty(point)) {
            return "0";
        }
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
