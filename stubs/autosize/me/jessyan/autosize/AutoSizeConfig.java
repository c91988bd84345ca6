// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig): holds the design width (from the
// manifest meta-data "design_width_in_dp" or set in code) and adapts each started activity to it.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private int designWidthInDp;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;
    private boolean excludeFontScale;
    private boolean stop;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig init(Application application) {
        // A second init call returns here and keeps the first application and densities; in
        // AndroidAutoSize, init may only be called once and a second call throws.
        if (this.application != null) {
            return this;
        }
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (designWidthInDp == 0 && info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    private void adapt(Activity activity) {
        if (stop) {
            return;
        }
        if (activity instanceof CancelAdapt) {
            AutoSize.cancelAdapt(activity);
        } else {
            AutoSize.autoConvertDensityOfGlobal(activity);
        }
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /** Stops adapting from now on and gives this activity back the system density. */
    public void stop(Activity activity) {
        stop = true;
        AutoSize.cancelAdapt(activity);
    }

    public void restart() {
        stop = false;
    }

    public boolean isStop() {
        return stop;
    }

    public Application getApplication() {
        return application;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }
}
