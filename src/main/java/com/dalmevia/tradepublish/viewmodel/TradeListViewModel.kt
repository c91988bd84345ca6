/*
 * Fetches trade categories, setting loadingLiveData around the request and posting only a
 * non-empty result to categoryList.
 */
package com.dalmevia.tradepublish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.tradepublish.entity.CategoryItem
import com.dalmevia.tradepublish.repository.PublishRepository
import kotlinx.coroutines.launch

class TradeListViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val categoryList = MutableLiveData<List<CategoryItem>>()

    fun getCategory() {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val list = try {
                PublishRepository.categoryList()
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
                null
            }
            loadingLiveData.postValue(false)
            list?.let {
                if (list.isNotEmpty()) {
                    categoryList.postValue(list)
                } else {
                    CpsToastUtils.showError("没数据")
                }
            }

        }
    }
}
