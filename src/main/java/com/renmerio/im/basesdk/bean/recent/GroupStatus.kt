/*
 * Two membership states, each pairing a stored string code with a description.
 */
package com.renmerio.im.basesdk.bean.recent

/**
 * 是否在群中的状态
 */
enum class GroupStatus(val value: String,val tips:String) {
    NORMAL("1","正常在群中"),
    ABNORMAL("0","不在群中被移除或者被踢出")
}
