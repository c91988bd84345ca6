package com.renmerio.canalysis.service

import com.altenex.coshelper.CosResult

/**
 * 功能:在线数据采集预置行为模块
 */
interface IPreset {
    /**
     * 页面浏览事件
     */
    fun pageEventStart()

    /**
     * 页面浏览事件
     */
    fun pageEventEnd()

    /**
     * 应用启动事件
     */
    fun eventAppStart()

    /**
     * 应用结束事件
     */
    fun eventAppEnd()

    /**
     * 应用安装事件
     */
    fun eventAppInstall()

    /**
     * 应用回掉
     */
    fun eventAppCrashedUrl(fileUrl: String)

    /**
     *应用崩溃事件
     */
    @Throws(InterruptedException::class)
    fun eventAppCrashed(result: CosResult)
}
