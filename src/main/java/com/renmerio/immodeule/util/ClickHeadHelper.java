/*
 * Routes a tap on a user's avatar to a profile page. On the SP side it ignores taps on the current
 * user, asks the IM service for the tapped user's role, and opens the planner business-card page
 * when the planner flag is 1. A null role or a service error falls back to queryRoleById, which
 * fetches roles over HTTP, rebuilds an IMRole, navigates the same way and stores the role locally.
 * On other sides it opens the planner-info page for a non-C user only when showPlannerInfo is
 * true.
 */
package com.renmerio.immodeule.util;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.RoleBean;
import com.renmerio.im.basesdk.bean.UserRoleBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.role.IMRole;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.ImRouterManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ClickHeadHelper {


    /**
     * 点击头像：SP 端查询对方角色，若为规划师则跳转规划师名片页（本地无角色时从服务端查询）；
     * 其他端对非C用户跳转规划师信息页
     */
    public static void gotoDetailInfo(IMUserInfo userInfo, Boolean showPlannerInfo, String plannerUserId, boolean itemClick, boolean needTrack) {
        // ChipsHelper.isSp() picks one of the two flows; the SP flow never reads showPlannerInfo
        // or plannerUserId.
        if (ChipsHelper.isSp()){
            // equals is called on getImUserId(), so the tapped user's id must not be null on the
            // SP side.
            if (userInfo.getImUserId().equals(ChipsIM.getCurrentUserId())){
                return;
            }
            ChipsIM.getService().queryImRoleById(userInfo.getImUserId(), new RequestCallback<IMRole>() {
                @Override
                public void onSuccess(IMRole role) {
                    if (role != null){
                        // Only a planner flag of 1 leads anywhere; a role that is found but is not
                        // a planner ends the tap without asking the server.
                        if (role.getPlannerRole() == 1) {
                            // needTrack decides whether any event is recorded, and itemClick picks
                            // which of the two event names is used.
                            if (needTrack) {
                                if (itemClick) CpsAnalysisUtils.trackEventName("规划师头像点击");
                                else CpsAnalysisUtils.trackEventName("头像点击");
                            }

                            // The target user travels as the sender of an otherwise empty
                            // IMMessage, built the same way in queryRoleById.
                            IMMessage imMessage = new IMMessage();
                            imMessage.setSender(userInfo.getImUserId());
                            ImRouterManager
                                    .navigation("IMRouter_APP_PlannerBusinessCard_Detail",
                                            imMessage);
                        }
                    }else {
                        // A null role is treated like a local miss and is resolved from the server
                        // instead.
                        queryRoleById(userInfo.getImUserId(),itemClick,needTrack);
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    // An error takes the same server fallback, so a failed local lookup and a
                    // missing role behave alike.
                    queryRoleById(userInfo.getImUserId(),itemClick,needTrack);
                }
            });
        }else {
            if (!userInfo.isC() && showPlannerInfo) {
                IMMessage imMessage = new IMMessage();

                // Falls back to plannerUserId when the user id is empty or is the literal text
                // "null"; for example, an id of "null" makes plannerUserId the sender.
                imMessage.setSender(!TextUtils.isEmpty(userInfo.getImUserId()) && !TextUtils.equals("null", userInfo.getImUserId()) ? userInfo.getImUserId() : plannerUserId);

                ImRouterManager
                        .navigation("IMRouter_Common_LookPlannerInfo",
                         imMessage);
            }
        }
    }


    /**
     * Fetches the user's role list over HTTP and sets the planner and digest flags on a new IMRole
     * by matching each RoleBean code against the planner and digest codes in the same response. A
     * null payload or an empty role list returns before anything is stored, so nothing is saved
     * for that user.
     */
    private static void queryRoleById(final String imUserId,boolean itemClick,boolean needTrack) {
        DggIMHttp.findUserRole(imUserId).subscribe(new Consumer<BaseResponse<UserRoleBean>>() {
            @Override
            public void accept(BaseResponse<UserRoleBean> userRoleBeanBaseResponse) throws Exception {
                IMRole imRole = new IMRole();
                imRole.setCurrentUserId(ChipsIMSDK.getUserId());
                imRole.setImUserId(imUserId);
                UserRoleBean role = userRoleBeanBaseResponse.getData();
                if (role == null) {
                    return;
                }

                List<RoleBean> rolesList = role.getRolesList();
                if (CommonUtils.isEmpty(rolesList)) {
                    return;
                }

                for (RoleBean roleBean : rolesList) {
                    // equals is called on the response's codes, so the planner and digest codes
                    // must be non-null whenever the list has entries; duplicate matches only set a
                    // flag to 1 again.
                    if (role.getPlannerRoleCode().equals(roleBean.getCode())) {
                        imRole.setPlannerRole(1);
                    }
                    if (role.getDigestRoleCode().equals(roleBean.getCode())) {
                        imRole.setDigestRole(1);
                    }
                }

                if (imRole.getPlannerRole() == 1) {
                    IMMessage imMessage = new IMMessage();
                    imMessage.setSender(imUserId);
                    ImRouterManager
                            .navigation("IMRouter_APP_PlannerBusinessCard_Detail",
                                    imMessage);
                    if (needTrack) {
                        if (itemClick) CpsAnalysisUtils.trackEventName("规划师头像点击");
                        else CpsAnalysisUtils.trackEventName("头像点击");
                    }
                }

                // The role is saved for planner and non-planner results alike, once the role list
                // was non-empty.
                DBImUserHelper.Companion.getInstance().insertIMRole(imRole);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed lookup leaves the tap without navigation.
            }
        });
    }
}
