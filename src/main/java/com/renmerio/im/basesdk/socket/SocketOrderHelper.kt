/*
 * Builds the JSON command strings sent over the socket for offline message sync and for the
 * heartbeat. It also stores sync progress in an MMKV store under CACHE_DATE_KEY. Sync commands
 * wrap a content map in an outer map that carries msgClass and receiveType, while the heartbeat
 * carries receiveType alone. saveSyncLastMessageData and getSyncLastMessageTime share the
 * CURRENT_CREATE_TIME key, so the time saved after one pull can be read back as the pullTime of
 * the next pull.
 */
package com.renmerio.im.basesdk.socket

import android.text.TextUtils

import com.renmerio.im.basesdk.utils.GsonHelper
import com.renmerio.mmkv.helper.CpsMMKVHelper
import com.google.gson.Gson

/*
* socket命令模块
* */
object SocketOrderHelper {
    /**
     * 同步消息 imUserId pullTime fetchSize
     */
    fun getSyncMessageCommand(imUserId: String?, pullTime: Long): String? {
        // Passes a null groupId, so the command carries no groupId key.
        return getSyncMessageCommand(imUserId, pullTime, null)
    }

    /**
     * 同步群组消息
     */
    fun getSyncMessageCommand(imUserId: String?, groupId: String): String? {
        // For group sync, pullTime is always sent as 0.
        return getSyncMessageCommand(imUserId, 0, groupId);
    }

    fun getSyncMessageCommand(imUserId: String?, pullTime: Long, groupId: String?): String? {
        val content = HashMap<String, Any?>();
        content.put("imUserId", imUserId);
        content.put("pullTime", pullTime); //上次拉取时间
        // A null or empty groupId leaves the key out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(groupId)) {
            content.put("groupId", groupId)
        }
        content.put("fetchSize", IM_MESSAGE_FETCH_SIZE);// 拉取数量

        //消息单推
        val messageCommand = HashMap<String, Any?>();
        messageCommand.put("msgClass", SocketOrderCode.MSG_CLASS_PUSH_CODE)
        messageCommand.put("receiveType", SocketOrderCode.RECEIVE_TYPE_PUSH_CODE);
        // content is turned into a string first, so the outer JSON holds it as an escaped string
        // and not as a nested object.
        messageCommand.put("content", Gson().toJson(content));
        val json: String? =
            GsonHelper.getInstance().getGson().toJson(messageCommand)
        return json
    }

    /**
     * 心跳
     */
    fun getPingPongMessageCommand(): String? {
        val messageCommand = HashMap<String, Any?>();
        messageCommand.put("receiveType", 12); //ping-pong
        val json: String? =
            GsonHelper.getInstance().getGson().toJson(messageCommand)
        return json
    }

    val CACHE_DATE_KEY = "IMLoadingDataCacheKey"; //数据缓存

    /*缓存本次离线消息拉取最后一条消息的时间*/
    val CURRENT_CREATE_TIME = "current_create_time";

    /*缓存本次离线消息是否同步成功*/
    val CURRENT_FETCH_SUCCESS = "current_fetch_success";

    val IM_MESSAGE_FETCH_SIZE = 2000; //离线消息拉取阈值

    /**
     * 存储本次离线消息的拉取最后一条的时间
     */
    fun saveSyncLastMessageData(offsetTime: Long?, success: Boolean) {
        // A null offsetTime throws here, before either value is written.
        CpsMMKVHelper.with(CACHE_DATE_KEY).putLong(CURRENT_CREATE_TIME, offsetTime!!)
        CpsMMKVHelper.with(CACHE_DATE_KEY).putBoolean(CURRENT_FETCH_SUCCESS, success)
    }

    /**
     * 拉取成功
     */
    fun saveSyncSuccess(success: Boolean) {
        CpsMMKVHelper.with(CACHE_DATE_KEY).putBoolean(CURRENT_FETCH_SUCCESS, success)
    }

    /**
     * 获取上次缓存最后消息的时间
     */
    fun getSyncLastMessageTime(): Long? {
        // Returns 0 when no time has been saved yet.
        return CpsMMKVHelper.with(CACHE_DATE_KEY).getLong(CURRENT_CREATE_TIME, 0)
    }

    /**
     * 判断是否已经同步成功
     */
    fun isSyncSuccess(): Boolean {
        return CpsMMKVHelper.with(CACHE_DATE_KEY).getBoolean(CURRENT_FETCH_SUCCESS, false)
    }

}
