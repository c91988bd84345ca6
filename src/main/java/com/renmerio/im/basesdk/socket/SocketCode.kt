/*
 * Holds the integer status codes used by the socket layer: message results from 200 to 206,
 * connection results from 7000 to 7003, the heartbeat code, two sync codes and three codes in the
 * 4000 range.
 */
package com.renmerio.im.basesdk.socket

/*
* socket 状态码
* */
object SocketCode {
    val RECEIVED = 200; //收到消息
    val SEND_FAILED = 201;
    val LOGIN_OTHER_KICK_OUT = 202; //异地登录，被踢下
    val SEND_FORBIDDEN = 203; //没有权限发送消息
    val OUT_GROUP = 204; //退出群聊
    val CLEAR_UNREAD = 206; //清理未读消息

    val CONNECT_SUCCESS = 7000; //连接成功
    val CONNECT_FAILED = 7001; //连接失败
    val CONNECT_AUTH_FAILED = 7002; //连接验证失败
    val CONNECT_GET_USER_FAILED = 7003; //获取用户信息失败socket未连接上

    val HEART_BEAT = 666; //心跳

    val SYNC_MESSAGE = 2020;
    val SYNC_MESSAGE_RECEIPT = 2021;

    val kIMCode4001 = 4001;
    val kIMCode4002 = 4002;
    val kIMCode4003 = 4003;

}
