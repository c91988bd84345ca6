/*
 * Holds one address-book row and the pickers' state for it. getItemType sorts rows into two view
 * types by whether merchantUserId is empty, so a multi-type list adapter can draw departments and
 * people differently. getImUserId derives the IM id from two fields. checked and groupMember are
 * plain flags that the setters change and the getters read back.
 */
package com.renmerio.immodeule.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the merchant's address book: a department (no merchant user, item type 1) or a person
 * (item type 2), with the selection state of the contact pickers.
 */
public class RoleBean implements MultiItemEntity {

    private String id;
    private String name;
    private String deptId;
    private String deptName;
    private String deptCode;
    private String longDeptName;
    /**
     * Besides naming the person, this field decides the row's item type and serves as the fallback
     * IM user id.
     */
    private String merchantUserId;
    private String imUserId;
    private String account;
    private String userName;
    private String avatar;
    private String merchantType;
    /**
     * Starts false; setChecked is the only writer in this class.
     */
    private boolean checked;
    private boolean groupMember;

    @Override
    public int getItemType() {
        // TextUtils.isEmpty counts both null and "" as empty, so either gives 1; any other text,
        // even a single space, gives 2.
        return TextUtils.isEmpty(merchantUserId) ? 1 : 2;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getLongDeptName() {
        return longDeptName;
    }

    public void setLongDeptName(String longDeptName) {
        this.longDeptName = longDeptName;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    /**
     * A person's IM user is the merchant user, unless the server names another.
     */
    public String getImUserId() {
        // Example: imUserId null or "" with merchantUserId "u7" gives "u7", while imUserId "im9"
        // gives "im9" whatever merchantUserId holds; when both are empty, the merchantUserId
        // value, possibly null, is returned.
        return TextUtils.isEmpty(imUserId) ? merchantUserId : imUserId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isGroupMember() {
        return groupMember;
    }

    public void setGroupMember(boolean groupMember) {
        this.groupMember = groupMember;
    }
}
