/*
 * Single-method event callback taking a value of type T, also Serializable.
 */
package com.renmerio.im.basesdk.sdk

import java.io.Serializable

/**
 * @ Description：观察者接口类
 */
interface Observer<T> : Serializable {
    fun onEvent(data: T)
}
