package com.renmerio.im.basesdk.sdk.msg

/**
 * @ Description：会话类型枚举
 */
enum class SessionTypeEnum(val index: Int) {
    /**未知*/
    None(-1),
    /**全员广播消息*/
    Broadcast(1),
    /**单聊*/
    P2P(2),
    /**群聊*/
    Team(3),
    /**直播聊天*/
    LiveRoom(4),
    /**超大群*/
    SUPER_TEAM(5),
    /**系统消息*/
    System(10001),
    /**聊天室*/
    ChatRoom(10002),
}
