/*
 * Carries the contact and profile data returned by a phone lookup, as a mutable bean with a getter
 * and setter per field and no logic of its own. TrtcCallPhoneHelper reads only status,
 * userCenterStatus, type and phone from it to decide whether a call may go ahead; the other fields
 * are plain holders in this code. Several fields are declared after the accessors that use them,
 * which Java allows. Many optional values are typed Object rather than a concrete type.
 */
package com.renmerio.imrtc.callbean;

import java.util.List;

public class UserPhoneEntity {

    private String userCenterId;
    private String userCenterNo;
    /**
     * The helper only checks this for emptiness before reporting success; the number itself is not
     * passed on.
     */
    private String phone;
    private String postName;
    private String roleName;
    private String point;
    private String pointLevelName;
    private String registerTime;
    private String userCenterAuthStatus;
    private String userCenterAuthStatusName;
    /**
     * As a primitive int this stays 0 if never set, and the helper treats 0 as disabled, so a
     * record that never received a status is refused with the disabled message.
     */
    private int status;
    private String statusName;//开通视频通话权限状态名称  0=禁用  1=启用  3=离职
    /**
     * The helper needs this to be exactly 1 together with status 1; a value of 2 or 3 here yields
     * the abnormal-status message, not the disabled or resigned one.
     */
    private int userCenterStatus;//用户状态  1=启用  2=禁用  3=离职
    private String userCenterStatusName;
    /**
     * May be null. The helper replaces null with an empty string and blocks calling only when this
     * equals MERCHANT_S under the crisps-app system code.
     */
    private String type;
    private String officeAddressId;

    /**
     * Returns a field declared further down; Java resolves field references regardless of
     * declaration order.
     */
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

    /**
     * Defaults to 0 when unset, like every other int field here.
     */
    private int payNum;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;
    /**
     * 密文手机号服务商使用
     */
    private String encryptionPhone;
    /**
     * 1---表示商家管理员
     */
    private int isAdmin;
    private String mchUserId;
    private String mchDetailId;

    /**
     * 明文手机号个人使用
     */
    private String plaintextPhone;
    private String profilePhotoId;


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

    /**
     * Returns 0 until set, since the backing field declared below is a primitive int.
     */
    public int getStaffPowerStatus() {
        return staffPowerStatus;
    }

    public void setStaffPowerStatus(int staffPowerStatus) {
        this.staffPowerStatus = staffPowerStatus;
    }

    private int staffPowerStatus;


    public String getRecentCompany() {
        return recentCompany;
    }

    public void setRecentCompany(String recentCompany) {
        this.recentCompany = recentCompany;
    }

    private String recentCompany;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Typed Object, so callers must check the runtime type before casting; the same holds for
     * every Object-typed accessor in this class.
     */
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

    private String mchNo;
    private Object orgId;
    private Object orgName;
    private Object entryTime;

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    /**
     * Returns 0 when never set; only the value 1 has a documented meaning.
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

    private Object weChatCard;

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    private Object title;

    /**
     * Kept separate from phone and plaintextPhone; the helper's checks read only phone, so filling
     * this alone does not let a call check pass.
     */
    public String getEncryptionPhone() {
        return encryptionPhone;
    }

    public void setEncryptionPhone(String encryptionPhone) {
        this.encryptionPhone = encryptionPhone;
    }

    private Object synopsis;
    private int serveNum;
    private Object serveAge;
    private Object goodReputation;
    private Object averageResponseTime;



    public Object getUserOutWorkNo() {
        return userOutWorkNo;
    }

    public void setUserOutWorkNo(Object userOutWorkNo) {
        this.userOutWorkNo = userOutWorkNo;
    }

    private Object userOutWorkNo;

    /**
     * The helper never consults this number, so a record with only a plain-text number still fails
     * the empty-phone check.
     */
    public String getPlaintextPhone() {
        return plaintextPhone;
    }

    public void setPlaintextPhone(String plaintextPhone) {
        this.plaintextPhone = plaintextPhone;
    }

    /**
     * Returns the stored list reference itself, which is null if never set, so changes made
     * through it affect this bean.
     */
    public List<RoleVosBean> getRoleVos() {
        return roleVos;
    }

    public void setRoleVos(List<RoleVosBean> roleVos) {
        this.roleVos = roleVos;
    }

    private List<RoleVosBean> roleVos;




    /**
     * Declares no fields or methods, so elements of roleVos expose no data through this class.
     */
    public static class RoleVosBean {
    }
}
