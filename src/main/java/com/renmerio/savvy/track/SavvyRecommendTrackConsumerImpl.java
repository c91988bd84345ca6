/*
 * Filters recommend entities by type for tracking and supplies a new SavvyRecommendTrackImpl on
 * each request. Unlike the follow-feed consumer, it adds no navigation.
 */
package com.renmerio.savvy.track;

import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.track.TrackConsumer;

import java.util.ArrayList;
import java.util.List;

public class SavvyRecommendTrackConsumerImpl extends TrackConsumer<RecommendEntity, SavvyRecommendTrackImpl> {

    List<Integer> types = new ArrayList<>();

    public SavvyRecommendTrackConsumerImpl(String eventCode) {
        super(eventCode);

        // The accepted codes are 1, 2, 3 and 5 to 9. addEvent checks only membership, so the order
        // does not matter.
        types.add(1);
        types.add(2);
        types.add(3);
        types.add(5);
        types.add(7);
        types.add(8);
        types.add(9);
        types.add(6);
    }

    @Override
    protected SavvyRecommendTrackImpl getTrackImpl() {
        return new SavvyRecommendTrackImpl(eventCode, false);
    }

    @Override
    protected boolean addEvent(RecommendEntity entity) {
        return types.contains(entity.getType());
    }
}
