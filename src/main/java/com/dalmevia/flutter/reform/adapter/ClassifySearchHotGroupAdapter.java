/*
 * Binds a list of hot-key groups separated by divider rows. Each group row fills a nested
 * ClassifySearchHotChildAdapter, and a tap on one of its keys is tracked, passed by name to
 * SearchConsumer, and then routed, with the routing callback forwarding a HotKey to consumer.
 */
package com.dalmevia.flutter.reform.adapter;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.HotKey;
import com.renmerio.lib_common.bean.HotKeyGroup;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.dalmevia.flutter.reform.R;

public class ClassifySearchHotGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Receives the tapped key's name before routing begins.
     */
    Consumer<String> SearchConsumer;
    /**
     * Receives the HotKey that ARouterManager.nvHotKey hands back through its callback.
     */
    Consumer<HotKey> consumer;

    /**
     * Types -1 and -2 only inflate 20 and 10 spacer layouts. convert binds only type 0.
     */
    public ClassifySearchHotGroupAdapter() {
        addItemType(0, R.layout.item_classify_search_hot_group);
        addItemType(-1, R.layout.item_separator_line_20);
        addItemType(-2, R.layout.item_separator_line_10);
    }

    public void setSearchConsumer(Consumer<String> consumer) {
        SearchConsumer = consumer;
    }

    public void setConsumer(Consumer<HotKey> consumer) {
        this.consumer = consumer;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item.getItemType() == 0) {
            // Items of type 0 must be HotKeyGroup, or this cast fails.
            HotKeyGroup hotKeyGroup = (HotKeyGroup) item;
            holder.setText(R.id.tvTitle, hotKeyGroup.getName());

            RecyclerView mChildRecycler = holder.getView(R.id.recyclerBody);
            // A new child adapter is made on each bind, so a recycled group never shows keys from
            // an earlier group.
            ClassifySearchHotChildAdapter subItemAdapter = new ClassifySearchHotChildAdapter();
            mChildRecycler.setAdapter(subItemAdapter);
            subItemAdapter.setNewInstance(hotKeyGroup.getList());
            // Both consumers are called directly here, so set them before rows can be tapped. The
            // tracking call comes first, then the search name, then the routing.
            subItemAdapter.setOnItemClickListener((adapter1, view, position) -> {
                EventTrackingUtils.eleClick("SPP000283", subItemAdapter.getItem(position).getName());
                SearchConsumer.accept(subItemAdapter.getItem(position).getName());
                //跳转路由
                ARouterManager.nvHotKey(subItemAdapter.getItem(position), key -> consumer.accept(key));
            });
        }
    }
}
