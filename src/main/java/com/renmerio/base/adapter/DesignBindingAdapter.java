/*
 * Binds each list item to a data-binding layout. The item layout and one binding variable id are
 * fixed at construction, and a binding is attached to each item view holder as it is created. On
 * each convert the item is set into that variable and the bindings are run at once. Header, footer
 * and empty rows are skipped.
 */
package com.renmerio.base.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.Objects;

public class DesignBindingAdapter<T> extends DesignQuickAdapter<T, BaseDataBindingHolder> {

    int variableId;

    public DesignBindingAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Creates the binding for the item view here, once per holder, so that convert can read it
        // back from the holder later.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, T item) {
        // header, footer and empty views carry no item binding
        if (helper.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        if (helper.getItemViewType() == HEADER_VIEW) {
            return;
        }
        if (helper.getItemViewType() == FOOTER_VIEW) {
            return;
        }
        ViewDataBinding viewDataBinding = helper.getDataBinding();
        // requireNonNull throws if the holder has no binding, for example when the item layout is
        // not a data-binding layout.
        Objects.requireNonNull(viewDataBinding).setVariable(variableId, item);
        // Applies the value now rather than on the next frame, so a recycled holder does not
        // briefly show the previous item.
        viewDataBinding.executePendingBindings();
    }
}
