/*
 * Represents a user tag: its content, creation time, numeric id, owning IM user id, system code,
 * order and tag id, plus a boolean selete flag that defaults to false. equals and hashCode use
 * only content, id and selete, and they ignore the other fields. Toggling selete therefore changes
 * both results, and a tag stored in a HashSet cannot be found after its flag flips. clone makes a
 * shallow field copy through Object.clone.
 */
package com.renmerio.im.basesdk.bean;

import java.io.Serializable;
import java.util.Objects;

public class UserTagBean implements Cloneable, Serializable {

    private String content;
    private String createTime;
    private Long id;
    private String imUserId;
    private String sysCode;
    private String tagOrder;
    private String tagId;
    private boolean selete = false;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getTagOrder() {
        return tagOrder;
    }

    public void setTagOrder(String tagOrder) {
        this.tagOrder = tagOrder;
    }

    public UserTagBean() {

    }

    /**
     * Assigns all eight fields from the arguments; the no-argument constructor leaves every field
     * at its default.
     */
    public UserTagBean(String content, String createTime, Long id, String imUserId, String sysCode, String tagOrder, String tagId, boolean selete) {
        this.content = content;
        this.createTime = createTime;
        this.imUserId = imUserId;
        this.sysCode = sysCode;
        this.tagOrder = tagOrder;
        this.tagId = tagId;
        this.id = id;
        this.selete = selete;
    }

    @Override
    public String toString() {
        return "UserTagBean{" +
                "content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id=" + id +
                ", imUserId='" + imUserId + '\'' +
                ", sysCode='" + sysCode + '\'' +
                ", tagOrder='" + tagOrder + '\'' +
                ", tagId='" + tagId + '\'' +
                ", selete=" + selete +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserTagBean that = (UserTagBean) o;
        // Tags with content "a", id 5 and selete false are equal even when their tagId or
        // createTime differ. Objects.equals also treats two null contents or two null ids as
        // matching.
        return selete == that.selete &&
                Objects.equals(content, that.content) &&
                Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal tags share a hash code.
        return Objects.hash(content, id, selete);
    }

    /**
     * Stays protected, so only this package and subclasses can call it.
     */
    @Override
    protected Object clone() {
        Object o = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here. The checked
            // exception must still be caught, and in that path o would stay null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
