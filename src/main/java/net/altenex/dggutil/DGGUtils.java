package net.altenex.dggutil;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Holds the application for the other utils of this package; {@link #init(Context)} once at start.
 */
public final class DGGUtils {

    private DGGUtils() {
    }

    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    /**
     * The top activity, or the application when no activity is shown.
     */
    public static Context getTopActivityOrApp() {
        Context top = ActivityUtils.getTopActivity();
        return top != null ? top : getApp();
    }
}
