/*
 * Fetches media details for a message by its media id, then rewrites the message's JSON content
 * with the size, duration and URL for its type, stores it and publishes it. updateWXMessage starts
 * the request, and onSuccess picks a branch by MsgTypeEnum. That branch parses the current content
 * into the typed message, fills it from oss when present and otherwise from wx, then writes toJson
 * back into imMessage.content. The message then goes to messageDao, and only the database success
 * callback logs and calls EventManager. The work is asynchronous: the caller gets no result, and
 * the event is the only signal that the update finished.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.http.model.WxMediaData
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum
import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage
import com.renmerio.im.basesdk.utils.IMLogUtil
import net.altenex.dggutil.ConvertUtils

/**
 * @description 微信消息兼容im
 *
 */
class WXMessegeHelper private constructor() {
    // 懒加载创建单例
    companion object {
        /**
         * One shared instance is created on first access, and Kotlin's default lazy mode is
         * synchronized, so concurrent first calls still get a single object.
         */
        val instance: WXMessegeHelper by lazy { WXMessegeHelper() }
    }

    /**
     * The passed imMessage is changed in place inside the callback, after this method has already
     * returned.
     */
    fun updateWXMessage(imMessage: IMMessage) {
        DggIMHttp.getMediaDetail(imMessage.getMediaId())
            .subscribe(object : ImBaseObserver<WxMediaData>() {
                override fun onSuccess(data: WxMediaData?) {
                    // Only image, voice, file and video content is rewritten; any other type keeps
                    // its content but is still inserted and published.
                    if (imMessage.getMsgTypeEnum() == MsgTypeEnum.image) {
                        val imageMessage = ImageMessage.buildMessage(imMessage.content)
                        // When oss is present, its values are used and the media id is cleared on
                        // the typed message.
                        if (data?.oss != null) {
                            imageMessage.width = data.oss.fileExt.width
                            imageMessage.height = data.oss.fileExt.height
                            imageMessage.fileSize = data.oss.fileSize
                            imageMessage.fileUrl = data.oss.fileUrl
                            imageMessage.mediaId = ""
                        } else {
                            // Without oss, the size is a fixed 150f passed through
                            // ConvertUtils.dp2px, and the URL comes from wx, or is null when data
                            // itself is null.
                            imageMessage.width = ConvertUtils.dp2px(150f)
                            imageMessage.height = ConvertUtils.dp2px(150f)
                            imageMessage.fileUrl = data?.wx?.url
                        }
                        imMessage.content = imageMessage.toJson()
                    } else if (imMessage.getMsgTypeEnum() == MsgTypeEnum.voice) {
                        val audioMessage = AudioMessage.buildMessage(imMessage.content)
                        if (data?.oss != null) {
                            audioMessage.duration = data.oss.fileExt.duration
                            audioMessage.fileSize = data.oss.fileSize
                            audioMessage.fileUrl = data.oss.fileUrl
                            audioMessage.mediaId = ""
                        } else {
                            // Only the URL is replaced here; the other audio fields keep the
                            // values parsed from the existing content.
                            audioMessage.fileUrl = data!!.wx.url
                        }
                        imMessage.content = audioMessage.toJson()
                    } else if (imMessage.getMsgTypeEnum() == MsgTypeEnum.file) {
                        val fileMessage = FileMessage.buildMessage(imMessage.content)
                        if (data?.oss != null) {
                            fileMessage.fileSize = data.oss.fileSize
                            fileMessage.fileUrl = data.oss.fileUrl
                            // The file name and type come from oss filename and fileFormat,
                            // replacing whatever the parsed content held.
                            fileMessage.fileName = data.oss.filename
                            fileMessage.fileType = data.oss.fileFormat
                            fileMessage.mediaId = ""
                        } else {
                            fileMessage.fileUrl = data!!.wx.url
                            fileMessage.fileName = data!!.wx.filename
                            fileMessage.fileType = data!!.wx.fileFormat
                        }
                        imMessage.content = fileMessage.toJson()
                    } else if (imMessage.getMsgTypeEnum() == MsgTypeEnum.video) {
                        val videoMessage = VideoMessage.buildMessage(imMessage.content)
                        if (data?.oss != null) {
                            // Video duration is stored as text, so the numeric oss duration is
                            // converted with toString, unlike the audio branch.
                            videoMessage.duration = data.oss.fileExt.duration.toString()
                            videoMessage.thumbUrl = data.oss.fileExt.thumbUrl
                            videoMessage.width = data.oss.fileExt.width
                            videoMessage.height = data.oss.fileExt.height
                            videoMessage.fileSize = data.oss.fileSize
                            videoMessage.fileUrl = data.oss.fileUrl
                            videoMessage.mediaId = ""
                        } else {
                            videoMessage.width = ConvertUtils.dp2px(150f)
                            videoMessage.height = ConvertUtils.dp2px(150f)
                            videoMessage.fileUrl = data!!.wx.url
                        }
                        imMessage.content = videoMessage.toJson()
                    }
                    // The insert runs only when messageDao is non-null, and listeners are notified
                    // only after it succeeds, so they see the stored, updated content.
                    CpsDBHelper.instance.messageDao?.insertMessage(imMessage)?.subscribeDbResultSuc {
                        IMLogUtil.d("跟新im消息成功+++微信插入消息成功")
                        EventManager.with.receiveMessages(imMessage)
                    }
                }

                override fun onError(msg: String?) {
                }

            })
    }
}
