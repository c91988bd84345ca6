/*
 * Follows a third-party sign-in from start to finish against the local backend. WeChat is tried
 * first and, with no WeChat app present, only shows a toast. The QQ listener is then fed the
 * answer QQ gives for an account with no phone, which opens BindPhoneActivity. The test binds a
 * phone with a fresh SMS code and expects two things: the static login callback reports user 1001,
 * and the backend account keyed by the QQ openid now points at 1001.
 */
package com.renmerio.login.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.R;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.ui.activity.BindPhoneActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import backend.LoginArea;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class WorthLoginUtilTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void qqSignInOfANewAccountBindsAPhoneAndSignsIn() throws Exception {
        Application app = LoginTestSupport.start();
        List<String> results = new ArrayList<>();
        // The route's static callback receives the finished login; each success adds "ok " plus
        // the user id, so a single success by user 1001 gives "ok 1001".
        CpsLoginRoute.loginCallback = (LoginEntity entity) -> results.add("ok " + entity.getUserId());
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();

        // WeChat's SDK finds no WeChat app here
        WorthLoginUtil.getInstance().weChatLogin(top);
        StartTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // The toast has a custom layout, so its words are read from the toast_text view inside it.
        assertEquals("请先安装微信", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString());

        // what QQ answers once the person agrees: an account no phone is bound to yet
        WorthLoginUtil.getInstance().getQqUiListener()
                .onComplete(new JSONObject("{\"ret\":0,\"openid\":\"QQ-OPENID-7\",\"access_token\":\"AT-7\"}"));
        Intent bind = StartTestSupport.nextStartedActivity(app);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The intent must carry an accountId, and the bind screen below is built from this same
        // intent.
        assertNotNull(bind.getStringExtra("accountId"));

        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) screen.findViewById(R.id.editPhone)).setText("13800000001");
        // The code held before the tap is kept so the wait below accepts only a newly issued code,
        // not one left by an earlier test in the same backend run.
        String before = LoginArea.smsCode("13800000001");
        Thread.sleep(900);
        View getCode = screen.findViewById(R.id.btnGetVerify);
        // the button's own rule enables it only while it reads 获取验证码 / 重新获取
        assertTrue(getCode.isClickable() && getCode.isEnabled());
        StartTestSupport.tap(getCode);
        StartTestSupport.await(() -> LoginArea.smsCode("13800000001") != null && !LoginArea.smsCode("13800000001").equals(before));
        ((EditText) screen.findViewById(R.id.editVerify)).setText(LoginArea.smsCode("13800000001"));
        Thread.sleep(900);
        StartTestSupport.tap(screen.findViewById(R.id.btnBindPhone).findViewById(R.id.commonBtn));

        StartTestSupport.await(() -> !results.isEmpty());
        assertEquals("ok 1001", results.get(0));
        // The account keyed by the QQ openid now names the same user id the callback reported, so
        // the bind tied the QQ account to that user.
        assertEquals("1001", Query.text(Query.find(Store.list("accounts"), "key", "QQ-OPENID-7"), "userId"));
    }
}
