/*
 * Acts as the click handler for a brand form item. It opens the bottom brand selector over the
 * init data's typeList, the same list the company type handler shows.
 */
package com.dalmevia.tradepublish.viewmodel

import android.content.Context
import com.dalmevia.tradepublish.showBottomBrandSelector
import com.dalmevia.tradepublish.entity.InitPublishData

internal class TrademarkBrandHandler(private val context: Context, private val data: InitPublishData, private val viewModel: TradePublishViewModel) : (FormSelectorItem) -> Unit {
    override fun invoke(item: FormSelectorItem) {
        context.showBottomBrandSelector(
            data.typeList, TrademarkBrandCallback(item, viewModel)
        )
    }
}
