package com.renmerio.module_v2_home;

import android.app.Application;

import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;

import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

/**
 * Tests only: the backend stand-in started (the test application's start does the rest: MMKV, the utils, ARouter with
 * every route table and the binding mappers), the home city set, and users signed in.
 */
public final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Call from @Before: every test gets a fresh application, logged out, with Chengdu as the home city. */
    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        CpsUserHelper.setToken("");
        CpsUserHelper.setUserId("");
        CityBean chengdu = new CityBean();
        chengdu.setCode("510100");
        chengdu.setName("成都市");
        chengdu.setCityName("成都市");
        chengdu.setProvinceName("四川省");
        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(chengdu);
        return app;
    }

    /** Signs a user of the backend's data in, as the login screens keep the session. */
    public static void signIn(String userId) {
        com.renmerio.lib_common.bean.LoginEntity entity = new com.renmerio.lib_common.bean.LoginEntity();
        entity.setUserId(userId);
        entity.setToken(backend.Store.newSession(userId));
        CpsUserHelper.saveUser(entity);
    }
}
