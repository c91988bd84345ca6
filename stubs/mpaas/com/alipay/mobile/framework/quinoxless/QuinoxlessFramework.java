// Stand-in for the mPaaS framework's start-up without the Quinox bundle loader (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

public class QuinoxlessFramework {
    private static Application application;
    private static OnPostSetupAction postSetupAction;
    private static boolean initialised;

    public interface OnPostSetupAction {
        void onPostInit();
    }

    public static void setup(Application app, OnPostSetupAction action) {
        application = app;
        postSetupAction = action;
    }

    /** Runs the post-setup action once. */
    public static void init() {
        if (!initialised && postSetupAction != null) {
            initialised = true;
            postSetupAction.onPostInit();
        }
    }

    public static boolean isInitialised() {
        return initialised;
    }
}
