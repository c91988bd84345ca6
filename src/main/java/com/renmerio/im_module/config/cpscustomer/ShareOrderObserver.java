/*
 * Receives the result of the order-share message: a success goes to NetMessageHelper.showNotice,
 * and a failure becomes an error toast.
 */
package com.renmerio.im_module.config.cpscustomer;

import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.bean.SendMessageBean;

class ShareOrderObserver extends ImBaseObserver<SendMessageBean> {

    /**
     * Held only so onError can reach the config's activity for the toast.
     */
    final ShareOrderConfig config;

    ShareOrderObserver(final ShareOrderConfig config) {
        this.config = config;
    }

    @Override
    public void onSuccess(SendMessageBean data) {
        NetMessageHelper.showNotice(data);
    }

    @Override
    public void onError(String msg) {
        CpsToast.error(config.getActivity(), msg).show();
    }
}
