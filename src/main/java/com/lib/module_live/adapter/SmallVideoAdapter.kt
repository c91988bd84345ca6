/*
 * Shows short-video cards in a RecyclerView, followed by one extra footer row that tells whether
 * more pages are coming. setNewData replaces the backing list and hasNextPage, addData extends
 * them, and each call notifies the view. The footer always sits at index data.size, which
 * getItemCount, getItemViewType and the grid span lookup all rely on. A card tap hands the entity,
 * the caller-set mCurType and a page number (10 items per page) to onItemTap.
 */
package com.lib.module_live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.lib_common.utils.GlideKtUtil
import com.lib.module_live.LoadMoreViewHolder
import com.lib.module_live.R
import com.lib.module_live.databinding.ItemLoadMoreBinding
import com.lib.module_live.databinding.ItemShortVideoBinding
import com.lib.module_live.entity.SavvyVideoEntity

class SmallVideoAdapter(val onItemTap: (SavvyVideoEntity, Int, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data: ArrayList<SavvyVideoEntity> = ArrayList()

    private var hasNextPage = false

    /**
     * Returns the backing list itself, so edits made through it change the adapter's rows without
     * any notify call.
     */
    val showDate: ArrayList<SavvyVideoEntity>
        get() = data

    /**
     * Not read here except to pass it through to onItemTap on each tap.
     */
    var mCurType: Int = 0;

    fun setNewData(data: List<SavvyVideoEntity>, hasNextPage: Boolean) {
        this.data.clear()
        this.data.addAll(data)
        this.hasNextPage = hasNextPage
        notifyDataSetChanged()
    }

    fun addData(data: List<SavvyVideoEntity>, hasNextPage: Boolean) {
        val start = this.data.size
        this.data.addAll(data)
        this.hasNextPage = hasNextPage
        // start is the old size, so the range covers exactly the appended rows, which push the
        // footer down.
        notifyItemRangeInserted(start, data.size)
        // The footer, now after the new rows, shows the new hasNextPage.
        notifyItemChanged(this.data.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // Only applied when a GridLayoutManager is set before attach; the lookup reads data.size
        // on each call, so it follows later list changes.
        if (manager is GridLayoutManager) {
            // The load-more footer spans the whole row
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == data.size) manager.spanCount else 1
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoadMoreViewHolder(binding)
        }
        val binding = ItemShortVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortVideoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One more than the list to make room for the footer, so an empty list still shows the
        // footer alone.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShortVideoViewHolder -> {
                val entity = data[position]

                GlideKtUtil.setImageSize(33f, 33f)
                    .withCircleCrop(holder.binding.imageAvatar, entity.userInfoVo.avatar, R.drawable.icon_default_user_photo)

                GlideKtUtil.setImageSize(180f, 242f)
                    .with(holder.binding.ivVideoCover, entity.image, R.drawable.app_common_image_occupation_logo_180_240)

                holder.binding.tvAnchorName.text = entity.userInfoVo.nickName
                holder.binding.tvClassify.text = entity.categoryName
                holder.binding.shadowClassify.visibility = if (entity.categoryName.isEmpty()) View.GONE else View.VISIBLE
                holder.binding.tvName.text = entity.videoName
                holder.binding.tvViewCount.text = entity.getShowTotalViewCount()

                holder.binding.root.setOnClickListener {
                    // Page number (10 items per page) of the tapped item
                    var index = (position + 1) / 10
                    // Rounds up, giving ceil((position + 1) / 10): position 9 gives 10/10 = 1 with
                    // no remainder, so page 1; position 10 gives 11/10 = 1 plus remainder 1, so
                    // page 2.
                    index = if ((position + 1) % 10 > 0) index + 1 else index
                    onItemTap(entity, mCurType, index)
                }
            }
            is LoadMoreViewHolder -> {
                // Shows loading text while hasNextPage is true, and a no-more-items message
                // otherwise.
                holder.binding.tvStatus.text = if (hasNextPage) "正在加载中…" else "没有更多了"
            }
        }
    }

}
