/*
 * Ad placement data: a location described by name, id and codes, with materials grouped into
 * SortMaterialListBean entries, each carrying a sort value and a list of MaterialListBean items.
 * MaterialListBean implements BaseBannerEntity so materials can sit in banner lists, though its
 * banner image method returns null while the image addresses are kept in materialUrl and imgLink.
 * All three levels are plain getter and setter holders; toString on the outer object prints each
 * group and, through it, each material.
 */
package com.lib.module_live.entity;

import java.util.List;

/**
 * 直播广告实体
 */
public class LiveCommonAdEntity {
    /**
     * Public int defaulting to 0; no method in this class reads or writes it, and toString leaves
     * it out.
     */
    public int typeInt = 0;
    private String locationName;
    private String locationId;
    private String locationCode;
    /**
     * Boxed, so it is null when never set, unlike the int typeInt.
     */
    private Integer locationCodeLocType;
    private String locationShowTypeCode;
    private String locationAddressCode;
    /**
     * The setter stores the given list itself and the getter returns it, so a change made through
     * either reference shows through the other; null until set.
     */
    private List<SortMaterialListBean> sortMaterialList;
    /**
     * A String type kept apart from typeInt; toString omits it.
     */
    private String type;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Starts with the label "ScreenAdEntity" and leaves out locationName and type; the nested
     * groups print through their own toString.
     */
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
     * One group of materials under a location; locationSort is a boxed Integer that may be null,
     * and materialList is null until set.
     */
    public static class SortMaterialListBean {
        private String locationCode;
        private String locationName;
        private Integer locationSort;
        private List<MaterialListBean> materialList;

        public String getLocationCode() {
            return locationCode;
        }

        public void setLocationCode(String locationCode) {
            this.locationCode = locationCode;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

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

        /**
         * Prints only the sort value and the materials, not locationCode or locationName.
         */
        @Override
        public String toString() {
            return "SortMaterialListBean{" +
                    "locationSort=" + locationSort +
                    ", materialList=" + materialList +
                    '}';
        }

        /**
         * One ad material with link targets for each platform, a link type code and an execute
         * parameter.
         */
        public static class MaterialListBean implements BaseBannerEntity {
            private String materialCode;
            private String materialName;
            private String materialUrl;
            private int linkType;
            private String androidLink;
            private String iosLink;
            private String wapLink;
            private String materialLink;
            private String imgLink;
            private String executeParam;

            /**
             * Unlike the other fields, these three start as empty strings rather than null, so
             * their getters return "" when nothing was set.
             */
            private String locationName = "";
            private String locationAddressCode = "";
            private String locationCode = "";

            public String getLocationCode() {
                return locationCode;
            }

            public void setLocationCode(String locationCode) {
                this.locationCode = locationCode;
            }

            public String getLocationAddressCode() {
                return locationAddressCode;
            }

            public void setLocationAddressCode(String locationAddressCode) {
                this.locationAddressCode = locationAddressCode;
            }

            public String getLocationName() {
                return locationName;
            }

            public void setLocationName(String locationName) {
                this.locationName = locationName;
            }

            /**
             * Returns androidLink, the same value as getAndroidLink.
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
             * The int field is boxed on return, so this never returns null.
             */
            public Integer getLinkType() {
                return linkType;
            }

            /**
             * Passing null throws NullPointerException when it is unboxed into the int field.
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
             * Includes every link field and the execute parameter but none of the three location
             * fields.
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

            /**
             * Returns null whatever the stored fields hold, so code reading banner images through
             * BaseBannerEntity gets no image from a material.
             */
            @Override
            public String getGetBannerImageString() {
                return null;
            }
        }
    }
}
