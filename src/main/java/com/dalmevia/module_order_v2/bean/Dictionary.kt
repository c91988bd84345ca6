/*
 * Open tree node of a dictionary: code, name, parent code, four extra fields and child entries.
 */
package com.dalmevia.module_order_v2.bean

open class Dictionary(
    val id: String,
    val pcode: String,
    val code: String,
    val name: String,
    val ext1: String,
    val ext2: String,
    val ext3: String,
    val ext4: String,
    val children: List<Dictionary>
)
