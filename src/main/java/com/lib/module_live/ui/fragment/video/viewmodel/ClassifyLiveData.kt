/*
 * A LiveData that loads a category list in a given coroutine scope and publishes it as a
 * ShowVideoClassify built by LocalClassUtil for the key passed to the constructor. Subclasses
 * supply load; an exception or an empty result leaves the value unset, so a later init call tries
 * again.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

import androidx.lifecycle.LiveData
import com.lib.module_live.entity.VideoClassEntity
import com.lib.module_live.ui.fragment.video.LocalClassUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class ClassifyLiveData(private val localClassKey: String) : LiveData<ShowVideoClassify>() {

    var categoryList: List<VideoClassEntity>? = null
    private var isLoading = false

    fun init(scope: CoroutineScope) {
        // The isLoading flag keeps a second init from launching a duplicate load while the first
        // is still running.
        if (value != null || isLoading) {
            return
        }
        loadData(scope)
    }

    private fun loadData(scope: CoroutineScope) {
        scope.launch {
            isLoading = true
            val list = try {
                load()
            } catch (e: Exception) {
                null
            }
            if (!list.isNullOrEmpty()) {
                categoryList = list
                postValue(
                    ShowVideoClassify(
                        LocalClassUtil.onNewData(localClassKey, list),
                        arrayListOf(),
                        true
                    )
                )
            }
            isLoading = false
        }
    }

    abstract suspend fun load(): List<VideoClassEntity>?
}
