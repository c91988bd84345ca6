/*
 * Resolves a LoadSirProvider through ARouter and builds LoadSir instances from the callback
 * classes it supplies. The provider is looked up when the object is first used and can be replaced
 * by init, and each loadSir call reads its current value.
 */
package com.alranex.loadsirhelper

import com.alibaba.android.arouter.launcher.ARouter
import com.alranex.loadsirhelper.callback.ChipsLoadCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir

/**
 * 忙/错误 提供者辅助类
 */
object ProviderHelper {

    var provider: LoadSirProvider

    init {
        provider =
            ARouter.getInstance().build("/chipsLoadSir/sir/provider").navigation() as LoadSirProvider
    }

    /**
     * Replaces the provider only when the route resolves to a non-null object, otherwise keeping
     * the previous one; returns the helper for chaining.
     */
    fun init(path: String): ProviderHelper {
        ARouter.getInstance().build(path).navigation()?.let {
            provider = it as LoadSirProvider
        }
        return this
    }

    /**
     * Each callback class is created through newInstance, so a class without an accessible
     * no-argument constructor raises the declared exceptions.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun loadSir(): LoadSir =
        LoadSir.Builder()
            .addCallback(provider.emptyCallback().newInstance() as Callback)
            .addCallback(provider.errorCallBack().newInstance() as Callback)
            .addCallback(provider.loadingCallback().newInstance() as Callback)
            .setDefaultCallback(provider.loadingCallback())
            .build()

    /**
     * The given loading class takes the place of the provider's loading callback and becomes the
     * default.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun loadSir(loading: Class<out ChipsLoadCallback>): LoadSir =
        LoadSir.Builder()
            .addCallback(loading.newInstance())
            .addCallback(provider.emptyCallback().newInstance() as Callback)
            .addCallback(provider.errorCallBack().newInstance() as Callback)
            .setDefaultCallback(loading)
            .build()

}
