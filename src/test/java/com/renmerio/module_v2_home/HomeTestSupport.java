package com.renmerio.module_v2_home;

import android.app.Application;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.LocalBackend;

/**
 * Tests only: starts what the app's start does for the home, the catalogue and the city choice — the backend
 * stand-in, MMKV, the utils and the binding mappers of these modules (the test application starts ARouter with every
 * route table) — and waits for answers of the backend.
 */
public final class HomeTestSupport {

    private static final DataBinderMapper[] MAPPERS = {
            new com.renmerio.module_v2_home.DataBinderMapperImpl(),
            new com.dalmevia.flutter.reform.DataBinderMapperImpl(),
            new com.renmerio.module_cityopt.DataBinderMapperImpl(),
            new com.renmerio.cpsmap.DataBinderMapperImpl(),
    };

    private HomeTestSupport() {
    }

    /** Call from @Before: every test gets a fresh application, logged out, with Chengdu as the home city. */
    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DGGUtils.init(app);
        // The app-level binding mapper lists these modules' once they are in the build.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        for (DataBinderMapper module : MAPPERS) {
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(module);
        }
        CpsToastUtils.init(app);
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
