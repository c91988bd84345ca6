package com.lib.module_live;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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
        MMKV.initialize(app);
        DGGUtils.init(app);
        CpsToastUtils.init(app);
        CpsUserHelper.setToken("");
        CpsUserHelper.setUserId("");
        return app;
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
