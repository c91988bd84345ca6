/*
 * Groups integer result codes by operation: sync, connect, send, login, generic request, team
 * exit, create, pin, member add, pin cancel and do-not-disturb. Within most groups the success and
 * failure codes sit on adjacent numbers.
 */
package com.renmerio.im.basesdk.sdk;

/**
 * Every member is a static final int, so Java inlines the values into callers at compile time, and
 * changing a number requires rebuilding the code that uses it.
 */
public class ResponseCode {

    public static final int UNKNOWN = -1;

    //收到同步消息
    public static final int SYNC_MESSAGE = 10;
    public static final int SYNC_MESSAGE_SUCCESS = 11;

    //连接
    public static final int CONNECT_SUCCESS = 100;
    public static final int CONNECT_FAILED = 101;
    public static final int CONNECT_OFFLINE = 102;
    public static final int CONNECT_DISCONNECT = 103;

    //发送消息
    public static final int SEND_SUCCESS = 200;
    public static final int SEND_FAILED = 201;
    //消息禁言
    public static final int SEND_FORBID = 202;
    //消息发送异常
    public static final int SEND_EXCEPTION = 203;
    //消息发送超时
    public static final int SEND_OUT = 205;

    //登录
    public static final int LOGIN_SUCCESS = 1000;
    public static final int LOGIN_FAILED = 1001;
    public static final int LOGIN_OUT_SUCCESS = 1002;
    public static final int LOGIN_OUT_FAILED = 1003;

    //普通请求
    public static final int REQUEST_SUCCESS = 5000;
    public static final int REQUEST_FAILED = 5001;
    //token过期
    public static final int TOKEN_ERROR = 5223;

    // 移出群聊
    public static final int EXIT_TEAM = 6000;
    //踢出群聊
    public static final int KICK_OUT_TEAM = 6001;

    //创建
    public static final int CREATE_SUCCESS = 300;
    public static final int CREATE_FAILED = 301;

    //置顶
    public static final int UPSET_SUCCESS = 305;
    public static final int UPSET_FAILED = 306;
    //增加群成员
    public static final int ADD_GROUP_SUCCESS = 605;
    public static final int ADD_GROUP_FAILED = 606;

    //取消置顶
    public static final int CANCEL_UPSET_SUCCESS = 3051;
    public static final int CANCEL_UPSET_FAILED = 3061;

    //免打扰
    public static final int SET_DISTURB_SUCCESS = 3052;
    public static final int SET_DISTURB_FAILED = 3062;
}
