package com.renmerio.lib_common.jsbridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.entity.LoginEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;

/** The H5 container of lib_common: it answers the page's bridge calls for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class CommonSingleWebActivityTest {

    /** The container opened on a page, with the page loaded and the bridge in it. */
    private static BridgeWebView opened(Application app, String url) {
        SingleWebActivity web = Robolectric.buildActivity(SingleWebActivity.class,
                new Intent(app, SingleWebActivity.class).putExtra("urlstr", url)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        BridgeWebView bridge = web.findViewById(R.id.bridgeView);
        shadowOf(bridge).getWebViewClient().onPageFinished(bridge, shadowOf(bridge).getLastLoadedUrl());
        return bridge;
    }

    /** What the page sends through window.WebViewJavascriptBridge.callHandler; gives the answer sent back to it. */
    private static String callFromPage(BridgeWebView web, String handler) throws Exception {
        Object nativeSide = shadowOf(web).getJavascriptInterface("__JsBridgeNative__");
        Method post = nativeSide.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(nativeSide, "{\"handlerName\":\"" + handler + "\",\"data\":" + JSONObject.quote("")
                + ",\"callbackId\":\"cb_" + handler + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
    }

    /** The page asks for the signed-in user: the app's own cart page gets the session, a page of another site is refused. */
    @Test
    public void theSignedInUserIsHandedOnlyToPagesOfTheAppsOwnSite() throws Exception {
        Application app = OrderTestSupport.start();
        String token = CpsUserHelper.getToken();

        String answer = callFromPage(opened(app, CpsConstant.getBaseUrl() + "/shopCart"), "dgg_getUserInfo");
        assertTrue(answer, answer.contains("cb_dgg_getUserInfo") && answer.contains(token));

        answer = callFromPage(opened(app, "https://news.example/today"), "dgg_getUserInfo");
        assertTrue(answer, answer.contains("cb_dgg_getUserInfo"));
        assertFalse(answer, answer.contains(token));
    }

    /** A page asks the user to sign in: once signed in, the app's own page gets the session, a page of another site only the news. */
    @Test
    public void aSignInAskedForByAPageHandsTheSessionOnlyToTheAppsOwnSite() throws Exception {
        Application app = OrderTestSupport.start();
        LoginEntity signedIn = new LoginEntity();
        signedIn.setUserId("1001");
        signedIn.setToken(CpsUserHelper.getToken());

        BridgeWebView news = opened(app, "https://news.example/today");
        callFromPage(news, "dgg_login");
        CpsLoginRoute.loginCallback.loginSuccess(signedIn);
        shadowOf(Looper.getMainLooper()).idle();
        String answer = String.valueOf(shadowOf(news).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("cb_dgg_login"));
        assertFalse(answer, answer.contains(signedIn.getToken()));

        BridgeWebView cart = opened(app, CpsConstant.getBaseUrl() + "/shopCart");
        callFromPage(cart, "dgg_login");
        CpsLoginRoute.loginCallback.loginSuccess(signedIn);
        shadowOf(Looper.getMainLooper()).idle();
        answer = String.valueOf(shadowOf(cart).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("cb_dgg_login") && answer.contains(signedIn.getToken()));
    }
}
