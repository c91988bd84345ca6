/*
 * Singleton exposing the image-loader provider, resolved once through the router on first access.
 */
package com.renmerio.loader

import com.alibaba.android.arouter.launcher.ARouter

object ProviderHelper {
    val provider : ChipsImagerLoaderProvider = ARouter.getInstance().build("/image/Loader/provider")
        .navigation()as ChipsImagerLoaderProvider
}
