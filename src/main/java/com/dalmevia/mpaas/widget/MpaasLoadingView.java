/*
 * Loading view shown while a mini app starts. It inflates its layout into itself, shows the app
 * name from the AppInfo passed in, and swaps the progress view for a "fail" tip on error. The
 * title bar's back button finishes the loading activity when there is one.
 */
package com.dalmevia.mpaas.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.antui.basic.AUTitleBar;
import com.dalmevia.mpaas.R;
import com.mpaas.nebula.adapter.api.MPTinyBaseIntermediateLoadingView;

public class MpaasLoadingView extends MPTinyBaseIntermediateLoadingView {

    private TextView tvAppName;
    private View progressBar;
    private TextView tvTips;

    public MpaasLoadingView(Context context) {
        super(context);
        init();
    }

    public MpaasLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MpaasLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the inflated children become children of this view, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.mpaas_activity_loading, this, true);
        tvAppName = (TextView) findViewById(R.id.tv_app);
        progressBar = findViewById(R.id.progress);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        AUTitleBar titleBar;
        // The layout must contain an AUTitleBar with this id, because its back button is used
        // without a null check.
        titleBar = (AUTitleBar) this.findViewById(R.id.title);
        titleBar.getBackButton().setOnClickListener(v -> {
            Activity loadingActivity = getLoadingActivity();
            // getLoadingActivity can return null, and then the back press does nothing.
            if (loadingActivity != null) {
                loadingActivity.finish();
            }
        });
    }


    @Override
    public void initView(AppInfo appInfo) {
        tvAppName.setText(appInfo.appName);
    }

    @Override
    public void onError() {
        tvTips.setText("fail");
        // The tip and the progress view are swapped, so after an error only the failure text stays
        // visible.
        tvTips.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    @Override
    public void update(AppInfo appInfo) {
        // An update only refreshes the name, and the progress view is left as it is.
        tvAppName.setText(appInfo.appName);
    }
}
