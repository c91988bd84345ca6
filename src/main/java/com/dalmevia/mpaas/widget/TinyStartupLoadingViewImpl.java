/*
 * Loading view shown while a mini app starts or updates. It shows a fixed loading tip and image
 * and hides the tv_shuaxin view. On error it shows a failure text and a toast, then finishes the
 * loading activity.
 */
package com.dalmevia.mpaas.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.dalmevia.mpaas.R;
import com.mpaas.nebula.adapter.api.MPTinyBaseIntermediateLoadingView;

/**
 * 类描述  加载页实现类
 */
public class TinyStartupLoadingViewImpl extends MPTinyBaseIntermediateLoadingView {

    protected TextView tvTips;
    protected ImageView imageView;
    protected Context context;
    protected TextView tvshuaxin;

    public TinyStartupLoadingViewImpl(Context context) {
        super(context);
        // context is set only by this constructor, and the other two leave it null, which is why
        // init reads getContext().
        this.context = context;
        init();
    }

    public TinyStartupLoadingViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TinyStartupLoadingViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.activity_loading, this, true);
        tvTips = findViewById(R.id.tv_tips);
        imageView = findViewById(R.id.app_log);
        tvshuaxin = findViewById(R.id.tv_shuaxin);
    }

    @Override
    public void initView(AppInfo appInfo) {
        tvTips.setText("玩命加载中…");
        tvshuaxin.setVisibility(GONE);
        // The image is set only when the layout holds an app_log view.
        if (imageView != null) {
            imageView.setImageResource(R.drawable.mpaas_show_loading);
        }
    }

    @Override
    public void onError() {
        try {
            tvTips.setText("加载失败");
            CpsToastUtils.showNormal("加载失败，请重试！");
            // The text and the toast come first, and any exception is swallowed. If
            // getLoadingActivity returns null, the toast has still shown but the activity stays
            // open.
            getLoadingActivity().finish();
        } catch (Exception e) {
        }

    }

    @Override
    public void update(AppInfo appInfo) {
        //小程序更新中，显示加载提示
        tvTips.setText("玩命加载中…");
        // initView and update leave the same state, so an update shows the loading tip again and
        // keeps tv_shuaxin hidden.
        tvshuaxin.setVisibility(GONE);
    }
}
