package com.renmerio.cpscustomer;

import android.app.Application;

import java.lang.reflect.Field;

/**
 * Tests only. On a phone the app's process has one Application, which ARouter keeps from its init on; under
 * Robolectric every test gets a new one while ARouter, initialised once per class loader, keeps the first. This
 * hands ARouter the current one, as a new process would.
 */
public final class StartTestSupport {

    private StartTestSupport() {
    }

    public static void currentApplication(Application app) throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }
}
