/*
 * Wraps the trade-publishing HTTP API as suspend functions that move each blocking Retrofit call
 * onto the IO dispatcher. Every function builds a call from PublishApi.create() and hands it to
 * executeCall, which unwraps the response into its data payload or throws. Errors therefore reach
 * callers as exceptions rather than return values.
 */
package com.dalmevia.tradepublish.repository

import com.dalmevia.tradepublish.entity.AreaData
import com.dalmevia.tradepublish.entity.CategoryItem
import com.dalmevia.tradepublish.entity.FinancingInfo
import com.dalmevia.tradepublish.entity.InitPublishData
import com.dalmevia.tradepublish.entity.Paging
import com.dalmevia.tradepublish.entity.PublishTradeDetails
import com.dalmevia.tradepublish.entity.PublishTradeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

class PublishRepository {
    companion object {

        /**
         * 同步执行请求并取出返回数据，失败时抛出异常
         */
        private fun <T : PublishBaseData<R>, R> executeCall(call: Call<T>): R? {
            // execute() blocks the calling thread, which is why every public function runs it
            // inside withContext(Dispatchers.IO).
            val res = call.execute()
            // A non-2xx HTTP status is reported as service_error before the body is read.
            if (!res.isSuccessful) {
                throw RequestException(RequestException.service_error, "服务器异常，请再试")
            }
            // A successful status with an empty body is reported as unknown.
            val data = res.body() ?: throw RequestException(RequestException.unknown, "加载失败")
            if (!data.isSuccess()) {
                // A parsed body whose isSuccess() is false throws whatever exception its
                // buildError() produces.
                throw data.buildError()
            }
            // The payload may be null here; callers with non-null return types apply !!, so a null
            // payload surfaces as a NullPointerException.
            return data.data
        }

        /**
         * 获取地区数据
         */
        suspend fun address(): AreaData {
            return withContext(Dispatchers.IO) {
                executeCall(PublishApi.create().getArea("2147483647"))!!
            }
        }

        /**
         * 获取发布的产品列表
         * @param status 产品状态
         */
        suspend fun publishList(status: String?, start: Int, limit: Int): Paging<PublishTradeItem> {
            return withContext(Dispatchers.IO) {
                val paramsMap = mutableMapOf<String, Any>()
                paramsMap["start"] = start
                paramsMap["limit"] = limit
                // A null status leaves the key out of the query map, while start and limit are
                // always sent.
                status?.let { paramsMap["status"] = it }
                executeCall(PublishApi.create().getPublishList(paramsMap))!!
            }
        }

        /**
         * 分类列表
         */
        suspend fun categoryList(): List<CategoryItem> {
            return withContext(Dispatchers.IO) {
                executeCall(PublishApi.create().categoryList())!!
            }
        }

        /**
         * 发布商机
         */
        suspend fun publishTrade(map: Map<String, Any>): Boolean {
            return withContext(Dispatchers.IO) {
                // The payload is discarded, so this returns true whenever no exception was thrown
                // and never returns false.
                executeCall(PublishApi.create().publishTrade(map))
                true
            }
        }

        /**
         * 修改商机
         */
        suspend fun tradeResourceUpdate(map: Map<String, Any>): Boolean {
            return withContext(Dispatchers.IO) {
                // Like publishTrade, this succeeds with true or fails by throwing.
                executeCall(PublishApi.create().tradeResourceUpdate(map))
                true
            }
        }

        /**
         * 获取融资相关信息
         */
        suspend fun financingInfo(): FinancingInfo {
            return withContext(Dispatchers.IO) {
                executeCall(PublishApi.create().financingInfo())!!
            }
        }

        /**
         * 获取商机发布相关常量
         * @param type 发布类型
         */
        suspend fun publishInitialize(type: Int): InitPublishData {
            return withContext(Dispatchers.IO) {
                executeCall(PublishApi.create().publishInitialize(type))!!
            }
        }

        /**
         * 商机详情
         * @param id 资源id
         */
        suspend fun tradeResourceDetail(id: String): PublishTradeDetails {
            return withContext(Dispatchers.IO) {
                executeCall(PublishApi.create().tradeResourceDetail(id))!!
            }
        }

        /**
         * 自关闭
         * @param id 资源id
         */
        suspend fun tradeResourceSelf(id: String): Boolean {
            return withContext(Dispatchers.IO) {
                // Self-closing and deleting share the tradeResourceOperate endpoint; type 1 here
                // selects self-close.
                executeCall(PublishApi.create().tradeResourceOperate(mapOf("type" to 1, "id" to id)))
                true
            }
        }

        /**
         * 删除
         * @param id 资源id
         */
        suspend fun tradeResourceDelete(id: String): Boolean {
            return withContext(Dispatchers.IO) {
                executeCall(
                    PublishApi.create().tradeResourceOperate(
                        mapOf(
                            "type" to 2,
                            "id" to id
                        )
                    )
                )
                true
            }
        }
    }
}
