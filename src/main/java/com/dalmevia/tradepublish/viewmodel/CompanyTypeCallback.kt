/*
 * Stores the entry picked in the company type dialog as the item's field value. It then posts the
 * item to itemChange so observers refresh it.
 */
package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.ValueCallback
import com.dalmevia.tradepublish.entity.TradeFieldItem

class CompanyTypeCallback(
    private val item: FormSelectorItem,
    private val viewModel: TradePublishViewModel
) : ValueCallback<TradeFieldItem> {
    override fun call(value: TradeFieldItem) {
        item.setFieldItem(value)
        viewModel.itemChange.postValue(item)
    }

}
