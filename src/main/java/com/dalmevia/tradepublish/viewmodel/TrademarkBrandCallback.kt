/*
 * As a plain function, takes the brand picked in the selector, sets it as the item's field value
 * and posts the item to itemChange.
 */
package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.entity.TradeFieldItem

class TrademarkBrandCallback(
    private val item: FormSelectorItem,
    private val viewModel: TradePublishViewModel
) : (TradeFieldItem) -> Unit {
    override fun invoke(it: TradeFieldItem) {
        item.setFieldItem(it)
        viewModel.itemChange.postValue(item)
    }
}
