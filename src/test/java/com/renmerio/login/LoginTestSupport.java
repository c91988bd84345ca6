package com.renmerio.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.widget.CallBack;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.LoginArea;

/**
 * Tests only: starts the backend stand-in and the login library (LoginProvider.initLogin, as ChipsApplication calls
 * it), signs in as a person would, and waits for answers of the backend.
 */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /**
     * Call from @Before: the manifest's application has started the app (route tables, MMKV, utils); this starts
     * the login library as the app's start does, and starts logged out.
     */
    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        new com.renmerio.lib_login.service.CpsLoginRoute().initLogin(app);
        CpsUserHelper.clearUserInfo();
        GlobalConfiguration.token = "";
        GlobalConfiguration.userId = "";
        return app;
    }

    /** Signs in on the SMS-code login screen as a person would: phone, agreement, code from the SMS, login. */
    public static void signInBySms(Activity activity, String phone) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.editPhone)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.checkboxPact)).setChecked(true);
        String before = LoginArea.smsCode(phone);
        StartTestSupport.tap(activity.findViewById(R.id.btnGetVerify));
        StartTestSupport.await(() -> LoginArea.smsCode(phone) != null && !LoginArea.smsCode(phone).equals(before));
        ((EditText) activity.findViewById(R.id.editVerify)).setText(LoginArea.smsCode(phone));
        Thread.sleep(900);
        StartTestSupport.tap(activity.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn));
    }

    /** Opens a screen from its route, as the app's navigation starts it. */
    public static <T extends Activity> T open(String route, Class<T> screen) throws InterruptedException {
        ARouter.getInstance().build(route).navigation();
        return next(screen);
    }

    /** The screen the app started last (after a tap), created from the intent it was started with. */
    public static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        Intent started = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Signs in by phone and password through the login request, keeping the session as the login screens do. */
    public static LoginEntity signInByPassword(String phone, String password) throws InterruptedException {
        LoginDataJson data = LoginDataJson.createEntity();
        data.setPhone(phone);
        data.setPassword(password);
        LoginEntity[] signedIn = new LoginEntity[1];
        BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_PHONE_PWD, data, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity entity) {
                signedIn[0] = entity;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        StartTestSupport.await(() -> signedIn[0] != null);
        GlobalConfiguration.token = signedIn[0].getToken();
        GlobalConfiguration.userId = signedIn[0].getUserId();
        GlobalConfiguration.phone = phone;
        return signedIn[0];
    }
}
