/*
 * Signs in, registers the app's Flutter plugins on a new engine and attaches them to a plain host
 * activity. It then invokes cps_bindHiddenPhone on the main channel as a Dart page would, with a
 * planner id and a requirement code and name. The dial intent that is started next is the only
 * result checked, so the method channel's reply callbacks are left empty.
 */
package com.renmerio.im_module.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_flutter.input.FlutterConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import backend.LocalBackend;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The hidden-number call a Flutter page asks for (cps_bindHiddenPhone on the main channel): the signed-in user's
 * phone is bound to the planner's hidden number, which the dialler is started with.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneUtilTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void aFlutterPageCallsThePlannerOnTheHiddenNumber() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // setup drives the host through its lifecycle to resumed before the plugins are attached
        // to it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(app);
        // Registration comes before attachToActivity, so the attached activity reaches the plugins
        // that were just registered.
        FlutterConfig.with().registerWith(engine);
        engine.getPlugins().attachToActivity(host);

        HashMap<String, Object> call = new HashMap<>();
        call.put("plannerId", "p2001");
        call.put("requireCode", "RC01");
        call.put("requireName", "公司注册");
        // invokeMethod on the DartExecutor delivers the call to the handler listening on
        // plugin.cps.customer, with the map as its arguments, just as a call from Dart would.
        engine.getDartExecutor().invokeMethod("plugin.cps.customer", "cps_bindHiddenPhone", call, new MethodChannel.Result() {
            @Override public void success(Object result) { }
            @Override public void error(String code, String message, Object details) { }
            @Override public void notImplemented() { }
        });

        // The dial intent only appears once the binding has answered, so its data string shows
        // which number the binding produced.
        Intent dial = StartTestSupport.nextStartedActivity(app);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the one this flow yields for planner p2001.
        assertEquals("tel:17100002001", dial.getDataString());
    }
}
