/*
 * A queue step for users who consented but have not yet been asked for location. It is ready
 * immediately, and startHandle routes to a no-permission tip dialog when the permission provider
 * says to show one. The step ends when that dialog reports its dismissal.
 */
package com.renmerio.module_v2_home.queque;

import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_v2_home.R;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class NoLocalPermissionQueueImpl extends ViewQueueItem {


    @Override
    public boolean needHandle() {
        //我同意权限才弹
        if (!ChipsProviderFactory.getAppSet().consentAgreement()) {
            return false;
        }
        //并且还未请求定位权限。
        if (ChipsProviderFactory.getPermissionProvider().isAlreadyRequestPermissions()) {
            return false;
        }
        return true;
    }

    @Override
    public void gettingReady() {
        //接收数据 直接调用开启；
        callBack.ready(position);
    }

    @Override
    public void startHandle() {
        //没有定位权限的展示
        if (ChipsProviderFactory.getPermissionProvider().showNoLocalPermission()) {
            // The provider's stored type is reset before the dialog is routed to.
            ChipsProviderFactory.getPermissionProvider().reSetLocalPermissionType();
            ChipsProviderFactory.getDGGRouter().build("/chipsDialog/noPermissionTipDialog").withString("info",
                    ResourcesHelper.getString(R.string.home_no_local_permission_tip)).navigation();
            // The dialog reports closing through this event bus key. Observing with lifecycleOwner
            // ties the subscription to the page's lifecycle.
            LiveEventBus.get("NoPermissionTipDialog_DisMiss")
                    .observe(lifecycleOwner, o
                            -> {
                        //展示结束了
                        callBack.endHandle(position);

                    });
        } else {
            // There is nothing to show, so the step ends straight away.
            callBack.endHandle(position);
        }
    }

    @Override
    public void forcedDestruction() {

    }
}
