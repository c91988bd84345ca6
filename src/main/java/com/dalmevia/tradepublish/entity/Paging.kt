package com.dalmevia.tradepublish.entity

/**
 * 获取分页数据
 */
class Paging<out T> constructor(
    // 总页数
    val totalPage: Int,
    // 每页条目数
    val limit: Int,
    // 当前页
    val currentPage: Int,
    // 总条目数
    val totalCount: Int,
    // 当前页数据集合
    val records: List<T>
) {
    /**
     * 当前页是否还有下一页
     */
    fun hasNextPage(): Boolean = totalPage > currentPage
}
