package com.lib.module_live;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.DggApplication;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;
import backend.Store;

/**
 * Tests only: starts what the app's start does for the content screens — the backend stand-in, ARouter, MMKV and the
 * utils — signs users of the backend's data in and waits for the backend's answers.
 */
public final class LiveTestSupport {

    private LiveTestSupport() {
    }

    /** Call from @Before: a fresh application, logged out. */
    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        routes(app);
        MMKV.initialize(app);
        DGGUtils.init(app);
        CpsToastUtils.init(app);
        CpsUserHelper.setToken("");
        CpsUserHelper.setUserId("");
        return app;
    }

    /**
     * ARouter with the route tables DggApplication.initARouter registers (and arouter-api's own): screens navigate
     * and the request signing asks providers for the city.
     */
    private static void routes(Application app) throws Exception {
        // the log of a table that is not in the build goes through ARouter's logger, which only init sets
        Field logger = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("logger");
        logger.setAccessible(true);
        ARouter.logger = (com.alibaba.android.arouter.facade.template.ILogger) logger.get(null);
        Method register = DggApplication.class.getDeclaredMethod("registerRouteTables");
        register.setAccessible(true);
        register.invoke(null);
        Method table = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        table.setAccessible(true);
        table.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        table.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        ARouter.openDebug();
        ARouter.init(app);
        // ARouter starts once per process; later tests' screens open from their own application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** Signs a user in, as the login screens keep the session. */
    public static void signIn(String userId) {
        LoginEntity entity = new LoginEntity();
        entity.setUserId(userId);
        entity.setToken(Store.newSession(userId));
        CpsUserHelper.saveUser(entity);
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }

    /** Tests only: hosts one fragment, as the video home does. */
    public static class HostActivity extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        public void show(Fragment fragment) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
