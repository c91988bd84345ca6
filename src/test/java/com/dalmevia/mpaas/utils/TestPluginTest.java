/*
 * Robolectric tests of the business JS API plugin, reached through H5Activity.sendEvent. Before
 * each test the login module is started, CpsMPaasInitHelper.getInstance() is called and a mini-app
 * H5Activity is built. Page implements H5BridgeContext and keeps every bridge result in arrival
 * order, so the tests read results by index. The tests cover userLogin, dgg_pay, sp_location and
 * sp_previewDocument. Each one checks either a result's code and data or the intent of the
 * activity it started.
 */
package com.dalmevia.mpaas.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.dalmevia.mpaas.business.DocWebActivity;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.im.CpsCacheDataHelp;
import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.ui.activity.VerifyLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's business JS API plugin, called by a mini-app page through the container as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class TestPluginTest {

    /** What the mini-app page receives back for its calls. */
    private static class Page implements H5BridgeContext {
        /**
         * Results are kept in the order sendBridgeResult is called. The tests index into this
         * list, so an extra earlier result would shift every index.
         */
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

    private Application app;
    private H5Activity miniApp;
    private Page page;

    @Before
    public void openMiniApp() throws Exception {
        app = LoginTestSupport.start();
        // Called before the H5Activity is built, so whatever it sets up is in place when the
        // container starts.
        CpsMPaasInitHelper.getInstance();
        Intent intent = new Intent(app, H5Activity.class).putExtra(H5Activity.EXTRA_APP_ID, "YOUR_MPAAS_APP_ID");
        miniApp = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        page = new Page(miniApp);
    }

    @Test
    public void userLoginOpensTheLoginScreenAndAnswersThePageWithTheSignedInUser() throws Exception {
        // The call must return true. The page's result arrives only after the SMS sign-in below,
        // hence the await on the results list.
        assertTrue(miniApp.sendEvent("userLogin", new JSONObject(), page));
        Intent login = StartTestSupport.nextStartedActivity(app);
        assertEquals(VerifyLoginActivity.class.getName(), login.getComponent().getClassName());

        VerifyLoginActivity screen = Robolectric.buildActivity(VerifyLoginActivity.class, login).setup().get();
        LoginTestSupport.signInBySms(screen, "13800000001");
        StartTestSupport.await(() -> !page.results.isEmpty());

        JSONObject result = page.results.get(0);
        // The result has code 200, and its data is a JSON string holding loginStatus true and
        // userId 1001.
        assertEquals(200, (int) result.getInteger("code"));
        JSONObject user = JSON.parseObject(result.getString("data"));
        assertEquals(Boolean.TRUE, user.getBoolean("loginStatus"));
        assertEquals("1001", user.getString("userId"));
    }

    @Test
    public void payFromTheMiniAppAnswersUnpaidAndNeedsTypeAndParameters() {
        JSONObject pay = JSON.parseObject("{\"payType\":\"aliPay\",\"payParam\":\"order=1001\"}");
        // Two calls: one complete and one without payParam. Both answer code 201: the first with
        // errorCode 6001 in its data, the second with the message naming both required fields.
        // Their indexes follow call order because, with no await, both results are already
        // recorded when read.
        miniApp.sendEvent("dgg_pay", pay, page);
        miniApp.sendEvent("dgg_pay", JSON.parseObject("{\"payType\":\"aliPay\"}"), page);

        assertEquals(201, (int) page.results.get(0).getInteger("code"));
        assertEquals(6001, (int) JSON.parseObject(page.results.get(0).getString("data")).getInteger("errorCode"));
        assertEquals(201, (int) page.results.get(1).getInteger("code"));
        assertEquals("payType 和 payParam为必须传递参数", page.results.get(1).getString("data"));
    }

    @Test
    public void locationAnswersTheCityTheUserChose() {
        CityBean city = new CityBean();
        city.setCode("110100");
        city.setName("北京市");
        city.setPid("110000");
        // sp_location answers with the city saved as the recent home choice. Its code, name and
        // pid come back as cityCode, cityName and provinceCode.
        CpsCacheDataHelp.setCacheHomeHistoryRecentData(city);

        miniApp.sendEvent("sp_location", new JSONObject(), page);

        JSONObject located = JSON.parseObject(page.results.get(0).getString("data"));
        assertEquals("110100", located.getString("cityCode"));
        assertEquals("北京市", located.getString("cityName"));
        assertEquals("110000", located.getString("provinceCode"));
    }

    @Test
    public void previewDocumentOpensTheDocumentScreenWithTheFile() throws Exception {
        JSONObject doc = JSON.parseObject("{\"id\":\"d1\",\"fileUrl\":\"https://files.invalid/plan.docx\","
                + "\"title\":\"商业计划书\",\"fileType\":\"docx\"}");
        miniApp.sendEvent("sp_previewDocument", doc, page);
        // Drains the main looper before the started intent is read, so work posted there has run.
        shadowOf(Looper.getMainLooper()).idle();

        Intent preview = StartTestSupport.nextStartedActivity(app);
        assertEquals(DocWebActivity.class.getName(), preview.getComponent().getClassName());
        // fileUrl and title reach DocWebActivity unchanged from the page's call.
        assertEquals("https://files.invalid/plan.docx", preview.getStringExtra("fileUrl"));
        assertEquals("商业计划书", preview.getStringExtra("title"));
    }
}
