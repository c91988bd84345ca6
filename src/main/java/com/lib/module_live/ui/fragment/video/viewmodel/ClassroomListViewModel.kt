/*
 * Backs a paged course list: a fragment gets this view model through create, then calls init,
 * refresh, reload or loadMore. Each call is forwarded to listLiveData with viewModelScope, so the
 * work is tied to the view model's lifetime. Pages come from VideoRepository with the current user
 * id.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lib.module_live.entity.ClassroomItemEntity
import com.lib.module_live.ui.fragment.video.repository.VideoRepository
import com.renmerio.lib_common.bean.ListEntity
import com.renmerio.lib_common.utils.CpsUserHelper

/**
 * 大讲堂课程列表，分页加载。
 */
class ClassroomListViewModel : ViewModel() {

    companion object {
        /**
         * Page size given to ListStateLiveData, which passes it back into load as limit.
         */
        private const val LIMIT = 10

        /**
         * ViewModelProvider is scoped to the fragment, so repeated calls from the same fragment
         * return the same instance and keep its list state.
         */
        fun create(fragment: Fragment): ClassroomListViewModel {
            return ViewModelProvider(fragment)[ClassroomListViewModel::class.java]
        }
    }

    val listLiveData = object : ListStateLiveData<ClassroomItemEntity>(LIMIT) {
        override suspend fun load(page: Int, limit: Int): ListEntity<ClassroomItemEntity> =
            VideoRepository.classroomList(null, CpsUserHelper.getUserId(), page, limit)
    }

    fun init() = listLiveData.init(viewModelScope)

    fun refresh(): Boolean = listLiveData.refresh(viewModelScope)

    fun reload() = listLiveData.reload(viewModelScope)

    fun loadMore() = listLiveData.loadMore(viewModelScope)
}
