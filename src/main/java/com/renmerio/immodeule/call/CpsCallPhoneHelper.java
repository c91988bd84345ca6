/*
 * Starts calls to colleagues, planners and customers, either by opening the system dialler or by
 * launching an in-app voice or video call. The keyword method callPhone(String) and the three
 * callSp methods first check the network and that no live or video session is running. Each then
 * makes one or two server requests, checks the returned employment status, and ends in
 * callPhone(Context, String). The in-app route decides whether a contact may be called, requests
 * microphone, camera and phone-state permissions, and then opens TRTCVideoCallActivity. The static
 * btnDialog is the only state kept between calls.
 */
package com.renmerio.immodeule.call;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.api.CallPhoneHttp;
import com.renmerio.immodeule.api.PageList;
import com.renmerio.immodeule.base.BizByKeywordResVo;
import com.renmerio.immodeule.base.BizByVo;
import com.renmerio.immodeule.base.CallPhoneBean;
import com.renmerio.immodeule.base.CallPhoneInfoBean;
import com.renmerio.immodeule.base.UserPhoneEntity;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.immodeule.util.CpsLoadingHelper;
import com.renmerio.imrtc.ui.videocall.TRTCVideoCallActivity;
import com.renmerio.lib_common.dialog.TopDialogUtils;
import com.renmerio.imuikit.utils.ImRouterManager;
import com.renmerio.imuikit.utils.LiveStatusHelper;
import com.renmerio.imuikit.utils.MmkvUtils;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.imuikit.utils.VoiceHelper;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.NetworkUtils;
import net.altenex.dialog.DggAlertDialog;

/**
 * 拨打电话辅助类
 */
public class CpsCallPhoneHelper {

    /**
     * Holds the permission-denied dialog built in hasPermissions. The voice and video branches
     * both assign it, and their button listeners dismiss it by reading this field when clicked.
     */
    private static DggAlertDialog btnDialog;
    /**
     * Explanation shown in the top dialog before the video-call permission request (callType 2).
     * It covers microphone, camera and phone state.
     */
    private static String msgVideo = "我们访问您的麦克风、相机、手机状态权限，是为了您能使用视频通话功能,我们会遵守相关系统规定，合理合规使用麦克风、相机、手机状态权限获取的信息。";
    /**
     * Explanation shown in the top dialog before the voice-call permission request (callType 1).
     * It covers microphone and phone state only.
     */
    private static String msgVoice = "我们访问您的麦克风和手机状态权限，是为了您能使用语音通话功能,我们会遵守相关系统规定，合理合规使用麦克风和手机状态权限获取的信息。";

    /**
     * 根据关键字查询人员后拨打电话
     */
    public static void callPhone(String keyword) {
        // An active live or video session ends the request silently, with no toast, so the caller
        // sees nothing happen.
        if (LiveStatusHelper.with().isLiving()) {
            return;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return;
        }
        // The network is checked before the keyword, so with no connection and an empty keyword
        // the user sees the network toast, not the contact toast.
        boolean isConnect = NetworkUtils.isConnected();
        if (!isConnect) {
            CpsToastUtils.showError("网络连接失败请稍后再试！");
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        requestCall(keyword);

    }

    /**
     * Shows the shared loading indicator while the user page is fetched. Both callbacks dismiss it
     * before doing anything else, and an empty error message closes it without a toast.
     */
    private static void requestCall(String keyword) {
        CpsLoadingHelper.with().showLoading();
        CallPhoneHttp.getUserPage(keyword).subscribe(new ImBaseObserver<PageList<UserPhoneEntity>>() {
            @Override
            public void onSuccess(PageList<UserPhoneEntity> phoneEntityPageList) {
                CpsLoadingHelper.with().dismiss();
                judgeCallPhone(phoneEntityPageList);
            }

            @Override
            public void onError(String errorMessage) {
                CpsLoadingHelper.with().dismiss();
                if (TextUtils.isEmpty(errorMessage)) {
                    return;
                }
                CpsToastUtils.showError(errorMessage);
            }
        });
    }

    /**
     * A null page or null record list is ignored silently, and an empty list does nothing. Only
     * the first record is used, even when several match the keyword. Status 0 is treated as
     * disabled and 2 or 3 as resigned. Every other status goes to doCall, which still demands
     * status 1, so status 5 ends in the generic abnormal-status toast.
     */
    private static void judgeCallPhone(PageList<UserPhoneEntity> phoneEntityPageList) {
        if (phoneEntityPageList == null) {
            return;
        }
        if (phoneEntityPageList.getRecords() == null) {
            return;
        }
        if (phoneEntityPageList.getRecords().size() > 0) {
            UserPhoneEntity msg = phoneEntityPageList.getRecords().get(0);
            int status = msg.getStatus();
            if (status == 0) {//禁用
                CpsToastUtils.showError("当前人员已禁用，无法拨打电话");
            } else if (status == 3 || status == 2) {//离职
                CpsToastUtils.showError("当前人员已离职，无法拨打电话");
                return;
            } else {
                doCall(msg);
            }
        }
    }

    /**
     * Dials only when both the status and the user-centre status equal 1. The stored phone is not
     * dialled directly: it is sent to getPhoneNum, and only the number that call returns is
     * dialled. An empty returned number does nothing and shows no toast.
     */
    private static void doCall(UserPhoneEntity msg) {
        int status = msg.getStatus();
        int userCenterStatus = msg.getUserCenterStatus();
        if (status == 1 && userCenterStatus == 1) {//1 在职
            String phone = msg.getPhone();
            if (TextUtils.isEmpty(phone)) {
                CpsToastUtils.showError("联系方式为空");
            } else {
                CallPhoneHttp.getPhoneNum(phone).subscribe(new ImBaseObserver<String>() {
                    @Override
                    public void onSuccess(String phoneNum) {
                        if (!TextUtils.isEmpty(phoneNum)) {
                            // The current top activity serves as the context for starting the
                            // dialler.
                            callPhone(ActivityUtils.getTopActivity(), phoneNum);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        CpsLoadingHelper.with().dismiss();
                        if (TextUtils.isEmpty(errorMessage)) {
                            return;
                        }
                        CpsToastUtils.showError(errorMessage);
                    }
                });
            }
        } else {
            CpsToastUtils.showError("用户状态异常，无法拨打电话");
        }
    }

    /**
     * ACTION_DIAL only opens the dialler with the number filled in, and the user still confirms
     * the call. No call permission is needed. A failure to start an activity is shown as a toast.
     */
    public static void callPhone(Context context, String phoneNumber) {
        try {
            Uri uri = Uri.parse("tel:" + phoneNumber);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            CpsToastUtils.showError("无法拨打电话");
        }
    }

    /**
     * 拨打电话，SP
     */
    public static void callSpPhone(String requireCode, String requireName, String areaCode, String areaName, String plannerId) {
        // Here the network check runs before the live and video checks. Only plannerId is
        // required, so an empty user id or user phone is put into the request as it is.
        // callSpPhoneNeedLogin rejects that case instead.
        boolean isConnect = NetworkUtils.isConnected();
        if (!isConnect) {
            CpsToastUtils.showError("网络连接失败请稍后再试！");
            return;
        }
        if (LiveStatusHelper.with().isLiving()) {
            return;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return;
        }

        String userId = ChipsIMSDK.getUserId();
        String userPhone = ChipsHelper.getUserPhone();
        if (TextUtils.isEmpty(plannerId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        // Packs the demand, area, caller and planner data into one request object. getInfo may
        // later add the customer id to it, and the same object is then passed to the SP phone
        // request.
        ReqVo reqVo = new ReqVo();
        reqVo.setAreaCode(areaCode);
        reqVo.setAreaName(areaName);
        reqVo.setRequireCode(requireCode);
        reqVo.setRequireName(requireName);
        reqVo.setCustomerPhone(userPhone);
        reqVo.setCustomerUserId(userId);
        reqVo.setPlannerId(plannerId);

        getInfo(reqVo);
    }

    //需要已登录（用户ID和手机号不为空）才能拨打电话
    public static void callSpPhoneNeedLogin(String requireCode, String requireName, String areaCode, String areaName, String plannerId) {
        // Same flow as callSpPhone, but the user id, plannerId and user phone must all be
        // non-empty. Each of the three failures shows the same toast.
        boolean isConnect = NetworkUtils.isConnected();
        if (!isConnect) {
            CpsToastUtils.showError("网络连接失败请稍后再试！");
            return;
        }
        if (LiveStatusHelper.with().isLiving()) {
            return;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return;
        }

        String userId = ChipsIMSDK.getUserId();
        String userPhone = ChipsHelper.getUserPhone();
        if (TextUtils.isEmpty(userId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }
        if (TextUtils.isEmpty(plannerId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        if (TextUtils.isEmpty(userPhone)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        ReqVo reqVo = new ReqVo();
        reqVo.setAreaCode(areaCode);
        reqVo.setAreaName(areaName);
        reqVo.setRequireCode(requireCode);
        reqVo.setRequireName(requireName);
        reqVo.setCustomerPhone(userPhone);
        reqVo.setCustomerUserId(userId);
        reqVo.setPlannerId(plannerId);

        getInfo(reqVo);

    }

    /**
     * Looks up the customer record for the customer user id and copies its id into reqVo before
     * requesting the phone. On error it still continues with no customer id, so a failed lookup
     * never blocks the call. No loading indicator is shown during this lookup; spCallPhone shows
     * one.
     */
    private static void getInfo(ReqVo reqVo) {
        CallPhoneHttp.getInfo(reqVo.getCustomerUserId()).subscribe(new ImBaseObserver<CallPhoneInfoBean>() {
            @Override
            public void onSuccess(CallPhoneInfoBean callPhoneInfoBean) {
                reqVo.setCustomerId(callPhoneInfoBean.getCustomerInfo().getId());
                spCallPhone(reqVo);
            }

            @Override
            public void onError(String errorMessage) {
                spCallPhone(reqVo);
            }
        });
    }

    /**
     * Shows loading while the SP phone request runs, and dismisses it in both callbacks. Errors
     * with an empty message end silently.
     */
    private static void spCallPhone(ReqVo reqVo) {
        CpsLoadingHelper.with().showLoading();
        CallPhoneHttp.getUserPhoneSP(reqVo).subscribe(new ImBaseObserver<CallPhoneBean>() {
            @Override
            public void onSuccess(CallPhoneBean callPhoneBean) {
                CpsLoadingHelper.with().dismiss();
                judgeSpCallPhone(callPhoneBean);
            }

            @Override
            public void onError(String errorMessage) {
                CpsLoadingHelper.with().dismiss();
                if (TextUtils.isEmpty(errorMessage)) {
                    return;
                }
                CpsToastUtils.showError(errorMessage);
            }
        });
    }

    /**
     * Only the status field is checked here. Status 0 is treated as disabled and 3 as resigned,
     * while 2 is not a resignation on this path. A status of 2 therefore reaches doCall(String,
     * int) and gets the abnormal-status toast.
     */
    private static void judgeSpCallPhone(CallPhoneBean bean) {
        CpsLoadingHelper.with().dismiss();
        LogUtils.d("msg:" + bean.toString());
        int status = bean.getStatus();
        if (status == 0) {
            CpsToastUtils.showError("当前人员已禁用，无法拨打电话");
        } else if (status == 3) {
            CpsToastUtils.showError("当前人员已离职，无法拨打电话");
        } else {
            doCall(bean.getPhone(), status);
        }
    }

    /**
     * Only status 1 dials, and the bean's phone is dialled directly, with no getPhoneNum lookup as
     * in doCall(UserPhoneEntity). An empty phone shows the empty-contact toast.
     */
    private static void doCall(String phone, int status) {
        if (status == 1) {
            if (TextUtils.isEmpty(phone)) {
                CpsToastUtils.showError("联系方式为空");
            } else {
                try {
                    callPhone(ActivityUtils.getTopActivity(), phone);
                } catch (Exception e) {

                }
            }
        } else {
            CpsToastUtils.showError("用户状态异常，无法拨打电话");
        }

    }


    //查询规划师电话后拨打
    public static void callSpPhoneFix(String plannerId) {
        // Runs the same checks as callSpPhoneNeedLogin. Here, though, the user id and phone only
        // decide whether to proceed; the request sends only plannerId.
        boolean isConnect = NetworkUtils.isConnected();
        if (!isConnect) {
            CpsToastUtils.showError("网络连接失败请稍后再试！");
            return;
        }

        if (LiveStatusHelper.with().isLiving()) {
            return;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return;
        }

        String userId = ChipsIMSDK.getUserId();
        String userPhone = ChipsHelper.getUserPhone();
        if (TextUtils.isEmpty(userId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }
        if (TextUtils.isEmpty(plannerId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        if (TextUtils.isEmpty(userPhone)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        requestSpCallNew(plannerId);
    }


    /**
     * Requests the number through getNewUserPhone with the full request object. It shares the
     * loading and error handling of the other SP requests, and its result goes through
     * judgeCallSpCall and then doSpCall.
     */
    private static void requestSpCall(ReqVo reqVo) {

        CpsLoadingHelper.with().showLoading();
        CallPhoneHttp.getNewUserPhone(reqVo).subscribe(new ImBaseObserver<CallPhoneBean>() {
            @Override
            public void onSuccess(CallPhoneBean callPhoneBean) {
                CpsLoadingHelper.with().dismiss();
                judgeCallSpCall(callPhoneBean);
            }

            @Override
            public void onError(String errorMessage) {
                CpsLoadingHelper.with().dismiss();
                if (TextUtils.isEmpty(errorMessage)) {
                    return;
                }
                CpsToastUtils.showError(errorMessage);
            }
        });
    }


    /**
     * This endpoint returns the CallPhoneBean from the bean package, not the one from the base
     * package imported above. That is why the type is written out in full.
     */
    private static void requestSpCallNew(String plannerId) {
        CpsLoadingHelper.with().showLoading();
        CallPhoneHttp.getPlannerTel(plannerId).subscribe(new ImBaseObserver<com.renmerio.immodeule.bean.CallPhoneBean>() {
            @Override
            public void onSuccess(com.renmerio.immodeule.bean.CallPhoneBean callPhoneBean) {
                CpsLoadingHelper.with().dismiss();
                judgeCallSpCallNew(callPhoneBean);
            }

            @Override
            public void onError(String errorMessage) {
                CpsLoadingHelper.with().dismiss();
                if (TextUtils.isEmpty(errorMessage)) {
                    return;
                }
                CpsToastUtils.showError(errorMessage);
            }
        });
    }


    /**
     * A null or empty mchClass becomes "" so that the equals check cannot throw. The status checks
     * come first. Only when the status is neither 0 nor 3 does the merchant rule apply: if the
     * current user is an SP and the callee's mchClass is "MERCHANT_S", the call is refused.
     */
    private static void judgeCallSpCallNew(com.renmerio.immodeule.bean.CallPhoneBean bean) {
        CpsLoadingHelper.with().dismiss();
        LogUtils.d("msg:" + bean.toString());
        int status = bean.getStatus();
        int userCenterStatus = bean.getUserCenterStatus();
        String mchClass = bean.getMchClass();
        if (TextUtils.isEmpty(mchClass)) {
            mchClass = "";
        }

        if (status == 0) {
            CpsToastUtils.showError("当前人员已禁用，无法拨打电话");
        } else if (status == 3) {
            CpsToastUtils.showError("当前人员已离职，无法拨打电话");
        } else if (ChipsHelper.isSp() && mchClass.equals("MERCHANT_S")) {
            CpsToastUtils.showError("由于平台规则限制，暂不允许联系对方");
        } else {
            doSpCallNew(bean, status, userCenterStatus);
        }
    }

    /**
     * Dials the bean's outbound number rather than its phone field. Both statuses must equal 1;
     * with status 1 and user-centre status 0, for example, the abnormal-status toast is shown.
     */
    private static void doSpCallNew(com.renmerio.immodeule.bean.CallPhoneBean bean, int status, int userCenterStatus) {
        if (status == 1 && userCenterStatus == 1) {//1 在职
            String phone = bean.getOutbound();
            if (TextUtils.isEmpty(phone)) {
                CpsToastUtils.showError("联系方式为空");
            } else {
                try {
                    callPhone(ActivityUtils.getTopActivity(), phone);
                } catch (Exception e) {

                }
            }
        } else {
            CpsToastUtils.showError("用户状态异常，无法拨打电话");
        }
    }


    /**
     * Works like judgeCallSpCallNew, but on the base-package bean, and the merchant rule reads the
     * type field instead of mchClass.
     */
    private static void judgeCallSpCall(CallPhoneBean bean) {
        CpsLoadingHelper.with().dismiss();
        LogUtils.d("msg:" + bean.toString());
        int status = bean.getStatus();
        int userCenterStatus = bean.getUserCenterStatus();
        String type = bean.getType();
        if (TextUtils.isEmpty(type)) {
            type = "";
        }

        if (status == 0) {
            CpsToastUtils.showError("当前人员已禁用，无法拨打电话");
        } else if (status == 3) {
            CpsToastUtils.showError("当前人员已离职，无法拨打电话");
        } else if (ChipsHelper.isSp() && type.equals("MERCHANT_S")) {
            CpsToastUtils.showError("由于平台规则限制，暂不允许联系对方");
        } else {
            doSpCall(bean, status, userCenterStatus);
        }
    }

    /**
     * Dials the bean's phone field, and only when both the status and the user-centre status equal
     * 1.
     */
    private static void doSpCall(CallPhoneBean bean, int status, int userCenterStatus) {
        if (status == 1 && userCenterStatus == 1) {//1 在职
            String phone = bean.getPhone();
            if (TextUtils.isEmpty(phone)) {
                CpsToastUtils.showError("联系方式为空");
            } else {
                try {
                    callPhone(ActivityUtils.getTopActivity(), phone);
                } catch (Exception e) {

                }
            }
        } else {
            CpsToastUtils.showError("用户状态异常，无法拨打电话");
        }
    }


    /**
     * 查询客户商机后跳转到拨打客户页面
     */
    public static void outCall(String customerId) {
        // Fetches the customer's business opportunity and then opens the planner's call-customer
        // page. It passes an IMMessage that carries the call details as BizByVo JSON with library
        // type PERSONAL and callType 1. The same JSON is stored in both ext1 and extContent, and
        // the sender is the logged-in IM user. No network or live-status check is made first.
        CpsLoadingHelper.with().showLoading();
        CallPhoneHttp.getbziByCustomerId(customerId).subscribe(new ImBaseObserver<BizByKeywordResVo>() {
            @Override
            public void onSuccess(BizByKeywordResVo bizByKeywordResVo) {
                CpsLoadingHelper.with().dismiss();
                IMMessage message = new IMMessage();
                BizByVo vo = new BizByVo();
                // The id and customer id come back as objects and are turned into strings with
                // toString() for the value object.
                vo.setBizId(bizByKeywordResVo.getId().toString());
                vo.setCustomerId(bizByKeywordResVo.getCustomerId().toString());
                vo.setLibType("PERSONAL");
                vo.setCallType(1);
                vo.setPhoneContact(bizByKeywordResVo.getCustomerContact());
                vo.setPhoneNumber(bizByKeywordResVo.getCustomerPhone());
                vo.setCustomerName(bizByKeywordResVo.getCustomerName());
                message.setExt1(new Gson().toJson(vo));
                message.setExtContent(new Gson().toJson(vo));
                message.setSender(ChipsIMSDK.getUserId());
                ImRouterManager.navigation("IMRouter_Planner_CallCustomer", message);
            }

            @Override
            public void onError(String errorMessage) {
                CpsLoadingHelper.with().dismiss();
                if (TextUtils.isEmpty(errorMessage)) {
                    return;
                }
                CpsToastUtils.showError(errorMessage);
            }
        });
    }


    /**
     * 判断是否是可拨打的状态
     */
    public static boolean isCanCall(Context mContext) {
        // Returns whether a call may start. A missing network and an active phone call show a
        // toast, but an active live or video session returns false silently.
        boolean isConnect = NetworkUtils.isConnected();
        if (!isConnect) {
            CpsToastUtils.showError("网络连接失败，请检查网络连接后重试！");
            return false;
        }
        if (LiveStatusHelper.with().isLiving()) {
            return false;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return false;
        }
        //状态值: 0 无通话 1 来电流程中 2 呼叫流程中
        int callState;
        // A ringing call and an off-hook call both block with the same warning. Idle passes, and
        // any other state value also falls through to true.
        TelephonyManager telManager =
                (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        callState = telManager.getCallState();
        switch (callState) {
            case TelephonyManager.CALL_STATE_IDLE:
                IMLogUtil.d("call state idle...");
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                CpsToastUtils.showWarning("电话通话中，请结束后再拨打");
                return false;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                CpsToastUtils.showWarning("电话通话中，请结束后再拨打");
                return false;
        }
        return true;

    }

    /**
     * 向客户端拨打音视频电话
     * 判断这个人有没有建立商机
     */
    public static void callPhoneVoice(final RecentContact recentContact, final Context context, final int callType) {
        // The callee type is taken from the first entry of userInfoOther. An ORDINARY_USER may be
        // called if a business opportunity exists for the receiver id. Failing that, the group
        // must have at least one earlier successful voice or video message. Any other user type
        // goes straight to the permission step. On each of these paths reqVo is null.
        String userType = recentContact.userInfoOther().get(0).getUserType();
        if (userType.equals("ORDINARY_USER")) {
            CpsLoadingHelper.with().showLoading();
            CallPhoneHttp.getbziByCustomerId(recentContact.getReceiveId()).subscribe(new ImBaseObserver<BizByKeywordResVo>() {
                @Override
                public void onSuccess(BizByKeywordResVo bizByKeywordResVo) {
                    CpsLoadingHelper.with().dismiss();
                    hasPermissions(null, recentContact, context, callType);
                }

                @Override
                public void onError(String errorMessage) {
                    CpsLoadingHelper.with().dismiss();
                    ChipsIM.getService().queryMessageSuccessVoiceOrVideo(recentContact.getGroupId(), new RequestCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                            // When the count is 0, or the query fails, the toast names the call
                            // type: 1 gives voice, and any other value gives video.
                            if (count > 0) {
                                hasPermissions(null, recentContact, context, callType);
                            } else {
                                CpsToastUtils.showError("请先建立商机后拨打" + (callType == 1 ? "语音电话" : "视频电话"));
                            }
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            CpsToastUtils.showError("请先建立商机后拨打" + (callType == 1 ? "语音电话" : "视频电话"));
                        }
                    });


                }
            });

        } else {
            hasPermissions(null, recentContact, context, callType);
        }
    }

    /**
     * callType 1 asks for RECORD_AUDIO and READ_PHONE_STATE, 2 adds CAMERA, and any other value
     * does nothing. The context is cast to FragmentActivity. A context of any other kind throws
     * inside the try, and the exception is only printed.
     */
    public static void hasPermissions(final ReqVo reqVo, final RecentContact recentContact, final Context context, final int callType) {
        // 1 语音通话，2 视频通话
        if (callType == 1) {
            try {
                // The explanation dialog appears only while the stored flag is true and a
                // permission is missing. Both permission callbacks then set the flag to false, so
                // the explanation is not shown again after the first result.
                if (MmkvUtils.getInstance().getSaveImVoicePermission()) {
                    if (!XXPermissions.hasPermission(context, Permission.RECORD_AUDIO, Permission.READ_PHONE_STATE)) {
                        TopDialogUtils.getInstance().topDialog("麦克风和手机状态权限使用说明", msgVoice, null);
                    }
                }
                PermissionManager.requestPermission(((FragmentActivity) context), new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                TopDialogUtils.getInstance().cancelDialog();
                                MmkvUtils.getInstance().saveImVoicePermission(false);
                                // The call opens only when every requested permission is granted.
                                // A partial grant closes the explanation and does nothing more.
                                if (isAll) {
                                    //已经获取到权限
                                    openTencentRtcActivity(reqVo, context, recentContact, callType);
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                TopDialogUtils.getInstance().cancelDialog();
                                MmkvUtils.getInstance().saveImVoicePermission(false);
                                // Offers to open the app's settings page, where denied permissions
                                // can be enabled, or to cancel. Either button dismisses the dialog
                                // through the shared field.
                                btnDialog = new DggAlertDialog.Builder(context)
                                        .setWidth(DensityUtil.dip2px(context, 270f))
                                        .setMessage("您未授权音频通话相关权限，请在设置中打开,以免影响您的体验！")
                                        .setPositiveText("去开启")
                                        .setNegativeText("取消")
                                        .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                            @Override
                                            public void onPositive() {
                                                // The package URI makes the settings screen show
                                                // this app's details page.
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                                intent.setData(uri);
                                                context.startActivity(intent);
                                                btnDialog.dismiss();
                                            }

                                            @Override
                                            public void onNegative() {
                                                btnDialog.dismiss();
                                            }
                                        })
                                        .build();
                                btnDialog.show();

                            }
                        },
                        Permission.RECORD_AUDIO,
                        Permission.READ_PHONE_STATE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (callType == 2) {
            try {
                if (MmkvUtils.getInstance().getSaveImVideoPermission()) {
                    if (!XXPermissions.hasPermission(context, Permission.RECORD_AUDIO, Permission.CAMERA, Permission.READ_PHONE_STATE)) {
                        TopDialogUtils.getInstance().topDialog("麦克风、相机、手机状态权限使用说明", msgVideo, null);
                    }
                }
                PermissionManager.requestPermission(((FragmentActivity) context), new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                TopDialogUtils.getInstance().cancelDialog();
                                MmkvUtils.getInstance().saveImVideoPermission(false);
                                if (isAll) {
                                    //已经获取到权限
                                    openTencentRtcActivity(reqVo, context, recentContact, callType);
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                TopDialogUtils.getInstance().cancelDialog();
                                MmkvUtils.getInstance().saveImVideoPermission(false);
                                btnDialog = new DggAlertDialog.Builder(context)
                                        .setWidth(DensityUtil.dip2px(context, 270f))
                                        .setMessage("您未授权视频通话相关权限，请在设置中打开,以免影响您的体验！")
                                        .setPositiveText("去开启")
                                        .setNegativeText("取消")
                                        .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                            @Override
                                            public void onPositive() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                                intent.setData(uri);
                                                context.startActivity(intent);
                                                btnDialog.dismiss();
                                            }

                                            @Override
                                            public void onNegative() {
                                                btnDialog.dismiss();
                                            }
                                        })
                                        .build();
                                btnDialog.show();

                            }
                        },
                        Permission.RECORD_AUDIO,
                        Permission.CAMERA,
                        Permission.READ_PHONE_STATE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开腾讯云RTC组件音视频通话
     */
    private static void openTencentRtcActivity(ReqVo reqVo, Context context, RecentContact recentContact, int callType) {

        // The caller's own entry is filled from the IM login info before the contact is checked. A
        // null contact user info then returns without starting a call. The remote entry takes its
        // name from showName() and its id and icon from userInfo(). Any voice playback is stopped
        // before the activity starts, and exactly one remote user is passed, together with the
        // group id, call type and reqVo.
        TRTCVideoCallActivity.UserInfo self = new TRTCVideoCallActivity.UserInfo();
        ImLoginUserInfo imUser = ChipsIMSDK.getUserInfo();
        self.userId = imUser.getImUserId();
        self.userAvatar = imUser.getUserIcon();
        self.userName = imUser.getUserName();

        if (recentContact.userInfo() == null) {
            return;
        }
        List<TRTCVideoCallActivity.UserInfo> userList = new ArrayList<>();
        //添加远程用户（即自己要通话的人）
        TRTCVideoCallActivity.UserInfo callUserTRTC = new TRTCVideoCallActivity.UserInfo();
        callUserTRTC.userId = recentContact.userInfo().getImUserId();
        callUserTRTC.userAvatar = recentContact.userInfo().getUserIcon();
        callUserTRTC.userName = recentContact.showName();
        userList.add(callUserTRTC);
        VoiceHelper.getVoiceHelper().endVoice();
        //开始通话
        TRTCVideoCallActivity.startCallSomeone(context, recentContact.getGroupId(), self, userList, callType, reqVo);

    }

}
