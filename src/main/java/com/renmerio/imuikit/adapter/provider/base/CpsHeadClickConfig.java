/*
 * Holds one shared OnHeadClickListener: with() creates the single instance on first call,
 * setRouterCallback stores the listener, and getOnHeadClickListener returns it, or null if none
 * has been set.
 */
package com.renmerio.imuikit.adapter.provider.base;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;

public class CpsHeadClickConfig {
    public static CpsHeadClickConfig cpsHeadClickConfig;

    public static CpsHeadClickConfig with() {
        if (cpsHeadClickConfig == null) {
            cpsHeadClickConfig = new CpsHeadClickConfig();
        }
        return cpsHeadClickConfig;
    }

    private OnHeadClickListener onHeadClickListener;

    public interface OnHeadClickListener {
        void onClick(IMUserInfo userInfo);
    }

    public OnHeadClickListener getOnHeadClickListener() {
        return onHeadClickListener;
    }

    public void setRouterCallback(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }
}
