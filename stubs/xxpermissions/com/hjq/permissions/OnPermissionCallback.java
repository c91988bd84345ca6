// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback, the newer callback).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
