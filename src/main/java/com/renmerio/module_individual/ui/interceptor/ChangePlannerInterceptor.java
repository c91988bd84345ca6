/*
 * Intercepts ARouter navigation to two dialog paths. A path containing
 * /chipsDialog/ChangePlannerDialog or /chipsDialog/ReleaseRequirements opens the matching dialog
 * on the top activity's UI thread and interrupts the route, so no page opens; any other path
 * continues unchanged.
 */
package com.renmerio.module_individual.ui.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renmerio.module_individual.ui.individual.dialog.ReleaseRequirementsDialog;
import com.renmerio.module_individual.ui.individual.dialog.UserActionChangePlannerDialog;

import net.altenex.dggutil.ActivityUtils;

/**
 * function : ChipsDialog拦截器
 */
public class ChangePlannerInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        if (postcard.getPath().contains("/chipsDialog/ChangePlannerDialog")) {
            // Matching uses contains, so any path that includes this segment is caught. The dialog
            // is posted to the UI thread because process may be called off it.
            ActivityUtils.getTopActivity().runOnUiThread(() -> new UserActionChangePlannerDialog(ActivityUtils.getTopActivity()).showDialog());
            callback.onInterrupt(new Exception("拦截显示弹窗了"));
        } else if (postcard.getPath().contains("/chipsDialog/ReleaseRequirements")) {
            ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new ReleaseRequirementsDialog(ActivityUtils.getTopActivity()).showDialog();
                }
            });
            callback.onInterrupt(new Exception("拦截显示弹窗了"));
        } else {
            // Non-dialog routes pass through untouched.
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
