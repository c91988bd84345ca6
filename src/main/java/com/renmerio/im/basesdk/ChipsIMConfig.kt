/*
 * Settings passed to ChipsIM.init; every field is mutable and optional. ChipsIMSDK treats a config
 * whose sysCode is empty as invalid.
 */
package com.renmerio.im.basesdk

import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum

import java.util.HashMap

data class ChipsIMConfig(
        var runtimeEnv: RuntimeEnvEnum? = null,//运行环境
        var sysCode: String? = "",//平台标识
        var secret: String? = "",//secret
        var appKey: String? = "",//appKey
        var needLog: Boolean = false,//是否需要日志
        var needTopBar: Boolean = false,//是否导航栏占位
        var urlMap: HashMap<String, String>? = null //动态域名
)
