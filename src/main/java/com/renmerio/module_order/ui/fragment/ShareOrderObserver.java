/*
 * Receives the result of sending a shared order message: success shows the SDK's notice, and an
 * error shows a toast on the top activity.
 */
package com.renmerio.module_order.ui.fragment;

import android.text.TextUtils;

import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.bean.SendMessageBean;

import net.altenex.dggutil.ActivityUtils;

class ShareOrderObserver extends ImBaseObserver<SendMessageBean> {

    @Override
    public void onSuccess(SendMessageBean data) {
        NetMessageHelper.showNotice(data);
    }

    @Override
    public void onError(String msg) {
        // An empty error message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            CpsToast.error(ActivityUtils.getTopActivity(), msg).show();
        }
    }
}
