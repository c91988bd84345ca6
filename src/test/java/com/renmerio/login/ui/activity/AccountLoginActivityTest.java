/*
 * Drives the account login screens from their routes against the local backend: the original
 * password screen, and design B's phone entry, password, SMS-code and forgotten-password screens.
 * setUp starts the login library logged out and points the static login callback at a list. Each
 * success adds "ok " plus the user id and each failure adds "fail " plus the message, in the order
 * they arrive. The tests wait for the list to grow and read its entries by index. withText finds a
 * control by the words it shows.
 */
package com.renmerio.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.R;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.common.LoginCallback;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.ui.b.AccountBLoginActivity;
import com.renmerio.login.ui.b.FindPasswordActivity;
import com.renmerio.login.ui.b.InputBVerifyActivity;
import com.renmerio.login.ui.b.InputPhoneActivity;
import com.renmerio.login.widget.VerificationCodeInput;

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
public class AccountLoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.start();
        // The static callback is replaced before every test, so only this instance's list receives
        // results.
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

    /** A control found by its words, as a user finds it. */
    static View withText(View view, String text) {
        // Depth first: a view is tested on its own text before its children are searched, and the
        // first match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a view that does not match and has no matching descendant; the caller then
        // taps null.
        return null;
    }

    @Test
    public void passwordSignsInAndAnEmptyOrWrongPasswordIsRefused() throws Exception {
        AccountLoginActivity activity = LoginTestSupport.open("/login/account_login", AccountLoginActivity.class);
        ((EditText) activity.findViewById(R.id.editPhone)).setText("13800000001");
        ((CheckBox) activity.findViewById(R.id.checkboxPact)).setChecked(true);
        EditText password = activity.findViewById(R.id.editPassword);
        View login = activity.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn);
        // The phone is typed and the agreement ticked but the password is empty, so login stays
        // disabled; typing any password enables it.
        assertFalse(login.isEnabled());

        password.setText("wrong-pw1");
        assertTrue(login.isEnabled());
        StartTestSupport.tap(login);
        StartTestSupport.await(() -> !results.isEmpty());
        // The backend refuses the wrong password with this message, and the callback stores it as
        // entry 0.
        assertEquals("fail 账号或密码错误", results.get(0));

        password.setText("chips2024");
        // Keeps 900 ms between the first tap and the second.
        Thread.sleep(900);
        StartTestSupport.tap(login);
        StartTestSupport.await(() -> results.size() > 1);
        assertEquals("ok 1001", results.get(1));
        // The token kept in GlobalConfiguration maps to user 1001 in the backend store, so the
        // session kept is the one from the successful login.
        assertEquals("1001", Store.userOf(GlobalConfiguration.token));
    }

    /** A pasted password keeps only the characters the password rule allows, wherever the others stand. */
    @Test
    public void aPastedPasswordLosesTheCharactersTheRuleRefuses() throws Exception {
        AccountLoginActivity activity = LoginTestSupport.open("/login/account_login", AccountLoginActivity.class);
        EditText password = activity.findViewById(R.id.editPassword);
        password.setText("chips密2024");
        // Only the refused character goes: "chips密2024" drops 密 and keeps the other nine
        // characters in their order.
        assertEquals("chips2024", password.getText().toString());
    }

    /** Design B from its route: phone entry -> "密码登录" (the number carried over) -> password -> signed in. */
    @Test
    public void secondVersionOfTheScreenSignsInWithThePassword() throws Exception {
        InputPhoneActivity entry = LoginTestSupport.open("/loginB/inputPhone", InputPhoneActivity.class);
        ((EditText) entry.findViewById(R.id.editPhone)).setText("13800000001");
        StartTestSupport.tap(withText(entry.getWindow().getDecorView(), "密码登录"));
        AccountBLoginActivity activity = LoginTestSupport.next(AccountBLoginActivity.class);
        // The number arrives grouped 3-4-4, so 13800000001 shows as "138 0000 0001".
        assertEquals("138 0000 0001", ((EditText) activity.findViewById(R.id.editPhone)).getText().toString());
        ((EditText) activity.findViewById(R.id.editPassword)).setText("chips2024");
        ((CheckBox) activity.findViewById(R.id.checkboxPact)).setChecked(true);
        View login = activity.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn);
        assertTrue(login.isEnabled());
        StartTestSupport.tap(login);
        StartTestSupport.await(() -> !results.isEmpty());
        assertEquals("ok 1001", results.get(0));
    }

    /** Design B: the SMS code the phone entry sends, typed in, signs in. */
    @Test
    public void secondVersionSignsInWithTheSmsCode() throws Exception {
        InputPhoneActivity entry = LoginTestSupport.open("/loginB/inputPhone", InputPhoneActivity.class);
        ((EditText) entry.findViewById(R.id.editPhone)).setText("13800000001");
        ((CheckBox) entry.findViewById(R.id.checkboxPact)).setChecked(true);
        String before = LoginArea.smsCode("13800000001");
        // The code seen before this tap is held above, so the wait that follows accepts only the
        // code this request issues.
        StartTestSupport.tap(entry.findViewById(R.id.btnBindPhone).findViewById(R.id.commonBtn));
        InputBVerifyActivity verify = LoginTestSupport.next(InputBVerifyActivity.class);
        StartTestSupport.await(() -> LoginArea.smsCode("13800000001") != null && !LoginArea.smsCode("13800000001").equals(before));
        ((VerificationCodeInput) verify.findViewById(R.id.et_sms_code)).getOnEditText().setText(LoginArea.smsCode("13800000001"));
        StartTestSupport.await(() -> !results.isEmpty());
        assertEquals("ok 1001", results.get(0));
    }

    /** Design B's forgotten-password link opens the screen that sets a new password by SMS code. */
    @Test
    public void secondVersionOpensTheForgottenPasswordScreen() throws Exception {
        AccountBLoginActivity activity = LoginTestSupport.open("/loginB/account_b_login", AccountBLoginActivity.class);
        StartTestSupport.tap(activity.findViewById(R.id.forgetPassword));
        FindPasswordActivity find = LoginTestSupport.next(FindPasswordActivity.class);
        // Before any code is asked for, the timer label shows the request text 获取验证码.
        assertEquals("获取验证码", ((TextView) find.findViewById(R.id.tv_timer)).getText().toString());
    }
}
