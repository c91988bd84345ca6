/*
 * Checks which screen the login route opens when one-key login yields no phone number. By default
 * that is the SMS-code screen, and with the static isAbTest flag on it is the phone-entry screen.
 * tearDown sets the flag back to false because later tests share it.
 */
package com.renmerio.login.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.ui.activity.VerifyLoginActivity;
import com.renmerio.login.ui.b.InputPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.LocalBackend;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CpsLoginRouteTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = LoginTestSupport.start();
    }

    @After
    public void tearDown() {
        GlobalConfiguration.isAbTest = false;
    }

    @Test
    public void oneKeyLoginFallsBackToSmsCodeLoginWhenTheOperatorGivesNoNumber() throws Exception {
        // A plain activity serves as the caller the route launches from.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();

        CpsLoginRoute.navigation2Login(top, entity -> { });
        assertEquals(VerifyLoginActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());

        // the second version of the screens starts from the phone input
        GlobalConfiguration.isAbTest = true;
        // Lets 2.2 seconds pass before the second call; the test depends on this gap between the
        // two navigations.
        Thread.sleep(2200);
        CpsLoginRoute.navigation2Login(top, entity -> { });
        assertEquals(InputPhoneActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }
}
