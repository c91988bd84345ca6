/*
 * Plain data holder for a user record: private fields with a getter and setter each, and no
 * validation, conversion or derived values. Object-typed fields accept any value, int fields read
 * 0 until set and other references read null until set. The nested RoleVosBean declares no
 * members.
 */
package com.renmerio.immodeule.base;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field at its
 * default and is filled through setters.
 */
public class UserPhoneEntity {

    private String mchUserId;
    private String mchNo;
    private String mchDetailId;
    private String officeAddressId;
    private String userName;
    private String userCenterId;
    private String userCenterNo;
    /**
     * phone, encryptionPhone and plaintextPhone are three independent fields; no setter writes one
     * from another, so a caller must pick which one to read and expect it may be null.
     */
    private String phone;
    private String postName;
    private String roleName;
    /**
     * Held as text; nothing here parses it, so numeric use needs conversion by the caller, who
     * must handle null or non-numeric values.
     */
    private String point;
    private String pointLevelName;
    /**
     * Kept as a String with no date parsing or format check.
     */
    private String registerTime;
    private String userCenterAuthStatus;
    private String userCenterAuthStatusName;
    /**
     * The int codes and their ...Name strings are set separately; no setter keeps a code and its
     * name in step, so they can disagree.
     */
    private int status;
    private String statusName;
    private int userCenterStatus;
    private String userCenterStatusName;
    private int staffPowerStatus;
    private String recentCompany;
    private String type;
    /**
     * Object-typed fields carry whatever was assigned; readers must check the runtime type before
     * casting, and they are null until set.
     */
    private Object orgId;
    private Object orgName;
    private Object entryTime;
    /**
     * Stored as a raw int rather than a boolean; it reads 0 when never set.
     */
    private int isAdmin;
    private Object weChatCard;
    private Object synopsis;
    private int serveNum;
    private Object serveAge;
    private Object goodReputation;
    private Object averageResponseTime;
    private int payNum;
    private String profilePhotoId;
    private Object title;
    private String encryptionPhone;
    private Object userOutWorkNo;
    private String plaintextPhone;
    /**
     * Null until setRoleVos is called; an empty list and an unset list are different states.
     */
    private List<RoleVosBean> roleVos;

    public String getMchUserId() {
        return mchUserId;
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

    public String getOfficeAddressId() {
        return officeAddressId;
    }

    public void setOfficeAddressId(String officeAddressId) {
        this.officeAddressId = officeAddressId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPointLevelName() {
        return pointLevelName;
    }

    public void setPointLevelName(String pointLevelName) {
        this.pointLevelName = pointLevelName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getUserCenterAuthStatus() {
        return userCenterAuthStatus;
    }

    public void setUserCenterAuthStatus(String userCenterAuthStatus) {
        this.userCenterAuthStatus = userCenterAuthStatus;
    }

    public String getUserCenterAuthStatusName() {
        return userCenterAuthStatusName;
    }

    public void setUserCenterAuthStatusName(String userCenterAuthStatusName) {
        this.userCenterAuthStatusName = userCenterAuthStatusName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int with no range check.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getUserCenterStatus() {
        return userCenterStatus;
    }

    public void setUserCenterStatus(int userCenterStatus) {
        this.userCenterStatus = userCenterStatus;
    }

    public String getUserCenterStatusName() {
        return userCenterStatusName;
    }

    public void setUserCenterStatusName(String userCenterStatusName) {
        this.userCenterStatusName = userCenterStatusName;
    }

    public int getStaffPowerStatus() {
        return staffPowerStatus;
    }

    public void setStaffPowerStatus(int staffPowerStatus) {
        this.staffPowerStatus = staffPowerStatus;
    }

    public String getRecentCompany() {
        return recentCompany;
    }

    public void setRecentCompany(String recentCompany) {
        this.recentCompany = recentCompany;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getOrgName() {
        return orgName;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }

    public Object getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(Object entryTime) {
        this.entryTime = entryTime;
    }

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    /**
     * Returns the raw int; interpretation is left to the caller.
     */
    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Object getWeChatCard() {
        return weChatCard;
    }

    public void setWeChatCard(Object weChatCard) {
        this.weChatCard = weChatCard;
    }

    public Object getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(Object synopsis) {
        this.synopsis = synopsis;
    }

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public Object getServeAge() {
        return serveAge;
    }

    public void setServeAge(Object serveAge) {
        this.serveAge = serveAge;
    }

    public Object getGoodReputation() {
        return goodReputation;
    }

    public void setGoodReputation(Object goodReputation) {
        this.goodReputation = goodReputation;
    }

    public Object getAverageResponseTime() {
        return averageResponseTime;
    }

    public void setAverageResponseTime(Object averageResponseTime) {
        this.averageResponseTime = averageResponseTime;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public String getProfilePhotoId() {
        return profilePhotoId;
    }

    public void setProfilePhotoId(String profilePhotoId) {
        this.profilePhotoId = profilePhotoId;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public String getEncryptionPhone() {
        return encryptionPhone;
    }

    public void setEncryptionPhone(String encryptionPhone) {
        this.encryptionPhone = encryptionPhone;
    }

    public Object getUserOutWorkNo() {
        return userOutWorkNo;
    }

    public void setUserOutWorkNo(Object userOutWorkNo) {
        this.userOutWorkNo = userOutWorkNo;
    }

    public String getPlaintextPhone() {
        return plaintextPhone;
    }

    public void setPlaintextPhone(String plaintextPhone) {
        this.plaintextPhone = plaintextPhone;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<RoleVosBean> getRoleVos() {
        return roleVos;
    }

    /**
     * Stores the reference as given, including null; later changes to the caller's list show up
     * here.
     */
    public void setRoleVos(List<RoleVosBean> roleVos) {
        this.roleVos = roleVos;
    }

    /**
     * Declares no fields or methods, so each role entry carries no data on this object.
     */
    public static class RoleVosBean {
    }
}
