/*
 * Wraps the permission helper's builder so that one call requests any number of permissions for an
 * activity and reports the outcome to the given listener.
 */
package com.renmerio.module_individual.ui.uitls;

import androidx.fragment.app.FragmentActivity;

import com.leeiidesu.permission.PermissionHelper;
import com.leeiidesu.permission.callback.OnPermissionResultListener;

/**
 * 权限申请管理工具类
 */

public class PermissionManager {
    public static void requestPermission(FragmentActivity activity,OnPermissionResultListener listener,String...permission){
        PermissionHelper.with(activity)
                .permissions(permission)
                .listener(listener)
                .request();
    }
}
