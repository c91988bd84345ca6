package com.renmerio.canalysis.wap

/**
 * @Describe cps 平台
 */
enum class CpsPlatform {
    /**
     * chips is set by setDeepLinkBySp and is the default.
     */
    chips,
    qds
}
