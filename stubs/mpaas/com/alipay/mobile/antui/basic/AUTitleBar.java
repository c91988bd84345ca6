// Stand-in for mPaaS AntUI's title bar: a back button and a title (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.antui.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AUTitleBar extends RelativeLayout {
    private final ImageView backButton;
    private final TextView titleText;

    public AUTitleBar(Context context) {
        this(context, null);
    }

    public AUTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        backButton.setContentDescription("返回");
        addView(backButton, new LayoutParams(size, size));
        titleText = new TextView(context);
        titleText.setTextSize(17);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleText, params);
    }

    public View getBackButton() {
        return backButton;
    }

    public void setTitleText(CharSequence title) {
        titleText.setText(title);
    }
}
