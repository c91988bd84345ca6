/*
 * Builds the property map for one recommend-list event. The entity's sequence number, the city and
 * province from LocationHelper and the anonymous id come first. Then come the same type-driven
 * content fields as in the follow-feed tracker. The map always carries the four level keys, which
 * stay blank unless the type fills one pair.
 */
package com.renmerio.savvy.track;

import com.renmerio.canalysis.utils.CpsAnonIdManager;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.track.EventTracking;

import java.util.HashMap;

public class SavvyRecommendTrackImpl extends EventTracking<RecommendEntity> {
    public SavvyRecommendTrackImpl(String eventCode) {
        super(eventCode);
    }

    public SavvyRecommendTrackImpl(String eventCode, Boolean autoSend) {
        super(eventCode, autoSend);
    }

    @Override
    protected HashMap<String, Object> getEventByEntity(RecommendEntity recommendEntity) {
        HashMap<String, Object> objectMap = new HashMap<>(8);
        objectMap.put("recommend_number_sp", recommendEntity.getSeqNo());
        // City and province are read from LocationHelper.getCacheHomeHistoryRecentData when the
        // event is built, not from the entity.
        CityBean cityBean = LocationHelper.getCacheHomeHistoryRecentData();
        objectMap.put("city_sp", cityBean.getCityName());
        objectMap.put("province_sp", cityBean.getProvinceName());
        objectMap.put("anon_id_sp", CpsAnonIdManager.INSTANCE.getAnonId());

        // Blank defaults make sure each level key exists, and a branch below then replaces one
        // pair with the entity's category name and code.
        objectMap.put("content_level_1_sp", "");
        objectMap.put("content_level_1_code_sp", "");
        objectMap.put("content_level_2_sp", "");
        objectMap.put("content_level_2_code_sp", "");

        // Types 2, 1 and 3 set the level-2 pair, and types 5 and 6 set level 1. Types 7, 8 and 9
        // pass the consumer's filter but match none of these branches, so their events carry no
        // content_type_sp and both level pairs stay blank.
        if (recommendEntity.getType() == 2) {
            objectMap.put("content_type_sp", "文章");
            objectMap.put("content_level_2_sp", recommendEntity.getCategoryName());
            objectMap.put("content_level_2_code_sp", recommendEntity.getCategoryCode());

        } else if (recommendEntity.getType() == 1) {
            objectMap.put("content_type_sp", "问题");
            objectMap.put("content_level_2_sp", recommendEntity.getCategoryName());
            objectMap.put("content_level_2_code_sp", recommendEntity.getCategoryCode());

        } else if (recommendEntity.getType() == 3) {
            objectMap.put("content_type_sp", "回答");
            objectMap.put("content_level_2_sp", recommendEntity.getCategoryName());
            objectMap.put("content_level_2_code_sp", recommendEntity.getCategoryCode());

        } else if (recommendEntity.getType() == 5) {
            objectMap.put("content_type_sp", "短视频");
            objectMap.put("content_level_1_sp", recommendEntity.getCategoryName());
            objectMap.put("content_level_1_code_sp", recommendEntity.getCategoryCode());

        } else if (recommendEntity.getType() == 6) {
            objectMap.put("content_type_sp", "大讲堂");
            objectMap.put("content_level_1_sp", recommendEntity.getCategoryName());
            objectMap.put("content_level_1_code_sp", recommendEntity.getCategoryCode());
        }

        objectMap.put("content_id_sp", recommendEntity.getId());
        objectMap.put("content_name_sp", recommendEntity.getTitle());
        return objectMap;
    }

}
