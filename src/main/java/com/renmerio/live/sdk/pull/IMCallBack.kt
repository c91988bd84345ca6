package com.renmerio.live.sdk.pull

interface IMCallBack {
    fun doTask(tag: Any, data: Any?)
}
