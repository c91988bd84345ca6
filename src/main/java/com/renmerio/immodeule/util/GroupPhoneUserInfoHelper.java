/*
 * Turns a recent contact's users into selectable entries for a group call, and extracts user id
 * lists from a contact or from a member list.
 */
package com.renmerio.immodeule.util;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.GroupPhoneUserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.imuikit.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupPhoneUserInfoHelper {

    /**
     * Wraps each user in getUserList order and marks it checked and already checked when its id is
     * in userIdList; a null contact or empty user list gives an empty list.
     */
    public static ArrayList<GroupPhoneUserInfo> getGroupPhoneUserInfo(RecentContact recentContact, List<String> userIdList) {
        if (recentContact == null||CommonUtils.isEmpty(recentContact.getUserList()))return new ArrayList<>();
        ArrayList<GroupPhoneUserInfo> groupPhoneUserInfos = new ArrayList<>();
        Collection<IMUserInfo> users = recentContact.getUserList();
        for (IMUserInfo user : users) {
            GroupPhoneUserInfo groupPhoneUserInfo = new GroupPhoneUserInfo();
            // Scanning continues after a match, so duplicate ids in userIdList only set the same
            // flags again.
            for (String userId : userIdList) {
                if (userId.equals(user.getImUserId())) {
                    groupPhoneUserInfo.setChecked(true);
                    groupPhoneUserInfo.setAlreadyChecked(true);
                }
            }
            groupPhoneUserInfo.setUserInfo(user);
            groupPhoneUserInfos.add(groupPhoneUserInfo);
        }
        return groupPhoneUserInfos;
    }

    /**
     * Returns a list holding only the contact's own id, or an empty list when selfUserInfo is
     * null.
     */
    public static ArrayList<String> getUserInfo(RecentContact recentContact) {
        ArrayList<String> userIdList = new ArrayList<>();
        if (recentContact.selfUserInfo()!=null)
            userIdList.add(recentContact.selfUserInfo().getImUserId());
        return userIdList;
    }

    public static List<String> getUserInfo(List<IMUserInfo> members) {
        List<String> users = new ArrayList<>();
        // An empty member list gives an empty result; otherwise the ids keep the order of members.
        if (CommonUtils.isEmpty(members))return users;
        for (IMUserInfo userInfo: members) {
            users.add(userInfo.getImUserId());
        }
        return users;
    }
}
