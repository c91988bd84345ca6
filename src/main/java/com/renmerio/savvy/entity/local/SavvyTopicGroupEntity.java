/*
 * A RecommendEntity row that carries a list of hot topics and reports item type 10, so one adapter
 * row can hold several topics.
 */
package com.renmerio.savvy.entity.local;

import com.renmerio.savvy.entity.server.RecommendHotEntity;

import java.util.ArrayList;
import java.util.List;

public class SavvyTopicGroupEntity extends RecommendEntity{


    List<RecommendHotEntity> topics = new ArrayList<>();

    /**
     * Keeps the caller's list as given, so a null argument replaces the field's empty default with
     * null.
     */
    public SavvyTopicGroupEntity(List<RecommendHotEntity> topics) {
        this.topics = topics;
    }

    public void setTopics(List<RecommendHotEntity> topics) {
        this.topics = topics;
    }

    public List<RecommendHotEntity> getTopics() {
        return topics;
    }


    @Override
    public int getItemType() {
        return 10;
    }
}
