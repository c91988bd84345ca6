package com.renmerio.im.basesdk.sdk

/**
 * @ Description：用户连接状态的枚举类
 */
enum class StatusCode(val index: Int) {

    /**未登录*/
    UN_LOGIN(1),

    /**连接中*/
    CONNECTING(2),

    /**已经登录成功*/
    LOGINED(3),

    /**登录失败*/
    LOGINFAID(4),

    /**手动登出*/
    LOGINOUT(5),

    /**连接断开*/
    DISCONNECED(6),

    /**用户名或密码错误*/
    UNAUTHORIZED(7),

    /**不允许登录*/
    FORBIDDEN(8),

    /**被踢下线*/
    KICK_OUT(9),

    /**发生了错误*/
    ERROR(10),

    /**同步消息*/
    SYNC_MESSAGE(11),

    /**同步消息成功*/
    SYNC_MESSAGE_SUCCESS(12),

    /**同步完成*/
    SYNC_SYNC_MESSAGE_READ(13),

    //*登录成功
    LOGINSUCCEED(14)

    }
