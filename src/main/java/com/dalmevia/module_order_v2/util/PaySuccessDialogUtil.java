/*
 * Shows a pay-success image ad dialog: its button opens an applet and its close view dismisses it.
 * The dialog is built on the first call and reused by later calls on the same instance, so it
 * keeps the Context from that first call.
 */
package com.dalmevia.module_order_v2.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.constant.OrderConstant;

import java.util.HashMap;

/**
 * 支付成功广告
 */
public class PaySuccessDialogUtil {
    ModifyDialog imageAdDialog;

    public void showPaySuccessDialog(Context context) {
        if (imageAdDialog == null) {
            imageAdDialog = ModifyDialog.init(context, R.layout.layout_pay_success_iamge_ad_dialog);
        }
        FrameLayout mPaySuccessBtnLy = (FrameLayout) imageAdDialog.getView(R.id.mPaySuccessBtnLy);
        View imageAdClose = imageAdDialog.getView(R.id.imageAdClose);
        // Both listeners are set again on every call, replacing the earlier ones on the reused
        // views.
        imageAdClose.setOnClickListener((V) -> imageAdDialog.dismiss());
        mPaySuccessBtnLy.setOnClickListener(view -> {
            // Navigates with an empty parameter map and an empty path, then dismisses the dialog.
            ARouterManager.navApplets(OrderConstant.getActivityMpaasId(), true, new HashMap<>(), "");
            imageAdDialog.dismiss();
        });
        // A repeat call while the dialog is visible does not call show again.
        if (!imageAdDialog.getDialog().isShowing()) {
            imageAdDialog.show();
        }


    }
}
