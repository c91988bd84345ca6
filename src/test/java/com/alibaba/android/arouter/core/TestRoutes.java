package com.alibaba.android.arouter.core;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Shadows;

/**
 * Tests only: ARouter finds its generated route classes by scanning the APK's dex files, which a
 * Robolectric run doesn't have; this starts ARouter and adds the routes of the given groups by hand.
 */
public final class TestRoutes {

    private TestRoutes() {
    }

    public static void load(Application app, IRouteGroup group) {
        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) {
            info.versionName = "3.3.5";
        }
        ARouter.init(app);
        group.loadInto(Warehouse.routes);
    }
}
