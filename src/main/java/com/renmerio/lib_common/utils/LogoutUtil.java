/*
 * Handles an expired login: if the user is logged in, it shows a notice dialog and immediately
 * clears the session and the IM login; confirming the dialog then moves to main tab 4.
 */
package com.renmerio.lib_common.utils;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;

public class LogoutUtil {

    public static void onLogOut(){

        if (CpsUserHelper.isLogin()){

            WarmDialog.init(ActivityUtils.getTopActivity(),
                    "温馨提示",
                    "登录信息过期，请重新登录",
                    "确认",
                    new WarmDialog.ConfirmClickListener() {
                        @Override
                        public void confirmClick(WarmDialog dialog) {
                            dialog.dismiss();
                            // Posts 1 on the tab-change event before navigating.
                            LiveEventBus.get("main_tab_change_item").post(1);

                            DGGRouter.getInstance().build("/main/android/main")
                                    .withInt("selectedIndex", 4)
                                    .navigation();
                        }
                    }, false)
                    .show();

            // These run as soon as show returns, not from the confirm handler, so the session is
            // already cleared while the dialog is still up.
            CpsUserHelper.clearUserInfo();
            CpsLoginIM.isLoginIm = false;
            ChipsProviderFactory.getImProvider().loginOut();
            LiveEventBus.get("loginEvent").post("login_out_success");
        }
    }

}
