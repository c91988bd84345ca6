/*
 * Request body for addManualTag, and therefore for updateTag. It carries the login id, planner id
 * and tag code as strings with plain accessors.
 */
package com.altenex.chipsimsdk.bean;

//手工打标签
public class ManualAddTagBean {
   private String  loginId;
    private String  plannerId;
    private String  tagCode;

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
