/*
 * Lists the SDK and server connection states, each paired with an integer code. statusOfCode turns
 * a code back into its constant and falls back to UN_INIT for unknown codes.
 */
package com.renmerio.im.basesdk;

/**
 * 服务器连接状态
 */
public enum StatusCode {
    /**
     * 未初始化
     */
    UN_INIT(-3),
    /**
     * SDK正在初始化
     */
    INITING(-2),
    /**
     * SDK初始化完毕
     */
    INITED(-1),
    /**
     * 无效状态 未登陆前状态
     */
    INVALID(0),
    /**
     * sdk初始化成功，帐号可用
     */
    AVAILABLE(1),
    /**
     * 主动请求注销成功
     */
    UN_LOGIN(2),

    /**
     * 正在连接中
     */
    CONNECTING(3),
    /**
     * 登录成功
     */
    LOGINED(4),
    /**
     * 连接断开
     */
    DISCONNECED(7),
    /**
     * 用户名或密码为非法
     */
    UNAUTHORIZED(8),
    /**
     * 帐号（用户名密码）无效
     */
    FORBIDDEN(6),
    /**
     * 被踢下线
     */
    KICK_OUT(5),
    /**
     * 错误
     */
    ERROR(9),

    /**
     * 开始同步消息
     */
    SYNC_MESSAGE(10),
    /**
     * 同步消息结束
     */
    SYNC_MESSAGE_SUCCESS(11);

    /**
     * The codes do not follow declaration order (FORBIDDEN is 6, KICK_OUT is 5), so ordinal()
     * cannot stand in for getCode().
     */
    private int code;

    private StatusCode(int code) {
        this.code = code;
    }

    /**
     * Does a linear search over values(). For example, statusOfCode(5) returns KICK_OUT, while an
     * unlisted code such as 42 returns UN_INIT, the same as a real -3.
     */
    public static StatusCode statusOfCode(int code) {
        for (StatusCode status : values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return UN_INIT;
    }

    public final int getCode() {
        return code;
    }
}
