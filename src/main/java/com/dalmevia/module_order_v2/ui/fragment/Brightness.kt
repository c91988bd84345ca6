/*
 * Enum with two brightness values, DARK and LIGHT.
 */
package com.dalmevia.module_order_v2.ui.fragment

enum class Brightness {

    DARK,
    LIGHT,

}
