package com.renmerio.immodeule.util;

import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list the contact picker hands over: the members the group already has (when it was started for a
 * group) followed by the people picked; adding to a group needs more than the members it has.
 */
public class SelectContactHelper {

    public static void getSendList(List<ImLoginUserInfo> selected, List<IMUserInfo> groupMembers, int resultCode) {
        List<ImLoginUserInfo> sendList = new ArrayList<>();
        if (groupMembers != null) {
            for (IMUserInfo member : groupMembers) {
                ImLoginUserInfo info = new ImLoginUserInfo();
                info.setImUserId(member.getImUserId());
                info.setUserName(member.getUserName());
                info.setUserIcon(member.getUserIcon());
                info.setUserType(member.getImUserType());
                sendList.add(info);
            }
        }
        sendList.addAll(selected);
        if (SelectContactDataHelper.with().getRouterCallback() != null) {
            SelectContactDataHelper.with().getRouterCallback().getSelectList(resultCode, sendList);
        }
    }
}
