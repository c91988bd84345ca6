/*
 * Holds one commodity entry for the home list, with fields filled through setters, plus helpers
 * that turn them into display strings. getPrice asks isFloatingPrice, which tests proIdea against
 * a single constant, and then returns either ladderMin with a percent sign (via
 * priceToFloatString) or the raw sales value. getPlanPrice reads planPrice from the nested
 * ActiveTagsDTO and applies the same percent rule, while isActivityCommodity reads that object's
 * activeType. getShowSalesTags flattens the SalesTagsDTO list into plain value names. As an
 * IHomeCommodityItemTypeEntity it reports item type 0.
 */
package com.renmerio.module_v2_home.ui.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息 类
 */
public final class HomeV4CommodityEntity implements IHomeCommodityItemTypeEntity {
    /**
     * May be null; isActivityCommodity and getPlanPrice both check for that before reading it.
     */
    private ActiveTagsDTO activeInfo;
    private String cost;
    /**
     * Figure shown as the floating price; priceToFloatString appends the percent sign, so the
     * stored value carries none.
     */
    private String ladderMin;
    private String patternPayment;
    private String patternPaymentCn;
    private List<SalesTagsDTO> salesTags;
    /**
     * These three start as empty strings rather than null, so their getters return "" until a
     * setter replaces them.
     */
    private String classCodesPathName = "";
    private String classCode = "";
    private String classCodes = "";
    private String classCodeName;
    public String seqNo;
    private String proIdeaCn;
    private String quoteTypeCn;
    private String productId;
    private String proIdea;
    private MchUserInfoDTO mchUserInfo;
    private String quoteType;
    /**
     * Price string returned by getPrice whenever the floating-price test fails; it is passed
     * through unchanged and may be null.
     */
    private String sales;
    private String overseas;
    private String skuKey;
    private String name;
    private String skuNo;
    private String id;
    private String slogan;
    private String showPrice;

    /**
     * 浮动价格
     */
    public boolean isFloatingPrice() {
        // Calling equals on the literal means a null proIdea gives false instead of throwing.
        return "PRO_PATTERN_TARGET_AMOUNT".equals(proIdea);
    }

    /**
     * 是否活动商品
     */
    public boolean isActivityCommodity(){
        // Both checks are needed because activeType is an Integer; comparing a null Integer below
        // would unbox it and throw.
        if(this.activeInfo == null || this.activeInfo.activeType == null) return false;
        // Only 1, 2 and 3 count as an activity; for example, 0 or 4 gives false.
        return this.activeInfo.activeType > 0 && this.activeInfo.activeType < 4;
    }

    /**
     * 获取商品自动适配价格
     */
    public String getPrice() {
        // For example, with proIdea equal to the floating constant and ladderMin "5", this returns
        // "5%"; otherwise it returns sales as stored.
        if (this.isFloatingPrice()) {
            return priceToFloatString();
        } else {
            return sales;
        }
    }

    /**
     * 获取浮动或活动的价格
     */
    public String getPlanPrice() {
        // Returns "" when there is no activity object or its plan price is null or empty, so
        // callers can test the result for emptiness. When the price is floating, a planPrice of
        // "8" becomes "8%".
        if(null == activeInfo || TextUtils.isEmpty(activeInfo.planPrice)) return "";
        if(this.isFloatingPrice()){
            return activeInfo.planPrice + "%";
        }else{
            return activeInfo.planPrice;
        }
    }

    /**
     * 浮动方案转换
     */
    public String priceToFloatString() {
        // TextUtils.isEmpty treats null and "" alike, so an unset ladderMin yields "" rather than
        // the text "null%".
        if (TextUtils.isEmpty(ladderMin)) {
            return "";
        }
        return ladderMin + "%";
    }


    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassCodeName() {
        return classCodeName;
    }

    public void setClassCodeName(String classCodeName) {
        this.classCodeName = classCodeName;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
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

    public List<SalesTagsDTO> getSalesTags() {
        return salesTags;
    }

    /**
     * Builds a fresh list on every call, so a null or empty salesTags gives an empty list and
     * never null. Each tag contributes its tagValueName, even when that name is null. A null
     * element inside salesTags would throw when its getter is called.
     */
    public List<String> getShowSalesTags() {
        List<String> resultList = new ArrayList<>();
        if (this.salesTags != null && !this.salesTags.isEmpty()) {
            for (SalesTagsDTO salesTags : this.salesTags) {
                resultList.add(salesTags.getTagValueName());
            }
        }
        return resultList;
    }

    public void setSalesTags(List<SalesTagsDTO> salesTags) {
        this.salesTags = salesTags;
    }

    /**
     * Returns the constant 0, the same value the other commodity entity here returns.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    //活动相关
    public ActiveTagsDTO getActiveInfo() {
        return activeInfo;
    }

    public void setActiveInfo(ActiveTagsDTO activeInfo) {
        this.activeInfo = activeInfo;
    }

    /**
     * 活动角标
     */
    public static class ActiveTagsDTO {
        private String goodsActiveId; // 活动核心信息ID
        /**
         * Nullable; isActivityCommodity treats null as "not an activity".
         */
        private Integer activeType;   // 活动类型
        /**
         * Shown as is, or with "%" appended by getPlanPrice when the commodity's price is
         * floating.
         */
        private String planPrice;     // 活动方案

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


    /**
     * Of these fields, only tagValueName is read in this file, by getShowSalesTags.
     */
    public static class SalesTagsDTO {
        private String tagInfoName; //标签信息名称
        private String categoryCode; //标签类目编码
        private String tagValueName; //标签值名称
        private String categoryName; //标签类目名称
        private String tagInfoCode; //标签信息编码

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
     * Plain holder with no logic; setTabs stores the given list reference, and getTabs returns
     * that same reference.
     */
    public static class MchUserInfoDTO {
        private String photoPath; //头像
        private String mchUserId; //商户id
        private String title; //商户名称
        private List<String> tabs; //标签数组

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
}
