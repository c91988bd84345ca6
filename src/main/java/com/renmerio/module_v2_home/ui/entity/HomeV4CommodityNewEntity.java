/*
 * Holds one commodity entry in the newer list format, with fields filled through setters and a few
 * helpers for display. getPrice and getPointPrice both return oriSalePrice, but they handle
 * missing data differently. getSplitPriceArray splits a price text into its numeric part and its
 * unit. getActivityTagName takes the name of the first ActivityTagList entry. getId and
 * getSalesTags are aliases for goodsId and salesTagNames. As an IHomeCommodityItemTypeEntity it
 * reports item type 0.
 */
package com.renmerio.module_v2_home.ui.entity;

import android.text.TextUtils;

import java.util.List;

public final class HomeV4CommodityNewEntity implements IHomeCommodityItemTypeEntity {
    private String productName;
    private String firstCategoryName;
    private String province;
    private String city;
    private String productPicture;
    private GoodsRankInfo goodsRankInfo;
    /**
     * Primitive flags default to false when never set.
     */
    private boolean strictCard;
    private String secondCategoryCode;
    private String productId;
    private String productStatus;
    private String promotionPriceSwitch;
    private boolean enterprisePurchase;
    private String firstCategoryCode;
    private String secondCategoryName;
    private String productShowName;
    private String productPicturePc;
    private String goodsId;
    private String slogan;
    private String oriSalePrice;
    private String oriSalePriceSwitch;
    /**
     * Only the first element's name is read here, by getActivityTagName.
     */
    private List<ActivityTagList> activityTagList;
    /**
     * Only tested for null, by getPrice; its value is never compared in this class.
     */
    private String proIdea;
    private List<String> salesTagNames;
    private String contractApplyRule;
    private String thematicTagName;
    private String promotionPrice;
    /**
     * Primitive field, so it reads 0 when never set.
     */
    private int salesVolume;

    public List<String> getSalesTagNames() {
        return salesTagNames;
    }

    public void setSalesTagNames(List<String> salesTagNames) {
        this.salesTagNames = salesTagNames;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProIdea() {
        return proIdea;
    }

    public void setProIdea(String proIdea) {
        this.proIdea = proIdea;
    }

    public String getProductPicturePc() {
        return productPicturePc;
    }

    public void setProductPicturePc(String productPicturePc) {
        this.productPicturePc = productPicturePc;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getContractApplyRule() {
        return contractApplyRule;
    }

    public void setContractApplyRule(String contractApplyRule) {
        this.contractApplyRule = contractApplyRule;
    }

    public String getThematicTagName() {
        return thematicTagName;
    }

    public void setThematicTagName(String thematicTagName) {
        this.thematicTagName = thematicTagName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public GoodsRankInfo getGoodsRankInfo() {
        return goodsRankInfo;
    }

    public void setGoodsRankInfo(GoodsRankInfo goodsRankInfo) {
        this.goodsRankInfo = goodsRankInfo;
    }

    public boolean isStrictCard() {
        return strictCard;
    }

    public void setStrictCard(boolean strictCard) {
        this.strictCard = strictCard;
    }

    public String getSecondCategoryCode() {
        return secondCategoryCode;
    }

    public void setSecondCategoryCode(String secondCategoryCode) {
        this.secondCategoryCode = secondCategoryCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getPromotionPriceSwitch() {
        return promotionPriceSwitch;
    }

    public void setPromotionPriceSwitch(String promotionPriceSwitch) {
        this.promotionPriceSwitch = promotionPriceSwitch;
    }

    public boolean isEnterprisePurchase() {
        return enterprisePurchase;
    }

    public void setEnterprisePurchase(boolean enterprisePurchase) {
        this.enterprisePurchase = enterprisePurchase;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public String getProductShowName() {
        return productShowName;
    }

    public void setProductShowName(String productShowName) {
        this.productShowName = productShowName;
    }

    /**
     * A null proIdea hides the price and gives "" whatever oriSalePrice holds. Otherwise
     * oriSalePrice is returned as stored and may be null, unlike getPointPrice.
     */
    public String getPrice() {
        if (proIdea == null) {
            return "";
        }
        return oriSalePrice;
    }

    /**
     * Returns {numeric part, unit}; the unit defaults to "元" when the text has no recognised unit.
     */
    public String[] getSplitPriceArray(String attentionPrice) {
        String unit = "元";
        String price = "";
        if (!TextUtils.isEmpty(attentionPrice)) {
            int mIndex = -1;
            // "万" is searched for first, so "5万元" splits at index 1 into {"5", "万元"}, keeping
            // everything from the first unit onward as the unit.
            if (attentionPrice.contains("万")) {
                mIndex = attentionPrice.indexOf("万");
            }
            if (mIndex == -1 && attentionPrice.contains("元")) {
                mIndex = attentionPrice.indexOf("元");
            }
            // A unit must have at least one character before it. Text that starts with a unit,
            // such as "元", or text that contains neither unit keeps the whole text as the price:
            // "99" gives {"99", "元"}.
            if (mIndex > 0) {
                price = attentionPrice.substring(0, mIndex);
                unit = attentionPrice.substring(mIndex);
            } else {
                price = attentionPrice;
            }
        }
        // Always two elements; null or empty input gives {"", "元"}.
        return new String[]{price, unit};
    }

    /**
     * Null-safe counterpart of getOriSalePrice, returning "" when no price is set.
     */
    public String getPointPrice() {
        return oriSalePrice == null ? "" : oriSalePrice;
    }

    /**
     * Returns the stored salesTagNames list itself, so the result may be null.
     */
    public List<String> getSalesTags() {
        return salesTagNames;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The entry's id is taken from goodsId, not from productId.
     */
    public String getId() {
        return getGoodsId();
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getOriSalePrice() {
        return oriSalePrice;
    }

    public void setOriSalePrice(String oriSalePrice) {
        this.oriSalePrice = oriSalePrice;
    }

    public String getOriSalePriceSwitch() {
        return oriSalePriceSwitch;
    }

    public void setOriSalePriceSwitch(String oriSalePriceSwitch) {
        this.oriSalePriceSwitch = oriSalePriceSwitch;
    }

    public List<ActivityTagList> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<ActivityTagList> activityTagList) {
        this.activityTagList = activityTagList;
    }

    /**
     * Returns "" for a null or empty list; otherwise the first tag's name, which may itself be
     * null.
     */
    public String getActivityTagName() {
        if (activityTagList == null || activityTagList.size() == 0) {
            return "";
        }
        return activityTagList.get(0).getName();
    }

    /**
     * Returns the constant 0, matching the older commodity entity.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public static class ActivityTagList {
        private String color;
        private String name;
        /**
         * The type starts at 0 unless a setter changes it.
         */
        private int type = 0;


        //get && set
        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Plain holder with no logic; when never set, the counts read 0 and the flag reads false.
     */
    private static class GoodsRankInfo {
        private boolean enterRankFlag;
        private int topNum;
        private int rankType;

        public boolean isEnterRankFlag() {
            return enterRankFlag;
        }

        public void setEnterRankFlag(boolean enterRankFlag) {
            this.enterRankFlag = enterRankFlag;
        }

        public int getTopNum() {
            return topNum;
        }

        public void setTopNum(int topNum) {
            this.topNum = topNum;
        }

        public int getRankType() {
            return rankType;
        }

        public void setRankType(int rankType) {
            this.rankType = rankType;
        }
    }
}
