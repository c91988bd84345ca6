/*
 * Process-wide singleton holding observable company and login-state values plus a company refresh
 * flag; clearData resets the company and flag but leaves loginState as it is.
 */
package com.renmerio.lib_common.utils

import androidx.lifecycle.MutableLiveData
import com.renmerio.lib_common.bean.Company

object GlobalDataCenter {
    //公司信息
    val company = MutableLiveData<Company>()
    const val LOGIN_STATE_LOGIN = 1//已登录
    const val LOGIN_STATE_LOGOUT = 0//未登录

    // 是否需要更新公司信息
    @Volatile
    var isNeedToRefreshCompany = false
    //登录状态
    val loginState = MutableLiveData<Int>()
    /**
     * 清除缓存信息
     */
    fun clearData(){
        // postValue lets this run off the main thread; observers later receive null.
        company.postValue(null)
        isNeedToRefreshCompany = false
    }
}
