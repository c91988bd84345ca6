/*
 * Handles a consult tap on a short video by passing that video to the fragment's view model
 * toConsult call.
 */
package com.lib.module_live.ui.fragment.video

import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.service.ChipsProviderFactory
import com.lib.module_live.entity.VideoItemEntity

/**
 * 咨询点击
 * （未登录时先去登录）
 */
internal class ConsultClick(private val fragment: ChipsShortVideoFragment) : (VideoItemEntity) -> Unit {
    override fun invoke(videoEntity: VideoItemEntity) {
        if (CpsUserHelper.isLogin()) {
            fragment.viewModel.toConsult(videoEntity)
        } else {
            // When not logged in, opens the login flow with a callback that repeats the same
            // toConsult call, so the tap is not lost.
            ChipsProviderFactory.getLoginProvider().navigation2Login(fragment.context) {
                fragment.viewModel.toConsult(videoEntity)
            }
        }
    }
}
