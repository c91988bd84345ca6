package com.renmerio.immodeule.util;

import com.renmerio.im.basesdk.bean.recent.RecentContact;

/**
 * Hands the conversation picked (or created) for a share to whoever started the share and waits for it.
 */
public class ShareToRecentcontHelper {

    public interface RecentContactResult {
        void getRecentContactResult(RecentContact recentContact);
    }

    private static final ShareToRecentcontHelper INSTANCE = new ShareToRecentcontHelper();

    private RecentContactResult recentContactResult;

    public static ShareToRecentcontHelper with() {
        return INSTANCE;
    }

    public RecentContactResult getRecentContactResult() {
        return recentContactResult;
    }

    public void setRecentContactResult(RecentContactResult recentContactResult) {
        this.recentContactResult = recentContactResult;
    }
}
