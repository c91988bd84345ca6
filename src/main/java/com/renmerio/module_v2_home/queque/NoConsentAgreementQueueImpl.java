/*
 * A queue step that applies only while agreement consent has not been given. gettingReady signals
 * ready at once, and startHandle shows NoConsentAgreementDialog.
 */
package com.renmerio.module_v2_home.queque;

import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.module_v2_home.dialog.NoConsentAgreementDialog;
import com.renmerio.service.ChipsProviderFactory;

public class NoConsentAgreementQueueImpl extends ViewQueueItem {
    @Override
    public boolean needHandle() {
        return !ChipsProviderFactory.getAppSet().consentAgreement();
    }

    @Override
    public void gettingReady() {
        //设置为 当前队列节点数据准备好了 可以执行业务
        callBack.ready(position);
    }

    @Override
    public void startHandle() {
        NoConsentAgreementDialog noConsentAgreementDialog
                = new NoConsentAgreementDialog();

        // The dialog's dismiss callback ends this step, so the queue waits until the dialog
        // closes.
        noConsentAgreementDialog.setDismissCallBack(() -> callBack.endHandle(position));

        noConsentAgreementDialog.show(fragmentManager,"NoConsentAgreementDialog");
    }

    @Override
    public void forcedDestruction() {
    }
}
