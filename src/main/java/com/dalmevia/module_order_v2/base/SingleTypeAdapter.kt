/*
 * Adapter that lays out header rows, then data items of one type, then footer rows.
 * ViewHolderFactory instances build the headers and footers, and the sign of the view type tells
 * the rows apart: negative for headers, positive for footers, zero for data. Subclasses create and
 * bind only the data holders.
 */
package com.dalmevia.module_order_v2.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

abstract class SingleTypeAdapter<D, VH : RecyclerView.ViewHolder>(
    protected var header: List<ViewHolderFactory>,
    protected var footer: List<ViewHolderFactory>,
    protected var data: List<D>
) : BaseAdapter<RecyclerView.ViewHolder>() {


    /**
     * Reverses getItemViewType: footer type n maps to footer[n - 1], and header type -n maps to
     * header[n - 1].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType > 0 -> {
                footer[viewType - 1].createHolder(parent, layoutInflater)
            }
            viewType < 0 -> {
                header[abs(viewType) - 1].createHolder(parent, layoutInflater)
            }
            else -> createViewHolder(parent)
        }
    }

    protected abstract fun createViewHolder(parent: ViewGroup): VH

    protected abstract fun bindItemViewHolder(holder: VH, item: D)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val type = holder.itemViewType) {
            in Int.MIN_VALUE..-1 -> {
                header[abs(type) - 1].bindHolder(holder)
            }
            in 1..Int.MAX_VALUE -> {
                footer[type - 1].bindHolder(holder)
            }
            else -> {
                // The header offset is removed from the position, so with 2 headers, position 5
                // reads data[3].
                val headerCount = header.size
                val adapterItem = data[position - headerCount]
                bindItemViewHolder(holder as VH, adapterItem)
            }
        }
    }

    /**
     * Example with 2 headers, 3 data items and 1 footer: positions 0 and 1 give -1 and -2,
     * positions 2 to 4 give 0, and position 5 gives 1. Each header and footer gets its own type,
     * so each factory's holders are recycled separately.
     */
    override fun getItemViewType(position: Int): Int {
        val headerCount = header.size

        if (headerCount > 0 && position < headerCount) {
            return -(position + 1)
        }
        val footerCount = footer.size
        val dataCount = data.size

        if (footerCount > 0 && position >= headerCount + dataCount) {
            return position - (headerCount + dataCount) + 1
        }

        return 0
    }

    /**
     * Finds the header by equality and refreshes its row, which has the same index as the header
     * list. Null or unknown items are ignored.
     */
    fun onHeaderChange(item: ViewHolderFactory?) {
        val index = header.indexOf(item ?: return)
        if (index < 0) {
            return
        }
        notifyItemChanged(index)
    }

    fun onFooterChange(item: ViewHolderFactory?) {
        val index = footer.indexOf(item ?: return)
        if (index < 0) return
        // Footer rows start after all headers and data items.
        notifyItemChanged(header.size + data.size + index)
    }

    override fun getItemCount(): Int {
        return header.size + data.size + footer.size
    }

}
