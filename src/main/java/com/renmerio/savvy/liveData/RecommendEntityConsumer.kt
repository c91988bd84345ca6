/*
 * Handles a tap on a recommendation: the parent track consumer runs first, then entity.type picks
 * the destination. Types 1, 2 and 3 open question, article and answer web pages with source 2 and
 * the category ids. Types 7, 8 and 5 open the small-video, live (with liveStatus) and video pages,
 * and type 9 opens a topic by topicId. Any other type gets only the parent's handling.
 */
package com.renmerio.savvy.liveData

import com.renmerio.savvy.entity.local.RecommendEntity
import com.renmerio.savvy.track.SavvyRecommendTrackConsumerImpl
import com.renmerio.service.ChipsProviderFactory

class RecommendEntityConsumer(eventCode:String):SavvyRecommendTrackConsumerImpl(eventCode) {
    override fun accept(entity: RecommendEntity) {
        super.accept(entity)
        when (entity.type) {
            1 -> {
                ChipsProviderFactory.getSavvyProvider()
                    .toWebItemDetailQuestion(entity.id, 2, entity.categorIds)
            }
            2 -> {
                ChipsProviderFactory.getSavvyProvider()
                    .toWebItemDetailArticle(entity.id, 2, entity.categorIds)
            }
            3 -> {
                ChipsProviderFactory.getSavvyProvider()
                    .toWebItemDetailAnswer(entity.id, 2, entity.categorIds)
            }
            7 -> {
                ChipsProviderFactory.getLiveProvider().openSmallVideoPage(entity.id)
            }
            8 -> {
                ChipsProviderFactory.getLiveProvider().openLiveById(entity.id,entity.liveStatus)
            }
            5 -> {
                ChipsProviderFactory.getLiveProvider().openVideoPage(entity.id)
            }
            9 -> {
                ChipsProviderFactory.getSavvyProvider().toWebRecommendTopic(entity.topicId)
            }
        }
    }
}
