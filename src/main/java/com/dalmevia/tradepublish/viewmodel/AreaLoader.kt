/*
 * Loads the address tree while the loading flag is raised, then opens the area dialog over its
 * children and hands the pick to AreaCallback.
 */
package com.dalmevia.tradepublish.viewmodel

import android.content.Context
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.tradepublish.showAreaSelectDialog
import com.dalmevia.tradepublish.entity.InitPublishData
import com.dalmevia.tradepublish.repository.PublishRepository

internal suspend fun TradePublishViewModel.loadAreaChildren(
    context: Context,
    item: FormSelectorItem,
    data: InitPublishData
) {
    val area = try {
        loadingLive.postValue(true)
        PublishRepository.address()
    } catch (e: Exception) {
        CpsToastUtils.showError(e.message)
        null
    }
    // Runs after both success and failure, because a failed fetch only shows an error toast and
    // yields null.
    loadingLive.postValue(false)
    if ((area?.children?.size ?: 0) > 0) {
        context.showAreaSelectDialog(
            area!!.children,
            AreaCallback(item, data, this)
        )
    }
}
