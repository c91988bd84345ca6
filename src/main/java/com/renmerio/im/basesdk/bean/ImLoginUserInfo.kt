package com.renmerio.im.basesdk.bean

import com.renmerio.im.basesdk.bean.role.IMRole

/**
 * 关于用户IM的详细信息
 */
data class ImLoginUserInfo(
    var imUserId: String? = "",//用户在线id
    var token: String? = "",//用户在线token
    var userType: String? = "",//平台用户——im用户类型
    var userName: String? = "",//平台用户——IM姓名
    var userIcon: String? = "",//平台用户——IM头像
    var alias: String? = "",//平台用户——IM别称
    var deviceId: String? = "",//平台用户——设备登录来源id
    var isGroupMember: Boolean = false,//是否为群成员
    var isChecked: Boolean = false,//是否选中

    var imRole: IMRole = IMRole(),//平台用户——IM角色
)
