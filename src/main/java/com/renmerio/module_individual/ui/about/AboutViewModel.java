/*
 * Gets app version data through the model callback and hands a successful result to whoever
 * observes the "new_version" event, such as AboutActivity's setBack. A failure is shown as an
 * error toast and posts no event.
 */
package com.renmerio.module_individual.ui.about;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.module_individual.ui.binding.BindingAccountRequest;
import com.renmerio.module_individual.ui.binding.BindingAccountView;
import com.altenex.library.utils.domain.T;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class AboutViewModel extends MvvmBaseViewModel<BindingAccountView, BindingAccountRequest<T>> {


    public void getAppVersion(){
        model.getAppVersion(new CallBack<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean appVersionBean) {
                // The result is posted to the event bus instead of being returned, so the activity
                // only reacts while its observer is active.
                LiveEventBus.get("new_version", AppVersionBean.class).post(appVersionBean);
            }

            @Override
            public void onFailure(String msg) {
                CpsToastUtils.showError(msg);
            }
        });
    }
}
