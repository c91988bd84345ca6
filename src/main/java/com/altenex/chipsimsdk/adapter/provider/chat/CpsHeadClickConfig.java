/*
 * Holds one process-wide avatar-tap listener in a holder created lazily by with();
 * setRouterCallback replaces it, and BaseMessageProvider calls it on avatar taps, doing nothing
 * while none is set.
 */
package com.altenex.chipsimsdk.adapter.provider.chat;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;

public class CpsHeadClickConfig {

    public static CpsHeadClickConfig cpsHeadClickConfig;

    private OnHeadClickListener onHeadClickListener;

    public static CpsHeadClickConfig with() {
        if (cpsHeadClickConfig == null) {
            cpsHeadClickConfig = new CpsHeadClickConfig();
        }
        return cpsHeadClickConfig;
    }

    public OnHeadClickListener getOnHeadClickListener() {
        return onHeadClickListener;
    }

    public void setRouterCallback(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    /**
     * Receives the tapped sender's profile and the conversation that was current when the item was
     * bound, which may be null.
     */
    public interface OnHeadClickListener {

        /**
         * 点击用户头像
         */
        void onClick(IMUserInfo iMUserInfo, RecentContact recentContact);

    }

}
