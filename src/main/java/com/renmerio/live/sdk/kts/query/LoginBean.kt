/*
 * Request body for merchant login that fastjson writes with the @JSONField names as keys. The
 * phone and password are not top-level keys; they travel inside the nested object under dataJson.
 */
package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * 商家登录的请求：登录方式、平台、终端、用户类型，手机号与密码放在 dataJson 里
 */
data class LoginBean(
    @JSONField(name = "accountChannel")
    var accountChannel: String? = null,
    @JSONField(name = "platformType")
    var platformType: String? = null,
    @JSONField(name = "client")
    var client: String? = null,
    @JSONField(name = "userType")
    var userType: String? = null,
    @JSONField(name = "dataJson")
    var dataJson: DataJsonDTO? = null
) {
    data class DataJsonDTO(
        @JSONField(name = "phone")
        var phone: String? = null,
        @JSONField(name = "password")
        var password: String? = null
    )
}
