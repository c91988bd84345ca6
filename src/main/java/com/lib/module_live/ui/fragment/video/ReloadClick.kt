/*
 * Forwards a reload tap to the fragment's view model reload call.
 */
package com.lib.module_live.ui.fragment.video

/**
 * 重新加载点击
 */
internal class ReloadClick(private val fragment: ChipsShortVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.reload()
    }
}
