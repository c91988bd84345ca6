/*
 * Holds the notification icon and tap target through fluent setters; build() hands this object to
 * the CpsPushInterface singleton.
 */
package com.renmerio.push.utils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.renmerio.push.CpsPushInterface;
import com.renmerio.push.R;

public class CpsPushConfig {
    @DrawableRes
    private int pushIcon = R.drawable.ic_notify_img_logo;
    private String jumpPage = "com.renmerio.module_main.ui.main.MainActivity";

    public CpsPushConfig setJumpPage(@NonNull String jumpPage) {
        this.jumpPage = jumpPage;
        return this;
    }

    public CpsPushConfig setPushIcon(@DrawableRes int pushIcon) {
        this.pushIcon = pushIcon;
        return this;
    }

    /**
     * The singleton keeps this same object, so setter calls made after build still change the
     * shared config.
     */
    public void build() {
        CpsPushInterface.getInstance().setCpsPushConfig(this);
    }
}
