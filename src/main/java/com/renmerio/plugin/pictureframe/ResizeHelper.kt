/*
 * Builds resize suffixes for the OSS and COS channels. Each suffix starts with that channel's
 * marker, which PictureFrameHelper.rmUrl later finds and strips.
 */
package com.renmerio.plugin.pictureframe

class ResizeHelper private constructor() {
    val ossResize = "?x-oss-process=image/resize"
    val cosResize = "?imageMogr2/thumbnail/"

    fun getOssUrl(url: String, w: Int = 0, h: Int = 0, p: String = "50"): String {
        val resizeUrl = StringBuilder(ossResize)
        // With no size given, the image is scaled by percentage: p="50" gives ",p_50".
        if (w == 0 && h == 0) {
            resizeUrl.append(",p_${p}")
        } else {
            // Zero sides are skipped, so w=200, h=0 gives ",w_200" only.
            if (w != 0) {
                resizeUrl.append(",w_${w}")
            }
            if (h != 0) {
                resizeUrl.append(",h_${h}")
            }
        }
        return "${url}${resizeUrl}"
    }

    fun getCosUrl(url: String, w: Int = 0, h: Int = 0, p: String = "50"): String {
        val resizeUrl = StringBuilder(cosResize)
        if (w == 0 && h == 0) {
            // For p="50", this appends "!50p".
            resizeUrl.append("!${p}p")
        } else {
            // Both sides are always written here, so w=200, h=0 gives "200x0".
            resizeUrl.append("${w}x${h}")
        }
        return "${url}${resizeUrl}"
    }

    companion object {
        val instance: ResizeHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ResizeHelper() }
    }
}
