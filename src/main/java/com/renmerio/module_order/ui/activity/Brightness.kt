package com.renmerio.module_order.ui.activity

/**
 * 状态栏/导航栏 字体颜色（亮色/暗色）
 */
enum class Brightness {
    /**暗色**/
    DARK,

    /**亮色**/
    LIGHT
}
