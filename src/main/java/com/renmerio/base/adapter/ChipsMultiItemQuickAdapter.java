/*
 * Multi-layout adapter. Each row's view type is its item's getItemType, and onCreateDefViewHolder
 * inflates the layout registered for that type with addItemType. Every type must be registered
 * before its rows are created.
 */
package com.renmerio.base.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * DesignQuickAdapter whose items pick their layout by MultiItemEntity.getItemType; register each
 * type's layout with addItemType.
 */
public abstract class ChipsMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends DesignQuickAdapter<T, VH> {

    /**
     * Maps item type to layout id. SparseIntArray returns 0 for an unregistered type, and
     * inflating layout id 0 fails with Resources.NotFoundException.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public ChipsMultiItemQuickAdapter() {
        this(null);
    }

    public ChipsMultiItemQuickAdapter(List<T> data) {
        // 0 is passed as the single layout id because layouts here are chosen per type.
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        // Registering the same type again replaces its layout.
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }
}
