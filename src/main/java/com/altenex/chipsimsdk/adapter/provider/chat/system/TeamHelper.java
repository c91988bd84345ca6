/*
 * Produces the member names shown in group notices, showing the current user, whose id comes from
 * ChipsIMData, as "您". Single names come from an IMUserInfo, or from a UserHelper lookup by id
 * with a caller fallback. getTeamMembers joins up to ten names with "、", blanks the operator and
 * appends the total count.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.system;

import android.text.TextUtils;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.utils.UserHelper;

import java.util.List;

public class TeamHelper {
    /**
     * 根据操作人id返回群成员显示名称，自己时为您
     *
     * @param sessionId
     * @param senderCount
     * @return
     */
    public static String getTeamMemberDisplayName(String sessionId, String senderCount) {
        // Delegates with an empty fallback, so an unknown id that is not the current user yields
        // an empty string.
        return getTeamMemberDisplayName(sessionId, senderCount, "");
    }

    /**
     * 返回用户名称，为空时返回空串
     */
    public static String getDisplayName(String sessionId, IMUserInfo userInfo) {
        String userName = "";
        if (userInfo != null) {
            userName = userInfo.getUserName();
        }

        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        return userName;
    }

    /**
     * 返回成员名称，自己时为您
     */
    public static String getAddTeamMember(String sessionId, IMUserInfo userInfo) {
        String userName = "";
        if (userInfo != null) {
            if (userInfo.getImUserId().equals(ChipsIMData.getInstance().getImUserId())) {
                userName = "您";
            } else {
                userName = userInfo.getUserName();
            }
        }
        return userName;
    }


    public static String getTeamMemberDisplayName(String sessionId, String senderCount, String userName) {
        // The self check runs before the UserHelper lookup, so the current user shows as "您" even
        // when a profile exists. The supplied userName is used only when no profile is found.
        if (!TextUtils.isEmpty(senderCount)) {
            //如果操作人是自己，就显示您
            if (senderCount.equals(ChipsIMData.getInstance().getImUserId())) {
                return "您";
            }
        }
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(senderCount);
        if (userInfo != null) {
            return userInfo.getUserName();
        }
        if (TextUtils.isEmpty(userName)) {
            return "";
        } else {
            return userName;
        }

    }


    /**
     * 拼接前10个成员名称，自己显示为您，操作人不显示，超过10人时追加总人数
     */
    public static String getTeamMembers(String operator,List<IMUserInfo> operators) {
        if (operators != null) {
            int len = operators.size();
            StringBuilder stringBuilder = new StringBuilder();
            // sepEnd records the builder length right after the last "、" appended, so a dangling
            // separator can be detected after the loop.
            int sepEnd = -1;
            for (int i = 0; i < len; i++) {
                    if (i < 10) {
                    IMUserInfo userInfo=operators.get(i);;
                    String showName=userInfo.getUserName();
                    // Members with an empty user name are skipped entirely and add neither a name
                    // nor a separator.
                    if (!TextUtils.isEmpty(showName)) {
                        if (!userInfo.getImUserId().equals(ChipsIMData.getInstance().getImUserId())) {
                            showName=userInfo.getUserName();
                        } else {
                            showName="您";
                        }
                        if(userInfo.getImUserId().equals(operator)){
                            showName="";
                        }
                        // The tenth and the last entries are appended without a separator. An
                        // empty name here, such as the blanked operator, leaves the previous
                        // entry's "、" at the end.
                        if (i == 9) {
                            stringBuilder.append(showName);
                        } else if (i == len - 1) {
                            stringBuilder.append(showName);
                        } else {
                            if (!TextUtils.isEmpty(showName)) {
                                stringBuilder.append(showName).append("、");
                                sepEnd = stringBuilder.length();
                            }
                        }
                    }
                }
            }
            // Trims that trailing separator. For members A, B, C with operator C, the builder
            // holds "A、B、" and sepEnd is 4, equal to the length, so it is cut to "A、B".
            if (sepEnd > 0 && sepEnd == stringBuilder.length()) {
                stringBuilder.setLength(sepEnd - 1);
            }
            // The count is the full list size, operator included: 12 members give up to ten names
            // followed by "等12人".
            if(len>10){
                stringBuilder.append("等"+len+"人");
            }
            if (stringBuilder.length() > 0) {
                return stringBuilder.toString();
            }
        }

        // Null, not an empty string, is returned for a null list or when nothing was appended.
        return null;
    }

}
