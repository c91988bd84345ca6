/*
 * Shows classroom entries in a grid followed by one extra footer row that reports paging status.
 * The owner replaces the whole list and a next-page flag through changeData, which rebinds every
 * row. Positions below data.size bind entries, and position data.size is the footer. When the
 * adapter is attached to a GridLayoutManager, the footer is made to span every column. Tapping an
 * entry opens a details route with the entry's id and records a content click.
 */
package com.lib.module_live.ui.fragment.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.service.ChipsProviderFactory
import com.lib.module_live.LoadMoreViewHolder
import com.lib.module_live.R
import com.lib.module_live.databinding.ItemClassroomBinding
import com.lib.module_live.databinding.ItemLoadMoreBinding
import com.lib.module_live.entity.ClassroomItemEntity
import com.lib.module_live.util.LiveTrackUtils

class ClassroomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by changeData and never mutated in place, so data.size always marks the
     * footer position.
     */
    private var data: List<ClassroomItemEntity> = emptyList()
    /**
     * Read only when the footer is bound, to pick its status text.
     */
    private var hasNextPage: Boolean = false

    private val TYPE_ITEM = 0
    private val TYPE_LOAD_MORE = 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // the trailing load-more row spans the full width
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The lookup reads data at call time, so it follows later changeData calls.
                    // With 5 entries in a 2-column grid, position 5 spans 2 columns and positions
                    // 0 to 4 take 1 each.
                    return if (position == data.size) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    fun changeData(data: List<ClassroomItemEntity>, hasNextPage: Boolean) {
        this.data = data
        this.hasNextPage = hasNextPage
        // A full refresh is used because the whole list and the footer text may change together,
        // and no diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_LOAD_MORE) {
            return LoadMoreViewHolder(
                ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return ClassroomViewHolder(
            ItemClassroomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Always one more than the entry count, so an empty list still shows the footer alone.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < data.size) {
            TYPE_ITEM
        } else {
            TYPE_LOAD_MORE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClassroomViewHolder) {
            // Safe to index because getItemViewType only yields an entry type for positions below
            // data.size.
            val entity = data.get(position)
            GlideKtUtil.setImageSize(180f, 0f)
                .centerStrategy(1)
                .with(
                    holder.binding.ivVideoCover,
                    entity.image,
                    R.drawable.app_common_image_occupation_180_100
                )
            holder.binding.tvTitle.text = entity.courseName
            holder.binding.tvPageViews.text = entity.getShowTotalViewCount()
            holder.binding.tvUserName.text = entity.authorName
            holder.binding.tvSpeed.text = entity.getShowViewRate()
            holder.binding.tvSpeed.visibility = if (entity.showRateView())
                View.VISIBLE else View.GONE
            // The listener is reassigned on every bind, so a recycled row always opens the entity
            // it currently shows.
            holder.binding.root.setOnClickListener {
                ChipsProviderFactory.getDGGRouter().build("/savvy/chips/lecture_details")
                    .withString("id", entity.id).navigation()
                LiveTrackUtils("SPD002128").contentClick(entity)
            }
        } else if (holder is LoadMoreViewHolder) {
            // The footer text depends only on hasNextPage, not on whether a load is actually
            // running.
            holder.binding.tvStatus.text = if (hasNextPage)
                "正在加载中…" else "没有更多了"
        }
    }
}
