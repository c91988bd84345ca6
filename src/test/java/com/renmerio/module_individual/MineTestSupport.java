package com.renmerio.module_individual;

import android.app.Application;

import com.google.gson.JsonObject;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.GlobalConfiguration;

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
}
