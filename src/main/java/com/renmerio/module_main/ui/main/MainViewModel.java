/*
 * View model whose one action logs, then asks the individual provider for app version info,
 * delivered through the caller's callback.
 */
package com.renmerio.module_main.ui.main;

import android.util.Log;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.service.ChipsProviderFactory;

public class MainViewModel extends MvvmBaseViewModel<MainView, MainModelRequest> {
    public void getAppVersion(CallBack<AppVersionBean> calBack){
        Log.e("11","版本更换新请求");
        ChipsProviderFactory.getIndividualProvider().getAppVersion(calBack);
    }

}
