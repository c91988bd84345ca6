/*
 * Quick-adapter view holder that creates a data binding for its item view at construction and
 * hands it back typed as T through binding().
 */
package com.renmerio.module_v2_home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataBindBaseViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
    private final T viewDataBinding;

    public DataBindBaseViewHolder(@NonNull View view) {
        super(view);
        viewDataBinding = DataBindingUtil.bind(view);
    }

    public T binding() {
        return viewDataBinding;
    }

}
