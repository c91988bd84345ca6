/*
 * Wraps an inflated button and an overlay view into a login button that starts disabled.
 * setBtnClick switches clickability and enabled state together and shows the overlay only while
 * the button is disabled. Click listeners set on the frame go to the inner button.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.renmerio.lib_common.R;

public class LoginButton extends FrameLayout {

    private Button commonBtn;
    private Context context;
    private View occlusionLayerView;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_login_button, this);
        commonBtn = findViewById(R.id.commonBtn);
        occlusionLayerView = findViewById(R.id.occlusionLayerView);
        commonBtn.setBackgroundResource(R.drawable.bg_btn_large_blue);
        setBtnClick(false);
    }

    public void setBtnText(String btnText){
        commonBtn.setText(btnText);
    }

    public void setBtnClick(boolean isCanClick){
        commonBtn.setClickable(isCanClick);
        commonBtn.setEnabled(isCanClick);
        occlusionLayerView.setVisibility(isCanClick?GONE:VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener listener){
        commonBtn.setOnClickListener(listener);
    }


    /**
     * Converts 4 dp to pixels, rounded to the nearest whole pixel: density 2.75 gives 4*2.75+0.5 =
     * 11.5, which casts to 11.
     */
    private int dip2px() {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (4 * scale + 0.5f);
    }
}
