/*
 * Puts animated placeholders over single views and fills RecyclerViews with skeleton items. A
 * shared LinkedHashMap ties each view to one Broccoli, which holds and shows that view's
 * placeholders. The single-view and banner methods build a fresh gradient drawable, reuse or
 * create the view's Broccoli, replace its placeholders and show it. The RecyclerView methods
 * install a layout manager and a skeleton adapter that is handed the same map. clear() empties
 * every Broccoli in the map and then the map, and SkeletonTwoLevelParameter collects the
 * per-parent lists that withBuilder passes to the two-level adapter.
 */
package com.renmerio.plugin.skeletonscreen.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmerio.plugin.skeletonscreen.Broccoli
import com.renmerio.plugin.skeletonscreen.BroccoliGradientBannerDrawable
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter
import com.renmerio.plugin.skeletonscreen.R
import com.renmerio.plugin.skeletonscreen.adapter.QuickSkeletonAdapter
import com.renmerio.plugin.skeletonscreen.adapter.QuickTwoLevelSkeletonAdapter
import com.renmerio.plugin.skeletonscreen.adapter.SkeletonContent11Adapter
import com.renmerio.plugin.skeletonscreen.adapter.SkeletonContent12Adapter
import com.renmerio.plugin.skeletonscreen.adapter.SkeletonContent31Adapter
import com.renmerio.plugin.skeletonscreen.adapter.SkeletonImg1Adapter
import com.renmerio.plugin.skeletonscreen.adapter.SkeletonImg2Adapter

class SkeletonHelper {

    /**
     * Default fill colour for views, and the fixed base colour for every banner placeholder
     * whatever the caller passes.
     */
    private val PLACE_HOLDER_COLOR = Color.parseColor("#F0F0F0")
    private val DEFAULT_BANNER_DRAWABLE = R.drawable.skeleton_item_img_banner
    /**
     * One Broccoli per view key, so calling again on the same view replaces its placeholder
     * instead of stacking a second one; every adapter built here gets this same map.
     */
    private val mViewPlaceholderManager: MutableMap<View, Broccoli> = LinkedHashMap()

    /**
     * Second colour of the gradient, shared by both drawable factories below.
     */
    private val highlightColor = Color.parseColor("#E3E3E3")

    private fun obtainBannerDrawable(color: Int, radius: Float): Drawable {
        // Each call builds a new drawable, so no two placeholders share one drawable instance.
        return BroccoliGradientBannerDrawable(color, highlightColor, radius, 1000, LinearInterpolator())
    }

    private fun obtainDrawable(color: Int, radius: Float): Drawable {
        return BroccoliGradientDrawable(color, highlightColor, radius, 1000, LinearInterpolator())
    }

    /**
     * @param view 占位图控制的view
     */
    fun withView(view: View?) {
        // Chains into the overloads below, filling in the default colour and then the 2f corner
        // radius.
        withView(view, PLACE_HOLDER_COLOR)
    }

    /**
     *
     * @param view  占位图控制的view
     * @param color 占位图的颜色默认 #F0F0F0
     */
    fun withView(view: View?, color: Int) {
        withView(view, color, 2f)
    }

    /**
     *
     * @param view         占位图控制的view
     * @param color        占位图的颜色默认 #F0F0F0
     * @param cornerRadius 占位图圆角
     */
    fun withView(view: View?, color: Int, cornerRadius: Float) {
        // A null view is ignored and adds nothing to the map.
        if (view != null) {
            val builder = PlaceholderParameter.Builder()
            builder.setView(view)
            builder.setDrawable(obtainDrawable(color, cornerRadius))
            // Reuses the Broccoli already stored for this view, or creates and stores one on the
            // first call.
            var broccoli = mViewPlaceholderManager[view]
            if (broccoli == null) {
                broccoli = Broccoli()
                mViewPlaceholderManager[view] = broccoli
            }
            // Clearing first keeps exactly one placeholder per view: two calls on the same view
            // leave one placeholder, not two.
            broccoli.removeAllPlaceholders()
            broccoli.addPlaceholder(builder.build())
            // Shown only after the new placeholder is added, so show() covers the drawable just
            // built.
            broccoli.show()
        }
    }

    /**
     *
     * @param views varargs view
     */
    fun withViews(vararg views: View) {
        // Each view goes through the same path with default colour and radius; a view listed twice
        // just has its placeholder replaced.
        for (view in views) {
            withView(view)
        }
    }

    /**
     *
     * @param views varargs view
     * @param color 占位图的颜色 默认#F0F0F0
     */
    fun withViews(views: Array<View>, color: Int) {
        // Same per-view path as above, with one colour applied to every view in the array.
        for (view in views) {
            withView(view, color)
        }
    }

    /**
     *
     * @param views        varargs view
     * @param color        占位图的颜色 默认#F0F0F0
     * @param cornerRadius 占位图的圆角
     */
    fun withViews(views: Array<View>, color: Int, cornerRadius: Float) {
        for (view in views) {
            withView(view, color, cornerRadius)
        }
    }

    /**
     * 通用的 Banner 占位控制
     * @param view banner ImageView
     */
    fun withBanner(view: View?) {
        withBanner(view, DEFAULT_BANNER_DRAWABLE)
    }

    /**
     * 自定义 Banner 占位控制
     * @param view        banner ImageView
     * @param resDrawable res drawable id
     */
    fun withBanner(view: View?, resDrawable: Int) {
        //使用渐变占位，resDrawable 未被使用
        if (view != null) {
            val builder = PlaceholderParameter.Builder()
            builder.setView(view)
            // Colour and the 12f radius are fixed here; neither argument of this overload changes
            // the drawable.
            builder.setDrawable(obtainBannerDrawable(PLACE_HOLDER_COLOR, 12f))
            var broccoli = mViewPlaceholderManager[view]
            if (broccoli == null) {
                broccoli = Broccoli()
                mViewPlaceholderManager[view] = broccoli
            }
            broccoli.removeAllPlaceholders()
            broccoli.addPlaceholder(builder.build())
            broccoli.show()
        }
    }

    /**
     * 通用的Rc 图片1 框架（5列）
     * @param recyclerView 需要占位的 recyclerView
     */
    fun rcWithImage1(recyclerView: RecyclerView, drawableId: Int, itemCount: Int) {
        val adapter = SkeletonImg1Adapter(drawableId, itemCount, mViewPlaceholderManager)
        // Fixed five-column grid; itemCount only sets how many skeleton items the adapter is
        // given.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
        recyclerView.adapter = adapter
    }

    /**
     * 自定义的Rc 图片1 框架
     * @param recyclerView 需要占位的 recyclerView
     */
    fun rcWithImage1(recyclerView: RecyclerView, drawableId: Int, spanCount: Int, itemCount: Int) {
        val adapter = SkeletonImg1Adapter(drawableId, itemCount, mViewPlaceholderManager)
        // GridLayoutManager requires spanCount of at least 1 and throws otherwise.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.adapter = adapter
    }

    /**
     * 自定义的Rc 图片2 框架
     * @param recyclerView 需要占位的 recyclerView
     */
    fun rcWithImage2(recyclerView: RecyclerView, spanCount: Int, itemCount: Int) {
        val adapter = SkeletonImg2Adapter(itemCount, mViewPlaceholderManager)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.adapter = adapter
    }

    /**
     * 自定义的Rc 图片内容占位 框架
     * @param recyclerView 需要占位的 recyclerView
     */
    fun rcWithContent11(recyclerView: RecyclerView, itemCount: Int) {
        val adapter = SkeletonContent11Adapter(itemCount, mViewPlaceholderManager)
        // Default LinearLayoutManager, which is a vertical list.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * 自定义的Rc 图片内容占位 框架
     * @param recyclerView 需要占位的 recyclerView
     */
    fun rcWithContent12(recyclerView: RecyclerView, itemCount: Int) {
        val adapter = SkeletonContent12Adapter(itemCount, mViewPlaceholderManager)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * 自定义的Rc 图片内容占位 框架
     *
     * @param recyclerView 需要占位的 recyclerView
     */
    fun rcWithContent31(recyclerView: RecyclerView, itemCount: Int) {
        val adapter = SkeletonContent31Adapter(itemCount, mViewPlaceholderManager)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * 手动移除所有占位 view
     */
    fun clear() {
        // Placeholders are removed while the map still holds every Broccoli; the map is emptied
        // only afterwards, so the next withView call starts with a new Broccoli.
        val broccolis = mViewPlaceholderManager.values
        for (broccoli in broccolis) broccoli.removeAllPlaceholders()
        mViewPlaceholderManager.clear()
    }

    /**
     * 外部调用占位使用
     * @return map
     */
    fun getBroccoliMap(): Map<View, Broccoli> {
        // Returns the live map itself under a read-only type, so later additions and clear() are
        // visible to the caller.
        return mViewPlaceholderManager
    }

    /**
     * 外部自制占位顺序或者内容结构
     * @param recyclerView 占位的 recyclerView
     * @param layoutItemId 用于占位的item layout
     * @param count        item count
     * @param bind         用于控制占位数据的回调
     */
    fun withRCLayoutItem(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        @LayoutRes layoutItemId: Int,
        count: Int,
        bind: QuickSkeletonAdapter.QuickBind
    ) {
        // The caller chooses both the layout manager and, through bind, which views of each item
        // get placeholders.
        val adapter = QuickSkeletonAdapter(layoutItemId, bind, count, mViewPlaceholderManager)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * 快速占位 根据 skeletonIds 占位
     * @param recyclerView 占位的 recyclerView
     * @param layoutItemId 用于占位的item layout
     * @param count        item count
     */
    fun withQuickRCLayoutItem(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        @LayoutRes layoutItemId: Int,
        count: Int,
        vararg skeletonIds: Int
    ) {
        // Built-in bind that puts the default placeholder on each view in the item that matches
        // one of skeletonIds.
        val adapter = QuickSkeletonAdapter(
            layoutItemId, object : QuickSkeletonAdapter.QuickBind {
                override fun onBind(
                    position: Int,
                    itemView: View,
                    mSkeletonMap: MutableMap<View, Broccoli>
                ) {
                    // Keyed by the item view, so a recycled view finds its earlier Broccoli, and
                    // removeAllPlaceholders drops the placeholders from its previous bind.
                    var broccoli = mSkeletonMap[itemView]
                    if (broccoli == null) {
                        broccoli = Broccoli()
                        mSkeletonMap[itemView] = broccoli
                    }
                    broccoli.removeAllPlaceholders()
                    for (id in skeletonIds) {
                        // Ids that are not found in this item are skipped; with ids a and b and
                        // only a present, the item gets one placeholder.
                        val view = itemView.findViewById<View>(id)
                        if (view != null) {
                            val builder = PlaceholderParameter.Builder()
                            builder.setView(view)
                            // Uses the shared default drawable from DrawableUtils, not the
                            // gradient built by obtainDrawable.
                            builder.setDrawable(DrawableUtils.createDefaultDrawable())
                            broccoli.addPlaceholder(builder.build())
                        }
                    }
                    // Called even when no id matched, in which case the Broccoli has no
                    // placeholders to show.
                    broccoli.show()
                }
            },
            count,
            mViewPlaceholderManager
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * 二阶占位控制
     * @param skeletonTwoLevelBuilder 控制参数
     * @param bind                    控制的回调
     */
    fun withBuilder(
        skeletonTwoLevelBuilder: SkeletonTwoLevelParameter,
        bind: QuickTwoLevelSkeletonAdapter.TwoLevelQuickBind
    ) {
        // The four lists are read by index: entry i of each describes the same parent layout.
        val adapter = QuickTwoLevelSkeletonAdapter(
            skeletonTwoLevelBuilder.mParentLayoutIds,
            bind,
            skeletonTwoLevelBuilder.mParentItemCounts,
            skeletonTwoLevelBuilder.mParentTypes,
            skeletonTwoLevelBuilder.mParentSkeletonIds,
            mViewPlaceholderManager
        )
        // The target RecyclerView and its layout manager come from the parameter object, not from
        // separate arguments.
        val recyclerView = skeletonTwoLevelBuilder.recyclerView
        recyclerView.layoutManager = skeletonTwoLevelBuilder.layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * 二阶占位内部配置参数
     */
    class SkeletonTwoLevelParameter(
        val recyclerView: RecyclerView,
        val layoutManager: RecyclerView.LayoutManager
    ) {
        /**
         * Parallel lists that only addParentLayoutAndType appends to, so they stay the same
         * length.
         */
        val mParentLayoutIds: MutableList<Int> = ArrayList()
        val mParentTypes: MutableList<Int> = ArrayList()
        val mParentItemCounts: MutableList<Int> = ArrayList()
        val mParentSkeletonIds: MutableList<IntArray> = ArrayList()

        /**
         * Appends one entry to each of the four lists and returns this for chaining; two calls
         * give four lists of size 2.
         */
        fun addParentLayoutAndType(
            parentLayoutResId: Int,
            parentLayoutType: Int,
            parentCount: Int,
            vararg parentSkeletonIds: Int
        ): SkeletonTwoLevelParameter {
            mParentLayoutIds.add(parentLayoutResId)
            mParentTypes.add(parentLayoutType)
            mParentItemCounts.add(parentCount)
            // The vararg arrives as an IntArray and is empty when no skeleton ids are given.
            mParentSkeletonIds.add(parentSkeletonIds)
            return this
        }

    }
}
