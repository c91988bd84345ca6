package com.renmerio.im.basesdk.sdk.msg

/**
 * @ Description：消息内容接口类,所有消息的内容都是以json形式编写
 */
interface IMsgContent {

    /**
     * 将消息体内容字段封装为json字符串
     *
     * @return json字符串
     */
    fun toJson(): String

}
