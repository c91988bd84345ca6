/*
 * Gives ChipsQuickAdapter stock empty, loading, footer and header layouts, and binds the empty
 * layout from its payload. setDefaultStyle registers the empty and loading layouts and a footer.
 * showDefaultEmpty and showDefaultLoading then pick a registered layout by its root id.
 * convertEmpty draws a no-data state for EMPTY_PAYLOAD and an error state for a BaseFailData. The
 * footer and header helpers inflate against recyclerView, so it must be available when they are
 * called.
 */
package com.renmerio.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.basemodule.model.BaseFailData
import com.renmerio.lib_common.R

/**
 * Marker payload matched by reference in convertEmpty; it restores the default no-data look.
 */
const val EMPTY_PAYLOAD = "EMPTY_PAYLOAD"

abstract class DesignQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : ChipsQuickAdapter<T, VH>(layoutResId, data) {

    fun setDefaultFooter() {
        val footerView = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.footer_defulat, recyclerView as ViewGroup, false)
        setFooterView(footerView)
    }

    fun setDefaultLoading() {
        addEmptyView(R.layout.base_layout_loading)
    }

    fun showDefaultLoading() {
        showEmptyById(R.id.ll_loading)
    }

    fun setDefaultStyle() {
        setDefaultEmpty()
        setDefaultLoading()
        setDefaultFooter()
    }

    fun setDefaultStyle(onclick: ConfigOnItemChildClickListener) {
        setDefaultStyle()
        // Registers the reload button id for the configured child-click listener set next.
        addConfigChildClickIds(R.id.emptyLoad)
        setConfigOnItemChildClickListener(onclick)
    }

    fun setDefaultEmpty() {
        addEmptyView(R.layout.base_layout_empty)
    }

    fun showDefaultEmpty(payload: Any?) {
        showEmptyById(R.id.ll_empty, payload)
    }

    fun showDefaultEmpty() {
        showEmptyById(R.id.ll_empty, EMPTY_PAYLOAD)
    }

    override fun convertEmpty(holder: VH, payloads: List<Any>) {
        // Payloads apply in order, so the last matching one decides the shown state; other types
        // are ignored.
        for (data in payloads) {
            when {
                // Reference check: a string built at runtime with the same text does not match.
                data === EMPTY_PAYLOAD -> {
                    holder.getViewOrNull<ImageView>(R.id.emptyImage)?.setImageResource(R.mipmap.icon_savvy_empty)
                    holder.getViewOrNull<TextView>(R.id.emptyTxt)?.text = "暂无相关数据"
                    holder.setGone(R.id.emptyLoad, true)
                }
                data is BaseFailData -> {
                    // Code -1 shows the no-network image; any other code shows the server-error
                    // image.
                    if (data.code == -1) {
                        holder.setImageResource(R.id.emptyImage, R.mipmap.default_img_nointernet)
                    } else {
                        holder.setImageResource(R.id.emptyImage, R.mipmap.default_img_servererror)
                    }
                    // Failures keep the reload button visible, while the no-data case hides it.
                    holder.setGone(R.id.emptyLoad, false)
                    holder.setText(R.id.emptyTxt, data.message)
                }
            }
        }
    }

    override fun convertEmpty(holder: VH) {
        // Skips holders whose layout lacks ll_empty, leaving other empty-slot layouts untouched.
        if (null != holder.getViewOrNull<View>(R.id.ll_empty)) {
            holder.getViewOrNull<ImageView>(R.id.emptyImage)?.setImageResource(R.mipmap.icon_savvy_empty)
            holder.getViewOrNull<TextView>(R.id.emptyTxt)?.text = "暂无相关数据"
            holder.setGone(R.id.emptyLoad, true)
        }
    }

    /**
     * Inflates the given layout and sets it as the header view.
     * @param id Int
     */
    fun setHeadView(id: Int) {
        val headerView = LayoutInflater.from(recyclerView.context)
            .inflate(id, recyclerView as ViewGroup, false)
        setHeaderView(headerView)
    }
}
