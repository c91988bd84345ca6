/*
 * Handles child-view clicks in a ChipsRecommendMultiItemAdapter list. It registers the clickable
 * child ids on the adapter and drops rapid repeat clicks. Each remaining click is routed by view
 * id to a navigation call, a reload action or an item callback that the caller supplies.
 */
package com.renmerio.savvy.liveData;

import android.view.View;

import androidx.core.util.Consumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.ChipsRecommendMultiItemAdapter;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.service.ChipsProviderFactory;

import io.reactivex.functions.Action;

public class RecommendChildConsumer implements OnItemChildClickListener {
    Action action;
    Consumer<RecommendEntity> actionItem;

    /**
     * Registering these ids is what lets the adapter report clicks on those child views; an id
     * left out here never reaches onItemChildClick.
     */
    public RecommendChildConsumer(ChipsRecommendMultiItemAdapter itemAdapter, Action action, Consumer<RecommendEntity> actionItem) {
        this.action = action;
        this.actionItem = actionItem;
        itemAdapter.addChildClickViewIds(R.id.shadowContent, R.id.shadowHead, R.id.tv_author_name, R.id.shadowToReplay, R.id.tvTopicSquare, R.id.emptyLoad, R.id.frameChild, R.id.first);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that NoDoubleClickUtils judges too close together are ignored, so a double tap
        // opens one page, not two.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.shadowHead || view.getId() == R.id.tv_author_name) {
            RecommendEntity recommendEntity = (RecommendEntity) adapter.getData().get(position);

            // Type 8 with live status 2 opens the live room by entity id; any other combination,
            // for example type 8 with status 1, opens the author's web home page from its user
            // info.
            if (recommendEntity.getType() == 8 && recommendEntity.getLiveStatus() == 2) {
                ChipsProviderFactory.getLiveProvider().openLiveById(recommendEntity.getId(), recommendEntity.getLiveStatus());
            } else {
                ChipsProviderFactory.getSavvyProvider().toWebHomePage(recommendEntity.getUserInfoVo().getUserId(), recommendEntity.getUserInfoVo().getUserType());
            }

        } else if (view.getId() == R.id.shadowToReplay) {
            RecommendEntity recommendEntity = (RecommendEntity) adapter.getData().get(position);
            ChipsProviderFactory.getSavvyProvider().toWebToanswer(recommendEntity.getId());
        } else if (view.getId() == R.id.tvTopicSquare) {
            ChipsProviderFactory.getSavvyProvider().toWebTopicSquare();
        } else if (view.getId() == R.id.emptyLoad) {
            // Action.run declares a checked Exception, so the call is wrapped; a failure is
            // printed and the click otherwise has no effect.
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.frameChild || view.getId() == R.id.first || view.getId() == R.id.shadowContent) {
            // The entity lookup and the caller's callback share one try, so a failure in either is
            // printed rather than thrown back to the adapter.
            try {
                RecommendEntity recommendEntity = (RecommendEntity) adapter.getData().get(position);
                actionItem.accept(recommendEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
