package com.renmerio.plugin.pictureframe

class CropHelper private constructor() {

    /**
     * g indexes both lists, which share the same nine-position order, so one g works for either
     * channel. A g outside 0..8 throws IndexOutOfBoundsException.
     */
    val OSS_G = listOf("nw", "north", "ne", "west", "center", "east", "sw", "south", "se")
    val COS_G = listOf("northwest", "north", "northeast", "west", "center", "east", "southwest", "south", "southeast")
    val ossCrop = "?x-oss-process=image/crop"
    val cosCrop = "?imageMogr2/crop/"

    ///////////////////////////////////////////////////////////////////////////
    // 对外方法
    ///////////////////////////////////////////////////////////////////////////
    /**
     * @param w w 裁剪宽度，单位为像素 (px)
     * @param h h 裁剪高度，单位为像素 (px)
     * @param x x 指定裁剪起点横坐标，单位为像素 (px)
     * @param y y 指定裁剪起点纵坐标，单位为像素 (px)
     * @param g g 指定裁剪的位置，为 OSS_G 中的下标，默认值为 4（center，居中）
     */
    fun getOssUrl(url: String, w: Int, h: Int, x: Int = 0, y: Int = 0, g: Int = 4): String {
        // getOssUrl("a.jpg", 100, 50) gives
        // "a.jpg?x-oss-process=image/crop,w_100,h_50,x_0,y_0,g_center".
        return "$url${ossCrop},w_${w},h_${h},x_${x},y_${y},g_${OSS_G[g]}"
    }

    fun getCosUrl(url: String, w: Int, h: Int, x: Int = 0, y: Int = 0, g: Int = 4): String {
        return "$url${cosCrop}${w}x${h}x${x}x${y}/gravity/${COS_G[g]}"
    }

    companion object {
        val instance: CropHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CropHelper() }
    }
}
