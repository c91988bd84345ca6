/*
 * Ties each ordinary row's data binding to its item under the single variableId, while inheriting
 * the loading, empty, failure and footer views of DesignBaseAdapter.
 */
package com.renmerio.lib_common.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * @des 封装BaseQuickAdapter，使用DataBindingUtil绑定数据
 * @packgename com.renmerio.lib_common
 */
public class DesignBindingAdapter<T> extends DesignBaseAdapter<T, BaseDataBindingHolder> {

    /**
     * BR id under which the item is set in every row layout.
     */
    int variableId;

    public DesignBindingAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.variableId = variableId;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder viewHolder, int viewType) {
        // Binding here is what gives convert a binding from getDataBinding.
        super.onItemViewHolderCreated(viewHolder, viewType);
        //将ViewHolder与ViewDataBinding绑定
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder helper, T item) {

        // Special views are skipped. Every other row gets setVariable and then
        // executePendingBindings, so the view is current before it is drawn.
        switch (helper.getItemViewType()) {
            // 头部、加载更多、底部、空布局不绑定数据
            case HEADER_VIEW:
            case LOAD_MORE_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:

                break;
            default:
                //将BR中的变量与JavaBean之间进行绑定
                helper.getDataBinding().setVariable(variableId, item);
                //立即刷新
                helper.getDataBinding().executePendingBindings();
                break;
        }
    }
}
