/*
 * Forwards a like tap straight to the fragment's view model, with no login check.
 */
package com.lib.module_live.ui.fragment.video

import com.lib.module_live.entity.VideoItemEntity

/**
 * 点赞
 */
internal class LikeClick(private val fragment: ChipsShortVideoFragment) : (VideoItemEntity) -> Unit {
    override fun invoke(it: VideoItemEntity) {
        fragment.viewModel.like(it)
    }
}
