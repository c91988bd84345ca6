/*
 * Holds one flat record of about two dozen fields, mostly strings plus three int fields, exposed
 * only through matching getter and setter pairs. No accessor converts, validates or copies
 * anything: each setter overwrites its field and each getter returns it unchanged, so a null or
 * empty string set here comes back as null or empty. Unset String fields start as null and unset
 * int fields as 0, and a caller cannot tell a 0 that was never set from one that was.
 */
package com.renmerio.immodeule.bean;

public class CallPhoneBean {

    private String id;
    private String mchBaseId;
    private String name;
    private String phonePrefix;
    /**
     * Stored as an int, not a boolean, and this class never checks its value, so any int,
     * including values other than 0 and 1, is kept and returned as given.
     */
    private int isAdmin;
    /**
     * Like createTime, updateTime and entryTime, this time is held as a raw string; nothing here
     * parses it, so its format and time zone are whatever the caller put in.
     */
    private String registerTime;
    private String mchClass;
    private String userCenterAuthStatus;
    private String createrName;
    private String createrId;
    private String createTime;
    private String updaterName;
    private String updaterId;
    private String updateTime;
    private String performance;
    private String outbound;
    private String mchDetailId;
    private String entryTime;
    private String officeAddressId;
    /**
     * Another int with no range check; 0 is both the default and a value that can be set.
     */
    private int status;

    /**
     * These five fields are declared apart from the rest, but their accessors below handle them
     * the same way.
     */
    private String userCenterId;
    private String userCenterNo;
    private String phone;
    /**
     * Unlike userCenterAuthStatus, which is a String, this status is an int, so the two cannot be
     * compared without a conversion.
     */
    private int userCenterStatus;
    private String userOutWorkNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMchBaseId() {
        return mchBaseId;
    }

    public void setMchBaseId(String mchBaseId) {
        this.mchBaseId = mchBaseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    /**
     * Returns the raw int; no constant or check here defines which values mean admin, so callers
     * decide.
     */
    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getMchClass() {
        return mchClass;
    }

    public void setMchClass(String mchClass) {
        this.mchClass = mchClass;
    }

    public String getUserCenterAuthStatus() {
        return userCenterAuthStatus;
    }

    public void setUserCenterAuthStatus(String userCenterAuthStatus) {
        this.userCenterAuthStatus = userCenterAuthStatus;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getOutbound() {
        return outbound;
    }

    public void setOutbound(String outbound) {
        this.outbound = outbound;
    }

    public String getMchDetailId() {
        return mchDetailId;
    }

    public void setMchDetailId(String mchDetailId) {
        this.mchDetailId = mchDetailId;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getOfficeAddressId() {
        return officeAddressId;
    }

    public void setOfficeAddressId(String officeAddressId) {
        this.officeAddressId = officeAddressId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Returned as stored; phonePrefix is a separate field, and no method here joins it onto this
     * value.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUserCenterStatus() {
        return userCenterStatus;
    }

    public void setUserCenterStatus(int userCenterStatus) {
        this.userCenterStatus = userCenterStatus;
    }

    public String getUserOutWorkNo() {
        return userOutWorkNo;
    }

    public void setUserOutWorkNo(String userOutWorkNo) {
        this.userOutWorkNo = userOutWorkNo;
    }
}
