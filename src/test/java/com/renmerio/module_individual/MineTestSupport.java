package com.renmerio.module_individual;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.GlobalConfiguration;

import com.renmerio.cpscustomer.StartTestSupport;

import net.altenex.dggrouter.DGGRouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * Tests only: the backend stand-in started (the test application's start does the rest: MMKV, the utils, the HTTP
 * client, ARouter with every route table and the binding mappers), and a user signed in as the login screens leave it.
 */
public final class MineTestSupport {

    private MineTestSupport() {
    }

    /** Call first in each test: every test gets a fresh application, and starts logged out. */
    public static Application start() throws Exception {
        LocalBackend.start();
        CpsUserHelper.setToken("");
        GlobalConfiguration.token = "";
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the user of data/users.json in: a session of the stand-in, kept as the login screens keep it. */
    public static void signIn(String userId) {
        JsonObject user = Query.find(Store.list("users"), "id", userId);
        CpsUserHelper.setToken(Store.newSession(userId));
        GlobalConfiguration.token = CpsUserHelper.getToken();
        CpsUserHelper.setUserId(userId);
        CpsUserHelper.setPhone(Query.text(user, "phone"));
        CpsUserHelper.setUserInfo(user.toString());
    }

    /** Opens a screen from its route, as the app's navigation starts it. */
    public static <T extends Activity> T open(String route, Class<T> screen) throws InterruptedException {
        DGGRouter.getInstance().build(route).navigation();
        return next(screen);
    }

    /** The screen the app started last (after a tap), created from the intent it was started with. */
    public static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        Intent started = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The class of the screen the app started last (after a tap). */
    public static String started() throws InterruptedException {
        return StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication()).getComponent().getClassName();
    }
}
