/*
 * Builds the property map for one follow-feed event from a FollowDynamicEntity. Every level key is
 * first set to an empty string and recommend_number_sp to a fixed text. The entity's type then
 * decides the content_type_sp label and whether its category fills the level-1 or the level-2
 * pair. The id and title are added last for every entity.
 */
package com.renmerio.savvy.track;

import com.renmerio.savvy.entity.server.FollowDynamicEntity;
import com.renmerio.track.EventTracking;

import java.util.HashMap;

public class SavvyFollowDynamicTrackImpl extends EventTracking<FollowDynamicEntity> {
    public SavvyFollowDynamicTrackImpl(String eventCode) {
        super(eventCode);
    }

    public SavvyFollowDynamicTrackImpl(String eventCode, Boolean autoSend) {
        super(eventCode, autoSend);
    }

    @Override
    protected HashMap<String, Object> getEventByEntity(FollowDynamicEntity followDynamicEntity) {
        HashMap<String, Object> objectMap = new HashMap<>(8);
        // Stores a fixed text, unlike SavvyRecommendTrackImpl, which reports the entity's sequence
        // number here.
        objectMap.put("recommend_number_sp", "未接入");
        // Pre-filling the four level keys keeps them present in every event, and the branches
        // below overwrite one pair.
        objectMap.put("content_level_1_sp", "");
        objectMap.put("content_level_1_code_sp", "");
        objectMap.put("content_level_2_sp", "");
        objectMap.put("content_level_2_code_sp", "");

        // Types 2, 1 and 3 fill the level-2 pair, and types 5 and 6 fill level 1. Types 7 and 8,
        // which the consumer also accepts, match no branch, so content_type_sp is absent and both
        // pairs stay empty.
        if (followDynamicEntity.getType() == 2) {
            objectMap.put("content_type_sp", "文章");
            objectMap.put("content_level_2_sp", followDynamicEntity.getCategoryName());
            objectMap.put("content_level_2_code_sp", followDynamicEntity.getCategoryCode());

        } else if (followDynamicEntity.getType() == 1) {
            objectMap.put("content_type_sp", "问题");
            objectMap.put("content_level_2_sp", followDynamicEntity.getCategoryName());
            objectMap.put("content_level_2_code_sp", followDynamicEntity.getCategoryCode());

        } else if (followDynamicEntity.getType() == 3) {
            objectMap.put("content_type_sp", "回答");
            objectMap.put("content_level_2_sp", followDynamicEntity.getCategoryName());
            objectMap.put("content_level_2_code_sp", followDynamicEntity.getCategoryCode());

        } else if (followDynamicEntity.getType() == 5) {
            objectMap.put("content_type_sp", "短视频");
            objectMap.put("content_level_1_sp", followDynamicEntity.getCategoryName());
            objectMap.put("content_level_1_code_sp", followDynamicEntity.getCategoryCode());

        } else if (followDynamicEntity.getType() == 6) {
            objectMap.put("content_type_sp", "大讲堂");
            objectMap.put("content_level_1_sp", followDynamicEntity.getCategoryName());
            objectMap.put("content_level_1_code_sp", followDynamicEntity.getCategoryCode());
        }

        objectMap.put("content_id_sp", followDynamicEntity.getId());
        objectMap.put("content_name_sp", followDynamicEntity.getTitle());
        return objectMap;
    }

}
