/*
 * Holds one service-product entry as a serializable bean that also serves as a search-result item
 * and always reports the commodity item type. Beyond plain getters and setters, it derives display
 * flags from the nested coupon and from activeType. It also splits a price text into number and
 * unit, and builds a tracking parameter map from its class names and codes, number, title and
 * sales price. The nested merchant, product, coupon and price types are all Serializable, so a
 * whole instance, nested records included, can go through Java serialization.
 */
package com.dalmevia.flutter.reform.bean;

import android.text.TextUtils;

import com.dalmevia.flutter.reform.bean.local.SearchResultItemBaseBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class ServerProductV2 implements Serializable, SearchResultItemBaseBean {

    /**
     * mItemTypeCommodity is not declared in this class, so it comes from SearchResultItemBaseBean,
     * the only supertype that could supply it.
     */
    @Override
    public int getItemType() {
        // Every instance reports the commodity type, whatever its content.
        return mItemTypeCommodity;
    }

    /**
     * Reads the coupon's private couponType directly, which the outer class may do for its nested
     * class. The default of -1 means neither full nor discount, and a null coupon gives false.
     */
    public boolean isFullCoupon() {
        return couponVO != null && couponVO.couponType == 1;
    }

    /**
     * Same check as isFullCoupon but for type 2; the two flags can never both be true for one
     * coupon.
     */
    public boolean isDiscountCoupon() {
        return couponVO != null && couponVO.couponType == 2;
    }

    /**
     * A coupon counts as present only when couponVO exists and its id is non-empty.
     * TextUtils.isEmpty treats null and "" alike, so a coupon object without an id gives false
     * whatever its type.
     */
    public boolean hasCoupon() {
        if (couponVO != null) {
            return !TextUtils.isEmpty(couponVO.id);
        }
        return false;
    }

    /**
     * Assigning the Integer from getActiveType to an int unboxes it, so this throws
     * NullPointerException if setActiveType(null) was called. The default 0 gives false, and only
     * 1, 2 or 3 count as an activity.
     */
    public boolean isHasActivity() {
        int type = getActiveType();
        return type == 1 || type == 2 || type == 3;
    }

    /**
     * Splits a price text into its number and its unit ("万" or "元"); the unit defaults to "元".
     */
    public String[] getSplitPriceArray(String price) {
        String[] array = new String[2];
        // The unit stays "元" when no marker is found, when the marker sits at index 0, or when
        // price is null or empty.
        String decimal = "元";
        if (!TextUtils.isEmpty(price)) {
            int indexOf = -1;
            // 万 is searched before 元, so "3万元" splits at 万 into "3" and "万元": the unit is
            // everything from the marker to the end of the text.
            if (price.contains("万")) {
                indexOf = price.indexOf("万");
            }
            if (indexOf == -1 && price.contains("元")) {
                indexOf = price.indexOf("元");
            }
            // At least one character must precede the marker. "元" alone gives ["元", "元"] because
            // index 0 fails this test, and "12.5万" gives ["12.5", "万"].
            if (indexOf > 0) {
                decimal = price.substring(indexOf);
                price = price.substring(0, indexOf);
            }
        } else {
            // Null or empty input becomes "", so the number slot of the result is never null.
            price = "";
        }
        // Input with no marker, such as "99", comes back unchanged beside the default unit: ["99",
        // "元"].
        array[0] = price;
        array[1] = decimal;
        return array;
    }

    /**
     * Defaults to "" and feeds the now_price_sp entry of getTrackingPar.
     */
    private String salesPrice = "";

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    /**
     * Null until setCouponVO is called; isFullCoupon, isDiscountCoupon and hasCoupon each check
     * for null before reading it.
     */
    private CouponVO couponVO;

    private String showPrice = "";

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    private String no;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    private String tertiaryClassName = "";

    public String getTertiaryClassName() {
        return tertiaryClassName;
    }

    public void setTertiaryClassName(String tertiaryClassName) {
        this.tertiaryClassName = tertiaryClassName;
    }

    private String oneClassCode = "";

    public String getOneClassCode() {
        return oneClassCode;
    }

    public void setOneClassCode(String oneClassCode) {
        this.oneClassCode = oneClassCode;
    }

    private String seqNo;

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    private MchUserInfoDTO mchUserInfo;

    public MchUserInfoDTO getMchUserInfo() {
        return mchUserInfo;
    }

    public void setMchUserInfo(MchUserInfoDTO mchUserInfo) {
        this.mchUserInfo = mchUserInfo;
    }

    private String title;
    private String tagNames;
    private ProductInfoDTO productInfo;


    private PriceInfoDTO priceInfo;
    /**
     * Defaults to 0, which isHasActivity treats as no activity.
     */
    private Integer activeType = 0;
    private int currentTimestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public ProductInfoDTO getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoDTO productInfo) {
        this.productInfo = productInfo;
    }


    public PriceInfoDTO getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoDTO priceInfo) {
        this.priceInfo = priceInfo;
    }

    public Integer getActiveType() {
        return activeType;
    }

    public void setActiveType(Integer activeType) {
        this.activeType = activeType;
    }

    public int getCurrentTimestamp() {
        return currentTimestamp;
    }

    public void setCurrentTimestamp(int currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    private String tertiaryClassCode = "";

    public String getTertiaryClassCode() {
        return tertiaryClassCode;
    }

    public void setTertiaryClassCode(String tertiaryClassCode) {
        this.tertiaryClassCode = tertiaryClassCode;
    }

    /**
     * Defaults to "" rather than null, unlike no and seqNo, which start null.
     */
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String secondClassName = "";
    private String oneClassName = "";

    public String getSecondClassName() {
        return secondClassName;
    }

    public void setSecondClassName(String secondClassName) {
        this.secondClassName = secondClassName;
    }

    public String getOneClassName() {
        return oneClassName;
    }

    public void setOneClassName(String oneClassName) {
        this.oneClassName = oneClassName;
    }

    private String slogan;

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    private String secondClassCode = "";

    public String getSecondClassCode() {
        return secondClassCode;
    }

    public void setSecondClassCode(String secondClassCode) {
        this.secondClassCode = secondClassCode;
    }

    public CouponVO getCouponVO() {
        return couponVO;
    }

    public void setCouponVO(CouponVO couponVO) {
        this.couponVO = couponVO;
    }

    public String getSearchNo() {
        return searchNo;
    }

    /**
     * searchNo and activityTagUrl have getters only, so within this class they keep their initial
     * null.
     */
    private String searchNo;
    private String activityTagUrl;

    public String getActivityTagUrl() {
        return activityTagUrl;
    }

    /**
     * Builds a new map on every call: two fixed labels, then both class levels as name and code,
     * then number, title and sales price. The "" + prefix turns a null number, title or sales
     * price into the text "null" rather than a null value. The class names and codes go in as
     * stored and default to "".
     */
    public HashMap<String, Object> getTrackingPar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commodity_type", "服务商品");
        map.put("content_type_sp", "商品");
        map.put("content_level_1_sp", getOneClassName());
        map.put("content_level_1_code_sp", getOneClassCode());
        map.put("content_level_2_sp", getSecondClassName());
        map.put("content_level_2_code_sp", getSecondClassCode());
        map.put("content_id_sp", "" + getNo());
        map.put("content_name_sp", "" + getTitle());
        map.put("now_price_sp", "" + getSalesPrice());
        return map;
    }


    /**
     * Same fields as ServerProduct.MchUserInfoDTO, but Serializable so it can be serialized with
     * the outer bean; tabs is held and returned by reference.
     */
    public static class MchUserInfoDTO implements Serializable {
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
     * Product identifiers: productId and proIdea, both null until set.
     */
    public static class ProductInfoDTO implements Serializable {
        private String productId;
        private String proIdea;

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

    /**
     * Coupon details. useType and couponType start at -1 as unset markers, and only couponType 1
     * or 2 is recognised by the outer flags. hasCoupon depends on id alone, not on the type.
     */
    public static class CouponVO implements Serializable {

        private String id;
        private int useType = -1;
        private int couponType = -1;
        /**
         * reducePrice and discount start as "", while the three switch fields stay null until set.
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

    /**
     * Price texts such as ladderSales, salesPrice, planPrice and preferentialPrice default to "",
     * while the two switch fields stay null until set. Values are kept as strings, so callers must
     * parse them before doing arithmetic.
     */
    public static class PriceInfoDTO implements Serializable {

        private String ladderSales = "";
        private String salesPrice = "";
        private String planPrice = "";
        private String preferentialPrice = "";
        private String salesPriceSwitch;
        private String planPriceSwitch;

        public String getLadderSales() {
            return ladderSales;
        }

        public void setLadderSales(String ladderSales) {
            this.ladderSales = ladderSales;
        }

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
}
