/*
 * Backs a coupon picker that loads usable ("5") and unusable ("6") coupons for an order into two
 * separate list LiveData objects, each fetched through OrderRepository on viewModelScope. Loading
 * the usable list also seeds couponSelectorData from the returned coupons, and clicks on that list
 * update the selection. For either type, the whole response is posted to couponCountLiveData. The
 * companion factory carries the price, goods, order number and prior selection into the
 * constructor.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dalmevia.module_order_v2.bean.ClipCoupon
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.ui.dialog.UseCouponProduct
import com.dalmevia.module_order_v2.viewmodel.basics.ListLiveData

import kotlinx.coroutines.launch

class UseCouponListViewModel(
    val price: String,
    val goodsList: List<UseCouponProduct>,
    val cusOrderNo: String?,
    selectedCoupon: List<CouponUse>?
) : ViewModel() {

    private val avaListLiveData = ListLiveData<CouponUse>()
    private val notAvaListLiveData = ListLiveData<CouponUse>()
    val couponCountLiveData = MutableLiveData<ClipCoupon>()
    internal val couponSelectorData = CouponSelector(selectedCoupon, goodsList)

    /**
     * Only the usable-coupon list has a selection to observe; any other type yields null.
     */
    fun getSelectLive(type: String): LiveData<CouponSelector>? {
        return when (type) {
            "5" -> couponSelectorData.selectorLiveData
            else -> null
        }
    }

    // "5" is the list of usable coupons, "6" the list of unusable ones
    fun getLiveDataForType(type: String): ListLiveData<CouponUse> {
        return when (type) {
            "5" -> avaListLiveData
            "6" -> notAvaListLiveData
            else -> throw Exception("类型错误")
        }
    }

    fun init(type: String) {
        // Any state already posted, including loading or error, counts as loaded, so repeated
        // calls do not fetch again; an unknown type throws from getLiveDataForType.
        if (getLiveDataForType(type).value != null) return
        loadList(type)
    }

    private fun loadList(type: String) {
        val liveData = getLiveDataForType(type)

        viewModelScope.launch {
            liveData.onLoading()
            try {
                val list =
                    OrderRepository.getInstance().useCouponList(type, goodsList, price, cusOrderNo)
                if ("5" == type) {
                    couponSelectorData.initSelectedCoupon(list.marketingCouponLogList)
                }
                couponCountLiveData.postValue(list)
                // A null coupon list becomes empty, which ListLiveData.onData reports as an error
                // state rather than as data.
                liveData.onData(list.marketingCouponLogList ?: listOf(), false)
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.onError(e)
            }
        }
    }

    fun onItemClick(type: String, item: CouponUse) {
        // Clicks on the unusable list ("6") are ignored.
        when (type) {
            "5" -> {
                couponSelectorData.selectCoupon(item)
                couponSelectorData.onChange()
            }
        }
    }

    companion object {
        fun getFactory(
            price: String,
            goodsList: List<UseCouponProduct>,
            cusOrderNo: String?,
            selectedCoupon: List<CouponUse>?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                UseCouponListViewModel(price, goodsList, cusOrderNo, selectedCoupon) as T
        }
    }
}
