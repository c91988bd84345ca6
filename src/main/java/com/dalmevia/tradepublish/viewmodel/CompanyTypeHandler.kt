/*
 * Acts as the click handler for a company type form item. It opens a bottom select dialog over the
 * init data's type list, and CompanyTypeCallback writes the chosen entry back.
 */
package com.dalmevia.tradepublish.viewmodel

import android.content.Context
import com.dalmevia.tradepublish.showBottomSelectDialog
import com.dalmevia.tradepublish.entity.InitPublishData

internal class CompanyTypeHandler(private val context: Context, private val data: InitPublishData, private val viewModel: TradePublishViewModel) :
    (FormSelectorItem) -> Unit {
    override fun invoke(item: FormSelectorItem) {
        arrayListOf("有限责任公司", "个人独资公司", "港澳台公司", "集团公司")
        context.showBottomSelectDialog(
            data.typeList,
            CompanyTypeCallback(item, viewModel)
        )
    }
}
