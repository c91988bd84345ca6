/*
 * Reports content and advert exposure and click events for analytics, each tagged with the
 * instance's eventCode. Public list methods move work to a background thread through ThreadUtils
 * and loop over per-item helpers, while single-item click methods mostly run on the caller's
 * thread. Each private builder fills the same eight keys, differing in a fixed content type label
 * and in which entity fields supply category, id and name, then passes them to
 * CpsAnalysis.trackEvent.
 */
package com.lib.module_live.util

import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.lib_common.utils.EventTrackingUtils
import com.renmerio.lib_common.utils.ThreadUtils
import com.lib.module_live.entity.ClassroomItemEntity
import com.lib.module_live.entity.LiveCommonAdEntity
import com.lib.module_live.entity.LiveListDataEntity
import com.lib.module_live.entity.SavvyVideoEntity
import com.lib.module_live.entity.VideoItemEntity

/**
 * eventCode is passed as the first argument of every trackEvent and advertVisit call; being a var,
 * changing it affects any later report.
 */
class LiveTrackUtils(var eventCode: String) {

    /**
     * Unlike contentVisit, the click is posted to a background thread rather than run on the
     * caller's thread.
     */
    fun contentClick(item: ClassroomItemEntity) {
        ThreadUtils.runOnSubThread {
            contentLecture("p_contentClick", item)
        }
    }

    /**
     * Runs on whatever thread calls it; contentVisitArray invokes it from its own background task.
     */
    fun contentVisit(item: ClassroomItemEntity) {
        contentLecture("p_contentVisit", item)
    }

    fun contentVisitArray(list: List<ClassroomItemEntity>) {
        ThreadUtils.runOnSubThread {
            for (entity in list) {
                contentVisit(entity)
            }
        }
    }

    /**
     * One map serves the whole loop; each pass rewrites all eight keys from the current entity
     * before tracking, while type and typeName fill the second-level fields for every entity.
     */
    fun contentLiveArray(liveListDataEntities: List<LiveListDataEntity>, type: String, typeName: String) {
        ThreadUtils.runOnSubThread {
            val map = HashMap<String, Any>()
            for (entity in liveListDataEntities) {
                map["recommend_number_sp"] = "未接入"
                map["content_type_sp"] = "直播"
                map["content_level_1_sp"] = entity.categoryName
                map["content_level_1_code_sp"] = entity.categoryId
                map["content_level_2_sp"] = typeName
                map["content_level_2_code_sp"] = type
                map["content_id_sp"] = entity.id
                map["content_name_sp"] = entity.studioName
                CpsAnalysis.trackEvent(eventCode, "p_contentVisit", map)
            }
        }
    }

    /**
     * Same keys as contentLiveArray for a single entity, sent synchronously as a click event.
     */
    fun contentLiveClick(entity: LiveListDataEntity, type: String, typeName: String) {
        val map = HashMap<String, Any>()
        map["recommend_number_sp"] = "未接入"
        map["content_type_sp"] = "直播"
        map["content_level_1_sp"] = entity.categoryName
        map["content_level_1_code_sp"] = entity.categoryId
        map["content_level_2_sp"] = typeName
        map["content_level_2_code_sp"] = type
        map["content_id_sp"] = entity.id
        map["content_name_sp"] = entity.studioName
        CpsAnalysis.trackEvent(eventCode, "p_contentClick", map)
    }

    /**
     * Lecture items have no second level, so both second-level keys are sent as empty strings;
     * categoryCode, not categoryId, fills the first-level code.
     */
    private fun contentLecture(eventName: String, item: ClassroomItemEntity) {
        val map = HashMap<String, Any>()
        map["recommend_number_sp"] = "未接入"
        map["content_type_sp"] = "大讲堂"
        map["content_level_1_sp"] = item.categoryName
        map["content_level_1_code_sp"] = item.categoryCode
        map["content_level_2_sp"] = ""
        map["content_level_2_code_sp"] = ""
        map["content_id_sp"] = item.id
        map["content_name_sp"] = item.courseName
        CpsAnalysis.trackEvent(eventCode, eventName, map)
    }

    fun contentVisitShortVideoArray(list: List<VideoItemEntity>) {
        ThreadUtils.runOnSubThread {
            for (entity in list) {
                contentVisitShortVideo(entity)
            }
        }
    }

    fun contentVisitSmallVideoArray(list: List<SavvyVideoEntity>) {
        ThreadUtils.runOnSubThread {
            for (entity in list) {
                contentVisitSmallVideo(entity)
            }
        }
    }

    private fun contentVisitSmallVideo(entity: SavvyVideoEntity) {
        contentSmallVideo("p_contentVisit", entity)
    }

    fun contentSmallVideoClick(entity: SavvyVideoEntity) {
        contentSmallVideo("p_contentClick", entity)
    }

    private fun contentVisitShortVideo(entity: VideoItemEntity) {
        contentShortVideo("p_contentVisit", entity)
    }

    fun contentShortVideoClick(entity: VideoItemEntity) {
        contentShortVideo("p_contentClick", entity)
    }

    /**
     * Short and small video builders differ only in the content type label and entity class; both
     * take the content name from videoName.
     */
    private fun contentShortVideo(eventName: String, item: VideoItemEntity) {
        val map = HashMap<String, Any>()
        map["recommend_number_sp"] = "未接入"
        map["content_type_sp"] = "短视频"
        map["content_level_1_sp"] = item.categoryName
        map["content_level_1_code_sp"] = item.categoryCode
        map["content_level_2_sp"] = ""
        map["content_level_2_code_sp"] = ""
        map["content_id_sp"] = item.id
        map["content_name_sp"] = item.videoName
        CpsAnalysis.trackEvent(eventCode, eventName, map)
    }

    private fun contentSmallVideo(eventName: String, item: SavvyVideoEntity) {
        val map = HashMap<String, Any>()
        map["recommend_number_sp"] = "未接入"
        map["content_type_sp"] = "小视频"
        map["content_level_1_sp"] = item.categoryName
        map["content_level_1_code_sp"] = item.categoryCode
        map["content_level_2_sp"] = ""
        map["content_level_2_code_sp"] = ""
        map["content_id_sp"] = item.id
        map["content_name_sp"] = item.videoName
        CpsAnalysis.trackEvent(eventCode, eventName, map)
    }

    fun contentVisitBanner(value: List<LiveCommonAdEntity.SortMaterialListBean>) {
        ThreadUtils.runOnSubThread {
            for (bean in value) {
                // Locations with an empty material list are skipped, so nothing is reported for
                // them.
                if (bean.materialList.size > 0) {
                    // Only the first material of each location is reported
                    val bean1 = bean.materialList[0]
                    // Copies the location's name and code onto the material itself, mutating the
                    // caller's entity, before reporting it.
                    bean1.locationName = bean.locationName
                    bean1.locationCode = bean.locationCode
                    EventTrackingUtils.advertVisit(eventCode, bean1.locationName, bean1.locationCode, bean1.materialName, bean1.materialCode)
                }
            }
        }
    }
}
