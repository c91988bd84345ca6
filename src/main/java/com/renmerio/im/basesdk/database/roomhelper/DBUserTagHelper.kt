/*
 * Singleton that runs user-tag reads and writes through the user-tag DAO from CpsDBHelper and
 * reports back asynchronously. If the DAO, or the Completable or Single it returns, is null, a
 * call does nothing: no callback fires and no event is sent. Only inserts broadcast the tags
 * through EventManager, while deletes just log.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.database.subscribeDbResult
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.utils.IMLogUtil

class DBUserTagHelper private constructor() : IUserTagService {

    override fun insertUserTagBean(userTagBeans: List<UserTagBean>) {
        CpsDBHelper.getInstance().userTagBeanDao?.let {
            it.insertUserTagBean(userTagBeans)?.let { completable ->
                completable.subscribeDbResultSuc {
                    IMLogUtil.d("插如标注:$userTagBeans")
                    // Sent from the success handler, after the log, so an insert that does not
                    // succeed notifies no listener.
                    EventManager.with.notifyTag(userTagBeans)
                }
            }
        }
    }

    override fun queryUserTagBean(requestCallback: RequestCallback<List<UserTagBean>>) {
        CpsDBHelper.getInstance().userTagBeanDao?.let {
            it.queryUserTagBean()?.let { single ->
                single.subscribeDbResult({
                        // Here it is the list emitted by the query, which shadows the DAO from the
                        // outer let.
                        requestCallback.onSuccess(it)
                    },{
                        // Every query failure becomes the fixed QUERY_ERROR code and text, and the
                        // underlying error is dropped.
                        requestCallback.onError(
                            ImResponseCode.QUERY_ERROR.code,
                            ImResponseCode.QUERY_ERROR.value
                        )
                    }
                )
            }
        }
    }

    override fun deleteUserTagBean(userTagBean: UserTagBean) {
        CpsDBHelper.getInstance().userTagBeanDao?.let {
            it.deleteUserTagBean(userTagBean)?.let { completable ->
                completable.subscribeDbResultSuc {
                    IMLogUtil.d("删除指定标注:$userTagBean")
                }
            }
        }
    }

    override fun deleteAllUserTagBean() {
        CpsDBHelper.getInstance().userTagBeanDao?.let {
            it.deleteAllUserTagBean()?.let { completable ->
                completable.subscribeDbResultSuc {
                    IMLogUtil.d("删除所有标注")
                }
            }
        }
    }

    companion object {
        /**
         * JvmName makes Java callers see instance(). The synchronized lazy creates the single
         * object on first use, from any thread, and getInstance returns that same object.
         */
        @get:JvmName("instance")
        val instance: DBUserTagHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DBUserTagHelper()
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
