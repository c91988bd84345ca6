/*
 * Open base bean holding one baseIndexTag string that starts out empty.
 */
package com.renmerio.im.basesdk.bean

/**
 * description :
 * 加了tag属性
 */
open class BaseIndexTagBean {
    var baseIndexTag: String = ""
}
