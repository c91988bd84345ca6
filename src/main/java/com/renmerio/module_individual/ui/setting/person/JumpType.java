/*
 * String constants that name the kinds of action a settings entry can trigger: routing, cache
 * clearing, IM chat, phone calls or the recommendation switch.
 */
package com.renmerio.module_individual.ui.setting.person;

public interface JumpType {
    /**
     * 路由跳转
     */
    String router = "router";

    /**
     * 清除缓存
     */
    String clear_cache = "clear_cache";

    /**
     * IM咨询
     */
    String im_service = "im_service";

    /**
     * 400电话
     */
    String call_400_phone = "call_400_phone";

    /**
     * 反馈举报电话
     */
    String call_report = "call_report";
    /**
     * 个性化推荐
     */
    String recommend = "recommend";
}
