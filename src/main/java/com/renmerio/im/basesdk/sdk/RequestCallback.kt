package com.renmerio.im.basesdk.sdk

/**
 * @ Description：请求回调
 */
interface RequestCallback<in T> {

    /**
     * 成功回调
     */
    fun onSuccess(t: T)


    /**
     * 失败回调
     */
    fun onError(code: Int, message: String?)


}
