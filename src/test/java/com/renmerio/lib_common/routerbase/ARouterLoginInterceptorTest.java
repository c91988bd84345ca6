/*
 * Drives ARouterLoginInterceptor on a path registered as needing login while nobody is signed in.
 * The interceptor must start VerifyLoginActivity and hold the route, calling neither onContinue
 * nor onInterrupt. The test then opens the login screen from the started intent, signs in by SMS
 * against the local backend, and waits. The route must then continue for the original path,
 * carrying the new user's id in its extras. LocalBackend is started once for the class.
 */
package com.renmerio.lib_common.routerbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.ui.activity.VerifyLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ARouterLoginInterceptorTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void routeThatNeedsLoginOpensLoginAndGoesOnAfterSignIn() throws Exception {
        Application app = LoginTestSupport.start();
        // Without this registration the interceptor has no reason to ask for login on this path.
        NeedLoginPath.addNeedLoginPath("/my/android/AccountActivity");
        Robolectric.buildActivity(Activity.class).setup();
        Postcard postcard = ARouter.getInstance().build("/my/android/AccountActivity");
        List<String> outcome = new ArrayList<>();
        List<Postcard> continued = new ArrayList<>();

        // Each callback appends to outcome, so the callback that fires, and the order, can be
        // checked later.
        new ARouterLoginInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                continued.add(card);
                outcome.add("continue " + card.getPath());
            }

            @Override
            public void onInterrupt(Throwable exception) {
                outcome.add("interrupt");
            }
        });
        // Robolectric records the started intent instead of launching it. This reads the login
        // screen the interceptor asked for.
        Intent login = StartTestSupport.nextStartedActivity(app);
        assertEquals(VerifyLoginActivity.class.getName(), login.getComponent().getClassName());
        // Still empty, which shows the route is held while the login screen is up.
        assertTrue(outcome.isEmpty());

        VerifyLoginActivity screen = Robolectric.buildActivity(VerifyLoginActivity.class, login).setup().get();
        LoginTestSupport.signInBySms(screen, "13800000001");
        // Sign-in completes asynchronously, so the test polls until the interceptor's callback has
        // run.
        StartTestSupport.await(() -> !outcome.isEmpty());
        assertEquals("continue /my/android/AccountActivity", outcome.get(0));
        assertTrue(CpsUserHelper.isLogin());
        // the screen opens for the user who just signed in
        assertEquals(CpsUserHelper.getUserId(), continued.get(0).getExtras().getString("userId"));
    }
}
