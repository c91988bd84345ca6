/*
 * Checks whether a user id appears in a recent contact's user list. It gathers the non-empty IM
 * user ids of that list, logs each one, and tests the operator against them.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.system;

import android.text.TextUtils;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.utils.IMLogUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageHelper {

    public static boolean contains(RecentContact recentContact, String operator) {
        IMLogUtil.d("operator1:" + operator);
        // Returns false early only when both inputs are absent. A null contact with a non-empty
        // operator still ends false, because the id list stays empty.
        if (recentContact == null && TextUtils.isEmpty(operator)) {
            return false;
        }
        List<String> strings = new ArrayList<>();
        if (recentContact != null) {
            if (recentContact.getUserList() != null) {
                for (IMUserInfo imUserInfo : recentContact.getUserList()) {
                    if (!TextUtils.isEmpty(imUserInfo.getImUserId())) {
                        strings.add(imUserInfo.getImUserId());
                        IMLogUtil.d("operator:" + imUserInfo.getImUserId());
                    }
                }
            }
        }
        return strings.contains(operator);
    }
}
