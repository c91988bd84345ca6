/*
 * Carries one ad material: ids, display text, an image URL and per-platform links, plus linkType
 * and executeParam. getNavigation2Router is a second getter for androidLink. The class is final
 * and does no validation, so values stay as set. linkType has int and Integer accessor overloads
 * over one primitive field.
 */
package com.renmerio.lib_common.bean;

public final class CmsAdEntity {
    private String materialId;
    private String materialCode;
    private String materialName;
    private String materialUrl;
    private String materialLink;
    private String materialDescription;
    private String imgLink;
    private String androidLink;
    private String iosLink;
    private String wapLink;
    /**
     * linkType is a primitive int, so it reads 0 until set, and the Integer getter never returns
     * null.
     */
    private int linkType;

    private String executeParam;

    /**
     * 广告展示名称
     */
    private String locationName;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * Leaves every reference field null and linkType at 0.
     */
    public CmsAdEntity() {
    }

    /**
     * Sets only materialUrl; every other field stays null and linkType stays 0.
     */
    public CmsAdEntity(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getNavigation2Router() {
        return androidLink;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    /**
     * Overload for a primitive argument; calls with an int value bind here rather than to the
     * Integer version.
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getMaterialLink() {
        return materialLink;
    }

    public void setMaterialLink(String materialLink) {
        this.materialLink = materialLink;
    }

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getIosLink() {
        return iosLink;
    }

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getLinkType() {
        return linkType;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getWapLink() {
        return wapLink;
    }

    public void setWapLink(String wapLink) {
        this.wapLink = wapLink;
    }

    public String getExecuteParam() {
        return executeParam;
    }

    public void setExecuteParam(String executeParam) {
        this.executeParam = executeParam;
    }

    /**
     * Leaves out materialId and locationName.
     */
    @Override
    public String toString() {
        return "CmsAdEntity{" +
                "materialCode='" + materialCode + '\'' +
                ", materialName='" + materialName + '\'' +
                ", materialUrl='" + materialUrl + '\'' +
                ", materialLink='" + materialLink + '\'' +
                ", materialDescription='" + materialDescription + '\'' +
                ", imgLink='" + imgLink + '\'' +
                ", androidLink='" + androidLink + '\'' +
                ", iosLink='" + iosLink + '\'' +
                ", linkType=" + linkType +
                ", wapLink='" + wapLink + '\'' +
                ", executeParam='" + executeParam + '\'' +
                '}';
    }
}
