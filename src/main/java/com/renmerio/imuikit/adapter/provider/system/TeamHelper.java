/*
 * Builds the names used in group system tips. The current user's own ID becomes "您", and other
 * names come from IMUserInfo objects or the local user cache.
 */
package com.renmerio.imuikit.adapter.provider.system;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImUserDataHelper;

import java.util.ArrayList;
import java.util.List;

public class TeamHelper {

    public static String getTeamMemberDisplayName(String teamId, String account) {
        return getTeamMemberDisplayName(teamId, account, "");
    }

    /**
     * Returns info's show name, or an empty string when info is null or its show name is empty.
     */
    public static String getDisplayName(String account, IMUserInfo info) {
        String nickname = info != null ? info.getShowName() : "";

        return !TextUtils.isEmpty(nickname) ? nickname : "";
    }

    /**
     * Returns "您" for the current user, the show name for anyone else and an empty string when
     * info is null.
     */
    public static String getAddTeamMember(String account, IMUserInfo info) {
        if (info != null) {
            if (info.getImUserId().equals(ChipsIMSDK.getUserId())) {
                return "您";
            } else {
                return info.getShowName();
            }
        } else {
            return "";
        }
    }


    /**
     * The current user is matched before the cache lookup. A cache hit returns its show name, and
     * a miss falls back to defaultName or, when that is empty, an empty string.
     */
    public static String getTeamMemberDisplayName(String teamId, String account, String defaultName) {
        if (!TextUtils.isEmpty(account) && account.equals(ChipsIMSDK.getUserId())) {
            return "您";
        }
        IMUserInfo userInfo = ImUserDataHelper.getInstance().imUserInfoById(account);
        if (userInfo != null) {
            return userInfo.getShowName();
        } else {
            return TextUtils.isEmpty(defaultName) ? "" : defaultName;
        }
    }

    /**
     * Joins up to ten member names, skipping the operator, with "、" between them, and adds a "等N人"
     * suffix when more than ten remain. Returns null when no name was added.
     */
    public static String getTeamMembers(String operator, List<IMUserInfo> accounts) {
        List<IMUserInfo> memberList = new ArrayList<>();
        for (IMUserInfo user : accounts) {
            if (!user.getImUserId().equals(operator)) {
                memberList.add(user);
            }
        }
        int maxShowNum = 10;
        int totalSize = memberList.size();
        int i = 0;
        StringBuilder sb = new StringBuilder();
        int sepEnd = -1;
        // Example: after filtering, members A, B and C have a separator added after A and B. C is
        // last (i == totalSize - 1) and is added bare, giving A、B、C. Members with an empty show
        // name add nothing.
        while (i < maxShowNum && i < totalSize) {
            IMUserInfo user = memberList.get(i);
            if (!TextUtils.isEmpty(user.getShowName())) {
                String memberName = user.getImUserId().equals(ChipsIMSDK.getUserId()) ? "您" : user.getShowName();
                if (i == maxShowNum - 1) {
                    sb.append(memberName);
                } else if (i == totalSize - 1) {
                    sb.append(memberName);
                } else if (!TextUtils.isEmpty(memberName)) {
                    sb.append(memberName).append("、");
                    sepEnd = sb.length();
                }
            }
            i++;
        }

        // If the final member had an empty show name, a separator is left at the end; it is one
        // character, so it is trimmed here. For example, "A、B、" becomes "A、B".
        if (sepEnd > 0 && sepEnd == sb.length()) {
            sb.setLength(sepEnd - 1);
        }
        // With 12 members, the tenth name (i == 9) is added without a separator and the suffix
        // uses the full count, giving ten names followed by 等12人.
        if (totalSize > maxShowNum) {
            sb.append("等").append(totalSize).append("人");
        }

        if (sb.length() > 0) {
            return sb.toString();
        } else {
            return null;
        }

    }
}
