/*
 * Keeps a ViewDataBinding next to the holder and passes its root view to BaseDataBindingHolder as
 * the item view.
 */
package com.renmerio.lib_common.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseCommonViewHolder extends BaseDataBindingHolder {

    public ViewDataBinding binding;
    public BaseCommonViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
