/*
 * Carries the data for the personal page as one list item, extending MineItemBean so it inherits
 * the viewType field and Serializable. It holds two groups of string fields: merchant and
 * organization details such as ids, name, office address, type, status and title, and self-service
 * platform staff details such as number, name, phone, status and authentication status. Every
 * accessor stores or returns its field unchanged except getHeadUrl, which turns a null head URL
 * into an empty string. Several values come as a code plus a display name, such as status with
 * statusName, and nothing here derives one from the other.
 */
package com.renmerio.live.sdk.kts.homeuser;

/**
 * 这是我的页面数据
 */
public class MineHomeBean extends MineItemBean {
    private String mchUserId;//用户id
    private String mchDetailId;//用户详情id，机构数据
    private String mchName;//用户名称
    private String officeAddress;//工作地址
    private String officeAddressId;
    /**
     * type and status are kept as raw strings; statusName holds the text to show for status and
     * must be set on its own.
     */
    private String type;
    private String status;
    private String statusName; 
    private String titleName;
    private String orgId;
    private String orgName;
    private String staffPowerStatus;

    /**
     * The fields from here down describe the staff record on the self-service platform, separate
     * from the merchant fields above.
     */
    private String userCenterId;//自助平台id
    private String userCenterNo;//编号
    private String userName;//员工名称
    private String enPhone;//员工手机号
    private String userCenterStatus;//员工状态
    private String userCenterStatusName;//员工状态 中文
    /**
     * The authentication code and its name are separate strings, so setting one leaves the other
     * as it was.
     */
    private String userCenterAuthStatusCode;//认证状态
    private String userCenterAuthStatusName;//认证状态
    /**
     * The only field given a default when read; see getHeadUrl.
     */
    private String headUrl;

    public String getMchUserId() {
        return mchUserId;
    }

    /**
     * Replaces a null head URL with an empty string and stores it, so this getter never returns
     * null. setHeadUrl(null) brings null back, and the next call here turns it into an empty
     * string again.
     */
    public String getHeadUrl() {
        if (headUrl == null) {
            headUrl = "";
        }
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserCenterAuthStatusCode() {
        return userCenterAuthStatusCode;
    }

    public void setUserCenterAuthStatusCode(String userCenterAuthStatusCode) {
        this.userCenterAuthStatusCode = userCenterAuthStatusCode;
    }

    public void setMchUserId(String mchUserId) {
        this.mchUserId = mchUserId;
    }

    public String getMchDetailId() {
        return mchDetailId;
    }

    public void setMchDetailId(String mchDetailId) {
        this.mchDetailId = mchDetailId;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public String getOfficeAddressId() {
        return officeAddressId;
    }

    public void setOfficeAddressId(String officeAddressId) {
        this.officeAddressId = officeAddressId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getStaffPowerStatus() {
        return staffPowerStatus;
    }

    public void setStaffPowerStatus(String staffPowerStatus) {
        this.staffPowerStatus = staffPowerStatus;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }

    public String getUserCenterNo() {
        return userCenterNo;
    }

    public void setUserCenterNo(String userCenterNo) {
        this.userCenterNo = userCenterNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEnPhone() {
        return enPhone;
    }

    public void setEnPhone(String enPhone) {
        this.enPhone = enPhone;
    }

    public String getUserCenterStatus() {
        return userCenterStatus;
    }

    public void setUserCenterStatus(String userCenterStatus) {
        this.userCenterStatus = userCenterStatus;
    }

    public String getUserCenterStatusName() {
        return userCenterStatusName;
    }

    public void setUserCenterStatusName(String userCenterStatusName) {
        this.userCenterStatusName = userCenterStatusName;
    }

    public String getUserCenterAuthStatusName() {
        return userCenterAuthStatusName;
    }

    public void setUserCenterAuthStatusName(String userCenterAuthStatusName) {
        this.userCenterAuthStatusName = userCenterAuthStatusName;
    }
}
