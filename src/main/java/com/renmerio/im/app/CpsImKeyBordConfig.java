/*
 * Lazily created singleton that turns a visitor into a regular IM user and logs them in again.
 * onRegVisitor sends the current and visitor IM user ids to CpsRegVisitorHelper. On success it
 * clears local IM data and logs in after 1500 ms; on error it logs in at once. login builds an
 * ImLoginUserInfo from ImUserHelper and the device's Android id and passes it, with the stored
 * phone number, to ImModuleConfig. A LOGINED result clears the saved visitor, and push tags are
 * then queried for logging. loginWindow shows a dialog that records the requested type and opens
 * the login screen.
 */
package com.renmerio.im.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.common.logging.util.DeviceUtil;
import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im.utils.ImUserHelper;
import com.renmerio.immodeule.ImModuleConfig;
import com.renmerio.immodeule.util.CpsLoadingHelper;
import com.renmerio.immodeule.visitor.CpsRegVisitorHelper;
import com.renmerio.imuikit.bean.RegularVisitorBean;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.android.tpush.XGIOperateCallback;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class CpsImKeyBordConfig {

    public static final String USER_TYPE = "ORDINARY_USER";//普通用户
    private static CpsImKeyBordConfig instance;
    private int type = 0;
    private String plannerId;

    private CpsImKeyBordConfig() {
    }

    public static CpsImKeyBordConfig getInstance() {
        if (instance == null) {
            synchronized (CpsImKeyBordConfig.class) {
                // Checks instance again inside the class lock, so two threads that both pass the
                // first null check still create only one instance.
                if (instance == null) {
                    instance = new CpsImKeyBordConfig();
                }
            }
        }
        return instance;
    }

    private void login(Activity mContext) {
        ImLoginUserInfo loginUserInfo = new ImLoginUserInfo();
        IMLogUtil.e("ImUserHelper.getUserId()2:" + ImUserHelper.getUserId() +
                "\nImUserHelper.getUserType():" + ImUserHelper.getUserType());
        loginUserInfo.setUserType(USER_TYPE);
        loginUserInfo.setToken(ImUserHelper.getToken());
        loginUserInfo.setImUserId(ImUserHelper.getUserId());
        // The alias is the fixed prefix followed by the same IM user id set just above.
        loginUserInfo.setAlias("tdns_customer_android_" + ImUserHelper.getUserId());
        loginUserInfo.setDeviceId(DeviceUtil.getAndroidId(mContext));
        loginIm(CpsUserHelper.getPhone(), loginUserInfo);
    }

    /*IM登录接口*/
    private void loginIm(String phone, ImLoginUserInfo info) {
        //发起IM登录
        LogUtils.d("imloading");
        ImModuleConfig.with().loginSp(phone, info, new RequestCallback<StatusCode>() {
            @Override
            public void onSuccess(final StatusCode statusCode) {
                // Only a LOGINED status clears the stored visitor; any other success status keeps
                // it but still runs the tag query.
                if (statusCode == StatusCode.LOGINED) {
                    CpsRegVisitorHelper.clearVisitor();
                }

                // The tag query result is only logged and does not affect the login outcome.
                CpsPushManager.queryTags("queryTags", new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        LogUtils.d("TPush", "queryTagsonSuccess, data:" + data+
                                ", flagqueryTags:" + flag);
                    }

                    @Override
                    public void onFail(Object data, int flag, String msg) {
                        LogUtils.w("TPush", "queryTagsonFail, data:" + data +
                                ", flagqueryTags:" + msg);
                    }
                });


            }

            @Override
            public void onError(final int errorCode, String errorMsg) {
                // Only hides the loading indicator; the error code and message are neither logged
                // nor passed on.
                CpsLoadingHelper.with().dismiss();
            }
        });
    }

    /**
     * 提示登录的窗口
     */
    private void loginWindow(int typeCode) {
        WarmDialog.init(ActivityUtils.getTopActivity(), "该功能需要登录后使用哦", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog dialog) {
                // type changes only when the user clicks confirm, just before navigating to the
                // login screen.
                type=typeCode;
                ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity());
                dialog.dismiss();
            }
        }).show();
    }

    public void onRegVisitor() {
        // The handler is bound to the main looper, so the delayed login runs on the main thread
        // whatever thread the callback returns on.
        final Handler handler = new Handler(Looper.getMainLooper());
        // The top Activity is taken once, before the request, and that same instance supplies the
        // device id when login later runs.
        Activity topActivity = ActivityUtils.getTopActivity();
        CpsRegVisitorHelper.regularVisitorData(ImUserHelper.getUserId(),
                CpsRegVisitorHelper.getVisitorImUserId(),
                new RequestCallback<RegularVisitorBean>() {
                    @Override
                    public void onSuccess(RegularVisitorBean visitorBean) {
                        ChipsIM.getService().clearImData();
                        IMLogUtil.e("IM转正:" + visitorBean.getNickName() + visitorBean.getAuthPermissions());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                login(topActivity);
                            }
                        }, 1500);
                    }

                    @Override
                    public void onError(int code, String error) {
                        login(topActivity);
                    }
                });
    }
}
