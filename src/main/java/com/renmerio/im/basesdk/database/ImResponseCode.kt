/*
 * Pairs result codes 5000 to 5002 with a message text; all three share the same text.
 */
package com.renmerio.im.basesdk.database

enum class ImResponseCode(val code:Int,val value:String) {

    /**
     * 数据库找不到数据
     */
    QUERY_ERROR(code = 5000,value = "未查到数据"),
    OKHTTP_ERROR(code = 5001,value = "未查到数据"),

    /**
     * 数据库查询结果为空
     */
    DATABASE_NO_DATA(code = 5002,value = "未查到数据"),
}
