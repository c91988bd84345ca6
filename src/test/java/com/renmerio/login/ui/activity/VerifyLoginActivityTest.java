/*
 * Checks the SMS-code login screen opened through its router path: requesting a code, a wrong code
 * refused, the right code signing in, and the links to password login and forgotten password. A
 * login callback installed before each test records outcomes as strings in the order they arrive.
 * The assertions read that list by position, and the backend's session store confirms that the
 * token the app keeps belongs to the signed-in user.
 */
package com.renmerio.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.R;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.common.LoginCallback;
import com.renmerio.login.entity.LoginEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import backend.LoginArea;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class VerifyLoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Each callback call appends "ok <userId>" or "fail <message>" in arrival order, so index 0
     * belongs to the first login tap and index 1 to the second.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.start();
        // loginCallback is a static field, so it is replaced before every test to write into that
        // test's fresh results list.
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

    /** Design A from its route: the SMS code asked for and typed signs in; a wrong code is refused. */
    @Test
    public void smsCodeSignsInAndAWrongCodeIsRefused() throws Exception {
        VerifyLoginActivity activity = LoginTestSupport.open("/login/verify_login", VerifyLoginActivity.class);
        ((EditText) activity.findViewById(R.id.editPhone)).setText("13800000001");
        ((CheckBox) activity.findViewById(R.id.checkboxPact)).setChecked(true);
        String before = LoginArea.smsCode("13800000001");
        TextView getCode = activity.findViewById(R.id.btnGetVerify);
        // The label before any request; after the tap it changes.
        assertEquals("获取验证码", getCode.getText().toString());
        StartTestSupport.tap(getCode);
        // Waits for a code different from the one stored before the tap, so the code typed later
        // is the one this request produced.
        StartTestSupport.await(() -> LoginArea.smsCode("13800000001") != null && !LoginArea.smsCode("13800000001").equals(before));
        String code = LoginArea.smsCode("13800000001");

        EditText verify = activity.findViewById(R.id.editVerify);
        View login = activity.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn);
        // Picks a code that cannot be the real one: "000000", or "111111" when the real code
        // happens to be "000000".
        verify.setText("000000".equals(code) ? "111111" : "000000");
        Thread.sleep(900);
        StartTestSupport.tap(login);
        // The first callback, awaited here, must be the refusal for the wrong code.
        StartTestSupport.await(() -> !results.isEmpty());
        assertEquals("fail 验证码错误", results.get(0));

        verify.setText(code);
        Thread.sleep(900);
        StartTestSupport.tap(login);
        // Waiting for a size above 1 makes sure the second callback has arrived, so index 0 is not
        // read again.
        StartTestSupport.await(() -> results.size() > 1);
        assertEquals("ok 1001", results.get(1));
        // the session the backend opened is the one the app keeps
        assertEquals("1001", Store.userOf(GlobalConfiguration.token));
        // The screen may close after the callback fires, so the test waits before the final check.
        StartTestSupport.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /** Design A's links: SMS login -> password login (phone carried over) -> forgotten password, and back to SMS. */
    @Test
    public void linksOpenThePasswordLoginAndTheForgottenPasswordScreens() throws Exception {
        VerifyLoginActivity sms = LoginTestSupport.open("/login/verify_login", VerifyLoginActivity.class);
        ((EditText) sms.findViewById(R.id.editPhone)).setText("13800000001");
        // The other-way link opens password login carrying the phone typed here.
        StartTestSupport.tap(sms.findViewById(R.id.otherWayBtn));
        AccountLoginActivity password = LoginTestSupport.next(AccountLoginActivity.class);
        // The phone is shown grouped 3-4-4 with spaces: "13800000001" becomes "138 0000 0001".
        assertEquals("138 0000 0001", ((EditText) password.findViewById(R.id.editPhone)).getText().toString());

        Thread.sleep(900);
        StartTestSupport.tap(password.findViewById(R.id.forgetPassword));
        LoginTestSupport.next(RetrievePasswordActivity.class);
        Thread.sleep(900);
        // The link is tapped on the password screen again; building the retrieve screen did not
        // close the password screen.
        StartTestSupport.tap(password.findViewById(R.id.toVerifyLogin));
        LoginTestSupport.next(VerifyLoginActivity.class);
    }
}
