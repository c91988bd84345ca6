/*
 * Wraps ConversationConfigDao in one shared object and turns each Rx result into plain callbacks.
 * Each call fetches the DAO from CpsDBHelper when it runs. When that DAO is null, nothing runs and
 * no callback fires. The query and the per-user delete use ChipsIMSDK.getUserId() as the owning
 * id.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.recent.ConversationConfig
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResult
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import kotlin.LazyThreadSafetyMode

class DBConversationConfigHelper {
    companion object {
        /**
         * SYNCHRONIZED lazy creation builds exactly one instance, even when several threads touch
         * it first at the same time.
         */
        val instance: DBConversationConfigHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DBConversationConfigHelper()
        }
    }

    /**
     * The private constructor keeps instance as the only way to obtain this helper.
     */
    private constructor()

    /**
     * No failure callback is taken here, so onSuccess is the only signal the caller receives.
     */
    fun insertConfig(conversationConfigs: List<ConversationConfig?>?, onSuccess: () -> Unit) {
        CpsDBHelper.getInstance().conversationConfigDao?.insertConfig(conversationConfigs)?.let {
            it.subscribeDbResultSuc {
                onSuccess.invoke()
            }
        }
    }

    fun insertConfig(conversationConfigs: ConversationConfig?, onSuccess: () -> Unit) {
        CpsDBHelper.getInstance().conversationConfigDao?.insertConfig(conversationConfigs)?.let {
            it.subscribeDbResultSuc {
                onSuccess.invoke()
            }
        }
    }

    fun queryConfig(
        groupId: String,
        onSuccess: (ConversationConfig) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        // The current account id scopes the lookup, so the same groupId can resolve to a different
        // row for each account.
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.getInstance().conversationConfigDao?.queryConfig(userId, groupId)?.let {
            it.subscribeDbResult({
                onSuccess.invoke(it!!)
            },{
                onFailed.invoke(it)
            })
        }
    }

    fun deleteConfigByUser( onSuccess: () -> Unit) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.getInstance().conversationConfigDao?.deleteConfigByUser(userId)?.let {
            it.subscribeDbResultSuc {
                onSuccess.invoke()
            }
        }
    }

    fun updateConfig(conversationConfig: Array<out ConversationConfig>, onSuccess: () -> Unit) {
        ChipsIMSDK.getUserId()
        CpsDBHelper.getInstance().conversationConfigDao?.updateConfig(*conversationConfig)?.let {
            it.subscribeDbResultSuc {
                onSuccess.invoke()
            }
        }
    }

    fun deleteAllConfig(onSuccess: () -> Unit) {
        CpsDBHelper.getInstance().conversationConfigDao?.deleteAllConfig()?.let {
            it.subscribeDbResultSuc {
                onSuccess.invoke()
            }
        }
    }
}
