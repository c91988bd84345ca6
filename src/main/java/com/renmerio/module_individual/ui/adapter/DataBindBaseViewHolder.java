/*
 * View holder for BaseQuickAdapter lists that binds the item view once with DataBindingUtil and
 * hands out the typed binding.
 */
package com.renmerio.module_individual.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataBindBaseViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    private final T viewDataBinding;

    public DataBindBaseViewHolder(View view) {
        super(view);
        // Bound once in the constructor, so binding() returns the same object on every rebind of
        // this holder.
        viewDataBinding = DataBindingUtil.bind(view);
    }

    public T binding() {
        return viewDataBinding;
    }
}
