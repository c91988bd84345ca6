/*
 * Tracks which coupons a user has picked for a set of goods and works out what they save. A
 * coupon's value is either a fixed reduction or a discount applied to the matching goods price
 * from goodsList. initSelectedCoupon must run first: it restores earlier picks, computes the best
 * reachable total and creates the map that selectCoupon and the queries use. The selection is
 * keyed by product id, holding at most one coupon per product, and a non-stackable coupon always
 * sits alone in it.
 */
package com.dalmevia.module_order_v2.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalmevia.module_order_v2.bean.CouponItem
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.ui.dialog.UseCouponProduct
import java.math.BigDecimal

class CouponSelector(
    private val previousCoupon: List<CouponUse>?,
    private val goodsList: List<UseCouponProduct>
) {
    /**
     * Null until initSelectedCoupon receives a non-null list.
     */
    private var selectedCoupon: HashMap<String, CouponUse>? = null
    /**
     * Highest total any valid selection can reach.
     */
    private var maxCouponPrice: Double = 0.0
    /**
     * Starts with this instance so observers get a value at once; the same object is posted again
     * after each change.
     */
    val selectorLiveData = MutableLiveData<CouponSelector>(this)

    /**
     * 初始化已选择过的优惠券
     */
    fun initSelectedCoupon(list: List<CouponUse>?) {
        if (list == null) {
            return
        }
        val result = HashMap<String, CouponUse>()
        var maxSingleCoupon: CouponUse? = null
        var maxPrice: Double = 0.0
        val map = HashMap<String, CouponUse>()
        var superCouponPrice: Double = 0.0
        // One pass builds two candidates: the best stackable coupon per product, with
        // superCouponPrice as their running sum, and the single best non-stackable coupon.
        list.forEach {
            val couponPrice = getCouponHintInfo(it.marketingCouponVO).toDouble()
            if (it.marketingCouponVO.isSuperposition) {
                val existCoupon = map[it.marketingCouponVO.productId]
                if (existCoupon == null) {
                    map[it.marketingCouponVO.productId] = it
                    superCouponPrice += couponPrice
                } else {
                    //找出最优
                    val existCouponPrice = getCouponHintInfo(existCoupon.marketingCouponVO).toDouble()
                    if (couponPrice > existCouponPrice) {
                        // Swaps the old value out of the sum, e.g. 30 + 5 with 5 replaced by 8
                        // gives 38.
                        superCouponPrice = superCouponPrice - existCouponPrice + couponPrice
                        map[it.marketingCouponVO.productId] = it
                    }
                }
            } else {
                //一张单品券
                if (maxSingleCoupon == null || couponPrice > getCouponHintInfo(maxSingleCoupon!!.marketingCouponVO).toDouble()) {
                    maxSingleCoupon = it
                    maxPrice = couponPrice
                }
            }

            //上次选中过的优惠券
            if (previousCoupon != null && result.size < previousCoupon.size) {
                for (coupon in previousCoupon) {
                    if (it.couponUseCode == coupon.couponUseCode) {
                        result[coupon.marketingCouponVO.productId] = coupon
                        break
                    }
                }
            }
        }


        // The larger option wins: a single coupon worth 50 beats stackable ones summing to 40, and
        // a tie goes to the stackable sum.
        maxCouponPrice =
            if (maxPrice != 0.0 && maxPrice > superCouponPrice) {
                maxPrice
            } else {
                superCouponPrice
            }
        selectedCoupon = result
        selectorLiveData.postValue(this)
    }


    fun selectCoupon(item: CouponUse) {
        putItem(selectedCoupon!!, item)
    }


    /**
     * True when the selection already reaches the best total and tapping item would change it
     * while leaving something selected; with max 50 and a 50 coupon selected, tapping a single
     * worth 20 gives 20, so true, while tapping the 50 coupon again empties the map, so false.
     */
    fun currentIsMaxPrice(item: CouponUse): Boolean {
        if (maxCouponPrice <= 0
            || selectedCoupon.isNullOrEmpty()
        ) {
            return false
        }
        val initPrice = getMoney(selectedCoupon!!)
        val tempCoupon = HashMap<String, CouponUse>(selectedCoupon!!)
        putItem(
            tempCoupon,
            item
        )
        val checkedPrice = getMoney(tempCoupon)
        return initPrice >= maxCouponPrice && initPrice != checkedPrice && tempCoupon.size != 0
    }

    fun onChange() {
        selectorLiveData.postValue(this)
    }


    /**
     * Toggles item: tapping the coupon already held for its product removes it, any other coupon
     * replaces it.
     */
    fun putItem(selectedCoupon: MutableMap<String, CouponUse>, item: CouponUse) {
        if (item.marketingCouponVO.isSuperposition) {
            //之前是单品和可叠加互斥
            if (selectedCoupon.size == 1 &&
                !selectedCoupon.values.first().marketingCouponVO.isSuperposition
            ) {
                selectedCoupon.clear()
            }
            val existCoupon = selectedCoupon[item.marketingCouponVO.productId]
            if (existCoupon == null || existCoupon.couponUseCode != item.couponUseCode) {
                selectedCoupon[item.marketingCouponVO.productId] = item
            } else {
                selectedCoupon.remove(existCoupon.marketingCouponVO.productId)
            }
        } else {
            val existCoupon = selectedCoupon[item.marketingCouponVO.productId]
            // Leaves the map empty or holding only this coupon.
            selectedCoupon.clear()
            if (existCoupon == null || existCoupon.couponUseCode != item.couponUseCode) {
                selectedCoupon[item.marketingCouponVO.productId] = item
            }
        }
    }

    fun isChecked(item: CouponUse): Boolean {
        if (selectedCoupon.isNullOrEmpty()) {
            return false
        }
        val cached = selectedCoupon!![item.marketingCouponVO.productId]
        return cached != null && cached.couponUseCode == item.couponUseCode
    }

    /**
     * True only for an unchecked stackable coupon that would join the current stackable picks
     * without replacing one for the same product.
     */
    fun isSuperposition(item: CouponUse, isCheck: Boolean): Boolean {
        if (isCheck) {
            return false
        }
        if (!item.marketingCouponVO.isSuperposition) {
            return false
        }
        if (selectedCoupon.isNullOrEmpty()
            || !selectedCoupon!!.values.first().marketingCouponVO.isSuperposition
            || selectedCoupon!!.containsKey(item.marketingCouponVO.productId)
        ) {
            return false
        }
        return true
    }

    val selected: MutableList<CouponUse>? get() {
        if (selectedCoupon.isNullOrEmpty()) {
            return null
        }
        return selectedCoupon!!.values.toMutableList()
    }

    val money: String? get() {
        if (selectedCoupon.isNullOrEmpty()) {
            return null
        }
        // Rounded half-up to two decimals, e.g. 12.345 gives "12.35".
        return BigDecimal.valueOf(getMoney(selectedCoupon!!)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }


    val isContainDiscount: Boolean get() {
        if (selectedCoupon.isNullOrEmpty()) {
            return false
        }
        selectedCoupon!!.values.forEach {
            if (!it.marketingCouponVO.isReduction)
                return true
        }
        return false
    }

    fun getMoney(selectedCoupon: Map<String, CouponUse>): Double {
        if (selectedCoupon.isEmpty()) {
            return 0.0
        }
        var price = 0.0
        selectedCoupon.values.forEach {
            price += getCouponHintInfo(it.marketingCouponVO).toDouble()
        }
        return price
    }

    private fun getCouponHintInfo(bean: CouponItem?): String {
        var hint = ""
        if (bean != null) {
            // Type 1 is a fixed reduction; other types are priced as a discount, falling back to
            // "0.00".
            if (bean.couponType == 1) {//满减
                hint = bean.reducePrice
            } else {
                val order = getOrderPrice(bean.productId)
                hint = getDiscountAmount(bean.discount, order, "0.00")
            }
        }
        return hint
    }


    /**
     * Prefers the matching goods' non-empty kTrademarkPrice over kPrice.
     */
    private fun getOrderPrice(couponGoodsId: String?): String {
        var orderPrice = ""
        if (TextUtils.isEmpty(couponGoodsId) || goodsList.isNullOrEmpty())
            return orderPrice
        for (goods in goodsList) {
            if (TextUtils.equals(couponGoodsId, goods.kId)) {
                orderPrice = if (goods.kTrademarkPrice != null && goods.kTrademarkPrice!!.isNotEmpty()) {
                    goods.kTrademarkPrice.toString()
                } else {
                    goods.kPrice
                }
                break
            }
        }
        return orderPrice
    }

    /**
     * Returns the amount saved, not the price paid: discount "8.5" gives 1000 - 850 = 150, a rate
     * of 0.150, so a price of 200 gives "30.00". Discounts outside the open range 0 to 10 return
     * defaultAmount.
     */
    private fun getDiscountAmount(
        discountStr: String?,
        orderPrice: String?,
        defaultAmount: String
    ): String {
        if (TextUtils.isEmpty(discountStr)
            || TextUtils.isEmpty(orderPrice)
        ) {
            return defaultAmount
        }

        val kDiscount = discountStr!!.toDouble()
        val discountJi = 1000 - 100 * kDiscount
        if (discountJi == 0.0
            || kDiscount == 0.0
            || kDiscount >= 10
            || discountJi < 0
        ) {
            return defaultAmount
        }

        val money = orderPrice!!.toDouble()
        val sale =
            BigDecimal(discountJi).divide(BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP)
        val amount = sale.multiply(BigDecimal(money))
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }
}
