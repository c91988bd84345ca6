/*
 * A button wrapper that inflates a layout holding a Button and an overlay view, applies the shared
 * background from GlobalConfiguration and starts disabled. setBtnClick toggles the inner Button's
 * enabled and clickable state and shows the overlay while it is disabled.
 */
package com.renmerio.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.renmerio.login.R;
import com.renmerio.login.common.GlobalConfiguration;

public class LoginButton extends FrameLayout {
    private Button commonBtn;
    private View occlusionLayerView;//遮罩层

    private Context context;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_login_button, this);
        commonBtn = findViewById(R.id.commonBtn);
        occlusionLayerView = findViewById(R.id.occlusionLayerView);

        // The background comes from global configuration, so it must be set before this view is
        // inflated.
        commonBtn.setBackgroundResource(GlobalConfiguration.btnDrawableRes);
        // Starts disabled with the overlay shown; callers must call setBtnClick(true) to enable
        // it.
        setBtnClick(false);
    }


    /**
     * 设置按钮的文字
     */
    public void setBtnText(String btnText) {
        commonBtn.setText(btnText);
    }

    /**
     * 设置按钮是否可点击
     */
    public void setBtnClick(boolean click) {
        commonBtn.setClickable(click);
        commonBtn.setEnabled(click);
        occlusionLayerView.setVisibility(click ? View.GONE : View.VISIBLE);
    }

    /**
     * 4dp 转换为像素
     */
    private int dip2px() {
        float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel: density 3.0 gives 12.5, which becomes 12.
        return (int) (scale * 4 + 0.5f);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Listeners go to the inner Button, so setBtnClick(false) also blocks them because that
        // Button is disabled.
        commonBtn.setOnClickListener(listener);
    }
}
