/*
 * Holds an id, realStatus and fullName, and isRealSuccess is true only when realStatus equals
 * AUTHENTICATION_SUCCESS.
 */
package com.dalmevia.module_order_v2.bean

class RealStateBean(
    val id:String,
    val realStatus:String,
    val fullName:String
) {
    val isRealSuccess: Boolean
        get() = "AUTHENTICATION_SUCCESS" == realStatus
}
