/*
 * Fetches the user's custom tags and passes the returned list to ChipsIM.getService() for storage.
 * ChipsImLoginHelper calls it after every login outcome, through a single lazily created instance.
 */
package com.renmerio.im.basesdk.helper

import com.renmerio.im.basesdk.ChipsIM
import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver

/**
 * 标签帮助类
 */
class ChipsImTagHelper private constructor() {

    companion object {
        val instance: ChipsImTagHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChipsImTagHelper() }
    }

    /**
     * 获取自定义标签
     */
    fun getCustomTag() {
        DggIMHttp.getCustomTag()
            .subscribe(object : ImBaseObserver<List<UserTagBean>?>() {
                override fun onSuccess(data: List<UserTagBean>?) {
                    // The returned tags are stored through ChipsIM.getService().
                    ChipsIM.getService().insertUserTagBean(data!!)
                }

                // Failures are dropped without a retry or callback, so the stored tags stay as
                // they were.
                override fun onError(msg: String?) {
                }
            })
    }
}
