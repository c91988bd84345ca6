package com.lib.module_live.entity

/**
 * 视频/课程分类；选中与本地排序按 id、名称相等比较。
 */
data class VideoClassEntity(
    val id: String,

    /** 分类名称 */
    val name: String
)
