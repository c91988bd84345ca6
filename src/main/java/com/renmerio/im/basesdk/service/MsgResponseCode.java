/*
 * Holds integer constants for message response outcomes, numbered one after another from 200 to
 * 211, each labelled by the comment above it. The class has no behaviour, and nothing here checks
 * that a code falls in that range.
 */
package com.renmerio.im.basesdk.service;

public class MsgResponseCode {
    //接收到消息
    public static final int RECEIVED = 200;
    //发送成功
    public static final int SEND_SUCCESS = 201;
    //发送失败
    public static final int SEND_FAILED = 202;
    //网络异常
    public static final int DIS_CONNECTED = 203;
    //请求超时
    public static final int SEND_OVERTIME = 204;
    //消息禁发
    public static final int SEND_FORBIDDEN = 205;
    //不在群聊，表示被移除群聊
    public static final int OUT_OF_GROUP = 206;
    //离线消息开始标记，
    public static final int SYNC_MESSAGE = 207;
    //离线消息回执
    public static final int SYNC_MESSAGE_RECEIPT = 208;
    //刷新商圈头像
    public static final int kIMCode4001 = 209;
    //刷新商圈名称
    public static final int kIMCode4002 = 210;
    //刷新个人名称
    public static final int kIMCode4003 = 211;
}
