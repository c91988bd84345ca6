/*
 * One row from the manual-mark queries getMarkTagList and getMarkTagStatisList. It describes a tag
 * value inside a three-level hierarchy: category, then info classification, then value. Each level
 * has its own id, code, name and, where present, alias. A selection flag and a mark count go along
 * with the tag data. Every field has a plain getter and setter with no checks.
 */
package com.altenex.chipsimsdk.bean;

public class RecordsBean {

    /**
     * Primitive boolean, so it is false until set. It is the only field with no counterpart among
     * the tag hierarchy fields.
     */
    private boolean selete;
    /**
     * Stored as a String, not a number, so callers must parse it before counting; it stays null
     * while the response omits it.
     */
    private String markCount;// 标签下标记用户数（完结后才有该值）
    private String tagCategoryId;//标签大类id
    private String tagCategoryCode;//标签大类编码
    private String tagCategoryName;//标签大类名称
    private String tagInfoId; //标签信息id
    private String tagInfoCode;//标签分类编码
    private String tagInfoName;//标签分类名称
    private String tagInfoAlias;//标签分类别名(tagCode)
    private String tagValueId;//标签元素id(tagId)
    private String tagValueCode;//标签编码
    private String tagValueName;//标签元素名称（tagName）
    private String tagValueAlias;//标签别名(tagAlias)


    /**
     * The getter uses the is-prefix, so bean-style tools see a boolean property named selete.
     */
    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }

    public String getMarkCount() {
        return markCount;
    }

    public void setMarkCount(String markCount) {
        this.markCount = markCount;
    }

    public String getTagCategoryId() {
        return tagCategoryId;
    }

    public void setTagCategoryId(String tagCategoryId) {
        this.tagCategoryId = tagCategoryId;
    }

    public String getTagCategoryCode() {
        return tagCategoryCode;
    }

    public void setTagCategoryCode(String tagCategoryCode) {
        this.tagCategoryCode = tagCategoryCode;
    }

    public String getTagCategoryName() {
        return tagCategoryName;
    }

    public void setTagCategoryName(String tagCategoryName) {
        this.tagCategoryName = tagCategoryName;
    }

    public String getTagInfoId() {
        return tagInfoId;
    }

    public void setTagInfoId(String tagInfoId) {
        this.tagInfoId = tagInfoId;
    }

    public String getTagInfoCode() {
        return tagInfoCode;
    }

    public void setTagInfoCode(String tagInfoCode) {
        this.tagInfoCode = tagInfoCode;
    }

    public String getTagInfoName() {
        return tagInfoName;
    }

    public void setTagInfoName(String tagInfoName) {
        this.tagInfoName = tagInfoName;
    }

    public String getTagInfoAlias() {
        return tagInfoAlias;
    }

    public void setTagInfoAlias(String tagInfoAlias) {
        this.tagInfoAlias = tagInfoAlias;
    }

    public String getTagValueId() {
        return tagValueId;
    }

    public void setTagValueId(String tagValueId) {
        this.tagValueId = tagValueId;
    }

    public String getTagValueCode() {
        return tagValueCode;
    }

    public void setTagValueCode(String tagValueCode) {
        this.tagValueCode = tagValueCode;
    }

    public String getTagValueName() {
        return tagValueName;
    }

    public void setTagValueName(String tagValueName) {
        this.tagValueName = tagValueName;
    }

    public String getTagValueAlias() {
        return tagValueAlias;
    }

    public void setTagValueAlias(String tagValueAlias) {
        this.tagValueAlias = tagValueAlias;
    }
}
