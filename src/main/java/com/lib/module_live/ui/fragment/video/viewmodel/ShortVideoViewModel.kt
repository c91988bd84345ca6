/*
 * Backs a paged short-video list: a fragment gets it through create and calls init, refresh,
 * reload or loadMore. Each call is forwarded to listLiveData with viewModelScope. Each page comes
 * from VideoRepository.smallVideoList for the current user.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lib.module_live.entity.SavvyVideoEntity
import com.lib.module_live.ui.fragment.video.repository.VideoRepository
import com.renmerio.lib_common.bean.ListEntity
import com.renmerio.lib_common.utils.CpsUserHelper

/**
 * 小视频列表：按发布时间倒序分页。
 */
class ShortVideoViewModel : ViewModel() {

    companion object {
        /**
         * Ten items per page, passed back into load as limit.
         */
        private const val LIMIT = 10

        /**
         * Scoped to the fragment, so the same instance survives configuration changes and repeated
         * calls.
         */
        fun create(fragment: Fragment): ShortVideoViewModel {
            return ViewModelProvider(fragment)[ShortVideoViewModel::class.java]
        }
    }

    /**
     * The anonymous subclass only supplies load; the page number comes from ListStateLiveData.
     */
    val listLiveData = object : ListStateLiveData<SavvyVideoEntity>(LIMIT) {
        override suspend fun load(page: Int, limit: Int): ListEntity<SavvyVideoEntity> =
            VideoRepository.smallVideoList(CpsUserHelper.getUserId(), page, limit, null, true)
    }

    fun init() = listLiveData.init(viewModelScope)

    fun refresh(): Boolean = listLiveData.refresh(viewModelScope)

    fun reload() = listLiveData.reload(viewModelScope)

    fun loadMore() = listLiveData.loadMore(viewModelScope)
}
