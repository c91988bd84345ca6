/*
 * Routes that contain /chipsDialog/noPermissionTipDialog are used as a trigger to show
 * NoPermissionTipDialog instead of opening a page. The title, info and missTip extras are read
 * with default texts when absent. The dialog is shown on the top activity's UI thread, and the
 * navigation is interrupted; all other routes continue.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renmerio.base.dialog.NoPermissionTipDialog;

import net.altenex.dggutil.ActivityUtils;

public class CommonDialogInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Matches by substring, so any path containing this segment is caught.
        if(postcard.getPath().contains("/chipsDialog/noPermissionTipDialog")){
            Bundle bundleInfo = postcard.getExtras();
            String info = bundleInfo.getString("info", "inifo 未检测到传入");
            String missTip = bundleInfo.getString("missTip", "我知道了");
            String title = bundleInfo.getString("title", "温馨提示");

            ActivityUtils.getTopActivity().runOnUiThread(() -> {
                NoPermissionTipDialog dialog = new NoPermissionTipDialog(ActivityUtils.getTopActivity());
                dialog.setShow(title,info,missTip);
                dialog.showDialog();
            });

            // Interrupting ensures no page opens for this pseudo-route.
            callback.onInterrupt(new Exception("拦截显示弹窗了"));
        }else {
            callback.onContinue(postcard);
        }
        
    }

    @Override
    public void init(Context context) {

    }
}
