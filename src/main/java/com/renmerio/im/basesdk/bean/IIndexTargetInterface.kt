package com.renmerio.im.basesdk.bean

/**
 * description :自定义 Bean 需要实现的接口
 * 主要是 getTarget() 方法
 */
interface IIndexTargetInterface {
    /**
     * Non-null return type: Kotlin implementations must return a string, possibly empty.
     */
    fun getTarget(): String
}
