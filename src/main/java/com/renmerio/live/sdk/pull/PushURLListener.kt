package com.renmerio.live.sdk.pull

/**
 * 连麦推流地址的结果：取到地址时 pullUrl(拉流地址, 推流地址)，取不到时 pullUrExc
 */
interface PushURLListener {
    fun pullUrExc()

    fun pullUrl(pullUrl: String?, msg: String?)
}
