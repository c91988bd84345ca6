/*
 * Models a coupon usage result: counts of unused and used coupons and a list of usage entries,
 * each holding a use code, a validity window kept as strings, and the coupon's details. The nested
 * detail type keeps prices, discount and product data as strings and derives two values from
 * useType: whether the coupon stacks and a label for where it applies. Every field is public and
 * also has a getter and setter, so callers can bypass the getters.
 */
package com.dalmevia.flutter.reform.bean;

import android.text.TextUtils;

import java.util.List;

public class CouponBean {
    //    marketingCouponLogList	使用情况列表
    //    notUsedCount	未使用数量
    //    useCount	已使用数量
    public List<MarketingCouponLogList> marketingCouponLogList;
    /**
     * Both counts start at 0, so they read 0 when the source gives no value.
     */
    public int notUsedCount = 0;
    public int useCount = 0;

    /**
     * One usage entry; the dates are plain strings and are not parsed or checked here.
     */
    public static class MarketingCouponLogList {
        /*couponUseCode	优惠券使用码
        effectEnd	有效期结束
        effectStart	有效期开始
        marketingCouponVO	优惠券信息
                */
        public String couponUseCode;
        public String effectEnd;
        public String effectStart;
        public MarketingCouponVO marketingCouponVO;

        public String getCouponUseCode() {
            return couponUseCode;
        }

        public void setCouponUseCode(String couponUseCode) {
            this.couponUseCode = couponUseCode;
        }

        public MarketingCouponVO getMarketingCouponVO() {
            return marketingCouponVO;
        }

        public void setMarketingCouponVO(MarketingCouponVO marketingCouponVO) {
            this.marketingCouponVO = marketingCouponVO;
        }

        public String getEffectStart() {
            return effectStart;
        }

        public void setEffectStart(String effectStart) {
            this.effectStart = effectStart;
        }

        public String getEffectEnd() {
            return effectEnd;
        }

        public void setEffectEnd(String effectEnd) {
            this.effectEnd = effectEnd;
        }
    }

    /**
     * Coupon details shared by every usage entry that points to it.
     */
    public static class MarketingCouponVO {
        public String belongType;
        public String couponCode;
        public String couponName;
        public int couponType;
        public String discount;
        public String fullPrice;
        public String id;
        public String isCountRestrict;
        public String productId;
        public String productName;
        public String reducePrice;
        public String serviceLife;
        public String wherefore;

        public int useType = -1;/*useType
        优惠劵使用类型 1：全部产品 3：叠加*/
        public String typeName = "";

        /**
         * Only useType 3 counts as stacking; the default of -1 and any other value give false.
         */
        public boolean isSuperposition() {
            return useType == 3;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getFullPrice() {
            return fullPrice;
        }

        public void setFullPrice(String fullPrice) {
            this.fullPrice = fullPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(String reducePrice) {
            this.reducePrice = reducePrice;
        }

        public String getServiceLife() {
            return serviceLife;
        }

        public void setServiceLife(String serviceLife) {
            this.serviceLife = serviceLife;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        /**
         * useType 1 returns the fixed label whatever productName holds; otherwise a non-empty name
         * such as "A" becomes "A-可用".
         */
        public String getProductName() {
            if (useType == 1) {
                return "全场可用";
            }

            if (!TextUtils.isEmpty(productName)){
                return productName+"-可用";
            }

            // A null or empty name comes back unchanged, so callers may get null here.
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getBelongType() {
            return belongType;
        }

        public void setBelongType(String belongType) {
            this.belongType = belongType;
        }

        public String getIsCountRestrict() {
            return isCountRestrict;
        }

        public void setIsCountRestrict(String isCountRestrict) {
            this.isCountRestrict = isCountRestrict;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<MarketingCouponLogList> getMarketingCouponLogList() {
        return marketingCouponLogList;
    }

    public void setMarketingCouponLogList(List<MarketingCouponLogList> marketingCouponLogList) {
        this.marketingCouponLogList = marketingCouponLogList;
    }

    public int getNotUsedCount() {
        return notUsedCount;
    }

    public void setNotUsedCount(int notUsedCount) {
        this.notUsedCount = notUsedCount;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
