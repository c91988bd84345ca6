/*
 * Shows a row of recommended planners inside a FrameLayout and turns taps into navigation. At
 * construction it inflates its binding, attaches the adapter and spaces the list's items. Tapping
 * a row, or the avatar card inside a row, opens that entity's ext2 value through the savvy
 * provider's web home page with "2". The "all" button routes to the planner home path. Every tap
 * first passes the NoDoubleClickUtils check.
 */
package com.renmerio.savvy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.lib_common.widget.RecyclerItemDecoration
import com.renmerio.savvy.R
import com.renmerio.savvy.adapter.SavvyRecommendPlannerAdapter
import com.renmerio.savvy.databinding.ItemSavvyRecommendPlannerGroupBinding
import com.renmerio.savvy.entity.server.RecommendPlannerEntity
import com.renmerio.service.ChipsProviderFactory

import me.jessyan.autosize.utils.AutoSizeUtils

class SavvyRecommendPlannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1, defStyleRes: Int = -1
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The recycler and its click listeners are bound to the instance held at construction, so
     * assigning a new adapter here later reaches neither.
     */
    var adapter: SavvyRecommendPlannerAdapter = SavvyRecommendPlannerAdapter()
    /**
     * Inflated with attachToParent false, so init must add the root itself before the view shows
     * anything.
     */
    private val binding =
        ItemSavvyRecommendPlannerGroupBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.recyclerRecommendPlanner.adapter = adapter
        binding.btnPlannerAll.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getDGGRouter().build("/dggsavvy/home/planner")
                    .navigation()
            }
        }
        // The cast assumes every item in the adapter is a RecommendPlannerEntity.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getSavvyProvider()
                    .toWebHomePage((adapter.getItem(position) as RecommendPlannerEntity).ext2, "2")
            }
        }
        // The child click listener below fires only for view ids registered here, so this call
        // must stay.
        adapter.addChildClickViewIds(R.id.cardAvatar)
        adapter.setOnItemChildClickListener { adapter, _, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getSavvyProvider()
                    .toWebHomePage((adapter.getItem(position) as RecommendPlannerEntity).ext2, "2")
            }
        }
        // The 5dp gap is converted to pixels once and passed as both the first and third spacing
        // arguments, with zero for the other two.
        val dp2px = AutoSizeUtils.dp2px(context, 5f)
        binding.recyclerRecommendPlanner.addItemDecoration(
            RecyclerItemDecoration(dp2px, 0, dp2px, 0)
        )
    }

    /**
     * Hands the enclosing ViewPager2 to the list through its setViewParent call.
     */
    fun setParentViewPager2(vp: ViewPager2) {
        binding.recyclerRecommendPlanner.setViewParent(vp)
    }
}
