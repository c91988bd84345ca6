/*
 * Two modes passed to setSysUIOverlay to pick the status-bar icon style.
 */
package com.dalmevia.module_order_v2.util

enum class Brightness {
        DARK,
        LIGHT,
    }
