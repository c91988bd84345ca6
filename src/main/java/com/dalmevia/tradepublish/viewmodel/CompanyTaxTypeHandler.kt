/*
 * Acts as the click handler for a tax type form item. It opens a bottom select dialog over the
 * init data's tax type list, and TaxTypeCallback stores the chosen entry.
 */
package com.dalmevia.tradepublish.viewmodel

import android.content.Context
import com.dalmevia.tradepublish.showBottomSelectDialog
import com.dalmevia.tradepublish.entity.InitPublishData

/**
 * 纳税类型字段
 */
internal class CompanyTaxTypeHandler(
    private val context: Context,
    private val data: InitPublishData,
    private val viewModel: TradePublishViewModel
) : (FormSelectorItem) -> Unit {
    override fun invoke(item: FormSelectorItem) {
        context.showBottomSelectDialog(
            data.taxTypeList,
            TaxTypeCallback(item, viewModel)
        )
    }
}
