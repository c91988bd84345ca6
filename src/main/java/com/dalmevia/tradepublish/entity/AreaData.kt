/*
 * Area entity that nests child areas and works in a multistage picker through MultistageData,
 * which shows the name with fixed normal and selected colors.
 */
package com.dalmevia.tradepublish.entity

import net.altenex.dialog.adapter.MultistageData

/**
 * 地区数据实体
 */
class AreaData constructor(
    val id: String,
    val pcode: String,
    val code: String,
    // 地区名
    val name: String,
    val ext1: String,
    val ext2: String,
    val ext3: String,
    val ext4: String,
    val children: List<AreaData>
) : MultistageData {

    override fun getValue(): String {
        return name
    }

    override fun getNormalColor(): Int {
        // The hex literal is too large for Int, so it is a Long, and toInt keeps the same 32 bits
        // as the color value.
        return 0xFF222222.toInt()
    }

    override fun getSelectedColor(): Int {
        return 0xFF4974F5.toInt()
    }
}
