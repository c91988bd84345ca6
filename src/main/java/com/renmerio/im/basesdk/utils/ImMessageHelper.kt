/*
 * Converts raw IM data into app types: a JSON array string into a string list, integer and string
 * codes into session, message-type and message-class enums, and a message's JSON ext string into
 * flags or field values. Each ext reader parses the string afresh with org.json and looks up one
 * key. It returns a fixed default (true for canReply, false for the other flags, an empty string
 * for the getters) when the input is empty, the key is absent, the value differs, or parsing
 * throws a JSONException, which is printed and swallowed. The methods share no state and can be
 * called in any order.
 */
package com.renmerio.im.basesdk.utils

import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ImMessageHelper {
    /**
     * 组装成list数据
     *
     * @return 解析出的list
     */
    fun createListData(str: String?): ArrayList<String> {
        // Returns an empty list for empty input or input that is not a JSON array; otherwise each
        // element is added in order as a string, so ["a","b"] gives a, b.
        val uidList = ArrayList<String>()
        val jsonArray: JSONArray
        try {
            try {
                if (EmptyUtil.strIsNotEmpty(str)) {
                    jsonArray = JSONArray(str)
                    val length = jsonArray.length()
                    var i = 0
                    while (i < length) {
                        uidList.add(jsonArray.getString(i))
                        i++
                    }
                }
            } catch (e: JSONException) {
                // The JSON error is printed, and the outer catch swallows any other Throwable, so
                // the method never throws.
                e.printStackTrace()
            }
        } catch (e: Throwable) {
        }
        return uidList
    }

    /**
     * 转换聊天类型
     *
     * @param value
     * @return
     */
    fun getSessionTypeEnum(value: Int): SessionTypeEnum {
        // Codes without a branch leave the default None, so 2 gives P2P while 0, 6 or a negative
        // value gives None.
        var sessionType = SessionTypeEnum.None
        when(value){
            1 -> sessionType = SessionTypeEnum.Broadcast
            2 -> sessionType = SessionTypeEnum.P2P
            3 -> sessionType = SessionTypeEnum.Team
            4 -> sessionType = SessionTypeEnum.LiveRoom
            5 -> sessionType = SessionTypeEnum.SUPER_TEAM
            10001 -> sessionType = SessionTypeEnum.System
            10002 -> sessionType = SessionTypeEnum.ChatRoom
        }
        return sessionType
    }

    /**
     * 转换消息类型
     *
     * @param str
     * @return
     */
    fun getMsgTypeEnum(str: String?): MsgTypeEnum {
        // Names are matched exactly, case-sensitive and spelled as listed, so "Text", null or any
        // unlisted name gives unknown.
        var msgType: MsgTypeEnum = MsgTypeEnum.unknown
        if (str != null) {
            msgType = when (str) {
                "text" -> MsgTypeEnum.text
                "image" -> MsgTypeEnum.image
                "voice" -> MsgTypeEnum.voice
                "video" -> MsgTypeEnum.video
                "location" -> MsgTypeEnum.location
                "notification" -> MsgTypeEnum.notification
                "file" -> MsgTypeEnum.file
                "avchat" -> MsgTypeEnum.avchat
                "media_voice_invite" -> MsgTypeEnum.media_voice_invite
                "media_video_invite" -> MsgTypeEnum.media_video_invite
                "media_voice_start" -> MsgTypeEnum.media_voice_start
                "media_voice_end" -> MsgTypeEnum.media_voice_end
                "media_video_start" -> MsgTypeEnum.media_video_start
                "media_video_end" -> MsgTypeEnum.media_video_end
                "tip" -> MsgTypeEnum.tip
                "emoticon" -> MsgTypeEnum.emoticon
                "robot" -> MsgTypeEnum.robot
                "commond" -> MsgTypeEnum.commond
                "custom" -> MsgTypeEnum.custom
                "sys_msg" -> MsgTypeEnum.sys_msg
                "client_sys_msg" -> MsgTypeEnum.client_sys_msg
                "auto_reply" -> MsgTypeEnum.auto_reply
                "platform_msg" -> MsgTypeEnum.platform_msg
                "link" -> MsgTypeEnum.link
                "bus_template" -> MsgTypeEnum.bus_template
                "operation" -> MsgTypeEnum.operation
                "operation_feedback" -> MsgTypeEnum.operation_feedback
                "voice_phone" -> MsgTypeEnum.voice_phone
                "video_phone" -> MsgTypeEnum.video_phone
                "special" -> MsgTypeEnum.special
                "im_tmplate" -> MsgTypeEnum.im_tmplate
                "news" -> MsgTypeEnum.news
                else -> MsgTypeEnum.unknown
            }
        }
        return msgType
    }

    /**
     * 是否可以回复
     *
     * @param ext
     * @return
     */
    fun canReply(ext: String?): Boolean {
        // An empty ext carries no noReply flag, so replying is allowed; malformed JSON also falls
        // through to true.
        if (EmptyUtil.strIsEmpty(ext)) {
            return true
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("noReply")) {
                // The value is compared as text, so both the number 1 and the string "1" block
                // replies, while true or "0" do not.
                val reply = `object`["noReply"].toString()
                if ("1" == reply) {
                    return false
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * 是否是自动回复
     *
     * @param ext
     * @return
     */
    fun isAuto(ext: String?): Boolean {
        // Mirrors canReply but defaults to false: only an isAuto value whose text is "1" returns
        // true.
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("isAuto")) {
                val autoReply = `object`["isAuto"].toString()
                if ("1" == autoReply) {
                    return true
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

   /**
     * 是微信用户发来的消息
     *
     * @param ext
     * @return
     */
    fun isWeChatUser(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("source")) {
                // The value is read as text and must equal "wx" exactly; "WX" or any other source
                // gives false.
                val source = `object`.getString("source")
                if ("wx" == source) {
                    return true
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 消息的ext中来源是否为微信
     *
     * @param ext
     * @return
     */
    fun isWeChatUserMessage(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("ext")) {
                val source = `object`.getString("ext")
                // Searches the nested ext text for the literal "source":"wx" with no spaces. So
                // {"ext":"{\"source\":\"wx\"}"} gives true, while the same value written with a
                // space after the colon gives false.
                if (source.contains("\"source\":\"wx\"")) {
                    return true
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 客户发来的消息是否来自微信
     *
     * @param ext
     * @return
     */
    fun isMessageWeChatUser(ext: String?): Boolean {
        // Unlike isWeChatUser, this reads the sendSource key and needs the value "wx_im"; a plain
        // "wx" there does not count.
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("sendSource")) {
                val source = `object`.getString("sendSource")
                if ("wx_im" == source) {
                    return true
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * 是否是抢单
     *
     * @param ext
     * @return
     */
    fun isClueGrab(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("extType")) {
                // isResources reads this same extType key for a different value, so at most one of
                // the two returns true for a given ext.
                val extType = `object`.getString("extType")
                if ("IMVisitor_ClueGrab" == extType) {
                    return true
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 是否是抢资源
     *
     * @param ext
     * @return
     */
    fun isResources(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("extType")) {
                // Only the exact text "IMGrab_Resources" returns true.
                val extType = `object`.getString("extType")
                if ("IMGrab_Resources" == extType) {
                    return true
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 是否是Android端发出的消息
     *
     * @param ext
     * @return
     */
    fun isSelfTerminal(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("terminal")) {
                // Only a terminal value of exactly "android" counts, so "Android" or "ios" gives
                // false.
                val terminal = `object`.getString("terminal")
                if ("android" == terminal) {
                    return true
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取消息终端类型 Android ios pc
     *
     * @param ext
     * @return
     */
    fun getTerminalType(ext: String?): String {
        if (EmptyUtil.strIsEmpty(ext)) {
            return ""
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("type")) {
                // Unlike isSelfTerminal, this reads the type key rather than terminal and returns
                // its text unchanged.
                val type = `object`.getString("type")
                // An empty value gives "", the same result as a missing key or malformed JSON, so
                // callers cannot tell these cases apart.
                return if (type.isNullOrEmpty()) "" else type
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 是否是客户端专用消息
     *
     * @param ext
     * @return
     */
    fun isClientHintMsg(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("clientHintMsg")) {
                // getBoolean throws for a value that is neither a boolean nor the text "true" or
                // "false"; the catch turns that into false.
                return `object`.getBoolean("clientHintMsg")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 是否是机器人或者客服消息
     *
     * @param ext
     * @return
     */
    fun isRobotOrCustomerservice(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("whoami")) {
                val whoami = `object`.getString("whoami")
                // Either whoami value returns true. A present key with any other value returns
                // false at once, without reaching the fallback.
                return "customer_service" == whoami || "robot" == whoami
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * 是否是优惠活动消息
     *
     * @param ext
     * @return
     */
    fun isPromotion(ext: String?): Boolean {
        if (EmptyUtil.strIsEmpty(ext)) {
            return false
        }
        try {
            val `object` = JSONObject(ext)
            // has() is checked first, so a missing key does not throw. A non-numeric value makes
            // getInt throw, which the catch turns into false; 1 gives true and 0 gives false.
            if (`object`.has("promotionFlag") && `object`.getInt("promotionFlag") == 1) {
                return true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * 获取消息体id
     *
     * @param ext
     * @return
     */
    fun getMediaId(ext: String?): String {
        if (EmptyUtil.strIsEmpty(ext)) {
            return ""
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("mediaId")) {
                val mediaId = `object`.getString("mediaId")
                // Returns the mediaId text, or "" for an empty value. getGroupExt, getWebUrl and
                // getInSiteUrl follow the same pattern, each with its own key.
                return if (mediaId.isNullOrEmpty()) "" else mediaId
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取群组扩展信息
     *
     * @param ext
     * @return
     */
    fun getGroupExt(ext: String?): String {
        if (EmptyUtil.strIsEmpty(ext)) {
            return ""
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("groupExt")) {
                // The local holds the groupExt value; if that value is a JSON object, getString
                // returns its JSON text.
                val mediaId = `object`.getString("groupExt")
                return if (mediaId.isNullOrEmpty()) "" else mediaId
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取网页链接
     *
     * @param ext
     * @return
     */
    fun getWebUrl(ext: String?): String {
        if (EmptyUtil.strIsEmpty(ext)) {
            return ""
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("webUrl")) {
                val webUrl = `object`.getString("webUrl")
                return if (webUrl.isNullOrEmpty()) "" else webUrl
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取站内链接
     *
     * @param ext
     * @return
     */
    fun getInSiteUrl(ext: String?): String {
        if (EmptyUtil.strIsEmpty(ext)) {
            return ""
        }
        try {
            val `object` = JSONObject(ext)
            if (`object`.has("inSiteUrl")) {
                // inSiteUrl is a separate key from webUrl, so one ext can carry both links and
                // each getter returns only its own.
                val webUrl = `object`.getString("inSiteUrl")
                return if (webUrl.isNullOrEmpty()) "" else webUrl
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取消息类型
     *
     * @param msgClass
     * @return
     */
    fun getMsgClassEnum(msgClass: Int?): MsgClassEnum {
        // Null and any unlisted code fall back to Normal, as 5 does. Both 50 and 53 give
        // UpdateTeamInfo, so the result cannot be mapped back to a single code.
        return when (msgClass) {
            5 -> MsgClassEnum.Normal
            50 -> MsgClassEnum.UpdateTeamInfo
            51 -> MsgClassEnum.AddTeamMember
            52 -> MsgClassEnum.DeleteTeamMember
            53 -> MsgClassEnum.UpdateTeamInfo
            54 -> MsgClassEnum.DiaBandTeam
            55 -> MsgClassEnum.CreateTeam
            56 -> MsgClassEnum.TeamTagUpdate
            else -> MsgClassEnum.Normal
        }
    }
}
