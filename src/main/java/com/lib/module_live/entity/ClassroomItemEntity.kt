/*
 * Course list item that holds display fields, with helpers that turn the fractional progress and
 * the raw view count into shown text.
 */
package com.lib.module_live.entity

import android.text.TextUtils
import com.renmerio.lib_common.utils.CpsUserHelper
import java.math.BigDecimal

class ClassroomItemEntity(
    val id: String,

    /** 封面图 */
    val image: String,

    /** 课程名称 */
    val courseName: String,

    /** 该课程已学进度 */
    val viewRate: String,

    /** 课程主讲人名称 */
    val authorName: String,

    /** 累计浏览量 */
    val totalViewCount: Long,

    val categoryCode: String,

    val categoryName: String,
) {
    
    /** 是否显示已学进度 */
    fun showRateView(): Boolean {
        if (!CpsUserHelper.isLogin()) return false
        if (TextUtils.isEmpty(viewRate)) return false
        try {
            // viewRate is a fraction, so zero progress hides the view; a non-numeric value is
            // caught below and also hides it.
            if (viewRate.toFloat() * 100 == 0f) return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /** 获取显示的已学进度 */
    fun getShowViewRate(): String {
        if (viewRate.isEmpty()) return "已学0%"
        // For example, "0.35" becomes 35 and prints "已学35%".
        val rate = viewRate.toFloat() * 100
        val value = String.format("%.0f", rate)
        return "已学$value%"
    }

    /** 获取显示的累计浏览量 */
    fun getShowTotalViewCount(): String {
        // Only counts above 10000 are shown in ten-thousands, at one decimal rounded half up:
        // 15000 gives "1.5w", while 10000 stays "10000".
        return if (totalViewCount > 10000) "${BigDecimal(totalViewCount / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP)}w" else "$totalViewCount"
    }
}
