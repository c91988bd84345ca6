package com.renmerio.home.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DataBindBaseViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    private final T viewDataBinding;

    /**
     * The view is bound once when the holder is created, so convert reuses the same binding every
     * time the row is rebound.
     */
    public DataBindBaseViewHolder(@NotNull View view) {
        super(view);
        this.viewDataBinding = DataBindingUtil.bind(view);
    }

    public T binding() {
        return viewDataBinding;
    }
}
