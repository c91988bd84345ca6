package com.mpaas.aar.demo.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.dalmevia.mpaas.utils.CpsMPaasInitHelper;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import net.altenex.dggutil.DGGUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class MyJSApiPluginTest {

    /** What the mini-app page receives back for its calls. */
    private static class Page implements H5BridgeContext {
        final List<JSONObject> results = new ArrayList<>();
        final Activity activity;

        Page(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public boolean sendBridgeResult(JSONObject result) {
            results.add(result);
            return true;
        }
    }

    private H5Activity miniApp;
    private Page page;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void openMiniApp() {
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        CpsMMKVHelper.initialize(app);
        // the app registers its JS API plugins when the mini-app framework is set up
        CpsMPaasInitHelper.getInstance();
        Intent intent = new Intent(app, H5Activity.class).putExtra(H5Activity.EXTRA_APP_ID, "YOUR_MPAAS_APP_ID")
                .putExtra("page", "pages/main/index");
        miniApp = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        page = new Page(miniApp);
    }

    @Test
    public void versionAndEnvironmentAreAnsweredToThePage() {
        miniApp.sendEvent("sp_getAppVersion", new JSONObject(), page);
        miniApp.sendEvent("getAppEnv", new JSONObject(), page);

        assertEquals(200, (int) page.results.get(0).getInteger("code"));
        assertNotNull(page.results.get(0).getString("data"));
        JSONObject env = page.results.get(page.results.size() - 1);
        assertEquals(CpsConstant.getMpaasWork(), env.getString("data"));
    }

    @Test
    public void loginUserInfoTellsALoggedOutUser() {
        miniApp.sendEvent("getLoginUserInfo", new JSONObject(), page);

        JSONObject result = page.results.get(page.results.size() - 1);
        assertEquals(200, (int) result.getInteger("code"));
        assertEquals(Boolean.FALSE, JSON.parseObject(result.getString("data")).getBoolean("loginStatus"));
    }

    @Test
    public void exitAppClosesTheMiniApp() {
        miniApp.sendEvent("exitApp", new JSONObject(), page);
        assertTrue(miniApp.isFinishing());
    }

    @Test
    public void nativeStorageKeepsWhatThePageStores() {
        JSONObject set = JSON.parseObject("{\"mode\":\"setStorage\",\"args\":{\"key\":\"draft\",\"data\":\"需求草稿\"}}");
        JSONObject get = JSON.parseObject("{\"mode\":\"getStorage\",\"args\":{\"key\":\"draft\"}}");
        miniApp.sendEvent("sp_nativeStorage", set, page);
        miniApp.sendEvent("sp_nativeStorage", get, page);

        assertEquals("需求草稿", page.results.get(page.results.size() - 1).getString("data"));
    }
}
