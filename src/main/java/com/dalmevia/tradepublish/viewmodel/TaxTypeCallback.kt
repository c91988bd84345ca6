/*
 * Puts the tax type picked in the dialog into the item as its field value. It then posts the item
 * to itemChange for observers.
 */
package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.ValueCallback
import com.dalmevia.tradepublish.entity.TradeFieldItem

class TaxTypeCallback(
    private val item: FormSelectorItem,
    private val viewModel: TradePublishViewModel
) : ValueCallback<TradeFieldItem> {
    override fun call(value: TradeFieldItem) {
        item.setFieldItem(value)
        viewModel.itemChange.postValue(item)
    }

}
