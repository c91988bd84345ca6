/*
 * Lists chat kinds, each with a numeric index and a Chinese display label.
 */
package com.renmerio.im.basesdk.sdk

/**
 * @ Description：群组类型
 */
enum class GroupType(val index: Int, val value: String) {
    CHAT_FOR_ME(1, "和自己聊天"),
    CHAT_FOR_PERSON(2, "单聊"),
    CHAT_FOR_GROUP(3, "群聊"),
    CHAT_FOR_LIVE(4, "直播"),
    CHAT_FOR_WX(5, "微信聊天")
}
