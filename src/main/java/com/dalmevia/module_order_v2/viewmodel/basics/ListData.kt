/*
 * Holds the accumulated items, whether another page exists, and any error from the latest load.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

class ListData<T>(val hasNextPage: Boolean, val data: List<T>, val e: Exception?) {

    fun nextPage(limit: Int): Int {
        return if (data.size < limit) {
            1
        } else {
            (data.size / limit + 0.5).toInt() + 1
        }
    }
}
