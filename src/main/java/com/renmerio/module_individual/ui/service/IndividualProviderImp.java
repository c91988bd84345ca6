/*
 * Implements the individual module's service interface for other modules. getAppVersion
 * initialises MMKV and records the app's version with the upgrade helper. It then queries the
 * version endpoint with a fixed Android/all-markets parameter set and maps the three outcomes onto
 * the caller's callback: data on success, the server message on a failed response, and the error
 * message on a transport error. navPlannerCardDetails opens a planner's detail web page through
 * the router.
 */
package com.renmerio.module_individual.ui.service;

import android.content.Context;

import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_upgrade.utils.UpDataUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.renmerio.service.individual.IndividualProvider;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.altenex.library.utils.AppUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class IndividualProviderImp implements IndividualProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void getAppVersion(CallBack<AppVersionBean> callBack) {
        // Runs on every call, ahead of both the upgrade helper and the request.
        MMKV.initialize(Utils.getApp());
        UpDataUtils.setNetWorkVersion(AppUtils.getAppVersion());
        HashMap<String, String> parms = new HashMap<>();
        // The app code comes from a string resource, so each build's resources decide which app is
        // queried.
        parms.put("appcode", ResourcesHelper.getString(R.string.app_update_dialog_code));
        parms.put("editionsItem", "android");
        parms.put("marketCode", "all");

        // The returned subscription is not stored, so callers cannot cancel the request.
        PersonApiHelper.getAboutApi().getAppVersion(parms).compose(Transformer.switchSchedulers()).subscribe(new CpsBaseConsumer<AppVersionBean>() {
            @Override
            protected void onSuccess(BaseData<AppVersionBean> basedata) {
                // Forwards only the payload; the wrapper's message is dropped on success.
                callBack.onSuccess(basedata.getData());
            }

            @Override
            public void onFail(BaseData<AppVersionBean> basedata) {
                callBack.onFailure(basedata.getMessage());
            }
        }, new BaseErrorConsumer() {

            @Override
            public void onError(int code, String message) {
                // With a null callback this path returns silently, whereas the success and fail
                // handlers call the callback without a check.
                if (callBack == null) return;
                callBack.onFailure(message);
            }
        }).isDisposed();
    }

    @Override
    public void navPlannerCardDetails(String userId) {
        // The id is appended without encoding; with a userId of "42" the URL becomes base URL +
        // "/planner/detail?mchUserId=42&isShare=0".
        ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/planner/detail" + "?mchUserId=" + userId + "&isShare=0", true);
    }

}
