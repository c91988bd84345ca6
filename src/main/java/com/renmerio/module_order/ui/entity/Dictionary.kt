/*
 * Holds one dictionary record: its id, parent code, code, name and four extension strings, with
 * nested child records that form a tree through children.
 */
package com.renmerio.module_order.ui.entity

class Dictionary(
    id: String,
    pcode: String,
    code: String,
    name: String,
    ext1: String,
    ext2: String,
    ext3: String,
    ext4: String,
    // 数据项列表
    val children: List<Dictionary>) {
    /**
     * 记录id
     */
    val id: String

    /**
     * 父记录code
     */
    val pcode: String

    val name: String

    val code: String

    val ext1: String

    val ext2: String

    val ext3: String

    val ext4: String

    /**
     * Copies each constructor argument into its read-only property; children is declared directly
     * in the constructor instead.
     */
    init {
        this.id = id
        this.pcode = pcode
        this.code = code
        this.name = name
        this.ext1 = ext1
        this.ext2 = ext2
        this.ext3 = ext3
        this.ext4 = ext4
    }
}
