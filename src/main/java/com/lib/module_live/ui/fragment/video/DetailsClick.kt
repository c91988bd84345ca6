/*
 * Stateless singleton that opens the video details route, passing the item's id as the "id" string
 * extra, then logs a short-video click event.
 */
package com.lib.module_live.ui.fragment.video

import com.lib.module_live.entity.VideoItemEntity
import com.lib.module_live.util.LiveTrackUtils
import net.altenex.dggrouter.DGGRouter

/**
 * 跳转到视频详情页
 */
internal object DetailsClick : (VideoItemEntity) -> Unit {
    override fun invoke(it: VideoItemEntity) {
        //1.路由跳转
        DGGRouter.getInstance().build("/savvy/chips/video_details")
            .withString("id", it.id).navigation()
        //2.埋点
        LiveTrackUtils("SPD002099").contentShortVideoClick(it)
    }
}
