/*
 * Shows several groups of skeleton rows in one list, each group with its own type, layout, row
 * count and child ids to cover. mLayoutIds, mTypes and mskeletonIds are matched by index, and
 * counts gives in order how many consecutive rows each group takes. getItemViewType maps a
 * position to its group's type, onCreateViewHolder inflates the layout at that type's index, and
 * onBindViewHolder covers the listed ids with default placeholders before calling the
 * TwoLevelQuickBind.
 */
package com.renmerio.plugin.skeletonscreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.plugin.skeletonscreen.Broccoli
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter
import com.renmerio.plugin.skeletonscreen.helper.DrawableUtils

open class QuickTwoLevelSkeletonAdapter(
    private val mLayoutIds: List<Int>,
    private val mBind: TwoLevelQuickBind,
    counts: List<Int>,
    private val mTypes: List<Int>,
    private val mskeletonIds: List<IntArray>,
    private val mSkeletonMap: MutableMap<View, Broccoli>
) : RecyclerView.Adapter<QuickTwoLevelSkeletonAdapter.QuickHolder>() {

    interface TwoLevelQuickBind {
        fun onBind(position: Int, itemView: View, viewType: Int, mSkeletonMap: MutableMap<View, Broccoli>)
    }

    class QuickHolder(view: View) : RecyclerView.ViewHolder(view)

    private val mItemCounts: List<Int> = counts

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickHolder {
        return QuickHolder(
            LayoutInflater.from(parent.context).inflate(mLayoutIds[mTypes.indexOf(viewType)], parent, false)
        )
    }

    override fun onBindViewHolder(holder: QuickHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // The ids come from the same mTypes index used to choose the layout in onCreateViewHolder,
        // so the row always matches its inflated layout.
        val skeletonIds = mskeletonIds[mTypes.indexOf(itemViewType)]
        val itemView = holder.itemView
        // The shared map keeps one Broccoli per row view, so a recycled view reuses the instance
        // made on its first bind.
        val skeleton = mSkeletonMap[itemView] ?: Broccoli().also {
            mSkeletonMap[itemView] = it
        }
        skeleton.removeAllPlaceholders()
        for (id in skeletonIds) {
            val view = itemView.findViewById<View>(id)
            // An id that is not found in this layout is skipped and gets no placeholder.
            if (view != null) {
                skeleton.addPlaceholder(
                    PlaceholderParameter.Builder()
                        .setView(view)
                        .setDrawable(DrawableUtils.createDefaultDrawable())
                        .build()
                )
            }
        }
        skeleton.show()

        // The callback runs after show, when the placeholders are already in place, and gets the
        // type so it can act per group.
        mBind.onBind(position, holder.itemView, itemViewType, mSkeletonMap)
    }

    override fun getItemViewType(position: Int): Int {
        // Walks the running total of the counts. For example, with counts [2, 3] and types [10,
        // 20], position 3 fails 3 < 2, then passes 3 < 5 and returns mTypes[1] = 20. A position at
        // or past the total returns 0.
        var i = 0
        var itemCount = 0
        for (count in mItemCounts) {
            i++
            val itemCount2 = itemCount + count
            if (position < itemCount2) {
                return mTypes[i - 1]
            }
            itemCount = itemCount2
        }
        return 0
    }

    override fun getItemCount(): Int {
        // The total is the sum of all group counts, which is 5 in the example above.
        return mItemCounts.sum()
    }
}
