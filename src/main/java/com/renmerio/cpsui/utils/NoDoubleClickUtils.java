package com.renmerio.cpsui.utils;

/**
 * 防重复点击：与 lib_common 的同名工具是同一个（isDoubleClick 共用一个时间窗）
 */
public class NoDoubleClickUtils extends com.renmerio.lib_common.utils.NoDoubleClickUtils {
}
