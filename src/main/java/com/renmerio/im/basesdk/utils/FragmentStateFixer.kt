/*
 * Sets the context class's class loader on a restored Bundle, and on each Bundle nested under the
 * androidx saved-state registry key, only when running on API 28 or 29.
 */
package com.renmerio.im.basesdk.utils

import android.content.Context
import android.os.Build
import android.os.Bundle

object FragmentStateFixer {
    fun fixState(context: Context, bundle: Bundle?) {
        if (null == bundle || !checkCondition()) {
            return
        }
        // The loader is set before the nested bundle is read, so unpacking its contents uses this
        // loader.
        bundle.classLoader = context.javaClass.classLoader
        bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ?.let { registryState ->
                registryState.keySet()?.forEach { key ->
                    (registryState.get(key) as? Bundle)?.classLoader =
                        context.javaClass.classLoader
                }
            }
    }

    private fun checkCondition(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }
}
