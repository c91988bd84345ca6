/*
 * Wraps a list of RecommendHotEntity as a single list item of type 10, so a multi-type adapter can
 * render them together in one row. The list is kept as it is passed in.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.savvy.entity.server.RecommendHotEntity;

import java.util.List;

public class ItemSavvyTopicEntity implements MultiItemEntity {

    List<RecommendHotEntity> hotEntities;

    public ItemSavvyTopicEntity(List<RecommendHotEntity> hotEntities) {
        this.hotEntities = hotEntities;
    }

    public List<RecommendHotEntity> getHotEntities() {
        return hotEntities;
    }

    @Override
    public int getItemType() {
        return 10;
    }
}
