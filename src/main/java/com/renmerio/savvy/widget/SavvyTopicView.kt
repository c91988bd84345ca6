/*
 * Inflates the topic-group layout into itself and exposes its topic adapter and anchor list to
 * callers. A tap on a row, or on the image card inside it, opens the recommended-topic web page
 * for that RecommendHotEntity's id. Both paths pass the NoDoubleClickUtils check first.
 */
package com.renmerio.savvy.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.lib_common.widget.AnchorRecyclerView
import com.renmerio.savvy.R
import com.renmerio.savvy.adapter.RecommendTopicAdapter
import com.renmerio.savvy.entity.server.RecommendHotEntity
import com.renmerio.service.ChipsProviderFactory

class SavvyTopicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1, defStyleRes: Int = -1
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    val topicAdapter = RecommendTopicAdapter()
    /**
     * Assigned in init by findViewById, which only finds the view after the layout has been
     * inflated into this view.
     */
    val recyclerRecommendTopic: AnchorRecyclerView

    init {
        inflate(context, R.layout.item_recommend_topic_group, this@SavvyTopicView)
        recyclerRecommendTopic = findViewById(R.id.recyclerRecommendTopic)

        recyclerRecommendTopic.adapter = topicAdapter
        topicAdapter.setOnItemClickListener { adapter, _, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getSavvyProvider()
                    .toWebRecommendTopic((adapter.getItem(position) as RecommendHotEntity).id)
            }
        }
        // Without registering cardImage, taps on the image card would not reach the child click
        // listener.
        topicAdapter.addChildClickViewIds(R.id.cardImage)
        topicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getSavvyProvider()
                    .toWebRecommendTopic((adapter.getItem(position) as RecommendHotEntity).id)
            }
        }
    }
}
