/*
 * Lets a list show several item layouts and binds each item to its row with data binding. A map
 * from view type to layout is registered in the constructor. Each row is bound when it is created.
 * All item types share one binding variable id, set to the item in convert.
 */
package com.renmerio.lib_common.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BaseCommonMultiAdapter<T extends MultiItemEntity>
        extends BaseMultiItemQuickAdapter<T, BaseDataBindingHolder> {


    /**
     * Keys are item view types and values are layout ids, each passed to addItemType.
     */
    private final Map<Integer, Integer> typeItemMap;
    /**
     * The single binding variable that convert sets to the item for every content type.
     */
    private final int variableId;

    public BaseCommonMultiAdapter(Map<Integer, Integer> typeItemMap, int variableId) {
        this.typeItemMap = typeItemMap;
        this.variableId = variableId;
        for (Map.Entry<Integer, Integer> type : typeItemMap.entrySet()) {
            addItemType(type.getKey(), type.getValue());
        }
    }

    /**
     * Same as above, but also hands the initial item list to the base adapter.
     */
    public BaseCommonMultiAdapter(Map<Integer, Integer> typeItemMap, List<T> list, int variableId) {
        super(list);
        this.typeItemMap = typeItemMap;
        this.variableId = variableId;
        for (Map.Entry<Integer, Integer> type : typeItemMap.entrySet()) {
            addItemType(type.getKey(), type.getValue());
        }
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches a binding to the new row so that getDataBinding() in convert has one to use.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder baseHolder, T entity) {
        switch (baseHolder.getItemViewType()) {
            // 头部、加载更多、尾部和空布局不绑定数据
            case HEADER_VIEW:
            case LOAD_MORE_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                return;
            default:
                // executePendingBindings pushes the new value to the views now, not on the next
                // frame, so a recycled row does not show the old item.
                baseHolder.getDataBinding().setVariable(variableId, entity);
                baseHolder.getDataBinding().executePendingBindings();
        }

    }
}
