// Stand-in for the H5 container's title bar layout (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class H5TitleBarFrameLayout extends FrameLayout {
    private final ColorDrawable contentBgView = new ColorDrawable(Color.WHITE);

    public H5TitleBarFrameLayout(Context context) {
        this(context, null);
    }

    public H5TitleBarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(contentBgView);
    }

    public ColorDrawable getContentBgView() {
        return contentBgView;
    }
}
