/*
 * Looks up a contact's phone number and opens the system dialer with it. callOldPhone queries by
 * the other user's id and uses the first record of a paged list. callNewPhone sends a request
 * built from the signed-in customer's id and phone, the planner id and optional requirement and
 * area fields. Both first check live status, network and required ids, and show the shared
 * CpsLoadingHelper dialog during the request. Both then apply the same status rules, and only a
 * usable, non-empty number reaches callPhone.
 */
package com.renmerio.im_module.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im_module.ClientType;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.immodeule.base.CallPhoneBean;
import com.renmerio.im_module.api.IMApiHelper;
import com.renmerio.im_module.api.IMApiObserver;
import com.renmerio.immodeule.api.PageList;
import com.renmerio.im_module.api.ReqVo;
import com.renmerio.immodeule.base.UserPhoneEntity;
import com.altenex.chipsimsdk.live.LiveStatusHelper;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.NetworkUtils;

public class CallPhoneUtil {

    public static void callOldPhone(FragmentActivity activity, String userId) {
        // An active live session ends the call attempt silently, with no toast; the network and id
        // checks only run after this.
        if (LiveStatusHelper.with().isLiving()) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            CpsToastUtils.showError("网络连接失败请稍后再试！");
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        // The shared loading dialog stays up until either callback dismisses it.
        CpsLoadingHelper.with().showLoading();

        IMLogUtil.d("sssssss1==>>>>>>");
        IMApiHelper.getUserPhone(userId).subscribe(new IMApiObserver<PageList<UserPhoneEntity>>() {
            @Override
            public void onSuccess(PageList<UserPhoneEntity> data) {
                IMLogUtil.d("sssssss==>>>>>>");
                // Only the first record is used; null data, a null list or an empty list all give
                // the same failure toast.
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {

                    UserPhoneEntity userPhoneEntity = data.getRecords().get(0);
                    int userStatus = userPhoneEntity.getStatus(); //用户状态1为可用、离职状态3为不可拨打电话
                    int userCenterStatus = userPhoneEntity.getUserCenterStatus();//1是正常的，0是用户中心禁用
                    String userType = userPhoneEntity.getType();
                    // Null or empty types become "" so the equals check below cannot throw.
                    if (TextUtils.isEmpty(userType)) {
                        userType = "";
                    }

                    // Checks run in order: status 0 disabled, status 3 resigned, then the
                    // SP-client block on "MERCHANT_S", then status 1 with userCenterStatus 1
                    // dials. For example, status 1 with userCenterStatus 0 falls through to the
                    // abnormal-status toast, and status 3 shows the resigned toast even for a
                    // "MERCHANT_S" user.
                    if (userStatus == 0) {
                        CpsToastUtils.showError("当前人员已禁用，无法拨打电话");
                    } else if (userStatus == 3) {
                        CpsToastUtils.showError("当前人员已离职，无法拨打电话");
                    } else if (ImModuleConfig.getInstance().getClientType() == ClientType.SP && userType.equals("MERCHANT_S")) {
                        //由于平台规则限制，暂不允许联系对方
                        CpsToastUtils.showError("由于平台规则限制，暂不允许联系对方");
                    } else if (userStatus == 1 && userCenterStatus == 1) {
                        String phoneNum = userPhoneEntity.getPlaintextPhone();
                        if (TextUtils.isEmpty(phoneNum)) {
                            CpsToastUtils.showError("联系方式为空");
                        } else {
                            call(activity, phoneNum);
                        }
                    } else {
                        CpsToastUtils.showError("用户状态异常，无法拨打电话");
                    }
                } else {
                    CpsToastUtils.showError("获取联系方式失败");
                }
                // On success the dialog is dismissed only after the toast or dial.
                CpsLoadingHelper.with().dismiss();
            }

            @Override
            public void onError(String msg) {
                CpsLoadingHelper.with().dismiss();
                CpsToastUtils.showError(msg);
            }
        });
    }


    /**
     * Shorthand for a lookup by planner id alone; the requirement and area fields go out as null.
     */
    public static void callNewPhone(String plannerId) {
        callNewPhone(null, null, null, null, plannerId);
    }

    public static void callNewPhone(String requireCode, String requireName, String areaCode, String areaName, String plannerId) {
        // Checks network before live status here, the reverse of callOldPhone; a live session
        // still returns silently.
        if (!NetworkUtils.isConnected()) {
            CpsToastUtils.showError("网络连接失败请稍后再试！");
            return;
        }

        if (LiveStatusHelper.with().isLiving()) {
            return;
        }

        String customerUserId = ChipsIMSDK.getUserId();
        String customerPhone = ImModuleConfig.getInstance().getUserPhone();
        // The signed-in customer's id, the planner id and the customer's phone must all be
        // non-empty, and each missing value shows the same toast.
        if (TextUtils.isEmpty(customerUserId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        if (TextUtils.isEmpty(plannerId)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        if (TextUtils.isEmpty(customerPhone)) {
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }

        ReqVo reqVo = new ReqVo();
        reqVo.setAreaCode(areaCode);
        reqVo.setAreaName(areaName);
        reqVo.setRequireCode(requireCode);
        reqVo.setRequireName(requireName);
        reqVo.setCustomerPhone(customerPhone);
        reqVo.setCustomerUserId(customerUserId);
        reqVo.setPlannerId(plannerId);

        CpsLoadingHelper.with().showLoading();
        IMApiHelper.getNewUserPhone(reqVo).subscribe(new IMApiObserver<CallPhoneBean>() {
            @Override
            public void onSuccess(CallPhoneBean userPhoneEntity) {
                // Dismisses first here, before the status checks, unlike callOldPhone.
                CpsLoadingHelper.with().dismiss();
                LogUtils.d("msg:" + userPhoneEntity.toString());
                int userStatus = userPhoneEntity.getStatus(); //用户状态1为可用、离职状态3为不可拨打电话
                int userCenterStatus = userPhoneEntity.getUserCenterStatus();//1是正常的，0是用户中心禁用
                String userType = userPhoneEntity.getType();
                if (TextUtils.isEmpty(userType)) {
                    userType = "";
                }

                if (userStatus == 0) {
                    CpsToastUtils.showError("当前人员已禁用，无法拨打电话");
                } else if (userStatus == 3) {
                    CpsToastUtils.showError("当前人员已离职，无法拨打电话");
                } else if (ImModuleConfig.getInstance().getClientType() == ClientType.SP && userType.equals("MERCHANT_S")) {
                    //由于平台规则限制，暂不允许联系对方
                    CpsToastUtils.showError("由于平台规则限制，暂不允许联系对方");
                } else if (userStatus == 1 && userCenterStatus == 1) {
                    // This path dials getPhone from the response, while callOldPhone dials
                    // getPlaintextPhone.
                    String phoneNum = userPhoneEntity.getPhone();
                    if (TextUtils.isEmpty(phoneNum)) {
                        CpsToastUtils.showError("联系方式为空");
                    } else {
                        try {
                            // With no activity passed in, the current top activity starts the
                            // dialer; any exception here shows no toast.
                            Activity activity = ActivityUtils.getTopActivity();
                            CallPhoneUtil.callPhone(activity, phoneNum);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    CpsToastUtils.showError("用户状态异常，无法拨打电话");
                }
            }

            @Override
            public void onError(String msg) {
                CpsLoadingHelper.with().dismiss();
                // Errors are logged and shown as a toast, as in callOldPhone.
                LogUtils.d("msg" + msg);
                CpsToastUtils.showError(msg);
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still confirms the
     * call. A failure to start it, for example a null context or no activity to handle the intent,
     * is logged and shown as a toast.
     */
    public static void callPhone(Context context, String tel) {
        try {
            // 拨打电话号码
            Uri uri = Uri.parse("tel:" + tel);
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(it);
        } catch (Exception e) {
            LogUtils.d("callPhone error: " + e);
            CpsToastUtils.showError("无法拨打电话");
        }
    }

    /**
     * Dials through callPhone, with the FragmentActivity used as the Context.
     */
    private static void call(FragmentActivity activity, String phoneNum) {
        callPhone(activity, phoneNum);

    }
}
