package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.entity.TradeFieldItem

class CompanyIndustryCallback(
    private val item: FormSelectorItem,
    private val viewModel: TradePublishViewModel
) : (TradeFieldItem) -> Unit {
    /**
     * Stores the chosen industry and posts the item to itemChange observers.
     */
    override fun invoke(it: TradeFieldItem) {
        item.setFieldItem(it)
        viewModel.itemChange.postValue(item)
    }
}
