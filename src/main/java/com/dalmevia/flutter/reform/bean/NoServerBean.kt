/*
 * Mutable holder for a message, a title and an info text.
 */
package com.dalmevia.flutter.reform.bean

data class NoServerBean(
    var msg: String,
    var title: String,
    var info: String
)
