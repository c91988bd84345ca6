/*
 * On API 28 and 29, sets the class loader of the given context's class on a saved-state Bundle and
 * on each nested Bundle under the saved-state registry key. Values that are not Bundles are
 * skipped, and a null bundle is a no-op.
 */
package com.renmerio.base.page

import android.content.Context
import android.os.Build
import android.os.Bundle

object FragmentStateFixer {

    private val modelListStr: String = "all"

    fun fixState(context: Context, bundle: Bundle?) {
        if (bundle == null) {
            return
        }

        if (checkCondition(context)) {
            // 将Bundle及其中保存的Fragment状态的ClassLoader设为应用的ClassLoader
             bundle.classLoader = context.javaClass.classLoader

            val state = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            val keySet = state?.keySet()

            if (keySet != null) {
                for (key in keySet) {
                    val fragmentBundle = (state?.get(key) as? Bundle) ?: continue

                    fragmentBundle.classLoader = context.javaClass.classLoader
                }
            }
        }
    }

    private fun checkCondition(context: Context): Boolean {
        if (Build.VERSION.SDK_INT != 29 && Build.VERSION.SDK_INT != 28) return false

        // Because the list is "all", every device model passes on API 28 or 29; otherwise
        // Build.MODEL must equal one comma-separated entry.
        return if (modelListStr == "all") {
            true
        } else {
            modelListStr.split(",").contains(Build.MODEL)
        }
    }
}
