/*
 * Loads an order's details and keeps the set of its skus chosen for after-sales. init fills
 * orderInfoLiveData through the repository, and onItemClick and tapSelectAll then change the
 * private selection list. Both read the loaded list from the data branch of that state, so they do
 * nothing before a load succeeds. Every selection change is announced through onSelected, which
 * observers use to re-read selectedList and isSelectAll.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dalmevia.module_order_v2.bean.OrderDetailsBean
import com.dalmevia.module_order_v2.bean.OrderSkuDetails
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import kotlinx.coroutines.launch

/**
 * 选择售后商品: the skus of an order; those that can still take after-sales (and are inside the
 * after-sale time) can be chosen, one by one or all at once.
 */
class AfterSaleChoiceViewModel(val orderId: String) : ViewModel() {

    companion object {
        /**
         * The factory passes orderId in, since the view model has no no-argument constructor.
         */
        fun getFactory(orderId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AfterSaleChoiceViewModel(orderId) as T
                }
            }
        }
    }

    val orderInfoLiveData = MutableLiveData<Unit3State<List<OrderSkuDetails>>>()

    /**
     * Posted whenever the selection changes.
     */
    val onSelected = MutableLiveData<Unit>()

    /**
     * The last successfully loaded order; a failed load leaves the previous value.
     */
    var details: OrderDetailsBean? = null
        private set

    private val selected = mutableListOf<OrderSkuDetails>()

    val selectedList: List<OrderSkuDetails>
        get() = selected

    /**
     * True when every sku that can be chosen is chosen (and there is at least one).
     */
    val isSelectAll: Boolean
        get() {
            // With no selectable sku this is false, so the select-all box stays off for an order
            // with nothing to choose.
            val selectable = selectableList()
            return selectable.isNotEmpty() && selected.containsAll(selectable)
        }

    fun init() {
        viewModelScope.launch {
            // Loading is shown only before the first result, so a reload keeps the old list or
            // error on screen until the new state arrives.
            if (orderInfoLiveData.value == null) {
                orderInfoLiveData.postValue(Unit3State.onLoading())
            }
            val state = try {
                val bean = OrderRepository.getInstance().getOrderDetails(orderId)
                details = bean
                // A sku that can no longer be chosen leaves the selection.
                val ids = selected.map { it.id }
                selected.clear()
                selected.addAll(bean.skuDetails.filter { it.id in ids && isSelectable(it) })
                Unit3State.onData(bean.skuDetails)
            } catch (e: Exception) {
                Unit3State.onError(e)
            }
            orderInfoLiveData.postValue(state)
        }
    }

    fun onItemClick(index: Int) {
        // Returns while loading or on error, and getOrNull ignores an index past the list.
        val list = orderInfoLiveData.value?.join({ null }, { it }, { null }) ?: return
        val item = list.getOrNull(index) ?: return
        if (!isSelectable(item)) return
        if (selected.contains(item)) selected.remove(item) else selected.add(item)
        onSelected.postValue(Unit)
    }

    fun tapSelectAll() {
        val selectable = selectableList()
        if (selectable.isEmpty()) return
        // Toggles: with 3 selectable skus and 2 chosen, all 3 become chosen; with all 3 chosen,
        // the selection empties.
        if (isSelectAll) {
            selected.clear()
        } else {
            selected.clear()
            selected.addAll(selectable)
        }
        onSelected.postValue(Unit)
    }

    private fun selectableList(): List<OrderSkuDetails> =
        orderInfoLiveData.value?.join({ null }, { it }, { null })?.filter { isSelectable(it) } ?: emptyList()

    /**
     * All three flags must hold: supported, still allowed, and inside the after-sale time.
     */
    private fun isSelectable(item: OrderSkuDetails): Boolean =
        item.supportAfterSale && item.canAfterSale && item.isTimeCanAfter
}
