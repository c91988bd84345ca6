/*
 * Describes one coupon and turns its raw fields into display text: its kind (reduction when
 * couponType is 1, discount otherwise), the spend threshold, the amount with its unit, and where
 * it can be used. The amount and amountUnit getters use the same 10000 cut-off, so the number and
 * its unit stay consistent.
 */
package com.dalmevia.module_order_v2.bean

import android.text.TextUtils
import java.text.NumberFormat

class CouponItem(
    val id: String,
    val couponName: String,
    val useType: Int,
    val couponType: Int,
    val fullPrice: String?,
    val discount: String,
    val reducePrice: String,
    val productName: String,
    val serviceLife: String,
    val wherefore: String,
    val productId: String,
    val couponCode: String,
    val couponClassify: String,
    val belongType: String,
) {

    /**
     * 1 满减券
     * 其余为折扣券
     */

    val isReduction: Boolean get() {
        return couponType == 1
    }

    val label: String get() {
        return if (isReduction) "满减券" else "折扣券"
    }

    val threshold: String get() {
        return if (isReduction) {
            // A reduction coupon without a threshold reads 无门槛, while a discount coupon without
            // one gets an empty string.
            if (isThreshold) "满$fullPrice" + "可用" else "无门槛"
        } else {
            if (isThreshold) "满$fullPrice" + "可用" else ""
        }
    }

    /**
     * Needs a non-empty fullPrice that parses above zero, so "0" gives false.
     */
    val isThreshold: Boolean get() {
        if (fullPrice.isNullOrEmpty()) {
            return false
        }
        return fullPrice.toDouble() > 0
    }

    val amount: String get() {
        if (isReduction) {
            try {
                val reduce = reducePrice.toDouble()
                // Above 10000 the value is divided by 10000 and formatted to at most two decimals.
                // For example, 25000 becomes 2.5, and amountUnit adds 万.
                if (reduce > 10000) { //需要转为万
                    val numberFormat = NumberFormat.getInstance()
                    numberFormat.maximumFractionDigits = 2
                    return numberFormat.format(reduce / 10000)
                }
            } catch (e: Exception) {

            }
            // An unparseable reducePrice falls through here and is returned unchanged.
            return reducePrice
        }
        return discount
    }


    val amountUnit: String get() {
        if (isReduction) {
            try {
                val reduce = reducePrice.toDouble()
                if (reduce > 10000) { //需要转为万
                    return "万"
                }
            } catch (e: Exception) {

            }
            return ""
        }
        return "折"
    }

    /**
     * Checks useType 1 first, then an ORDER classify, then the product name. An empty name is
     * returned as it is.
     */
    fun packingProductName(): String {
        if (useType == 1) return "全场可用"
        else {
            if (isOrder) {
                return "当前订单可用"
            }
            return if (!TextUtils.isEmpty(productName)) {
                productName + "-可用"
            } else {
                productName
            }
        }

    }

    val isSuperposition: Boolean get() {
        return useType == 3
    }

    val isPlatform: Boolean get() {
        return belongType == "COUPON_DISCOUNT"
    }

    val isOrder: Boolean get() {
        return "ORDER" == couponClassify
    }

}
