/*
 * Describes one user tag as a serializable, cloneable bean: its id, text, creation time, owner,
 * system code, sort order and a selection flag. Equality and hashing use only content, id and the
 * selection flag. Two tags that differ only in tagId, order or owner therefore compare equal, and
 * toggling selection changes the hash.
 */
package com.renmerio.im.basesdk.model;

import java.io.Serializable;
import java.util.Objects;

public class UserTagBean implements Cloneable, Serializable {

    // 标签
    private String tagId;
    // 标签内容
    private String content;
    // 标签创建时间
    private String createTime;
    private Long id;
    // 用户im id
    private String imUserId;
    // 系统code
    private String sysCode;
    // 用户标签排序
    private String tagOrder;
    // 选中
    private boolean selete;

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
     * The arguments come in a different order from the field declarations, with id third and tagId
     * seventh, so callers that pass arguments by position must follow this signature exactly.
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
        // Objects.equals treats two nulls as equal, so two beans with no content and no id match
        // whenever their selete flags match.
        return selete == that.selete &&
                Objects.equals(content, that.content) &&
                Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields that equals compares, so equal beans hash alike.
        // Changing selete while the bean is a HashSet element or HashMap key leaves it filed under
        // its old hash.
        return Objects.hash(content, id, selete);
    }

    @Override
    protected Object clone() {
        UserTagBean userTagBean = null;
        try {
            // super.clone makes a field-by-field copy, so the clone shares the same String and
            // Long instances, which are immutable, and copies the boolean.
            userTagBean = (UserTagBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return userTagBean;
    }
}
