/*
 * Quick adapter whose rows are data-binding layouts. Each ordinary row gets its item set under one
 * variable id, plus any extra variables shared by all rows, and is then rebound at once.
 */
package com.renmerio.lib_common.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BaseCommonAdapter<T> extends BaseQuickAdapter<T,
        BaseDataBindingHolder> {

    private final int variableId;
    /**
     * Optional. The same values go to every row, and a map set after rows are bound only shows up
     * when those rows are bound again.
     */
    private Map<Integer, Object> otherVariableMap;

    public BaseCommonAdapter(
            @LayoutRes int layoutResId,
            int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    public BaseCommonAdapter(
            @LayoutRes int layoutResId,
            @Nullable List<T> data,
            int variableId) {
        super(layoutResId, data);
        this.variableId = variableId;
    }

    public void bindOtherVariableId(Map<Integer, Object> otherVariableMap) {
        this.otherVariableMap = otherVariableMap;
    }

    @Override
    protected void onItemViewHolderCreated(
            @NonNull BaseDataBindingHolder viewHolder, int viewType) {
        // Binding the item view here is what lets convert get the row's binding through
        // getDataBinding.
        super.onItemViewHolderCreated(viewHolder, viewType);
        //将ViewHolder与ViewDataBinding绑定
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(
            @NonNull BaseDataBindingHolder helper, T item) {

        // Header, load-more, footer and empty views are not built from the item layout, so they
        // are left unbound.
        switch (helper.getItemViewType()) {
            // 头部、加载更多、底部、空布局不绑定数据
            case HEADER_VIEW:
            case LOAD_MORE_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:

                break;
            default:
                ViewDataBinding dataBinding =
                        Objects.requireNonNull(helper.getDataBinding());
                //将BR中的变量与JavaBean之间进行绑定
                dataBinding.setVariable(variableId, item);
                // Extra variables are set after the item variable, so an id used in both places
                // ends up with the map's value.
                if (otherVariableMap != null) {
                    Set<Integer> integers = otherVariableMap.keySet();
                    for (Integer integer : integers) {
                        if (otherVariableMap.containsKey(integer)) {
                            helper.getDataBinding().setVariable(integer, otherVariableMap.get(integer));
                        }
                    }
                }
                //立即刷新
                helper.getDataBinding().executePendingBindings();
                break;
        }
    }
}
