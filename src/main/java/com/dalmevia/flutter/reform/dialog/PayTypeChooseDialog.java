/*
 * Bottom dialog for choosing an order's payment method: online, offline, or a guarantee option
 * whose row starts hidden. The constructor sets the layout, then initView sets the window to full
 * width at the bottom and wires the buttons. Each choice writes its label into the TextView passed
 * to setTvCheckContent, if one was set, and dismisses the dialog; cancel only dismisses.
 * showPurposePayType and hidePurposePayType toggle the guarantee row after construction.
 */
package com.dalmevia.flutter.reform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalmevia.flutter.reform.R;

/*
 * 订单支付方式选择dialog
 * */
public class PayTypeChooseDialog extends Dialog {

    /**
     * Receives the chosen label; while it is null, the choices only close the dialog.
     */
    public TextView tvCheckContent;

    public PayTypeChooseDialog(@NonNull Context context) {
        super(context, R.style.pay_choose_poster);
        setContentView(R.layout.dialog_pay_type_chose_layout);
        // initView runs after setContentView because its listeners look up views in that layout.
        initView();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setTvCheckContent(TextView tvCheckContent) {
        this.tvCheckContent = tvCheckContent;
    }

    /*初始化view*/
    public void initView() {
        initWindow();
        initListener();
    }

    public void initWindow() {
        Window window = this.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialog_bottom_open_animation);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Only width and gravity change; the height stays whatever the window attributes
            // already hold.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    private void initListener(){
        findViewById(R.id.dialogPayOnLineBtn).setOnClickListener(view -> {
            if(tvCheckContent!=null){
                tvCheckContent.setText(getContext().getString(R.string.order_pay_on_line_txt));
            }
            dismiss();
        });
        findViewById(R.id.dialogPayOfflineBtn).setOnClickListener(view -> {
            if(tvCheckContent!=null){
                tvCheckContent.setText(getContext().getString(R.string.order_pay_offline_txt));
            }
            dismiss();
        });
        findViewById(R.id.dialogPayGuaranteeBtn).setOnClickListener(view -> {
            if(tvCheckContent!=null){
                tvCheckContent.setText(getContext().getString(R.string.order_pay_guarantee_txt));
            }
            dismiss();
        });
        findViewById(R.id.dialogPayCancelBtn).setOnClickListener(view -> {
            dismiss();
        });
        //默认隐藏指定打款功能
        hidePurposePayType();
    }

    /*
    * 隐藏指定打款
    * */
    public void hidePurposePayType() {
        // Hides the whole row layout, not just the button, and GONE leaves no empty space where
        // the option was.
        findViewById(R.id.dialogPayGuaranteeLy).setVisibility(View.GONE);
    }

    /*
     * 显示指定打款
     * */
    public void showPurposePayType() {
        findViewById(R.id.dialogPayGuaranteeLy).setVisibility(View.VISIBLE);
    }
}
