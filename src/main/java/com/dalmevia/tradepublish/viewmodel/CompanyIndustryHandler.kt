/*
 * Acts as the click handler for an industry form item. It shows a bottom wheel over the init
 * data's industry list, and CompanyIndustryCallback receives the chosen entry for that item.
 */
package com.dalmevia.tradepublish.viewmodel

import android.content.Context
import com.dalmevia.tradepublish.showBottomWheel
import com.dalmevia.tradepublish.entity.InitPublishData

/**
 * 行业字段
 */
internal class CompanyIndustryHandler(private val context: Context, private val data: InitPublishData, private val viewModel: TradePublishViewModel) :
    (FormSelectorItem) -> Unit {
    override fun invoke(item: FormSelectorItem) {
        context.showBottomWheel(
            data.industryList,
            CompanyIndustryCallback(item, viewModel)
        )
    }
}
