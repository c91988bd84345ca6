/*
 * Handles follow-feed entities for both tracking and navigation. accept passes the entity to the
 * base consumer and then opens the page that matches its type, and getTrackImpl builds a fresh
 * tracker on each call. Types 1, 2 and 3 open savvy web detail pages, types 5 to 8 open
 * live-provider pages, and any other type opens nothing.
 */
package com.renmerio.savvy.track;

import com.renmerio.savvy.entity.server.FollowDynamicEntity;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.track.TrackConsumer;

import java.util.ArrayList;
import java.util.List;

public class SavvyFollowDynamicTrackConsumerImpl extends TrackConsumer<FollowDynamicEntity, SavvyFollowDynamicTrackImpl> {

    List<Integer> types = new ArrayList<>();

    public SavvyFollowDynamicTrackConsumerImpl(String eventCode) {
        super(eventCode);

        // These codes match the branches in accept one for one. Their order does not matter, since
        // addEvent only calls contains.
        types.add(2);
        types.add(1);
        types.add(3);
        types.add(5);
        types.add(6);
        types.add(7);
        types.add(8);
    }

    @Override
    public void accept(FollowDynamicEntity entity) {
        super.accept(entity);
        if (entity.getType() == 2) {
            // The detail pages always receive 1 as their type argument, whatever the entity's own
            // type.
            ChipsProviderFactory.getSavvyProvider().toWebItemDetailArticle(entity.getId(), 1, entity.getCategorIds());
        } else if (entity.getType() == 1) {
            ChipsProviderFactory.getSavvyProvider().toWebItemDetailQuestion(entity.getId(), 1, entity.getCategorIds());
        } else if (entity.getType() == 3) {
            ChipsProviderFactory.getSavvyProvider().toWebItemDetailAnswer(entity.getId(), 1, entity.getCategorIds());
        } else if (entity.getType() == 5) {
            ChipsProviderFactory.getLiveProvider().openVideoPage(entity.getId());
        } else if (entity.getType() == 6) {
            ChipsProviderFactory.getLiveProvider().openClassifyVideoPage(entity.getId());
        } else if (entity.getType() == 7) {
            ChipsProviderFactory.getLiveProvider().openSmallVideoPage(entity.getId());
        } else if (entity.getType() == 8) {
            // Only the live case passes the entity's live status along with its id.
            ChipsProviderFactory.getLiveProvider().openLiveById(entity.getId(), entity.getLiveStatus());
        }
    }

    @Override
    protected SavvyFollowDynamicTrackImpl getTrackImpl() {
        // false is passed as the tracker's autoSend argument.
        return new SavvyFollowDynamicTrackImpl(eventCode, false);
    }

    @Override
    protected boolean addEvent(FollowDynamicEntity entity) {
        return types.contains(entity.getType());
    }
}
