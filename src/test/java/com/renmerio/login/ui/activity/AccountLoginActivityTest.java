package com.renmerio.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.R;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.common.LoginCallback;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.ui.b.AccountBLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.start();
        CpsLoginRoute.loginCallback = new LoginCallback() {
            @Override
            public void loginSuccess(LoginEntity loginEntity) {
                results.add("ok " + loginEntity.getUserId());
            }

            @Override
            public void loginFailure(String msg) {
                results.add("fail " + msg);
            }
        };
    }

    @Test
    public void passwordSignsInAndAnEmptyOrWrongPasswordIsRefused() throws Exception {
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPhone)).setText("13800000001");
        ((CheckBox) activity.findViewById(R.id.checkboxPact)).setChecked(true);
        EditText password = activity.findViewById(R.id.editPassword);
        View login = activity.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn);
        assertFalse(login.isEnabled());

        password.setText("wrong-pw1");
        assertTrue(login.isEnabled());
        login.performClick();
        StartTestSupport.await(() -> !results.isEmpty());
        assertEquals("fail 账号或密码错误", results.get(0));

        password.setText("chips2024");
        Thread.sleep(900);
        login.performClick();
        StartTestSupport.await(() -> results.size() > 1);
        assertEquals("ok 1001", results.get(1));
        assertEquals("1001", Store.userOf(GlobalConfiguration.token));
    }

    @Test
    public void secondVersionOfTheScreenSignsInWithThePassword() throws Exception {
        AccountBLoginActivity activity = Robolectric.buildActivity(AccountBLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPhone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.editPassword)).setText("chips2024");
        ((CheckBox) activity.findViewById(R.id.checkboxPact)).setChecked(true);
        View login = activity.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn);
        assertTrue(login.isEnabled());
        login.performClick();
        StartTestSupport.await(() -> !results.isEmpty());
        assertEquals("ok 1001", results.get(0));
    }
}
