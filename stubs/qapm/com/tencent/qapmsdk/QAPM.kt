// Stand-in for Tencent QAPM (performance monitoring service; not served by any registry, not rebuilt here).
// Only the members the app calls; it keeps the properties it is given and reports nothing.
package com.tencent.qapmsdk

object QAPM {
    const val LevelInfo = 3
    const val ModeStable = 1L

    private val properties = HashMap<Int, Any?>()
    private var scene: String? = null

    @JvmStatic
    fun setProperty(key: Int, value: Any?): Boolean {
        properties[key] = value
        return true
    }

    @JvmStatic
    fun beginScene(sceneName: String, mode: Long) {
        scene = sceneName
    }
}
