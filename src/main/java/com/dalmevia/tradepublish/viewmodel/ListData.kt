package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.repository.RequestException

class ListData<T>(
    val hasNextPage: Boolean,
    val data: ArrayList<T>,
    val exception: RequestException?
) {
    /**
     * An empty list starts at page 1; otherwise size divided by limit, rounded half up, e.g. 25
     * items at limit 10 gives 3.
     */
    fun nextPage(limit: Int): Int {
        return if (data.isEmpty()) 1
        else
            (data.size / limit.toDouble() + 0.5).toInt()
    }
}
