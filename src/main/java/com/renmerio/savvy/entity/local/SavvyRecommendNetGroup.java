/*
 * Bundles three recommend-screen result sets into one holder: a paged ListEntity of
 * RecommendEntity rows, a planner list and a hot-topic list. The constructor replaces any null
 * argument with a new empty container. Because of that, the getters and isEmpty can read sizes
 * without null checks. The setters assign whatever they are given and do no such replacement.
 */
package com.renmerio.savvy.entity.local;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.savvy.entity.server.RecommendPlannerEntity;

import java.util.ArrayList;
import java.util.List;

public class SavvyRecommendNetGroup {
    ListEntity<RecommendEntity> recommendEntity;
    List<RecommendPlannerEntity> plannerEntity = new ArrayList<>();
    List<RecommendHotEntity> hotEntity = new ArrayList<>();

    public SavvyRecommendNetGroup(ListEntity<RecommendEntity> recommendEntity,
                                  List<RecommendPlannerEntity> plannerEntity,
                                  List<RecommendHotEntity> hotEntity) {
        // Each argument is checked on its own, so a caller may pass null for any subset; e.g.
        // (null, planners, null) keeps the planners and gets an empty ListEntity and an empty hot
        // list.
        if(recommendEntity!=null){
            this.recommendEntity = recommendEntity;
        }else {
            this.recommendEntity = new ListEntity<>();
        }
        if(plannerEntity!=null){
            this.plannerEntity =plannerEntity;
        }else {
            this.plannerEntity = new ArrayList<>();
        }
        if(hotEntity!=null){
            this.hotEntity = hotEntity;
        }else {
            this.hotEntity = new ArrayList<>();
        }
    }

    /**
     * True only when all three sources are empty, so a single planner entry makes it false. It
     * calls size() on recommendEntity.getRows(), so that call has to return a list.
     */
    public boolean isEmpty() {
        return recommendEntity.getRows().size() == 0 && plannerEntity.size() == 0
                && hotEntity.size() == 0;
    }

    public ListEntity<RecommendEntity> getRecommendEntity() {
        return recommendEntity;
    }

    public void setRecommendEntity(ListEntity<RecommendEntity> recommendEntity) {
        this.recommendEntity = recommendEntity;
    }

    public List<RecommendPlannerEntity> getPlannerEntity() {
        return plannerEntity;
    }

    public void setPlannerEntity(List<RecommendPlannerEntity> plannerEntity) {
        this.plannerEntity = plannerEntity;
    }

    public List<RecommendHotEntity> getHotEntity() {
        return hotEntity;
    }

    public void setHotEntity(List<RecommendHotEntity> hotEntity) {
        this.hotEntity = hotEntity;
    }
}
