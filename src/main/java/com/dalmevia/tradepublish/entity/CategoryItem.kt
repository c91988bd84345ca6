/*
 * Category tree node. toString returns the name, so widgets that call toString display it.
 */
package com.dalmevia.tradepublish.entity

/**
 * 分类实体
 */
class CategoryItem constructor(
    val name: String,
    val code: String,
    val type: Int,
    val sonClassifyList: List<CategoryItem>
) {
    override fun toString(): String {
        return name
    }
}
