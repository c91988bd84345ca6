package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.repository.RequestException

class ListData<T>(
    val hasNextPage: Boolean,
    val data: ArrayList<T>,
    val exception: RequestException?
) {
    /**
     * An empty list starts at page 1; otherwise the page after the full pages held, e.g. 20 items
     * at limit 10 gives 3.
     */
    fun nextPage(limit: Int): Int {
        return if (data.isEmpty()) 1
        else
            data.size / limit + 1
    }
}
