/*
 * Wraps a list of RecommendPlannerEntity as a single list item of type 12, so a multi-type adapter
 * can render the whole list in one row. The list is kept exactly as it is passed in.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.savvy.entity.server.RecommendPlannerEntity;

import java.util.List;

public class ItemSavvyStarEntity implements MultiItemEntity {

    List<RecommendPlannerEntity> plannerEntities;

    public List<RecommendPlannerEntity> getPlannerEntities() {
        return plannerEntities;
    }

    public ItemSavvyStarEntity(List<RecommendPlannerEntity> plannerEntities) {
        this.plannerEntities = plannerEntities;
    }

    @Override
    public int getItemType() {
        return 12;
    }
}
