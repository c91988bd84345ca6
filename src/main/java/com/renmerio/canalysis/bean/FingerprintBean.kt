package com.renmerio.canalysis.bean

/**
 * ===================指纹数据类========================
 */

data class FingerprintBean(
    var id: String,
    var ip: String,
    var ipFingerprint: String,
    var fingerprint: String,
    var content: String,
    var remark: String,
    var createTime: String,
    var updateTime: String,
    var params: HashMap<String, Any>? = hashMapOf()
)
