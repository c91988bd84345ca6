/*
 * Exercises the login service against the local backend, started once for the class, and waits on
 * each asynchronous step. The first test creates a device identity, signs in by password, and
 * expects the local id to be cleared and the backend's anonymous record to be bound to user 1001.
 * The second expects a saved chat visitor who signs in by SMS to produce exactly one isVisitor
 * event. The third reads user info for the session, logs out, and expects the stale token's next
 * request to raise token_pass on loginEvent.
 */
package com.renmerio.lib_login.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.jsbridge.JsApiHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.immodeule.visitor.CpsRegVisitorHelper;
import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.ui.activity.VerifyLoginActivity;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.utils.AnonymousMmkvHelp;
import com.renmerio.callback.CallBack;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CpsLoginRouteTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void deviceIdentityIsMadeAtStartAndBoundToTheUserWhoSignsIn() throws Exception {
        LoginTestSupport.start();
        CpsLoginRoute provider = new CpsLoginRoute();
        provider.createAnonymous("device-7f3a");
        // The device id is stored asynchronously, so the test waits until it is non-empty before
        // reading it.
        StartTestSupport.await(() -> !TextUtils.isEmpty(AnonymousMmkvHelp.getDeviceId()));
        String identity = AnonymousMmkvHelp.getDeviceId();

        LoginTestSupport.signInByPassword("13800000001", "chips2024");
        // The stored id is cleared once it has been bound to the signed-in user. That is the
        // signal the binding request has finished.
        StartTestSupport.await(() -> TextUtils.isEmpty(AnonymousMmkvHelp.getDeviceId()));
        // Finds the backend's anonymous record whose id is the identity created above.
        JsonObject bound = Query.find(Store.list("anonymous"), "id", identity);
        assertEquals("1001", Query.text(bound, "userId"));
        assertEquals("1", Query.text(bound, "bindState"));
    }

    /** A visitor of the chat who signs in is announced once, so the visitor is turned into the user once. */
    @Test
    public void aVisitorWhoSignsInIsAnnouncedOnce() throws Exception {
        LoginTestSupport.start();
        // the IM id the chat's visitor registration saved
        CpsRegVisitorHelper.saveVisitor("visitor_01");
        List<Object> announced = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every value posted is appended. A second
        // announcement would therefore show up as a second element.
        LiveEventBus.get("isVisitor").observeForever(announced::add);

        VerifyLoginActivity login = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        LoginTestSupport.signInBySms(login, "13800000001");
        StartTestSupport.await(() -> !announced.isEmpty());
        // Comparing with a one-element list proves both the value and that it was posted exactly
        // once.
        assertEquals(Collections.singletonList("login_success"), announced);
    }

    @Test
    public void userInfoComesWithTheSessionAndLogoutEndsIt() throws Exception {
        LoginTestSupport.start();
        VerifyLoginActivity login = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        LoginTestSupport.signInBySms(login, "13800000001");
        StartTestSupport.await(CpsUserHelper::isLogin);
        // The token is captured before logout so the backend's session for it can be checked
        // afterwards.
        String token = GlobalConfiguration.token;

        List<UserInfoEntity> info = new ArrayList<>();
        new CpsLoginRoute().getUserInfo("1001", new CallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity data) {
                info.add(data);
            }

            @Override
            public void onFailure(String message) {
            }
        });
        StartTestSupport.await(() -> !info.isEmpty());
        assertEquals("13800000001", info.get(0).getMainAccount());
        assertEquals("薯片用户", info.get(0).getNickName());
        assertTrue(info.get(0).getPassword());

        List<Boolean> out = new ArrayList<>();
        // loginOut reports its outcome as a Boolean, which is collected for the wait.
        BaseLoginModelRequest.loginOut(out::add);
        StartTestSupport.await(() -> !out.isEmpty());
        assertTrue(out.get(0));
        // After logout the backend maps the token to no user.
        assertNull(Store.userOf(token));

        // the app still holds the token: its next request is answered "not logged in", which forces the logout
        List<String> events = new ArrayList<>();
        // The observer is registered before the request so the event cannot be posted unseen.
        LiveEventBus.get("loginEvent", String.class).observeForever(events::add);
        // Both the result and the error are ignored. Only the loginEvent raised by the "not logged
        // in" answer matters.
        JsApiHelper.getJsApi().getRealStatus("1001").subscribe(data -> { }, error -> { });
        StartTestSupport.await(() -> events.contains("token_pass"));
    }
}
