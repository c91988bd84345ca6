/*
 * Shows search results as groups, where each outer item is a list of topic entities laid out in a
 * nested RecyclerView. convert builds a fresh child adapter per bind and wires taps on the card
 * image and on the whole item to the same steps. Those steps skip repeated taps, act only on item
 * type 0, pass the topic to searchConsumer, log a tracking event, and then open the topic's web
 * page by id.
 */
package com.renmerio.savvy.adapter;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.service.ChipsProviderFactory;

import java.util.List;

public class SavvySearchTopicAdapter extends BaseQuickAdapter<List<RecommendHotEntity>, BaseViewHolder> {

    /**
     * Must be set before any type 0 topic is tapped, because the click handlers call the consumer
     * without a null check; one consumer serves every group.
     */
    public void setSearchConsumer(Consumer<RecommendHotEntity> consumer) {
        searchConsumer = consumer;
    }
    Consumer<RecommendHotEntity> searchConsumer;

    public SavvySearchTopicAdapter() {
        super(R.layout.item_savvy_search_topic_group);
    }


    @Override
    protected void convert(BaseViewHolder holder, List<RecommendHotEntity> data) {
        RecyclerView recyclerBody = holder.getView(R.id.recyclerBody);
        // Each bound group gets its own child adapter, so its click listeners read items from that
        // group's list.
        SavvySearchTopicChildAdapter topicChildAdapter = new SavvySearchTopicChildAdapter();
        topicChildAdapter.setNewInstance(data);
        recyclerBody.setAdapter(topicChildAdapter);
        topicChildAdapter.addChildClickViewIds(R.id.cardImage);
        topicChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Type -1 items use an empty layout in the child adapter, so taps on them do nothing.
            if (((RecommendHotEntity) adapter.getItem(position)).getItemType() == 0) {
                searchConsumer.accept((RecommendHotEntity) adapter.getItem(position));
                EventTrackingUtils.savvySearchClick("SPD003095", ((RecommendHotEntity) adapter.getItem(position)).getTopicTitle());
                ChipsProviderFactory.getSavvyProvider().toWebRecommendTopic(((RecommendHotEntity) adapter.getItem(position)).getId());
            }
        });
        topicChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (((RecommendHotEntity) adapter.getItem(position)).getItemType() == 0) {
                searchConsumer.accept((RecommendHotEntity) adapter.getItem(position));
                EventTrackingUtils.savvySearchClick("SPD003095", ((RecommendHotEntity) adapter.getItem(position)).getTopicTitle());
                ChipsProviderFactory.getSavvyProvider().toWebRecommendTopic(((RecommendHotEntity) adapter.getItem(position)).getId());
            }
        });

    }
}
