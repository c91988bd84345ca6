/*
 * Robolectric tests of SingleWebActivity, the web container that ARouterManager.nvToWeb starts.
 * They check the URL it loads, the title bar's place above the page, and how native bridge
 * handlers answer page calls. callFromPage plays the page's side by posting a JSON message to the
 * __JsBridgeNative__ interface through reflection. Each answer is read from the last JavaScript
 * the shadow WebView evaluated and matched by its callback id cb_<handler>. Two tests check that
 * the session token shows up in an answer only for a page under CpsConstant.getBaseUrl().
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.os.Looper;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;

import backend.LocalBackend;

/** The H5 container (/common/android/SingleWeb): opened by ARouterManager, it loads the page and answers the page's bridge calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class SingleWebActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** What the page sends through window.WebViewJavascriptBridge.callHandler. */
    private static void callFromPage(BridgeWebView web, String handler, String data) throws Exception {
        // The shadow hands back the object the view registered under that name. postMessage is
        // looked up on that object's runtime class, so the test needs no compile-time type for it.
        Object nativeSide = shadowOf(web).getJavascriptInterface("__JsBridgeNative__");
        Method post = nativeSide.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        // The message carries handlerName, the data as a quoted JSON string, and callbackId
        // cb_<handler>. JSONObject.quote escapes the inner quotes, so {"title":"x"} is sent as
        // "{\"title\":\"x\"}". The tests later search evaluated JavaScript for that callbackId.
        post.invoke(nativeSide, "{\"handlerName\":\"" + handler + "\",\"data\":" + JSONObject.quote(data)
                + ",\"callbackId\":\"cb_" + handler + "\"}");
        // Drains the main looper so any work the handler posted there has run before the caller
        // inspects the WebView.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void protocolPageOpensInTheContainerAndTheBridgeAnswersThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // nvToWeb only records a started intent under Robolectric. The test takes that intent back
        // and builds the activity from it by hand.
        ARouterManager.nvToWeb(ARouterManager.getProtocolUrl("PRIVACY_AGREEMENT"), "隐私协议");
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(SingleWebActivity.class.getName(), started.getComponent().getClassName());

        SingleWebActivity web = Robolectric.buildActivity(SingleWebActivity.class, started).setup().get();
        // A short idle lets work posted during setup, such as the page load, run before the loaded
        // URL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        BridgeWebView bridge = web.findViewById(R.id.bridgeView);
        String loaded = shadowOf(bridge).getLastLoadedUrl();
        // The protocol code must travel as categoryCode together with hideHeader=true, while the
        // native title bar above carries the title instead.
        assertTrue(loaded, loaded.startsWith(CpsConstant.getProBaseUrl() + "/login/protocol"));
        assertEquals("PRIVACY_AGREEMENT", Uri.parse(loaded).getQueryParameter("categoryCode"));
        assertEquals("true", Uri.parse(loaded).getQueryParameter("hideHeader"));
        DggTitleBar titleBar = web.findViewById(R.id.dgg_title_bar);
        assertEquals("隐私协议", titleBar.bind.tvTitleBarName.getText().toString());
        // the title bar with its back stands above the page, and the page takes the rest of the screen
        int[] bar = new int[2];
        int[] page = new int[2];
        View pageBox = (View) bridge.getParent();
        titleBar.getLocationInWindow(bar);
        pageBox.getLocationInWindow(page);
        assertTrue(bar[1] + " " + page[1], titleBar.getHeight() > 0 && titleBar.bind.ivLeft.getWidth() > 0
                && bar[1] + titleBar.getHeight() <= page[1] && page[1] + pageBox.getHeight() >= web.getWindow().getDecorView().getHeight() - 1);

        // dgg_setTitle replaces the title that came from the intent, and dgg_close_webView then
        // finishes the activity.
        callFromPage(bridge, "dgg_setTitle", "{\"title\":\"用户协议\"}");
        assertEquals("用户协议", titleBar.bind.tvTitleBarName.getText().toString());

        callFromPage(bridge, "dgg_close_webView", "{}");
        assertTrue(web.isFinishing());
    }

    /** The page asks for the signed-in user's real-name state: a verified user sees his personal information, and the page gets its answer. */
    @Test
    public void realNameOfAVerifiedUserOpensHisInformationAndAnswersThePage() throws Exception {
        Application app = OrderTestSupport.start();
        ARouterManager.nvToWeb(ARouterManager.getProtocolUrl("PRIVACY_AGREEMENT"), "隐私协议");
        SingleWebActivity web = Robolectric.buildActivity(SingleWebActivity.class, StartTestSupport.nextStartedActivity(app)).setup().get();
        BridgeWebView bridge = web.findViewById(R.id.bridgeView);
        // onPageFinished is fired by hand because the shadow WebView never finishes a real load;
        // opened does the same.
        shadowOf(bridge).getWebViewClient().onPageFinished(bridge, shadowOf(bridge).getLastLoadedUrl());

        // For the verified user 1001, the handler starts the personal-information page with that
        // id in urlstr. It also calls the page back, which shows up as the callback id in the
        // evaluated JavaScript.
        callFromPage(bridge, "dgg_GetRealNameAuthAddress", "{}");
        Intent information = StartTestSupport.nextStartedActivity(app);
        assertEquals(CpsConstant.getBaseUrl() + "/contract/personalInfo?userId=1001", information.getStringExtra("urlstr"));
        StartTestSupport.await(() -> String.valueOf(shadowOf(bridge).getLastEvaluatedJavascript()).contains("cb_dgg_GetRealNameAuthAddress"));
    }

    /** The page asks for the signed-in user: the app's own cart page gets the session, a page of another site is refused. */
    @Test
    public void theSignedInUserIsHandedOnlyToPagesOfTheAppsOwnSite() throws Exception {
        Application app = OrderTestSupport.start();
        // The token of the session OrderTestSupport.start set up; each answer below is searched
        // for it as plain text.
        String token = CpsUserHelper.getToken();

        ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/shopCart", "购物车");
        BridgeWebView cart = opened(app);
        // Empty data, since this handler reads no input. The cart page under getBaseUrl gets the
        // token, while the page on another host below gets the callback without it.
        callFromPage(cart, "dgg_getUserInfo", "");
        String answer = String.valueOf(shadowOf(cart).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("cb_dgg_getUserInfo") && answer.contains(token));

        ARouterManager.nvToWeb("https://news.example/today", "新闻");
        BridgeWebView news = opened(app);
        callFromPage(news, "dgg_getUserInfo", "");
        answer = String.valueOf(shadowOf(news).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("cb_dgg_getUserInfo"));
        assertFalse(answer, answer.contains(token));
    }

    /** A page asks the user to sign in: once signed in, the app's own page gets the session, a page of another site only the news. */
    @Test
    public void aSignInAskedForByAPageHandsTheSessionOnlyToTheAppsOwnSite() throws Exception {
        Application app = OrderTestSupport.start();
        // A login result built by hand for user 1001 with the current token, passed to the login
        // callback as though the sign-in screen had succeeded.
        com.renmerio.login.entity.LoginEntity signedIn = new com.renmerio.login.entity.LoginEntity();
        signedIn.setUserId("1001");
        signedIn.setToken(CpsUserHelper.getToken());

        ARouterManager.nvToWeb("https://news.example/today", "新闻");
        BridgeWebView news = opened(app);
        callFromPage(news, "dgg_login", "");
        // The sign-in screen's intent is taken off the queue, so the next nextStartedActivity call
        // returns the following container.
        StartTestSupport.nextStartedActivity(app); // the sign-in screen
        // loginCallback is the static hook the sign-in flow reports to. Calling it directly skips
        // driving the sign-in screen.
        CpsLoginRoute.loginCallback.loginSuccess(signedIn);
        shadowOf(Looper.getMainLooper()).idle();
        String answer = String.valueOf(shadowOf(news).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("cb_dgg_login"));
        // The page on another host gets its callback but not the token; the cart page below must
        // get both.
        assertFalse(answer, answer.contains(signedIn.getToken()));

        ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/shopCart", "购物车");
        BridgeWebView cart = opened(app);
        callFromPage(cart, "dgg_login", "");
        StartTestSupport.nextStartedActivity(app);
        CpsLoginRoute.loginCallback.loginSuccess(signedIn);
        shadowOf(Looper.getMainLooper()).idle();
        answer = String.valueOf(shadowOf(cart).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("cb_dgg_login") && answer.contains(signedIn.getToken()));
    }

    /** The container the app started, with its page loaded and the bridge in it. */
    private static BridgeWebView opened(Application app) throws InterruptedException {
        // Builds the activity from the next started intent, so each call must follow exactly one
        // nvToWeb.
        SingleWebActivity web = Robolectric.buildActivity(SingleWebActivity.class, StartTestSupport.nextStartedActivity(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        BridgeWebView bridge = web.findViewById(R.id.bridgeView);
        shadowOf(bridge).getWebViewClient().onPageFinished(bridge, shadowOf(bridge).getLastLoadedUrl());
        return bridge;
    }
}
