/*
 * Builds the endpoint URLs for the live SDK's backend. nk is computed once, when the singleton is
 * first created, from host() plus a fixed path segment, and each getter appends its own API path
 * to it. host() chooses the base by the run mode in LiveSdkInitConfig.mRun. Every listed mode
 * currently resolves to the same CpsConstant base URL, and any other value gives an empty host,
 * which leaves nk as a relative path.
 */
package com.renmerio.live.sdk.kts.net

import com.renmerio.lib_common.CpsConstant
import com.renmerio.live.sdk.utils.LiveSdkInitConfig

class ApiHelper private constructor() {
    /**
     * This is evaluated at construction, so changing mRun after the instance is first accessed
     * does not change nk.
     */
    val nk = host() + "/crisps-live-web/nk"

    private fun host(): String {
        when (LiveSdkInitConfig.mRun) {
            "D" ->//开发:
                return CpsConstant.getAppBaseUrl()
            "T" ->//测试:
                return CpsConstant.getAppBaseUrl()
            "Y" ->//预发布:
                return CpsConstant.getAppBaseUrl()
            "P" ->//灰度:
                return CpsConstant.getAppBaseUrl()
            "R" ->//正式:
                return CpsConstant.getAppBaseUrl()
            else -> {}
        }
        // For example, an unlisted mRun such as "X" makes nk equal to "/crisps-live-web/nk".
        return ""
    }


    /**
     * 处理主播连接接口(拒绝|同意)
     */
    fun anchorLinkHandleAnchorLink(): String {
        // With base URL B, this returns "B/crisps-live-web/nk/api/anchorLink/handle_anchor_link".
        return "$nk/api/anchorLink/handle_anchor_link"
    }

    /**
     * 分页查询主播连接申请列表接口
     */
    fun anchorLinkFindPage(): String {
        return "$nk/api/anchorLink/find_page"
    }

    /**
     * 取消主播连接接口
     */
    fun anchorLinkYesAnchorLink(): String {
        return "$nk/api/anchorLink/yes_anchor_link"
    }

    /**
     * 禁用用户(新增)
     */
    fun anchorBlockAdd(): String {
        return "$nk/api/anchor_block/add"
    }

    /**
     * 检测用户是否已添加黑名单
     */
    fun anchorBlockFindDetail(): String {
        return "$nk/api/anchorBlock/find_detail"
    }

    /**
     * 获取用户黑名单
     */
    fun userBlockFindUserBlockPage(): String {
        return "$nk/api/userBlock/find_user_block_page"
    }

    /**
     * 禁用用户(移除)
     */
    fun anchorBlockRemove(): String {
        return "$nk/api/anchor_block/remove"
    }

    /**
     * 查看主播备注名 达人名
     */
    fun anchorBlockFindUserBlock(): String {
        return "$nk/anchorBlock/find_user_Block"
    }

    /**
     * 工作室管理-新增
     */
    fun studioManagerAdd(): String {
        return "$nk/api/studioManager/add"
    }

    /**
     * 工作室管理-删除
     */
    fun studioManagerDelete(): String {
        return "$nk/studioManager/delete"
    }

    /**
     * 工作室管理-列表
     */
    fun studioManagerFindPage(): String {
        return "$nk/studioManager/find_page"
    }

    /**
     * 工作室管理-预定的-列表
     */
    fun findPrepareStudioManagerPage(): String {
        return "$nk/api/studioManager/find_prepare_studio_manager_page"
    }

    /**
     * 获取当前工作室详情
     */
    fun studioFindDetail(): String {
        return "$nk/api/studio/find_detail"
    }

    /**
     * 修改工作室通用
     */
    fun studioUpdate(): String {
        return "$nk/api/studio/update"
    }

    /**
     * 主播详情
     */
    fun anchorFindDetail(): String {
        return "$nk/anchor/find_detail"
    }

    /**
     * 连线用户发起连线
     */
    fun addAnchorLink(): String {
        return "$nk/api/anchorLink/add"
    }

    /**
     * 新增工作室
     */
    fun studioAdd(): String {
        return "$nk/api/studio/add"
    }

    /**
     * 获取用户备注信息
     */
    fun userBlockFindUserBlockInfo(): String {
        return "$nk/api/userBlock/find_user_block_info"
    }

    /**
     * 最新工作室列表
     */
    fun studioManagerFindUserBlockInfo(): String {
        return "$nk/api/studioManager/find_list"
    }

    /**
     * 最新工作室列表
     */
    fun studioFindPage(): String {
        return "$nk/api/studio/find_page"
    }

    companion object {
        /**
         * Renaming the Java getter to instance() keeps it from clashing with the explicit
         * getInstance() below, which would otherwise produce the same JVM signature.
         */
        @get:JvmName("instance")
        val instance: ApiHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiHelper()
        }

        /**
         * Gives Java callers the usual getInstance() accessor, and it returns the same lazy object
         * as instance.
         */
        fun getInstance(): ApiHelper = instance
    }
}
