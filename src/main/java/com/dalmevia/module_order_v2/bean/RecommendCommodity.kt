/*
 * Wraps one recommended product and turns its price and coupon fields into display values. The
 * price getters check isFloatingPrice first: floating products show ladderSales as a percentage
 * with a service-fee unit, and the others show planPrice when isActive, else salesPrice. The
 * coupon checks read only couponVO.couponType.
 */
package com.dalmevia.module_order_v2.bean

import android.text.TextUtils
import java.text.NumberFormat

class RecommendCommodity(
    val id: String,
    val no: String,
    val title: String,
    val slogan: String,
    val tagNames: String?,
    val priceInfo: PriceInfo,
    val productInfo: ProductInfo,
    val activeType: String,
    val oneClassCode: String,
    val oneClassName: String,
    val secondClassCode: String,
    val secondClassName: String,
    val seqNo: String?,
    val mchUserInfo: MchUserData,
    val couponVO: CouponVO?
) {
    val price: String
        get() {
            return if (isFloatingPrice) priceToFloatString() else if (isActive) priceInfo.planPrice else priceInfo.salesPrice
        }

    val priceUnit: String
        get() {
            return if (isFloatingPrice) "服务费" else "元"
        }

    val floatPriceString: String
        get() {
            // Unlike price, this appends % to the raw ladderSales without dividing by 100: "150"
            // gives "150%", and null or empty gives "0%".
            return if (TextUtils.isEmpty(priceInfo.ladderSales)) "0%" else priceInfo.ladderSales + "%"
        }

    private fun priceToFloatString(): String {
        return try {
            val d = priceInfo.ladderSales?.toDouble() ?: 0.0
            val nf = NumberFormat.getInstance()
            nf.maximumFractionDigits = 2
            nf.format(d / 100.0) + "%"
        } catch (e: Exception) {
            "0%"
        }
    }

    /**
     * 是否是浮动价
     */
    val isFloatingPrice: Boolean
        get() = TextUtils.equals("PRO_PATTERN_TARGET_AMOUNT", productInfo.proIdea)
                || TextUtils.equals("PRO_PATTERN_LAW", productInfo.proIdea)
                || TextUtils.equals("PRO_PATTERN_CHANNEL", productInfo.proIdea)

    val isActive: Boolean
        get() = activeType == "1" || activeType == "2" || activeType == "3"


    val hasCoupon: Boolean
        get() {
            return couponVO != null && (couponVO.couponType == 1 || couponVO.couponType == 2)
        }

    fun hasFullCoupon(): Boolean {
        return couponVO != null && couponVO.couponType == 1
    }

    fun hasDiscountCoupon(): Boolean {
        return couponVO != null && couponVO.couponType == 2
    }

    /**
     * Splits the given string at the first 万, else at the first 元: "12.5万元" gives ["12.5","万元"]. A
     * unit at index 0, or no unit, keeps the whole string with 元, and empty input gives ["","元"].
     */
    fun getSplitPriceArray(price: String): Array<String> {
        var showPrice: String = price
        var showUnit: String = "元"
        if (!TextUtils.isEmpty(price)) {
            var index = -1
            if (price.contains("万")) {
                index = price.indexOf("万")
            }
            if (index == -1 && price.contains("元")) {
                index = price.indexOf("元")
            }
            if (index > 0) {
                showPrice = price.substring(0, index)
                showUnit = price.substring(index)
            }
        }else{
            showPrice = ""
        }
        return arrayOf(showPrice, showUnit)
    }
}
