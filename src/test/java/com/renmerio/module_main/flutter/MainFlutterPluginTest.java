/*
 * Tests the plugin.cps.customer method channel that FlutterConfig registers on a FlutterEngine,
 * calling it as Dart would and collecting each Result into a list. One test checks the app_info
 * and user_info answers, that an ad_navigator_channel call starts its native route, and that an
 * unknown method is refused. The other test leaves an ad_router_back call open while other events
 * pass. It then checks that only the page result posted on native2Flutter answers that call. In
 * the first test, answers are read by index, so the order of the invokeMethod calls fixes the
 * order of the assertions.
 */
package com.renmerio.module_main.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_flutter.input.FlutterConfig;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/** The main Flutter channel, which MainHomeInit registers when the application starts its modules. */
@RunWith(RobolectricTestRunner.class)
public class MainFlutterPluginTest {

    @BeforeClass
    public static void backend() {
        // The local backend starts once for the class, before any engine asks it for app or user
        // data.
        LocalBackend.start();
    }

    @Test
    public void channelAnswersAppAndUserInfoOpensAdRoutesAndRefusesOtherMethods() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(app);
        FlutterConfig.with().registerWith(engine);
        // Plugins are attached to a live host activity before any call, so calls that open pages
        // have an activity to work from. The first test uses a plain AppCompatActivity and the
        // second a FlutterActivity.
        engine.getPlugins().attachToActivity(host);
        List<Object> answers = new ArrayList<>();
        // Each outcome becomes one list entry: the result itself, "error " plus the code, or
        // "notImplemented". Index i is therefore the i-th call's answer only while every call
        // answers in call order.
        MethodChannel.Result dart = new MethodChannel.Result() {
            @Override public void success(Object result) { answers.add(result); }
            @Override public void error(String code, String message, Object details) { answers.add("error " + code); }
            @Override public void notImplemented() { answers.add("notImplemented"); }
        };

        engine.getDartExecutor().invokeMethod("plugin.cps.customer", "app_info", new HashMap<>(), dart);
        engine.getDartExecutor().invokeMethod("plugin.cps.customer", "user_info", new HashMap<>(), dart);
        HashMap<String, Object> ad = new HashMap<>();
        ad.put("path", "/login/verify_login");
        ad.put("isLogin", "0");
        ad.put("version", "1.0.0");
        ad.put("parameter", new HashMap<>());
        engine.getDartExecutor().invokeMethod("plugin.cps.customer", "ad_navigator_channel", ad, dart);
        engine.getDartExecutor().invokeMethod("plugin.cps.customer", "no_such_method", new HashMap<>(), dart);

        // answers.get(2), the ad call's answer, is not checked; that call is judged by the
        // activity it started.
        Map<?, ?> appInfo = (Map<?, ?>) answers.get(0);
        assertEquals(200, appInfo.get("code"));
        assertFalse(((Map<?, ?>) appInfo.get("data")).isEmpty());
        assertEquals(201, ((Map<?, ?>) answers.get(1)).get("code")); // logged out
        assertEquals("notImplemented", answers.get(3));
        // The ad path /login/verify_login resolves to the login module's VerifyLoginActivity,
        // which is the next activity the application started.
        assertEquals("com.renmerio.login.ui.activity.VerifyLoginActivity",
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }

    @Test
    public void aPageResultAnswersTheRouteBackCallOnceAndNoCallAnsweredBefore() {
        Application app = RuntimeEnvironment.getApplication();
        FlutterActivity host = Robolectric.buildActivity(FlutterActivity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(app);
        FlutterConfig.with().registerWith(engine);
        engine.getPlugins().attachToActivity(host);
        List<Object> opened = new ArrayList<>();
        List<Object> back = new ArrayList<>();

        HashMap<String, Object> route = new HashMap<>();
        route.put("path", "/cpsc/order/improveContractInformation");
        route.put("parameter", new HashMap<>());
        // This call gets no answer when made; its Result waits until a page result arrives, so
        // back stays empty for now.
        engine.getDartExecutor().invokeMethod("plugin.cps.customer", "ad_router_back", route, answers(back));
        // a call that is answered at once comes while the contract form is open
        HashMap<String, Object> ad = new HashMap<>();
        ad.put("path", "/login/verify_login");
        ad.put("isLogin", "0");
        ad.put("version", "1.0.0");
        ad.put("parameter", new HashMap<>());
        // This call is answered at once with null, as the assertion on opened shows, and must not
        // use up the pending route-back answer.
        engine.getDartExecutor().invokeMethod("plugin.cps.customer", "ad_navigator_channel", ad, answers(opened));
        // the contract form hands its data back, then a web page posts a result too
        LiveEventBus.get("native2Flutter", String.class).post("{\"code\":\"200\"}");
        // The webToFlutter post must answer nothing. back ends with only the native2Flutter
        // payload, and opened keeps its single null.
        LiveEventBus.get("webToFlutter", String.class).post("closed");
        // LiveEventBus delivers on the main looper, so idling it lets both posts reach the plugin
        // before the lists are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList((Object) null), opened);
        assertEquals(Arrays.asList((Object) "{\"code\":\"200\"}"), back);
    }

    /**
     * This is the same collector as in the first test, built per list so the answers of each call
     * land apart.
     */
    private static MethodChannel.Result answers(List<Object> into) {
        return new MethodChannel.Result() {
            @Override public void success(Object result) { into.add(result); }
            @Override public void error(String code, String message, Object details) { into.add("error " + code); }
            @Override public void notImplemented() { into.add("notImplemented"); }
        };
    }
}
