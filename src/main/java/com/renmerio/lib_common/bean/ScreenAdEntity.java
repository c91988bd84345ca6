/*
 * Describes an ad slot as a three-level tree: the slot's location fields, a list of sorted groups,
 * and in each group a list of materials carrying image, link and parameter strings. All the types
 * are plain getters and setters with no validation, and the lists stay null until set.
 * MaterialListBean.getNavigation2Router is the one derived accessor; it picks the Android link as
 * the click target, so the iOS, WAP and material links play no part on that path.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

/**
 * 浮层广告
 */
public class ScreenAdEntity {
    private String locationId;
    private String locationCode;
    /**
     * Boxed Integer, so an absent value stays null; unboxing it into an int without a null check
     * throws NullPointerException.
     */
    private Integer locationCodeLocType;
    private String locationShowTypeCode;
    private String locationAddressCode;

    /**
     * Has a getter but no setter in this class, and toString leaves it out.
     */
    private String locationName;

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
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

    /**
     * Null until setSortMaterialList is called; each element groups materials under one
     * locationSort value.
     */
    private List<SortMaterialListBean> sortMaterialList;

    @Override
    public String toString() {
        // Prints every field except locationName; the nested lists print through their elements'
        // toString, so the whole tree appears in one string.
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
     * Shares its simple name with the top-level SortMaterialListBean in this package. Inside
     * ScreenAdEntity this nested type is the one meant, while outside it the two must be told
     * apart by import or qualified name.
     */
    public static class SortMaterialListBean {
        /**
         * Boxed, so a group with no sort value reads null rather than 0.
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

        public static class MaterialListBean {

            private String materialCode;
            private String materialName;
            private String materialUrl;
            /**
             * Stored as a primitive int, so it reads 0 until set, while its accessors use Integer.
             */
            private int linkType;
            private String androidLink;
            private String iosLink;
            private String wapLink;
            private String executeParam;
            private String imgLink;
            private String materialLink;

            /**
             * A per-material name, separate from the slot-level locationName on ScreenAdEntity;
             * nothing here copies one into the other.
             */
            private String locationName;
            /**
             * 点击后跳转地址
             */
            public String getNavigation2Router(){
                // Returns androidLink unchanged, the same value getAndroidLink gives; the iOS, WAP
                // and materialLink fields play no part here.
                return this.androidLink;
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
             * Boxes the stored int, so it never returns null; an unset value comes back as 0.
             */
            public Integer getLinkType() {
                return linkType;
            }

            /**
             * Unboxes its argument into the int field, so passing null throws
             * NullPointerException.
             */
            public void setLinkType(Integer integer) {
                this.linkType = integer;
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

            public String getLocationName() {
                return locationName;
            }

            public void setLocationName(String locationName) {
                this.locationName = locationName;
            }

            @Override
            public String toString() {
                // Lists all link fields and executeParam, but not locationName.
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
