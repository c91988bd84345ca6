/*
 * Carries one page of rows with paging counts.
 */
package com.dalmevia.module_order_v2.bean

class PagingRows<T>(
    val currentPage:Int,
    val pageSize:Int,
    val total:Int,
    val totalPage:Int,
    val rows:List<T>
) {
    /**
     * For example, page 3 of 3 gives false.
     */
    fun hasNextPage()= totalPage > currentPage
}
