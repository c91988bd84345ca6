/*
 * Builds request parameters for the video, short-video, recommendation, classroom and category
 * endpoints of the API returned by LiveApiHelp, and unwraps each reply. Each suspend function in
 * the companion object switches to Dispatchers.IO, fills a map and hands the Retrofit Call to
 * executeCall. executeCall runs it synchronously and returns the payload or throws. Fetch methods
 * apply !! to that payload, so a successful reply with null data raises NullPointerException.
 * Follow and like return true once executeCall returns without throwing, and no state is kept
 * between calls.
 */
package com.lib.module_live.ui.fragment.video.repository

import com.renmerio.lib_common.bean.ListEntity
import com.lib.module_live.api.LiveApiHelp
import com.lib.module_live.entity.ClassroomItemEntity
import com.lib.module_live.entity.SavvyVideoEntity
import com.lib.module_live.entity.VideoClassEntity
import com.lib.module_live.entity.VideoItemEntity
import com.lib.module_live.entity.VideoRecommend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Has no instance members; callers use the companion functions directly, for example
 * VideoRepository.videoList(...).
 */
class VideoRepository {
    companion object {
        suspend fun videoList(
            userId: String?,
            page: Int,
            limit: Int,
            categoryIds: List<String>?
        ): ListEntity<VideoItemEntity> = withContext(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["videoType"] = 1
            map["originalVideoType"] = 1
            map["originalVideoTypes"] = arrayOf("1")
            map["page"] = page
            map["limit"] = limit
            // Here null and empty lists are both left out, while the other methods check only for
            // null, so they send an empty categoryIds list as is.
            if (!categoryIds.isNullOrEmpty()) {
                map["categoryIds"] = categoryIds
            }
            // An empty userId is treated like null, so neither currentUserId nor userHandleFlag is
            // sent; the two keys are only ever added together.
            if (!userId.isNullOrEmpty()){
                map["currentUserId"] = userId
                map["userHandleFlag"] = 1
            }
            executeCall(LiveApiHelp.getLiveApi().getSavvyVideos(map))!!
        }

        suspend fun smallVideoList(
            userId: String?,
            page: Int,
            limit: Int,
            categoryIds: List<String>?,
            isRecommend: Boolean
        ): ListEntity<SavvyVideoEntity> = withContext(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["videoType"] = 1
            // Sends the type both as a one-element String array and as the Int 2, mirroring
            // videoList with "1" and 1.
            map["originalVideoTypes"] = arrayOf("2")
            map["originalVideoType"] = 2
            map["page"] = page
            map["limit"] = limit
            if (categoryIds != null) {
                map["categoryIds"] = categoryIds
            }
            if (userId != null) {
                map["currentUserId"] = userId
            }
            // When isRecommend is true, the fixed orderBy string asks for createTime descending;
            // when false, no orderBy key is sent.
            if (isRecommend) {
                map["orderBy"] = "createTime=desc;"
            }
            executeCall(LiveApiHelp.getLiveApi().getSavvyVideosV2(map))!!
        }

        suspend fun recommendVideoList(
            userId: String?,
            page: Int,
            limit: Int,
            categoryIds: List<String>?,
            isRecommend: Boolean
        ): ListEntity<VideoItemEntity> = withContext(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["videoType"] = 1
            // Unlike smallVideoList, only the Int originalVideoType is sent, with no
            // originalVideoTypes array, and the call goes to getRecommendVideos.
            map["originalVideoType"] = 2
            map["page"] = page
            map["limit"] = limit
            if (categoryIds != null) {
                map["categoryIds"] = categoryIds
            }
            if (userId != null) {
                map["currentUserId"] = userId
            }
            if (isRecommend) {
                map["orderBy"] = "createTime=desc;"
            }
            executeCall(LiveApiHelp.getLiveApi().getRecommendVideos(map))!!
        }

        suspend fun followUser(
            attentionUserId: String,
            attentionUserName: String,
            handleUserId: String,
            handleUserName: String,
            isFollow: Boolean
        ): Boolean = withContext(Dispatchers.IO) {
            // The returned payload is discarded; only whether executeCall throws decides the
            // outcome, so true means the request and the business check passed.
            executeCall(
                LiveApiHelp.getLiveApi().followUser(
                    mapOf(
                        "attentionUserId" to attentionUserId,
                        "attentionUserName" to attentionUserName,
                        "attentionUserType" to "1",
                        "handleUserId" to handleUserId,
                        "handleUserName" to handleUserName,
                        "handleUserType" to "1",
                        "handleType" to if (isFollow) 1 else 2
                    )
                )
            )
            true
        }

        suspend fun likesVideo(
            videoId: String,
            isLike: Boolean,
            userId: String,
            userName: String
        ): Boolean = withContext(Dispatchers.IO) {
            executeCall(
                LiveApiHelp.getLiveApi()
                    .videoCollectionLike(
                        mapOf(
                            "businessId" to videoId,
                            "handleType" to if (isLike) "1" else "7",
                            "handleUserType" to "1",
                            "handleUserId" to userId,
                            "handleUserName" to userName
                        )
                    )
            )
            true
        }

        suspend fun videoCategory(showingType: String): List<VideoClassEntity> =
            withContext(Dispatchers.IO) {
                executeCall(LiveApiHelp.getLiveApi().videoCategory(mapOf("showingType" to showingType)))!!
            }

        suspend fun classroomList(
            categoryIds: List<String>?,
            userId: String?,
            page: Int,
            limit: Int
        ): ListEntity<ClassroomItemEntity> =
            withContext(Dispatchers.IO) {
                val params = mutableMapOf<String, Any>()
                params["page"] = page
                params["limit"] = limit
                if (categoryIds != null) {
                    params["categoryIds"] = categoryIds
                }
                if (userId != null) {
                    params["currentUserId"] = userId
                }
                executeCall(LiveApiHelp.getLiveApi().classroomList(params))!!
            }

        suspend fun classroomCategory(): List<VideoClassEntity> =
            withContext(Dispatchers.IO) {
                executeCall(LiveApiHelp.getLiveApi().classroomCategory())!!
            }

        suspend fun recommendList(page: Int, limit: Int) :  ListEntity<VideoRecommend> = withContext(Dispatchers.IO){
            // page and limit are forwarded unchecked, and types is always the single-element list
            // shown.
            executeCall(LiveApiHelp.getLiveApi().recommendList(mapOf("page" to page, "limit" to limit, "types" to listOf(5) )))!!
        }

        // Runs the call synchronously and unwraps the payload, turning HTTP and business failures into exceptions
        private fun <T : VideoBaseData<R>, R> executeCall(call: Call<T>): R? {
            try {
                // execute() blocks the current thread, which is why every caller wraps this call
                // in withContext(Dispatchers.IO).
                val response = call.execute()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // The body type must extend VideoBaseData<R>, so isSuccess, data and
                        // buildError come from that base. A business failure throws whatever error
                        // buildError produces.
                        if (body.isSuccess()) {
                            return body.data
                        } else {
                            throw body.buildError()
                        }
                    } else {
                        // A 2xx status whose body is null becomes RequestException with code -5.
                        throw RequestException(-5, "加载失败")
                    }
                } else {
                    // A non-2xx status is converted through convertNoNetWork, using the HTTP code,
                    // for example 500.
                    throw RequestException.convertNoNetWork(response.code())
                }
            } catch (e: Throwable) {
                throw e
            }
        }
    }
}
