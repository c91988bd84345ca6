package com.renmerio.im.basesdk.sdk

/**
 * @ Description：收执回执
 */
data class ReceiptMsg(

    /**
     * 单据状态Id
     */
    var id: String,

    /**
     * 消息Id
     */
    var msgId: String,

    /**
     * 消息回执接收人
     */
    var readedUserId: String,

    /**
     * 消息发送接收者
     */
    var receiver: String,

    /**
     * 消息回执发送人
     */
    var senderUserId: String

)
