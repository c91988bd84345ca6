// Stand-in for leeiidesu permission (com.leeiidesu.permission.callback.OnPermissionResultListener): told
// that all asked permissions are granted, or which ones were denied.
package com.leeiidesu.permission.callback;

import java.util.ArrayList;

public interface OnPermissionResultListener {

    void onGranted();

    void onFailed(ArrayList<String> deniedPermissions);
}
