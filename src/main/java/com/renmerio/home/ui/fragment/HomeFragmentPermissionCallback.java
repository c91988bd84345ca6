/*
 * Handles the camera permission result for HomeFragment. Scanning starts only when isAll reports
 * that every requested permission was granted. On denial with quick set to true, a dialog is shown
 * whose confirm action opens this app's system settings page and then dismisses the dialog.
 */
package com.renmerio.home.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.hjq.permissions.OnPermission;

import java.util.List;

class HomeFragmentPermissionCallback implements OnPermission {
    final HomeFragment homeFragment;

    HomeFragmentPermissionCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        if (isAll) homeFragment.init2Scan();
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // When quick is false, nothing is shown.
        if (quick) {
            WarmDialog.init(
                  homeFragment.getActivity(),
                  "您未授权相机权限，请在设置中打开,以免影响您的体验",
                  warmDialog -> {
                      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                      // The package URI names this app, so the settings screen opens on its
                      // details page.
                      Uri uri = Uri.fromParts("package",
                            homeFragment.requireActivity().getPackageName(), null);
                      intent.setData(uri);
                      homeFragment.requireActivity().startActivity(intent);
                      warmDialog.dismiss();
                  }
            ).show();
        }
    }
}
