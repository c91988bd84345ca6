/*
 * A vertical linear layout that, once addBottom is called, inflates a footer with reset and
 * confirm buttons and passes their taps on to an optional FooterCallBack. Each click reads the
 * callback field when it happens, so setFooterCallBack may be called before or after addBottom.
 */
package com.dalmevia.flutter.reform.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alipay.mobile.antui.basic.AULinearLayout;
import com.renmerio.lib_common.R;

/**
 * 底部重置确认布局
 */
public class CpsScreenGroup extends AULinearLayout {

    FooterCallBack footerCallBack;

    public CpsScreenGroup(Context context) {
        this(context, null);
    }

    public CpsScreenGroup(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CpsScreenGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);


    }

    /**
     * Must run before any button can respond, since initView looks up the two buttons that this
     * inflation adds to the layout.
     */
    public void addBottom() {
        inflate(getContext(), R.layout.footer_screen, this);
        initView();

    }


    private void initView() {
        findViewById(R.id.tv_reset).setOnClickListener(view -> {
            if (footerCallBack != null) {
                footerCallBack.onReset();
            }
        });

        findViewById(R.id.tv_determine).setOnClickListener(view -> {
            if (footerCallBack != null) {
                footerCallBack.onDetermine();
            }
        });

    }


    public void setFooterCallBack(FooterCallBack footerCallBack) {
        this.footerCallBack = footerCallBack;
    }

    public interface FooterCallBack {
        void onReset();

        void onDetermine();
    }
}
