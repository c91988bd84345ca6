package com.alibaba.android.arouter.core;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Shadows;

/**
 * Tests only: ARouter finds its generated route classes by scanning the APK's dex files, which a
 * Robolectric run doesn't have; this starts ARouter and adds the routes of the given modules by hand.
 */
public final class TestRoutes {

    private TestRoutes() {
    }

    public static void load(Application app, IRouteRoot root, IProviderGroup providers) {
        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) {
            info.versionName = "3.3.5";
        }
        ARouter.init(app);
        root.loadInto(Warehouse.groupsIndex);
        providers.loadInto(Warehouse.providersIndex);
    }
}
