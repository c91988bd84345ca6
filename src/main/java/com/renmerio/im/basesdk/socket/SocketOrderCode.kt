package com.renmerio.im.basesdk.socket

object SocketOrderCode {
    /**
     * Both values are sent in every sync command that SocketOrderHelper builds.
     */
    val MSG_CLASS_PUSH_CODE = 21; //单推 消息分类
    val RECEIVE_TYPE_PUSH_CODE = 11; //单推 消息接收类型
}
