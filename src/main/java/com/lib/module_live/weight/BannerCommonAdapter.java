/*
 * Generic banner adapter that inflates item_base_banner through data binding for each page and
 * binds each data item to the layout variable id given in the constructor. One layout can
 * therefore serve any item type that defines that variable.
 */
package com.lib.module_live.weight;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.adapter.BaseCommonViewHolder;
import com.lib.module_live.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 基础的banner
 */
public class BannerCommonAdapter<T> extends BannerAdapter<T, BaseCommonViewHolder> {
    private final int variableId;

    public BannerCommonAdapter(List<T> datas, int variableId) {
        super(datas);
        this.variableId = variableId;
    }

    @Override
    public BaseCommonViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_base_banner, parent, false);
        return new BaseCommonViewHolder(binding);
    }

    @Override
    public void onBindView(BaseCommonViewHolder holder, T data, int position, int size) {
        // Binding right away instead of on the next frame makes a reused holder show the new
        // item's data as soon as it is bound.
        holder.binding.setVariable(variableId, data);
        holder.binding.executePendingBindings();
    }
}
