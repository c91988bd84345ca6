/*
 * Models one ad location and the materials it shows as a three-level tree of plain mutable beans.
 * The outer object holds the location's identifiers and codes plus a list of SortMaterialListBean
 * groups. Each group holds a sort value and a list of MaterialListBean items, each with codes, a
 * name, image fields and one link string per platform. Nothing here validates, sorts or copies
 * data. Every reference field may be null, while linkType falls back to 0 when unset.
 */
package com.renmerio.module_v2_home.ui.model;

import java.util.List;

public class ScreenAdEntity {

    private String locationId;
    private String locationCode;
    /**
     * Boxed, so an absent value stays null instead of becoming 0, and callers that unbox it must
     * check for null first.
     */
    private Integer locationCodeLocType;
    private String locationShowTypeCode;
    private String locationAddressCode;
    /**
     * The getter and setter hand over this same list reference without copying, so changes made
     * through either side show up in the entity.
     */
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
        // Prints the whole tree: List.toString calls each SortMaterialListBean's toString, which
        // in turn prints every MaterialListBean. Null string fields appear as 'null' inside the
        // quotes.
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
     * One group of materials under a single locationSort value. Its order relative to other groups
     * is not enforced here.
     */
    public static class SortMaterialListBean {

        /**
         * Boxed like locationCodeLocType, so it can be null, and comparing or unboxing it needs a
         * null check.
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
         * One displayable item in a group, carrying separate link strings for Android, iOS and WAP
         * next to a generic material link and image link.
         */
        public static class MaterialListBean {

            private String materialCode;
            private String materialName;
            private String materialUrl;
            /**
             * Unlike the boxed fields, this primitive has no absent state: an item that never had
             * its link type set reads as 0.
             */
            private int linkType;
            private String androidLink;
            private String iosLink;
            private String wapLink;
            private String materialLink;
            private String imgLink;
            private String executeParam;

            /**
             * Returns androidLink, so it always equals getAndroidLink(). iosLink, wapLink and
             * materialLink never affect the result.
             */
            public String getNavigation2Router(){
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
             * Autoboxes the primitive field, so the result is never null and is 0 when unset.
             */
            public Integer getLinkType() {
                return linkType;
            }

            /**
             * The Integer argument is unboxed into the int field, so passing null throws a
             * NullPointerException.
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
