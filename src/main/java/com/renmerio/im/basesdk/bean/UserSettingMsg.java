/*
 * Carries one setting record as three strings: its type, the type's display name and its content.
 */
package com.renmerio.im.basesdk.bean;

public class UserSettingMsg {

    /**
     * settingType : 设置类型
     * settingTypeName : 设置类型名称
     * settingContent : 设置内容
     */

    private String settingType;
    private String settingTypeName;
    /**
     * The content stays as one string, and no parsing happens here whatever its format.
     */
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
