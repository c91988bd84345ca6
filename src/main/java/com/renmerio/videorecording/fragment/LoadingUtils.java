/*
 * Keeps one loading dialog on screen at a time through a lazily created single instance.
 * showLoading creates and shows a LoadingDialogFragment tagged "loading" only while the flag is
 * false. It also registers a lifecycle callback that clears the flag and unregisters itself when
 * that tagged fragment pauses. dismiss closes the last dialog and clears the flag as well.
 */
package com.renmerio.videorecording.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renmerio.videorecording.dialog.BottomNormalDialogFragment;
import com.renmerio.videorecording.dialog.LoadingDialogFragment;

public class LoadingUtils {
    private LoadingUtils() {
    }

    private static volatile LoadingUtils utils;

    public static LoadingUtils getInstance() {

        if (utils == null) {
            utils = new LoadingUtils();
        }
        return utils;
    }

    private LoadingDialogFragment loading;
    /**
     * Stays true from showLoading until dismiss or the dialog's pause; while it is true, further
     * showLoading calls do nothing, so their message is dropped.
     */
    boolean showLoading = false;

    public void showLoading(FragmentManager fragmentManager, String type) {
        showLoading(fragmentManager, type, null);
    }

    public void showLoading(FragmentManager fragmentManager, String type,
                            BottomNormalDialogFragment.ShowHideCallBack back) {
        if (!showLoading) {
            showLoading = true;
            loading = new LoadingDialogFragment();
            loading.setProgressName(type);
            loading.show(fragmentManager, "loading");
            if (back != null) {
                loading.setShowHideCallBack(back);
            }
            // The false argument limits the callback to fragments held directly by this manager.
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPaused(FragmentManager fm, Fragment f) {
                    super.onFragmentPaused(fm, f);
                    if ("loading".equals(f.getTag())) {
                        showLoading = false;
                        fm.unregisterFragmentLifecycleCallbacks(this);
                    }
                }
            }, false);
        }
    }


    public void dismiss() {
        if (loading != null) {
            loading.dismiss();
        }
        showLoading = false;
    }
}
