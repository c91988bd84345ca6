/*
 * Turns the areas picked in the area dialog into the form value. The codes go into a field built
 * from the registration-area metadata, the names become the display text, and the item is posted
 * to the view model's itemChange.
 */
package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.ValueCallback
import com.dalmevia.tradepublish.entity.AreaData
import com.dalmevia.tradepublish.entity.InitPublishData
import com.dalmevia.tradepublish.entity.TradeFieldItem

class AreaCallback(
    private val item: FormSelectorItem,
    private val data: InitPublishData,
    private val viewModel: TradePublishViewModel
) : ValueCallback<List<AreaData>> {
    override fun call(value: List<AreaData>) {
        // An empty pick returns at once and leaves the item's earlier value as it was.
        if (value.isEmpty()) return
        val codeBuff = StringBuffer()
        val nameBuff = StringBuffer()
        value.forEach {
            // A comma goes before every code but the first, so codes 11 and 12 give "11,12".
            if (codeBuff.isNotEmpty()) {
                codeBuff.append(",")
            }
            codeBuff.append(it.code)
            nameBuff.append(it.name)
        }
        item.setFieldItem(TradeFieldItem(
            data.registrationArea.fieldCode,
            data.registrationArea.fieldName,
            codeBuff.toString(),
            data.registrationArea.moduleCode,
            "",
        ))
        item.setValueName(nameBuff.toString())
        viewModel.itemChange.postValue(item)
    }

}
