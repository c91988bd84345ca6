package com.renmerio.im.basesdk.sdk

/**
 * @ Description：查询方式枚举
 */
enum class QueryDirEnum {

    /**
     * 按消息时间戳降序
     */
    QUERY_OLD,

    /**
     * 按消息时间戳升序
     */
    QUERY_NEW


}
