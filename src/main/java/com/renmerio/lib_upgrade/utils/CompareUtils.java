package com.renmerio.lib_upgrade.utils;

/**
 * 版本号比较（compareVersion），与 im 模块的 CompareUtils 是同一个
 */
public class CompareUtils extends com.renmerio.imuikit.utils.CompareUtils {
}
