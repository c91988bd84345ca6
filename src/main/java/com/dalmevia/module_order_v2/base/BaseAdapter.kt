/*
 * Base RecyclerView adapter that stores the context and a LayoutInflater when it is attached to a
 * RecyclerView and clears both on detach. Subclasses can then inflate rows without looking up a
 * parent each time.
 */
package com.dalmevia.module_order_v2.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var _context: Context? = null
    private var _layoutInflater: LayoutInflater? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        _context = recyclerView.context
        _layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        _context = null
        _layoutInflater = null
    }

    /**
     * Both accessors use !!, so reading them before attachment or after detachment throws a
     * NullPointerException.
     */
    protected val layoutInflater: LayoutInflater
        get() = _layoutInflater!!

    protected val context: Context
        get() = _context!!

}
