package com.renmerio.canalysis.wap

/**
 * All four values are passed in one call, and none may be null.
 */
interface CallBackForAndroid {
    /**
     * 获取结果
     * @param clipboardString 剪切板数据
     * @param ip ip
     * @param fingerprint 指纹
     * @param fingerprintWithIp 带ip的指纹
     */
    fun result(
        clipboardString: String,
        ip: String,
        fingerprint: String,
        fingerprintWithIp: String
    )
}
