/*
 * Loads financing details and opens an instant-messaging chat with a planner based on them.
 * loadData runs in viewModelScope, sets loadingLiveData around the repository call and posts the
 * outcome (data, or a converted RequestException) to infoLiveData. test reads that last posted
 * state, so it does nothing until a load has succeeded and its value has been delivered.
 */
package com.dalmevia.tradepublish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmerio.lib_common.bean.CommonIMUserInfo
import com.renmerio.lib_common.jsbridge.LocationHelper
import com.renmerio.lib_common.routerbase.ImHelper
import com.renmerio.lib_common.routerbase.ImServiceHelper
import com.dalmevia.tradepublish.Unit3DataState
import com.dalmevia.tradepublish.entity.FinancingInfo
import com.dalmevia.tradepublish.repository.PublishRepository
import com.dalmevia.tradepublish.repository.RequestException
import kotlinx.coroutines.launch

class FinancingViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()

    val infoLiveData = MutableLiveData<Unit3DataState<FinancingInfo>>()

    /**
     * 加载数据
     */
    fun loadData() {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            // Any exception from the repository becomes an error state instead of escaping the
            // coroutine, so the loading flag is still cleared afterwards.
            val state = try {
                val info = PublishRepository.financingInfo()
                Unit3DataState.onData(info)
            } catch (e: Exception) {
                Unit3DataState.onError(RequestException.convert(e))
            }
            loadingLiveData.postValue(false)
            infoLiveData.postValue(state)
        }
    }

    /**
     * 联系规划师，没有规划师时转客服
     */
    fun test() {
        // Only the second join branch yields the info; the other two give null, which ends the
        // call.
        val info = infoLiveData.value?.join(
            { null }, { it },
            { null }
        ) ?: return
        val mchUserId = info.plannerMchUserId
        if (mchUserId.isNullOrEmpty()) {
            ImServiceHelper.chatImServiceByV("STAFF_SET_UP")
            return
        }
        // Without a cached city code, areaCode and areaName are empty strings and intentionCity is
        // an empty map.
        val extMap = HashMap<String, Any?>().apply {
            val cityBean = LocationHelper.getCacheHomeHistoryRecentData()
            put("areaCode", if (cityBean.code != null) cityBean.code else "")
            put("areaName", if (cityBean.code != null) cityBean.cityName else "")
            put("intentionCity", HashMap<String, String>().apply {
                if (cityBean.code != null) put(cityBean.code, cityBean.name)
            })
        }
        val imUser = CommonIMUserInfo()
        imUser.imUserId = mchUserId ?: info.plannerUserId
        imUser.imUserType = "MERCHANT_B"
        ImHelper.createIm(imUser, extMap)
    }
}
