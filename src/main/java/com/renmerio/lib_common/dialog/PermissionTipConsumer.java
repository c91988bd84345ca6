package com.renmerio.lib_common.dialog;

import androidx.core.util.Consumer;

/**
 * 权限申请结果：0 允许，1 拒绝
 */
public interface PermissionTipConsumer extends Consumer<Integer> {
}
