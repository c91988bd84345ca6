/*
 * Asks the IM service for the recent conversations asynchronously. On success it sums their unread
 * counts, skipping live-room groups, and sets the app's push badge number to that sum.
 */
package com.renmerio.immodeule.util;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.GroupType;
import com.renmerio.im.basesdk.sdk.RequestCallback;

import net.altenex.dggutil.DGGUtils;

import java.util.List;

/**
 * The unread total of the conversations (live rooms aside) on the app icon's badge.
 */
public class SendUnReadNumHelper {

    public static void getRecent() {
        ChipsIM.getService().getRecentContacts(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                int count = 0;
                for (RecentContact contact : recentContacts) {
                    // Example: 3 unread in a normal chat and 5 in a live room give a badge of 3.
                    if (contact.getGroupType() != GroupType.CHAT_FOR_LIVE.getIndex()) {
                        count += contact.getUnReadNum();
                    }
                }
                CpsPushManager.setBadgeNumPush(DGGUtils.getApp(), count);
            }

            // A failed request leaves the badge as it was.
            @Override
            public void onError(int code, String message) {
            }
        });
    }
}
