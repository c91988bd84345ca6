// Stand-in for mPaaS Nebula's base of the screen shown while a mini-app loads (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.nebula.adapter.api;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class MPTinyBaseIntermediateLoadingView extends FrameLayout {
    private Activity loadingActivity;

    public MPTinyBaseIntermediateLoadingView(Context context) {
        super(context);
    }

    public MPTinyBaseIntermediateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MPTinyBaseIntermediateLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void initView(AppInfo appInfo);

    public abstract void update(AppInfo appInfo);

    public abstract void onError();

    public Activity getLoadingActivity() {
        return loadingActivity;
    }

    public void setLoadingActivity(Activity activity) {
        this.loadingActivity = activity;
    }

    /** The mini-app being loaded. */
    public static class AppInfo {
        public String appId;
        public String appName;
        public String iconUrl;
        public String slogan;
    }
}
