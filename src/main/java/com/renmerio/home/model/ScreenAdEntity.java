/*
 * Holds a nested placement record as plain properties. A location, described by an id and several
 * codes, holds a list of sort groups, and each group holds a list of material entries carrying a
 * name, image address, link type and per-platform links. The classes have only accessors and
 * toString: they do no validation, and the setters store the given lists as they are.
 * ScreenAdEntity.toString prints the nested lists, which in turn call the toString of each group
 * and material.
 */
package com.renmerio.home.model;

import java.util.List;

public class ScreenAdEntity {

  private String locationId;
  private String locationCode;
  /**
   * Boxed, so it may stay null; toString then prints null for it.
   */
  private Integer locationCodeLocType;
  private String locationShowTypeCode;
  private String locationAddressCode;
  private List<SortMaterialListBean> sortMaterialList;

  public String getLocationId() {
    return locationId;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }

  public String getLocationCode() {
    return locationCode;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  public Integer getLocationCodeLocType() {
    return locationCodeLocType;
  }

  public void setLocationCodeLocType(Integer locationCodeLocType) {
    this.locationCodeLocType = locationCodeLocType;
  }

  public String getLocationShowTypeCode() {
    return locationShowTypeCode;
  }

  public void setLocationShowTypeCode(String locationShowTypeCode) {
    this.locationShowTypeCode = locationShowTypeCode;
  }

  public String getLocationAddressCode() {
    return locationAddressCode;
  }

  public void setLocationAddressCode(String locationAddressCode) {
    this.locationAddressCode = locationAddressCode;
  }

  public List<SortMaterialListBean> getSortMaterialList() {
    return sortMaterialList;
  }

  public void setSortMaterialList(List<SortMaterialListBean> sortMaterialList) {
    this.sortMaterialList = sortMaterialList;
  }

  @Override
  public String toString() {
    return "ScreenAdEntity{" +
        "locationId='" + locationId + '\'' +
        ", locationCode='" + locationCode + '\'' +
        ", locationCodeLocType=" + locationCodeLocType +
        ", locationShowTypeCode='" + locationShowTypeCode + '\'' +
        ", locationAddressCode='" + locationAddressCode + '\'' +
        ", sortMaterialList=" + sortMaterialList +
        '}';
  }

  /**
   * One sort group, made of a sort position and the materials placed there.
   */
  public static class SortMaterialListBean {

    /**
     * Nullable; this class only stores the position and applies no ordering to the groups.
     */
    private Integer locationSort;

    private List<MaterialListBean> materialList;

    public Integer getLocationSort() {
      return locationSort;
    }

    public void setLocationSort(Integer locationSort) {
      this.locationSort = locationSort;
    }

    public List<MaterialListBean> getMaterialList() {
      return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
      this.materialList = materialList;
    }

    @Override
    public String toString() {
      return "SortMaterialListBean{" +
          "locationSort=" + locationSort +
          ", materialList=" + materialList +
          '}';
    }

    /**
     * One material entry, with a name, image address, a numeric link type and links for each
     * target platform.
     */
    public static class MaterialListBean {

      /**
       * materialCode : 物料编码
       * materialName : 物料名称
       * materialUrl : 物料地址
       * linkType : 链接类型
       * androidLink : 安卓链接
       * iosLink : iOS链接
       * wapLink : 跳转链接
       * materialLink : 内页选中展示内容
       * imgLink : 内页选中展示图片
       * executeParam : 请求参数
       */

      private String materialCode;
      private String materialName;
      private String materialUrl;
      /**
       * A primitive int, so it reads 0 until it is set.
       */
      private int linkType;
      private String androidLink;
      private String iosLink;
      private String wapLink;
      private String materialLink;
      private String imgLink;
      private String executeParam;

      /**
       * Returns the same value as getAndroidLink.
       */
      public String getNavigation2Router() {
        return androidLink;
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

      /**
       * Boxes the int, so it never returns null.
       */
      public Integer getLinkType() {
        return linkType;
      }

      /**
       * The argument is unboxed into an int field, so a null value throws a NullPointerException.
       */
      public void setLinkType(Integer linkType) {
        this.linkType = linkType;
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

      public String getWapLink() {
        return wapLink;
      }

      public void setWapLink(String wapLink) {
        this.wapLink = wapLink;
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

      public String getExecuteParam() {
        return executeParam;
      }

      public void setExecuteParam(String executeParam) {
        this.executeParam = executeParam;
      }

      /**
       * Strings are quoted, linkType is printed bare, and null strings appear as 'null'.
       */
      @Override
      public String toString() {
        return "MaterialListBean{" +
            "materialCode='" + materialCode + '\'' +
            ", materialName='" + materialName + '\'' +
            ", materialUrl='" + materialUrl + '\'' +
            ", linkType=" + linkType +
            ", androidLink='" + androidLink + '\'' +
            ", iosLink='" + iosLink + '\'' +
            ", wapLink='" + wapLink + '\'' +
            ", materialLink='" + materialLink + '\'' +
            ", imgLink='" + imgLink + '\'' +
            ", executeParam='" + executeParam + '\'' +
            '}';
      }
    }
  }
}
