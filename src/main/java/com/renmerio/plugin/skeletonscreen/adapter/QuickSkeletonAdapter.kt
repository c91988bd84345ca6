/*
 * Serves a fixed number of identical skeleton rows from one layout and leaves all placeholder work
 * to the supplied QuickBind. Each bound row is passed to onBind together with the caller's shared
 * view-to-Broccoli map, so the callback picks which child views to cover and can keep one Broccoli
 * per recycled row view.
 */
package com.renmerio.plugin.skeletonscreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.plugin.skeletonscreen.Broccoli

open class QuickSkeletonAdapter(private val mLayoutId: Int, private val mBind: QuickBind, private val mItemCount: Int, private val mSkeletonMap: MutableMap<View, Broccoli>) : RecyclerView.Adapter<QuickSkeletonAdapter.QuickHolder>() {

    interface QuickBind {
        fun onBind(position: Int, itemView: View, mSkeletonMap: MutableMap<View, Broccoli>)
    }

    class QuickHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickHolder {
        return QuickHolder(LayoutInflater.from(parent.context).inflate(mLayoutId, parent, false))
    }

    override fun onBindViewHolder(holder: QuickHolder, position: Int) {
        mBind.onBind(position, holder.itemView, mSkeletonMap)
    }

    override fun getItemCount(): Int {
        // The row count is fixed when the adapter is built and does not depend on any data, so a
        // count of zero gives an empty list.
        return mItemCount
    }


}
