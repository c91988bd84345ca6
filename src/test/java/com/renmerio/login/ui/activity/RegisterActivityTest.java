/*
 * Registers phone numbers on the register screen against a local backend started once for the
 * class. A number the backend already knows is refused with a toast. A new number closes the
 * screen and leaves both an account row carrying the typed password and a user row in the
 * backend's store.
 */
package com.renmerio.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;
import backend.LoginArea;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Throws if no toast exists, which is why the caller checks getLatestToast for null before
     * using it.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString();
    }

    /**
     * Fills the screen in this order: phone, code request, the code the backend stored, password,
     * agreement box, then the register tap. It returns without waiting for the outcome, so each
     * caller waits for its own result.
     */
    private static void register(RegisterActivity screen, String phone, String password) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.editPhone)).setText(phone);
        String before = LoginArea.smsCode(phone);
        Thread.sleep(900);
        StartTestSupport.tap(screen.findViewById(R.id.btnGetVerify));
        // Waits until the code differs from the snapshot, so a code from an earlier request for
        // the same phone is never typed.
        StartTestSupport.await(() -> LoginArea.smsCode(phone) != null && !LoginArea.smsCode(phone).equals(before));
        ((EditText) screen.findViewById(R.id.editVerify)).setText(LoginArea.smsCode(phone));
        ((EditText) screen.findViewById(R.id.editPassword)).setText(password);
        ((CheckBox) screen.findViewById(R.id.checkboxPact)).setChecked(true);
        Thread.sleep(900);
        StartTestSupport.tap(screen.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn));
    }

    @Test
    public void newPhoneRegistersAndARegisteredPhoneIsRefused() throws Exception {
        LoginTestSupport.start();
        RegisterActivity taken = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register(taken, "13800000001", "newpass123");
        // the code was sent (its toast comes first); the registration is then refused
        StartTestSupport.await(() -> ShadowToast.getLatestToast() != null && "该手机号已注册，请直接登录".equals(toast()));

        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register(screen, "13900000009", "newpass123");
        // The screen closing marks success; the store queries below then check what the backend
        // wrote.
        StartTestSupport.await(screen::isFinishing);
        // The account row is found by its key field, which holds the phone, and its password field
        // must equal the typed text as entered.
        assertEquals("newpass123", Query.text(Query.find(Store.list("accounts"), "key", "13900000009"), "password"));
        assertTrue(Query.find(Store.list("users"), "phone", "13900000009") != null);
    }
}
