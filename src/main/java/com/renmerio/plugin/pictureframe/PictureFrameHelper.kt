/*
 * Turns an image URL into a crop or resize URL, using the query syntax of the storage channel its
 * host matches. getImageChannel picks the channel from a known prefix or a host marker. rmUrl cuts
 * off any crop or resize suffix already present, so the new operation replaces the old one instead
 * of stacking on it. CropHelper or ResizeHelper then appends the new suffix. OTHER URLs come back
 * unchanged, and empty input gives an empty string.
 */
package com.renmerio.plugin.pictureframe

/**
 * 图片层级：
 * 图片 --> 渠道 --> 操作
 */
class PictureFrameHelper private constructor() {
    val ossTag = ".aliyuncs.com/"
    val cosTag = ".myqcloud.com/"
    val ossStw = "https://cdn.imagestore.example/"
    val cosStw = "https://cdn2.imagestore.example/"

    enum class CHANNEL {
        OSS,
        COS,
        OTHER
    }

    fun getImageChannel(url: String): CHANNEL {
        return when {
            // OSS is tested first, so a URL that matches both markers counts as OSS.
            url.startsWith(ossStw) || url.contains(ossTag) -> CHANNEL.OSS
            url.startsWith(cosStw) || url.contains(cosTag) -> CHANNEL.COS
            else -> CHANNEL.OTHER
        }
    }

    /**
     * Cuts at the first crop marker, or else at the first resize marker; e.g.
     * "a.jpg?x-oss-process=image/crop,w_10" becomes "a.jpg".
     */
    fun rmUrl(url: String): String {
        return when {
            url.contains(CropHelper.instance.ossCrop) -> url.substring(0, url.indexOf(CropHelper.instance.ossCrop))
            url.contains(CropHelper.instance.cosCrop) -> url.substring(0, url.indexOf(CropHelper.instance.cosCrop))
            // resize
            url.contains(ResizeHelper.instance.ossResize) -> url.substring(0, url.indexOf(ResizeHelper.instance.ossResize))
            url.contains(ResizeHelper.instance.cosResize) -> url.substring(0, url.indexOf(ResizeHelper.instance.cosResize))
            else -> url
        }
    }

    /**
     * g indexes CropHelper's nine gravity names (0..8), so any other value throws an out-of-range
     * error; 4 means center.
     */
    fun getCropUrl(url: String,
                   w: Int, h: Int, x: Int = 0, y: Int = 0, g: Int = 4): String {
        if (url.isEmpty()) return ""
        var newUrl = url
        when (getImageChannel(url)) {
            CHANNEL.OSS -> newUrl = CropHelper.instance.getOssUrl(rmUrl(url), w, h, x, y, g)
            CHANNEL.COS -> newUrl = CropHelper.instance.getCosUrl(rmUrl(url), w, h, x, y, g)
            else -> {
            }
        }
        return newUrl
    }

    /**
     * p is used only when both w and h are 0.
     */
    fun getResizeUrl(url: String,
                     w: Int = 0, h: Int = 0, p: String = "50"): String {
        if (url.isEmpty()) return ""
        var newUrl = url
        when (getImageChannel(url)) {
            CHANNEL.OSS -> newUrl = ResizeHelper.instance.getOssUrl(rmUrl(url), w, h, p)
            CHANNEL.COS -> newUrl = ResizeHelper.instance.getCosUrl(rmUrl(url), w, h, p)
            else -> {
            }
        }
        return newUrl
    }

    companion object {
        val instance: PictureFrameHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PictureFrameHelper() }
    }
}
