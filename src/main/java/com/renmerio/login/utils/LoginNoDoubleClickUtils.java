package com.renmerio.login.utils;

import com.renmerio.lib_common.utils.NoDoubleClickUtils;

/**
 * 登录页的防重复点击：与公共的 NoDoubleClickUtils 是同一个（isDoubleClick 共用一个时间窗）
 */
public class LoginNoDoubleClickUtils extends NoDoubleClickUtils {
}
