/*
 * Holds one product record as a mutable bean of string fields, plus three nested value types for
 * merchant details, sales tags and activity pricing. Most members are plain getter and setter
 * pairs that store and return the given reference unchanged. The one derived view is
 * getShowSalesTags, which flattens the sales-tag list into its tag value names in list order. The
 * class-code fields start as empty strings rather than null, while the other fields stay null
 * until a setter stores something.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.ArrayList;
import java.util.List;

public final class ServerProduct {

    private String id;
    private String name;
    /**
     * Defaults to "" so getClassCodesPathName returns an empty string, not null, before any set
     * call; passing null to the setter still stores null.
     */
    private String classCodesPathName = "";
    private String classCode = "";
    /**
     * Also defaults to "", so getClassCodes is non-null until a caller explicitly sets null.
     */
    private String classCodes = "";
    private String slogan;
    private String classCodeName;
    private String skuKey;

    private String quoteType;
    private String quoteTypeCn;
    /**
     * ladderMin, cost, sales and the other price-like fields are kept as text, so any arithmetic
     * needs the caller to parse them first.
     */
    private String ladderMin;
    private String cost;
    /**
     * Nested merchant record of type ServerProduct.MchUserInfoDTO; it is a separate class from
     * ServerProductV2.MchUserInfoDTO, so the two cannot be assigned to each other.
     */
    private MchUserInfoDTO mchUserInfo;
    private String overseas;
    private String productId;
    private String patternPayment;
    private String patternPaymentCn;
    private String sales;
    private String skuNo;
    private String proIdea;
    private String proIdeaCn;
    private String showPrice;


    public String getShowPrice() {
        return showPrice;
    }

    public String getClassCodesPathName() {
        return classCodesPathName;
    }

    public void setClassCodesPathName(String classCodesPathName) {
        this.classCodesPathName = classCodesPathName;
    }

    public String getClassCodes() {
        return classCodes;
    }

    public void setClassCodes(String classCodes) {
        this.classCodes = classCodes;
    }

    public String getLadderMin() {
        return ladderMin;
    }

    public void setLadderMin(String ladderMin) {
        this.ladderMin = ladderMin;
    }

    public String getPatternPayment() {
        return patternPayment;
    }

    public void setPatternPayment(String patternPayment) {
        this.patternPayment = patternPayment;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getProIdeaCn() {
        return proIdeaCn;
    }

    public void setProIdeaCn(String proIdeaCn) {
        this.proIdeaCn = proIdeaCn;
    }

    public String getQuoteTypeCn() {
        return quoteTypeCn;
    }

    public void setQuoteTypeCn(String quoteTypeCn) {
        this.quoteTypeCn = quoteTypeCn;
    }

    public void setShowPrice(String showPrice) {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProIdea() {
        return proIdea;
    }

    public void setProIdea(String proIdea) {
        this.proIdea = proIdea;
    }

    public MchUserInfoDTO getMchUserInfo() {
        return mchUserInfo;
    }

    public void setMchUserInfo(MchUserInfoDTO mchUserInfo) {
        this.mchUserInfo = mchUserInfo;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getOverseas() {
        return overseas;
    }

    public void setOverseas(String overseas) {
        this.overseas = overseas;
    }

    public String getSkuKey() {
        return skuKey;
    }

    public void setSkuKey(String skuKey) {
        this.skuKey = skuKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getPatternPaymentCn() {
        return patternPaymentCn;
    }

    public void setPatternPaymentCn(String patternPaymentCn) {
        this.patternPaymentCn = patternPaymentCn;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * May be null or empty; getShowSalesTags treats both cases as having no tags.
     */
    private List<SalesTagsDTO> salesTags;

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * bean's tags.
     */
    public List<SalesTagsDTO> getSalesTags() {
        return salesTags;
    }

    /**
     * Builds a fresh list on each call by copying each tag's tagValueName in order, so editing the
     * result never touches salesTags. A null or empty salesTags yields an empty list, never null.
     * A tag whose tagValueName is null contributes a null entry, and a null element inside
     * salesTags throws NullPointerException at the getTagValueName call. Example: tags named "A"
     * and "B" give ["A", "B"].
     */
    public List<String> getShowSalesTags() {
        List<String> result = new ArrayList<>();
        if (salesTags != null && !salesTags.isEmpty()) {
            for (SalesTagsDTO salesTagsDTO : salesTags) {
                result.add(salesTagsDTO.getTagValueName());
            }
        }
        return result;
    }

    public void setSalesTags(List<SalesTagsDTO> salesTags) {
        this.salesTags = salesTags;
    }

    /**
     * Activity record; null until setActiveInfo is called, and nothing in this class reads it.
     */
    private ActiveTagsDTO activeInfo;

    public ActiveTagsDTO getActiveInfo() {
        return activeInfo;
    }

    public void setActiveInfo(ActiveTagsDTO activeInfo) {
        this.activeInfo = activeInfo;
    }

    /**
     * One sales tag: tagValueName is the only field read by the outer class, the category and
     * tag-info code and name pairs are carried through unchanged. Being a static nested class, it
     * can be created without a ServerProduct instance.
     */
    public static class SalesTagsDTO {

        private String tagValueName;
        private String categoryCode;
        private String categoryName;
        private String tagInfoCode;
        private String tagInfoName;

        public String getTagInfoName() {
            return tagInfoName;
        }

        public void setTagInfoName(String tagInfoName) {
            this.tagInfoName = tagInfoName;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getTagValueName() {
            return tagValueName;
        }

        public void setTagValueName(String tagValueName) {
            this.tagValueName = tagValueName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getTagInfoCode() {
            return tagInfoCode;
        }

        public void setTagInfoCode(String tagInfoCode) {
            this.tagInfoCode = tagInfoCode;
        }
    }

    /**
     * Merchant details for the product: title, mchUserId, photo path and a list of tab strings.
     * tabs stays null until set, and getTabs hands back the stored list reference rather than a
     * copy.
     */
    public static class MchUserInfoDTO {

        private String title;
        private String mchUserId;
        private String photoPath;
        private List<String> tabs;

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getMchUserId() {
            return mchUserId;
        }

        public void setMchUserId(String mchUserId) {
            this.mchUserId = mchUserId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getTabs() {
            return tabs;
        }

        public void setTabs(List<String> tabs) {
            this.tabs = tabs;
        }
    }

    /**
     * Activity pricing info: planPrice as text, the goodsActiveId and the activity type.
     */
    public static class ActiveTagsDTO {

        private String planPrice;
        /**
         * Boxed Integer that stays null until set, so callers that unbox getActiveType must check
         * for null first.
         */
        private Integer activeType;
        private String goodsActiveId;

        public String getGoodsActiveId() {
            return goodsActiveId;
        }

        public void setGoodsActiveId(String goodsActiveId) {
            this.goodsActiveId = goodsActiveId;
        }

        public Integer getActiveType() {
            return activeType;
        }

        public void setActiveType(Integer activeType) {
            this.activeType = activeType;
        }

        public String getPlanPrice() {
            return planPrice;
        }

        public void setPlanPrice(String planPrice) {
            this.planPrice = planPrice;
        }
    }
}
