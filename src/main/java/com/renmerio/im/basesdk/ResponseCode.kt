package com.renmerio.im.basesdk

/**
 * index holds the raw numeric code. UNKNOWN uses -1, below every other value.
 */
enum class ResponseCode constructor(val index: Int) {


    SEND_SUCCESS(200),
    SEND_FORBID(202), // 被禁言


    TOKEN_ERROR(5223),

    //netty 链接连接成功
    CONNECT_SUCCESS(7000),

    //netty 链接连接失败
    CONNECT_FAILED(7001),


    //netty 被其他设备踢下线
    CONNECT_OFFLINE(202),


    //netty 同端断开
    CONNECT_DISCONNECT(103),

    //    netty,同步离线消息
    SYNC_MESSAGE(11),
    SYNC_MESSAGE_SUCCESS(12),

    //netty 踢人下线
    LOGINOUT(5),

    //netty 消息已读同步
    SYNC_SYNC_MESSAGE_READ(13),

    EXIT_TEAM(6000),
    KICK_OUT_TEAM(6001),

    //其它
    UNKNOWN(-1);

}
