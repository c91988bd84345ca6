/*
 * Holds the short-video list state and the like action. listLiveData pages through the repository
 * ten items at a time, and the fragment's init, refresh, reload and loadMore calls pass straight
 * to it with viewModelScope. A successful like flips the item's state and posts it on itemChange
 * so the list can redraw that row.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lib.module_live.entity.VideoItemEntity
import com.lib.module_live.ui.fragment.video.repository.RequestException
import com.lib.module_live.ui.fragment.video.repository.VideoRepository
import com.lib.module_live.util.SmallAbstractVideoConsultUtils
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.bean.ListEntity
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.service.ChipsProviderFactory
import kotlinx.coroutines.launch
import net.altenex.dggutil.ActivityUtils

/**
 * 短视频列表：分页加载，点赞与咨询。
 */
class ChipsShortVideoViewModel : ViewModel() {

    companion object {
        private const val LIMIT = 10

        fun create(fragment: Fragment): ChipsShortVideoViewModel {
            return ViewModelProvider(fragment)[ChipsShortVideoViewModel::class.java]
        }
    }

    val listLiveData = object : ListStateLiveData<VideoItemEntity>(LIMIT) {
        override suspend fun load(page: Int, limit: Int): ListEntity<VideoItemEntity> =
            VideoRepository.videoList(CpsUserHelper.getUserId(), page, limit, null)
    }

    /** 点赞状态变化的那一项，列表据此刷新该行 */
    val itemChange = MutableLiveData<VideoItemEntity>()

    fun init() = listLiveData.init(viewModelScope)

    /**
     * Returns the list's own answer; the fragment stops its spinner when it is false.
     */
    fun refresh(): Boolean = listLiveData.refresh(viewModelScope)

    fun reload() = listLiveData.reload(viewModelScope)

    fun loadMore() = listLiveData.loadMore(viewModelScope)

    /**
     * 点赞/取消点赞，未登录先去登录
     */
    fun like(item: VideoItemEntity) {
        if (!CpsUserHelper.isLogin()) {
            // Opens login from the top activity and skips the request entirely.
            ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity())
            return
        }
        // The target state is the opposite of the item's current one.
        val like = !item.isLikes()
        viewModelScope.launch {
            try {
                VideoRepository.likesVideo(item.id, like, CpsUserHelper.getUserId(), CpsUserHelper.getUserName())
                // The item changes only after the request succeeds; on failure it stays as it was
                // and an error toast is shown.
                item.changeLikes(like)
                // Uses postValue, so the row update is delivered on the main thread.
                itemChange.postValue(item)
            } catch (e: Exception) {
                CpsToastUtils.showError(RequestException.convert(e).message)
            }
        }
    }

    /**
     * 咨询视频作者
     */
    fun toConsult(item: VideoItemEntity) {
        SmallAbstractVideoConsultUtils(this, item).toConsult(item.userInfoVo)
    }
}
