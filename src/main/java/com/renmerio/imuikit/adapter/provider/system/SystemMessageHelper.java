/*
 * Checks whether an operator ID belongs to a recent contact's user list, by collecting the
 * members' non-empty IDs and testing membership.
 */
package com.renmerio.imuikit.adapter.provider.system;

import android.text.TextUtils;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.utils.IMLogUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageHelper {
    public static boolean contains(RecentContact entity, String operator) {
        IMLogUtil.d("operator1:" + operator);
        // Returns early only when both the contact is null and the operator is empty. A null
        // contact alone reaches an empty list, which also gives false.
        if (entity == null && TextUtils.isEmpty(operator)){
            return false;
        }
        List<String> uids = new ArrayList<>();
        if (entity != null && entity.getUserList() != null) {
            List<IMUserInfo> users = entity.getUserList();
            for (IMUserInfo user : users) {
                if (!TextUtils.isEmpty(user.getImUserId())){
                    uids.add(user.getImUserId());
                    IMLogUtil.d("operator:" + user.getImUserId());
                }
            }
        }
        // An empty or null operator never matches, since only non-empty IDs are collected.
        return uids.contains(operator);
    }
}
