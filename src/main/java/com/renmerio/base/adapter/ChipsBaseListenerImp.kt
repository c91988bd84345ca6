package com.renmerio.base.adapter

/**
 * Listener registration for ChipsQuickAdapter. Child clicks have two forms:
 * ChipsOnItemChildClickListener receives the adapter, view and position, while
 * ConfigOnItemChildClickListener receives only the view. The grid lookup is meant for
 * GridLayoutManager.setSpanSizeLookup.
 */
interface ChipsBaseListenerImp {
    /**
     * ItemClick
     *
     * @param listener ChipsOnItemClickListener
     */
    fun setOnItemClickListener(listener: ChipsOnItemClickListener)

    /**
     * ItemLongClick
     *
     * @param listener ChipsOnItemLongClickListener
     */
    fun setOnItemLongClickListener(listener: ChipsOnItemLongClickListener)

    /**
     * ChildClick
     *
     * @param listener ChipsOnItemChildClickListener
     */
    fun setOnItemChildClickListener(listener: ChipsOnItemChildClickListener)

    /**
     * ChildClick
     *
     * @param listener ConfigOnItemChildClickListener
     */
    fun setConfigOnItemChildClickListener(listener: ConfigOnItemChildClickListener)


    /**
     * ChildLongClick
     *
     *
     * @param listener ChipsOnItemChildLongClickListener
     */
    fun setOnItemChildLongClickListener(listener: ChipsOnItemChildLongClickListener)

    /**
     * grid layout manager
     *
     * use to [androidx.recyclerview.widget.GridLayoutManager.setSpanSizeLookup]
     *
     * @param spanSizeLookup ChipsGridSpanSizeLookup
     */
    fun setGridSpanSizeLookup(spanSizeLookup: ChipsGridSpanSizeLookup)
}
