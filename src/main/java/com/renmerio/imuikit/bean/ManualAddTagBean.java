/*
 * Carries three strings (plannerId, loginId and tagCode) that name the staff member, the
 * conversation and the tag to attach; none has a default or validation.
 */
package com.renmerio.imuikit.bean;

public class ManualAddTagBean {

    private String plannerId;//员工id

    private String loginId;//会话云信id

    private String tagCode;//标签编码

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPlannerId() {
        return plannerId;
    }

    public void setPlannerId(String plannerId) {
        this.plannerId = plannerId;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }
}
