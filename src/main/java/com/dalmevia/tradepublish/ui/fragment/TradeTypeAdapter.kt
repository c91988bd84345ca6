/*
 * Shows PublishTradeItem rows followed by one footer row whose text reflects the paging state.
 * setData replaces the items, the next-page flag and the error together and redraws the whole
 * list, so the owner passes all three each time. Each content row gets action buttons chosen by
 * canShelves, canDelete and canEdit. A button press passes the row position to onShelf, onDelete
 * or onEdit, which the owner assigns. A tap on the row itself reaches onItemTap through
 * TradeTypeViewHolder.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemLoadMoreBinding
import com.dalmevia.tradepublish.databinding.ItemTradeTypeBinding
import com.dalmevia.tradepublish.entity.PublishTradeItem
import com.dalmevia.tradepublish.repository.RequestException

class TradeTypeAdapter(val onItemTap: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_CONTENT = 0
        private const val VIEW_TYPE_LOAD_MORE = 1
    }

    private var data: List<PublishTradeItem> = emptyList()

    private var hasNextPage: Boolean = false
    private var error: RequestException? = null

    /**
     * These callbacks stay null until the owner assigns them, and the safe invoke makes a button
     * press before then do nothing.
     */
    var onShelf: ((Int) -> Unit)? = null

    var onDelete: ((Int) -> Unit)? = null

    var onEdit: ((Int) -> Unit)? = null

    fun setData(data: List<PublishTradeItem>, hasNextPage: Boolean, error: RequestException?) {
        this.data = data
        this.hasNextPage = hasNextPage
        this.error = error
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_LOAD_MORE -> {
                val loadMoreBinding = ItemLoadMoreBinding.inflate(inflater, parent, false)
                TradeLoadMoreViewHolder(loadMoreBinding)
            }
            else -> {
                val binding = ItemTradeTypeBinding.inflate(inflater, parent, false)
                TradeTypeViewHolder(binding, onItemTap)
            }
        }
    }

    // One extra row for the load-more footer when there is any data
    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer: with 3 items itemCount is 4, so position 3 is
        // the footer and positions 0 to 2 are content.
        return if (position == itemCount - 1) {
            VIEW_TYPE_LOAD_MORE
        } else {
            VIEW_TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TradeLoadMoreViewHolder) {
            // Footer text depends on two fields: with no next page it shows the fixed end-of-list
            // text, with a pending page and an error it shows error.msg, and otherwise it shows
            // the fixed in-progress text.
            if (hasNextPage) {
                if (error != null) {
                    holder.binding.tvStatus.text = error!!.msg
                } else {
                    holder.binding.tvStatus.text = "正在加载中…"
                }
            } else {
                holder.binding.tvStatus.text = "没有更多了"
            }
        } else if (holder is TradeTypeViewHolder) {
            // Content positions run from 0 to data.size - 1 because the footer takes the last
            // position.
            val item = data[position]
            holder.binding.tvName.text = item.name
            holder.binding.tvDesc.text = item.desc
            holder.binding.tvMoney.text = item.goodsPrice
            holder.binding.tvStatus.text = item.statusCn
            holder.binding.tvStatus.setTextColor(item.stateColor())

            // Holders are recycled, so the previously bound item's buttons are cleared before this
            // item's buttons are added.
            holder.binding.llAction.removeAllViews()
            if (item.canShelves()) {
                holder.binding.llAction.addView(newButton(holder.itemView.context, 0xff4974f5.toInt(), "下架商品") {
                    onShelf?.invoke(position)
                })
            }
            if (item.canDelete()) {
                holder.binding.llAction.addView(newButton(holder.itemView.context, 0xff222222.toInt(), "删除商品") {
                    onDelete?.invoke(position)
                })
            }
            if (item.canEdit()) {
                holder.binding.llAction.addView(newButton(holder.itemView.context, 0xff4974f5.toInt(), "编辑商品") {
                    onEdit?.invoke(position)
                })
            }
            // The action row is hidden when the item allows none of the three actions.
            if (holder.binding.llAction.childCount > 0) {
                holder.binding.llAction.visibility = View.VISIBLE
            } else {
                holder.binding.llAction.visibility = View.GONE
            }
        }
    }
}
