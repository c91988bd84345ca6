/*
 * Two-value enum that names a dark or a light brightness.
 */
package com.dalmevia.tradepublish

enum class Brightness {
    DARK, LIGHT
}
