/*
 * Holds one commodity entry for the home feed and derives display values from its raw fields. The
 * fields are filled from outside through public fields and setters. Price helpers read
 * oriSalePrice, salePrice, preferentialPrice and ladderMin, either directly, split into amount and
 * unit by getSplitPriceArray, or copied into a fresh PriceInfo snapshot. Coupon state lives in one
 * nested CouponVO, and activity labels come from the first ActivityTagList entry, whose type code
 * maps to a fixed Chinese label. getItemType always returns 0, the commodity-entry code declared
 * in IHomeCommodityItemTypeEntity.
 */
package com.renmerio.module_v2_home.ui.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final  class HomeV4CommodityNewEntityBack implements IHomeCommodityItemTypeEntity {

    public String productId;
    public String productPicture;
    public String productPicturePc;
    public String productName;
    public String productShowName;
    private String goodsId;
    /**
     * Starts as an empty string, so getName and getGoodsShowName return "" rather than null until
     * a setter stores something else.
     */
    private String goodsShowName = "";
    public String proIdea;
    public String firstCategoryCode;
    public String firstCategoryName;
    public String secondCategoryCode;
    public String secondCategoryName;
    public int salesVolume;
    public String promotionPrice;
    public String promotionPriceSwitch;
    public String slogan;
    public String thematicTagName;
    /**
     * Comma-separated tag text that getSalesTags splits; it starts empty, so an entry with no tags
     * yields an empty list.
     */
    private String tagNames = "";
    /**
     * Boxed Integer that starts at -1, so callers that unbox it get -1 instead of a null failure
     * unless setActiveType stores null.
     */
    private Integer activeType = -1;

    public String oriSalePrice;
    public String oriSalePriceSwitch;
    private String salePrice;
    private String salePriceSwitch;
    private String preferentialPrice;
    private String guidePrice;
    private String ladderMin;

    /**
     * This one field backs both getCoupon/setCoupon and getCouponVO/setCouponVO, so a write
     * through either pair is seen by the other and by isFullCoupon and isDiscountCoupon.
     */
    private CouponVO coupon;
    public List<String> salesTagNames;
    private List<ActivityTagList> activityTagList;
    private ChUserInfo mchUserInfo;
    public String productStatus;
    public String seqNo;
    public String province;
    public String city;
    public boolean strictCard;
    private String strictCardMinPriceSwitch;
    public boolean enterprisePurchase;
    public String contractApplyRule;

    public boolean isEnterprisePurchase() {
        return enterprisePurchase;
    }

    public boolean isStrictCard() {
        return strictCard;
    }

    public String getStrictCardMinPriceSwitch() {
        return strictCardMinPriceSwitch;
    }

    private String enterprisePriceSwitch;

    public String getEnterprisePriceSwitch() {
        return enterprisePriceSwitch;
    }

    public String getPrice() {
        // The price is shown only for entries that have a proIdea; with proIdea null this returns
        // "" even when oriSalePrice is set, and with proIdea set it can still return null if
        // oriSalePrice is null.
        if (proIdea == null) {
            return "";
        }
        return oriSalePrice;
    }

    /**
     * 拆分价格与单位（万/元），无单位时整串作为价格
     */
    public String[] getSplitPriceArray(String priceStr) {
        // Defaults give ["", "元"] for null or empty input. When no unit is found, the whole string
        // stays as the price with the default unit 元.
        String price = "";
        String unit = "元";

        if (!TextUtils.isEmpty(priceStr)) {
            price = priceStr;
            int ii = -1;
            // 万 is searched before 元, so "5万元" gives ii = 1 and splits into ["5", "万元"], while
            // "12.5元" finds no 万 and splits into ["12.5", "元"].
            if (priceStr.contains("万")) {
                ii = priceStr.indexOf("万");
            }
            if (ii == -1 && priceStr.contains("元")) {
                ii = priceStr.indexOf("元");
            }

            // The split needs at least one character before the unit. "199" or a string starting
            // with 万 keeps the whole text as the price with unit 元.
            if (ii > 0) {
                price = priceStr.substring(0, ii);
                unit = priceStr.substring(ii);
            }
        }

        return new String[]{price, unit};
    }

    public String getPointPrice() {
        // Unlike getPrice, this ignores proIdea and only maps a null oriSalePrice to "".
        return oriSalePrice == null ? "" : oriSalePrice;
    }

    public String getName() {
        // Returns goodsShowName, not productName or productShowName.
        return goodsShowName;
    }

    public boolean isFullCoupon() {
        // couponType 1 means a full-reduction coupon and 2 a discount coupon. The default -1 makes
        // both checks false. The outer class may read the nested class's private field directly.
        return coupon != null && coupon.couponType == 1;
    }

    public boolean isDiscountCoupon() {
        return coupon != null && coupon.couponType == 2;
    }

    public boolean hasCoupon() {
        // Judged only by the preferentialPrice text, not by the coupon object, so hasCoupon can be
        // true while isFullCoupon and isDiscountCoupon are both false.
        return !TextUtils.isEmpty(preferentialPrice);
    }

    public boolean isHasActivity() {
        // An activity is present whenever salePriceSwitch is non-empty, whatever salePrice holds.
        return !TextUtils.isEmpty(salePriceSwitch);
    }

    public List<String> getSalesTags() {
        // Builds a new mutable raw list on every call; "a,b" gives ["a", "b"], and String.split
        // drops trailing empty parts, so "a,b," gives the same two entries.
        List list = new ArrayList();
        if (!TextUtils.isEmpty(tagNames))
            list.addAll(Arrays.asList(tagNames.split(",")));

        return list;
    }

    public String getId() {
        // The item id is the goodsId, not productId.
        return getGoodsId();
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsShowName() {
        return goodsShowName;
    }

    public void setGoodsShowName(String goodsShowName) {
        this.goodsShowName = goodsShowName;
    }

    public CouponVO getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponVO coupon) {
        this.coupon = coupon;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public Integer getActiveType() {
        return activeType;
    }

    public void setActiveType(Integer activeType) {
        this.activeType = activeType;
    }

    public PriceInfo getPriceInfo() {
        // Copies the current field values into a new object on each call, so later setter calls
        // here don't change an already returned PriceInfo; oriSalePrice becomes salesPrice,
        // salePrice becomes planPrice and ladderMin becomes ladderSales.
        PriceInfo priceInfo = new PriceInfo();
        priceInfo.salesPrice = oriSalePrice;
        priceInfo.planPrice = salePrice;
        priceInfo.ladderSales = ladderMin;
        priceInfo.preferentialPrice = preferentialPrice;

        priceInfo.salesPriceSwitch = oriSalePriceSwitch;
        priceInfo.planPriceSwitch = salePriceSwitch;
        return priceInfo;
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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePriceSwitch() {
        return salePriceSwitch;
    }

    public void setSalePriceSwitch(String salePriceSwitch) {
        this.salePriceSwitch = salePriceSwitch;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getLadderMin() {
        return ladderMin;
    }

    public void setLadderMin(String ladderMin) {
        this.ladderMin = ladderMin;
    }


    public List<ActivityTagList> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<ActivityTagList> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public ChUserInfo getMchUserInfo() {
        return mchUserInfo;
    }

    public void setMchUserInfo(ChUserInfo mchUserInfo) {
        this.mchUserInfo = mchUserInfo;
    }

    @Override
    public int getItemType() {
        // 0 equals mItemTypeCommodity, the plain commodity-entry type.
        return 0;
    }


    public CouponVO getCouponVO() {
        return coupon;
    }

    public void setCouponVO(CouponVO couponVO) {
        this.coupon = couponVO;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getActivityTagUrl() {
        // Only the first tag counts; a null or empty list gives "".
        if (activityTagList != null && activityTagList.size() != 0) {
            return activityTagList.get(0).getUrl();
        }
        return "";
    }

    public String getActivityTagName() {
        if (activityTagList != null && activityTagList.size() != 0) {
            // The text comes from the first tag's type code through ActivityTagList.getName, e.g.
            // type 4 gives "秒杀".
            return activityTagList.get(0).getName();
        }
        return "";
    }

    public static class ProductInfo {

        private String productId;
        private String proIdea;

        /**
         * true 保价
         */
        public boolean isFloatingPrice() {
            // TextUtils.equals is null-safe, so an unset proIdea gives false instead of throwing.
            return TextUtils.equals("PRO_PATTERN_TARGET_AMOUNT", proIdea) || TextUtils.equals("PRO_PATTERN_LAW", proIdea);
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
    }

    public static class ActivityTagList {

        private String url;
        private int type = 0;
        private int name = 0;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * Maps type codes 1 to 8 to fixed labels; the default 0 or any other value gives "".
         */
        public String getName() {
            String content = "";
            switch (type) {
                case 1:
                    content = "好品";
                    break;
                case 2:
                    content = "预售";
                    break;
                case 3:
                    content = "定金膨胀";
                    break;
                case 4:
                    content = "秒杀";
                    break;
                case 5:
                    content = "赠品";
                    break;
                case 6:
                    content = "套餐优惠";
                    break;
                case 7:
                    content = "直降";
                    break;
                case 8:
                    content = "优惠券";
                    break;
            }

            return content;
        }
    }

    public static class ChUserInfo {

        private String photoPath;
        private String title;
        private String mchUserId;
        private String[] tabs;

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMchUserId() {
            return mchUserId;
        }

        public void setMchUserId(String mchUserId) {
            this.mchUserId = mchUserId;
        }

        /**
         * Returns the stored array itself, so changes to it show up in this object.
         */
        public String[] getTabs() {
            return tabs;
        }

        public List<String> getTabList() {
            // Copies tabs into a new list each call; null tabs give an empty list, never null.
            List<String> list = new ArrayList<>();
            if (tabs != null) {
                for (int i = 0; i < tabs.length; i++) {
                    list.add(tabs[i]);
                }
            }

            return list;
        }

        public void setTabs(String[] tabs) {
            this.tabs = tabs;
        }
    }

    /**
     * Plain code/name pair; ProIdea extends it to test the code.
     */
    public static class CommodityTypeCode {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class CouponVO {
        private String id;
        /**
         * Both type codes start at -1 so an unset coupon matches neither type 1 nor type 2.
         */
        private int useType = -1;
        private int couponType = -1;
        /**
         * reducePrice and discount start as "" rather than null until set.
         */
        private String reducePrice = "";
        private String discount = "";

        private String fullPriceSwitch;
        private String reducePriceSwitch;
        private String discountSwitch;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(String reducePrice) {
            this.reducePrice = reducePrice;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getFullPriceSwitch() {
            return fullPriceSwitch;
        }

        public void setFullPriceSwitch(String fullPriceSwitch) {
            this.fullPriceSwitch = fullPriceSwitch;
        }

        public String getReducePriceSwitch() {
            return reducePriceSwitch;
        }

        public void setReducePriceSwitch(String reducePriceSwitch) {
            this.reducePriceSwitch = reducePriceSwitch;
        }

        public String getDiscountSwitch() {
            return discountSwitch;
        }

        public void setDiscountSwitch(String discountSwitch) {
            this.discountSwitch = discountSwitch;
        }
    }

    public static class ProIdea extends CommodityTypeCode {

        /**
         * true 保价
         */
        public boolean isFloatingPrice() {
            // Matches three pattern codes, one more than ProductInfo.isFloatingPrice, reading the
            // code through getCode; a null code matches none and gives false.
            return TextUtils.equals("PRO_PATTERN_TARGET_AMOUNT", getCode()) | TextUtils.equals("PRO_PATTERN_LAW", getCode()) || TextUtils.equals("PRO_PATTERN_CHANNEL", getCode());
        }
    }

    /**
     * Price snapshot filled by getPriceInfo; its setters change only the snapshot, not the entity
     * it was built from.
     */
    public static class PriceInfo {
        private String salesPrice;
        private String planPrice;
        private String ladderSales;
        private String preferentialPrice;
        private String salesPriceSwitch;
        private String planPriceSwitch;

        public String getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getPlanPrice() {
            return planPrice;
        }

        public void setPlanPrice(String planPrice) {
            this.planPrice = planPrice;
        }

        public String getLadderSales() {
            return ladderSales;
        }

        public void setLadderSales(String ladderSales) {
            this.ladderSales = ladderSales;
        }

        public String getPreferentialPrice() {
            return preferentialPrice;
        }

        public void setPreferentialPrice(String preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public String getSalesPriceSwitch() {
            return salesPriceSwitch;
        }

        public void setSalesPriceSwitch(String salesPriceSwitch) {
            this.salesPriceSwitch = salesPriceSwitch;
        }

        public String getPlanPriceSwitch() {
            return planPriceSwitch;
        }

        public void setPlanPriceSwitch(String planPriceSwitch) {
            this.planPriceSwitch = planPriceSwitch;
        }
    }

    /**
     * Ranking details for the entry; nothing in this class assigns it, so it stays null unless set
     * from outside.
     */
    public GoodsRankInfo goodsRankInfo;
    public static class GoodsRankInfo {
        /**
         * 榜单类型
         */
        public int rankType;
        /**
         * 榜单名次
         */
        public int topNum;
        /**
         * true进入榜单，false没有进入榜单
         */
        public boolean enterRankFlag;
    }
}
