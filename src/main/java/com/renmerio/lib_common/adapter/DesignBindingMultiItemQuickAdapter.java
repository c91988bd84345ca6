/*
 * Binds multi-type list rows with data binding, where each item type can set a different binding
 * variable. Types are added in a chain: a layout plus a variable id per type. Each row gets its
 * binding when it is created. convert then sets the item on the variable registered for its type.
 */
package com.renmerio.lib_common.adapter;

import android.util.ArrayMap;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class DesignBindingMultiItemQuickAdapter
        extends DesignBaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder> {


    /**
     * Maps an item type to the binding variable id that convert fills with the item.
     */
    ArrayMap<Integer, Integer> itemTypes = new ArrayMap<>();

    public DesignBindingMultiItemQuickAdapter() {
        itemTypes.clear();
    }


    /**
     * Registers the layout with the base adapter and records the variable; returns this so calls
     * can be chained.
     */
    public DesignBindingMultiItemQuickAdapter addItemType(int type, @LayoutRes int layoutResId, int variable) {
        addItemType(type, layoutResId);
        itemTypes.put(type, variable);
        return this;
    }


    @Override
    protected void onItemViewHolderCreated(@NotNull BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder holder, MultiItemEntity t) {
        switch (holder.getItemViewType()) {
            // 头部、加载更多、尾部和空布局不绑定数据
            case HEADER_VIEW:
            case LOAD_MORE_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                return;
            default:
                break;
        }

        // Types added through the two-argument addItemType have no entry here, so their rows are
        // inflated but never bound.
        if (itemTypes.containsKey(t.getItemType())) {
            holder.getDataBinding().setVariable(itemTypes.get(t.getItemType()), t);
            holder.getDataBinding().executePendingBindings();
        }
    }
}
