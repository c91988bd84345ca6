/*
 * Carries one user setting as three strings: a type code, its display name and the content, which
 * stays an unparsed string. Nothing here checks that the type and the content agree.
 */
package com.renmerio.im.basesdk.model;

public class UserSettingMsg {

    private String settingType;
    private String settingTypeName;
    // 设置内容
    private String settingContent;

    public String getSettingType() {
        return settingType;
    }

    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }

    public String getSettingTypeName() {
        return settingTypeName;
    }

    public void setSettingTypeName(String settingTypeName) {
        this.settingTypeName = settingTypeName;
    }

    public String getSettingContent() {
        return settingContent;
    }

    public void setSettingContent(String settingContent) {
        this.settingContent = settingContent;
    }
}
