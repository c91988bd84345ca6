/*
 * Checks, before a call starts, whether the other party may be phoned. Each static method
 * validates its inputs, fetches a contact record through CallPhoneHttp, and reduces that record to
 * one CallbackListener result. Failures are reported through onCallBack as a user-facing message
 * with false, and the single success path sends an empty message with true; the fetched phone
 * number itself is never passed back. The three methods share the status codes (0 disabled, 3
 * resigned, 1 callable). They differ in the endpoint they call and in whether they also require
 * userCenterStatus 1 and apply the merchant-type block. The listener may be null, so every
 * callback is guarded.
 */
package com.renmerio.imrtc.call;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.imrtc.api.CallPhoneHttp;
import com.renmerio.imrtc.api.PageList;
import com.renmerio.imrtc.callbean.CallPhoneBean;
import com.renmerio.imrtc.callbean.UserPhoneEntity;

import java.util.Objects;

/**
 * describe 腾讯云通话，通话前置校验帮助类
 */
public class TrtcCallPhoneHelper {

    /**
     * Looks up the contact by spId alone; an empty or null spId is reported as a lookup failure
     * without sending any request.
     */
    @SuppressLint("CheckResult")
    public static void callPhone(String spId,CallbackListener mlister){
        if (TextUtils.isEmpty(spId)){
            if(mlister != null){
                mlister.onCallBack("获取联系方式失败",false);
            }
            return;
        }
        // The answer arrives later on the observer, so callers must wait for onCallBack rather
        // than expect a result when this method returns.
        CallPhoneHttp.getUserPhone(spId)
                .subscribe(new ImBaseObserver<PageList<UserPhoneEntity>>() {
                    @Override
                    public void onSuccess(PageList<UserPhoneEntity> list) {
                        // A null page, a null record list or an empty list all end in the
                        // lookup-failed message in the else branch below.
                        if (list != null && list.getRecords() != null && list.getRecords().size() > 0) {
                            // Only the first record is judged; any further records in the page are
                            // ignored.
                            UserPhoneEntity bean = list.getRecords().get(0);
                            int status = bean.getStatus();
                            // Status 0 and 3 are rejected before the merchant-type rule or
                            // userCenterStatus is looked at, so a resigned merchant account gets
                            // the resigned message, not the platform-rule one.
                            if (status == 0) {
                                if(mlister != null){
                                    mlister.onCallBack("当前人员已禁用，无法拨打电话",false);
                                }
                            } else if (status == 3) {
                                if(mlister != null){
                                    mlister.onCallBack("当前人员已离职，无法拨打电话",false);
                                }
                            } else {
                                int usercenterstatus = bean.getUserCenterStatus();
                                String type = bean.getType();
                                // A missing type becomes empty so the equals call below cannot
                                // throw; an empty type never matches MERCHANT_S.
                                if (TextUtils.isEmpty(type)) type = "";
                                // Objects.equals tolerates a null system code from the SDK config;
                                // the block applies only when the app's code is crisps-app and the
                                // contact's type is exactly MERCHANT_S, compared case-sensitively.
                                if (Objects.equals(ChipsIMSDK.getConfig().getSysCode(), "crisps-app") && type.equals("MERCHANT_S")) {
                                    if (mlister != null) {
                                        mlister.onCallBack("由于平台规则限制，暂不允许联系对方", false);
                                    }
                                } else {
                                    // Both flags must be 1. For example, status 1 with
                                    // userCenterStatus 2 falls to the abnormal-status message, and
                                    // so does any status other than 0, 1 or 3, such as 2.
                                    if (status == 1 && usercenterstatus == 1) {
                                        String phone = bean.getPhone();
                                        // The number is only tested for emptiness; success carries
                                        // an empty message and true, never the number itself.
                                        if (TextUtils.isEmpty(phone)) {
                                            if(mlister != null){
                                                mlister.onCallBack("联系方式为空",false);
                                            }
                                        } else {
                                            if(mlister != null){
                                                mlister.onCallBack("",true);
                                            }
                                        }
                                    } else {
                                        if(mlister != null){
                                            mlister.onCallBack("用户状态异常，无法拨打电话",false);
                                        }
                                    }
                                }
                            }
                        } else {
                            if(mlister != null){
                                mlister.onCallBack("获取联系方式失败",false);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // The error text from the observer is dropped, so the caller sees the same
                        // lookup-failed message as for an empty result.
                        if(mlister != null){
                            mlister.onCallBack("获取联系方式失败",false);
                        }
                    }
                });
    }

    /**
     * describe 找服务商打电话
     */
    @SuppressLint("CheckResult")
    public static void callSpNewPhone(ReqVo reqVo, CallbackListener mlister){
        // Checks a call to a service provider on behalf of the signed-in user. The SDK user id,
        // the request's customer phone and its planner id must all be non-empty, and each failed
        // check returns the lookup-failed message before any request is sent. reqVo must not be
        // null, since its getters are called first.
        String fromId = ChipsIMSDK.getUserId();
        String customerPhone = reqVo.getCustomerPhone();
        if (TextUtils.isEmpty(fromId)){
            if(mlister != null){
                mlister.onCallBack("获取联系方式失败",false);
            }
            return;
        }
        if (TextUtils.isEmpty(customerPhone)){
            if(mlister != null){
                mlister.onCallBack("获取联系方式失败",false);
            }
            return;
        }
        if (TextUtils.isEmpty(reqVo.getPlannerId())){
            if(mlister != null){
                mlister.onCallBack("获取联系方式失败",false);
            }
            return;
        }
        // This endpoint's result is judged on status alone: userCenterStatus and type are never
        // read, so a MERCHANT_S contact can still succeed here, unlike in the other two methods.
        CallPhoneHttp.getUserPhoneSP(reqVo)
                .subscribe(new ImBaseObserver<CallPhoneBean>() {
                    @Override
                    public void onSuccess(CallPhoneBean bean) {
                        // Status 0 and 3 get their own messages, 1 leads on to the phone check,
                        // and any other value, such as 2, gets the abnormal-status message.
                        int status = bean.getStatus();
                        if (status == 0) {
                            if(mlister != null){
                                mlister.onCallBack("当前人员已禁用，无法拨打电话",false);
                            }
                        } else if (status == 3) {
                            if(mlister != null){
                                mlister.onCallBack("当前人员已离职，无法拨打电话",false);
                            }
                        } else {
                            if (status == 1) {
                                String phone = bean.getPhone();
                                // Here too only the emptiness of the phone is tested, and success
                                // passes an empty message with true.
                                if (TextUtils.isEmpty(phone)) {
                                    if(mlister != null){
                                        mlister.onCallBack("联系方式为空",false);
                                    }
                                } else {
                                    if(mlister != null){
                                        mlister.onCallBack("",true);
                                    }
                                }
                            } else {
                                if(mlister != null){
                                    mlister.onCallBack("用户状态异常，无法拨打电话",false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Any request error maps to the fixed lookup-failed message.
                        if(mlister != null){
                            mlister.onCallBack("获取联系方式失败",false);
                        }
                    }
                });
    }

    /**
     * describe 找服务商打电话
     */
    @SuppressLint("CheckResult")
    public static void callSpPhone(ReqVo reqVo, CallbackListener mlister){
        // Uses the same inputs and first two pre-checks as callSpNewPhone but queries a different
        // endpoint. It then applies callPhone's stricter rules to a single bean: the merchant-type
        // block, and both status flags equal to 1.
        String fromId = ChipsIMSDK.getUserId();
        String customerPhone = reqVo.getCustomerPhone();
        if (TextUtils.isEmpty(fromId)){
            if(mlister != null){
                mlister.onCallBack("获取联系方式失败",false);
            }
            return;
        }
        if (TextUtils.isEmpty(customerPhone)){
            if(mlister != null){
                mlister.onCallBack("获取联系方式失败",false);
            }
            return;
        }
        // An empty planner id is reported through a toast instead of the listener, so onCallBack
        // is not invoked on this path and a caller waiting on it receives no result.
        if (TextUtils.isEmpty(reqVo.getPlannerId())){
            CpsToastUtils.showError("获取联系方式失败");
            return;
        }
        CallPhoneHttp.getNewUserPhone(reqVo)
                .subscribe(new ImBaseObserver<CallPhoneBean>() {
                    @Override
                    public void onSuccess(CallPhoneBean bean) {
                        int status = bean.getStatus();
                        // userCenterStatus and type are read before branching; type is defaulted
                        // to empty so the MERCHANT_S comparison cannot throw on a null.
                        int usercenterstatus = bean.getUserCenterStatus();
                        String type = bean.getType();
                        if (TextUtils.isEmpty(type)) type = "";
                        if (status == 0) {
                            if(mlister != null){
                                mlister.onCallBack("当前人员已禁用，无法拨打电话",false);
                            }
                        } else if (status == 3) {
                            if(mlister != null){
                                mlister.onCallBack("当前人员已离职，无法拨打电话",false);
                            }
                        } else {
                            // Reached only for statuses other than 0 and 3, in the same order as
                            // callPhone.
                            if (Objects.equals(ChipsIMSDK.getConfig().getSysCode(), "crisps-app") && type.equals("MERCHANT_S")) {
                                if (mlister != null) {
                                    mlister.onCallBack("由于平台规则限制，暂不允许联系对方", false);
                                }
                            } else {
                                // Example: status 1 and userCenterStatus 1 with a non-empty phone
                                // gives an empty message and true, while status 1 with
                                // userCenterStatus 3 gives the abnormal-status message.
                                if (status == 1 && usercenterstatus == 1) {
                                    String phone = bean.getPhone();
                                    if (TextUtils.isEmpty(phone)) {
                                        if(mlister != null){
                                            mlister.onCallBack("联系方式为空",false);
                                        }
                                    } else {
                                        if(mlister != null){
                                            mlister.onCallBack("",true);
                                        }
                                    }
                                } else {
                                    if(mlister != null){
                                        mlister.onCallBack("用户状态异常，无法拨打电话",false);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if(mlister != null){
                            mlister.onCallBack("获取联系方式失败",false);
                        }
                    }
                });
    }

    /**
     * Receives at most one call per check: a Chinese user-facing message with isSucceed false, or
     * an empty message with isSucceed true.
     */
    public interface CallbackListener{
        void onCallBack(String message,boolean isSucceed);
    }

    private CallbackListener listener;

    public void setCallbackListener(CallbackListener mlister){
        listener = mlister;
    }


}
