package com.renmerio.module_individual;

import android.app.Application;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$dggAppSet;
import com.altenex.library.RxHttpUtils;
import com.google.gson.JsonObject;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.GlobalConfiguration;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import okhttp3.OkHttpClient;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Tests only: starts what the app's start does for the personal centre — the backend stand-in, MMKV, the utils, the
 * HTTP client, ARouter with the personal centre's route tables and the app's interceptors (as
 * DggApplication.initARouter registers them) and the module's binding mapper — and signs a user in as the login
 * screens leave it.
 */
public final class MineTestSupport {

    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_individual",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_individual",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_common",
    };

    private MineTestSupport() {
    }

    /** Call first in each test: every test gets a fresh application, and starts logged out. */
    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DGGUtils.init(app);
        RxHttpUtils.getInstance().init(app).config().setOkClient(new OkHttpClient());
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : ROUTE_TABLES) {
            register.invoke(null, table);
        }
        ARouter.openDebug();
        // the app-settings provider's group (its lib_common root table names groups not built yet)
        TestRoutes.load(app, new ARouter$$Group$$dggAppSet());
        // ARouter starts once per process; later tests' screens open from their own application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The app-level binding mapper lists the module's once the module is in the build.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new DataBinderMapperImpl());
        CpsToastUtils.init(app);
        CpsUserHelper.setToken("");
        GlobalConfiguration.token = "";
        return app;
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
