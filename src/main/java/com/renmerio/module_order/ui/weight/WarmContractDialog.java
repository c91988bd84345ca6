/*
 * Wraps a ModifyDialog that shows a fixed contract notice and one acknowledge button. A Handler
 * drives a countdown: sendMessageDownTimer posts the first tick, each tick lowers contractDown and
 * relabels the button, and at zero the button is enabled, its label and colour reset and the
 * counter set back to 5. Tapping the button dismisses the dialog, opens the URL held in the
 * button's tag, then calls the optional confirm listener. This class only enables the button; it
 * never disables it or sets its tag.
 */
package com.renmerio.module_order.ui.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.R;

/**
 * Contract notice whose button unlocks after a countdown. init returns a new instance on every
 * call.
 */
public class WarmContractDialog {

    private ModifyDialog contractDialog;
    private TextView warmCancel;
    private final Context context;
    private View.OnClickListener confirmOnClickListener;

    private WarmContractDialog(Context context) {
        this.context = context;
        initWarmContractDialog(context);
    }


    /**
     * Seconds left on the countdown; set back to 5 each time it reaches zero.
     */
    private int contractDown = 5;
    /**
     * Built without an explicit Looper, so it uses the constructing thread's looper, and that
     * thread must have one.
     */
    private final Handler contractHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Starting at 5, the ticks show 4s, 3s, 2s and 1s; the fifth tick reaches 0, enables
            // the button and posts no further tick. setContractDown needs a positive value, since
            // from 0 or below the counter never equals zero and ticks keep coming.
            if (msg.what == 1) {
                contractDown--;
                warmCancel.setText(StringUtil.buildString("我已知悉 ", contractDown, "s"));
            }
            if (contractDown == 0) {
                warmCancel.setClickable(true);
                warmCancel.setEnabled(true);
                warmCancel.setText(StringUtil.buildString("我已知悉 "));
                warmCancel.setTextColor(context.getResources().getColor(R.color.color_1a));
                contractDown = 5;
                return false;
            }
            // Each tick schedules the next one a second later, so calling sendMessageDownTimer
            // again while a countdown runs would double the ticks.
            contractHandler.sendEmptyMessageDelayed(1, 1000);

            return false;
        }
    });

    /**
     * Passed to the web route when the button is tapped.
     */
    private boolean isFlutterEnter = false;

    public static WarmContractDialog init(Context context) {
        return new WarmContractDialog(context);
    }

    public void setFlutterEnter(boolean flutterEnter) {
        isFlutterEnter = flutterEnter;
    }

    public void setConfirmOnClickListener(View.OnClickListener confirmOnClickListener) {
        this.confirmOnClickListener = confirmOnClickListener;
    }

    public ModifyDialog getContractDialog() {
        return contractDialog;
    }

    public TextView getWarmCancel() {
        return warmCancel;
    }

    public void sendMessageDownTimer() {
        contractHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void setContractDown(int contractDown) {
        this.contractDown = contractDown;
    }

    public int getContractDown() {
        return contractDown;
    }

    private void initWarmContractDialog(Context context) {
        String dialogContent = "尊敬的客户，为保障您的权益，请您审慎阅读并充分理解本提示内容："
                + "本人已知悉合同内容，并对合同条款内容的含义及相应的法律后果全部知晓并充分理解，经慎重考虑，"
                + "同意按照合同条款执行，并自愿承担可能会产生的不利后果，平台人员不存在强制签署或者胁迫签署的行为。";
        contractDialog = ModifyDialog.init(context, R.layout.order_item_contract_warm)
                .isAllowExternal(false);
        TextView warmContent = (TextView) contractDialog.getView(R.id.warmContent);
        warmContent.setText(dialogContent);
        warmCancel = (TextView) contractDialog.getView(R.id.warmCancel);

        // The button's tag carries the contract URL to open
        warmCancel.setOnClickListener(v -> {
            contractDialog.dismiss();
            // The tag must hold a String or the cast throws; the dialog is dismissed before
            // navigation, and the listener runs last.
            ARouterManager.nvToWeb((String) warmCancel.getTag(), false, isFlutterEnter);
            if (confirmOnClickListener != null) {
                confirmOnClickListener.onClick(v);
            }
        });

    }

}
