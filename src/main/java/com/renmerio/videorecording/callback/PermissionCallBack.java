/*
 * Gives the permission listener an empty denial handler, so subclasses need only implement the
 * other callback.
 */
package com.renmerio.videorecording.callback;

import com.hjq.permissions.OnPermission;

import java.util.List;

public abstract class PermissionCallBack implements OnPermission {

    @Override
    public void noPermission(List<String> denied, boolean quick) {
    }
}
