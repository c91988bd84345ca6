package com.renmerio.login.utils;

/**
 * 登录页的软键盘显示与隐藏：与公共的 RoomUtil 相同
 */
public class RoomUtil extends com.renmerio.lib_common.utils.RoomUtil {
}
