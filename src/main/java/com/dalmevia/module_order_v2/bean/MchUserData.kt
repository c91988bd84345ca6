/*
 * Merchant user profile: id, title, photo path and optional tag list.
 */
package com.dalmevia.module_order_v2.bean

class MchUserData(
    val mchUserId:String,
    val title:String,
    val photoPath:String,
    val tabs:List<String>?
)
