/*
 * Plain holder for a user's id, avatar address and display name.
 */
package com.lib.module_live.entity

class VideoItemUser(

    /** 用户id */
    val userId: String,

    /** 头像地址 */
    val avatar: String,

    /** 主播名称 */
    val nickName: String
)
