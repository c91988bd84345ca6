/*
 * Mutable pair of a project id and a tag value id; both start null and the setters store any
 * string, null included.
 */
package com.renmerio.immodeule.bean;

/**
 * 批量打标的一条结果：标记到的项目与标签值
 */
public class UpdataMarkSuccessBean {

    private String projectId;
    private String tagValueId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTagValueId() {
        return tagValueId;
    }

    public void setTagValueId(String tagValueId) {
        this.tagValueId = tagValueId;
    }
}
