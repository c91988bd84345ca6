/*
 * Walks a signed-in user through changing the password and then the phone, against the local
 * backend. The helpers read the latest toast's words, tap a composite button after a 900 ms pause,
 * and get a fresh SMS code by comparing the backend's code before and after the request. The phone
 * change is reached twice from SelectWayActivity: once by an SMS code to the original phone and
 * once by password. After that the new phone is bound, and putTheAccountBack writes user 1002's
 * phone and password back.
 */
package com.renmerio.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import backend.LocalBackend;
import backend.LoginArea;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    private Application app;

    /**
     * getLatestToast is null before any toast is shown, and getView would then throw, so callers
     * wait for a toast first.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString();
    }

    /**
     * The id names a composite button; the tap goes to the commonBtn inside it, 900 ms after the
     * previous step.
     */
    private static void click(android.app.Activity screen, int id) throws InterruptedException {
        Thread.sleep(900);
        StartTestSupport.tap(screen.findViewById(id).findViewById(R.id.commonBtn));
    }

    private static String newCode(android.app.Activity screen, String phone) throws InterruptedException {
        // Held so the wait below accepts only a code issued by this tap, not one left by an
        // earlier request.
        String before = LoginArea.smsCode(phone);
        Thread.sleep(900);
        View getCode = screen.findViewById(R.id.btnGetVerify);
        // the button's own rule enables it only while it reads 获取短信验证码
        assertTrue(getCode.isClickable());
        StartTestSupport.tap(getCode);
        StartTestSupport.await(() -> LoginArea.smsCode(phone) != null && !LoginArea.smsCode(phone).equals(before));
        // The backend's code is read a last time and handed back for the caller to type in.
        return LoginArea.smsCode(phone);
    }

    /** The backend stand-in lives as long as the test run: later tests sign in with this account as it was. */
    @After
    public void putTheAccountBack() {
        // Undoes both changes the test makes: the account row's key and password, and the users
        // row's phone.
        JsonObject account = Query.find(Store.list("accounts"), "userId", "1002");
        account.addProperty("key", "13800000002");
        account.addProperty("password", "chips2024");
        Query.find(Store.list("users"), "id", "1002").addProperty("phone", "13800000002");
    }

    @Test
    public void changePasswordAndChangePhoneAfterVerifyingThePersonAgain() throws Exception {
        app = LoginTestSupport.start();
        // signInByPassword leaves user 1002's token, id and phone in GlobalConfiguration for the
        // screens built below.
        LoginTestSupport.signInByPassword("13800000002", "chips2024");

        // change password: the original one must be right
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.editOriginalPassword)).setText("guess1234");
        ((EditText) change.findViewById(R.id.editPassword)).setText("better2025");
        ((EditText) change.findViewById(R.id.editPasswordAgain)).setText("better2025");
        click(change, R.id.btnConfirm);
        StartTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // guess1234 is not the current password, so the backend refuses the change and the screen
        // stays open for a second try.
        assertEquals("原密码错误", toast());
        ((EditText) change.findViewById(R.id.editOriginalPassword)).setText("chips2024");
        click(change, R.id.btnConfirm);
        StartTestSupport.await(change::isFinishing);
        // The account is still keyed by the old phone here, and its password is now better2025.
        assertEquals("better2025", Query.text(Query.find(Store.list("accounts"), "key", "13800000002"), "password"));

        // change phone: choose a way of proving it's you, then bind the new phone
        SelectWayActivity way = Robolectric.buildActivity(SelectWayActivity.class).setup().get();
        Thread.sleep(900);
        StartTestSupport.tap(way.findViewById(R.id.note_way_root));
        assertEquals(VerifyOriginalPhoneActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
        VerifyOriginalPhoneActivity original = Robolectric.buildActivity(VerifyOriginalPhoneActivity.class).setup().get();
        ((EditText) original.findViewById(R.id.editVerify)).setText(newCode(original, "13800000002"));
        click(original, R.id.btn_verify);
        assertEquals(ChangePhoneActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());

        Thread.sleep(900);
        StartTestSupport.tap(way.findViewById(R.id.password_way_root));
        assertEquals(VerifyPasswordActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
        VerifyPasswordActivity password = Robolectric.buildActivity(VerifyPasswordActivity.class).setup().get();
        ((EditText) password.findViewById(R.id.editPassword)).setText("chips2024");
        click(password, R.id.btn_verify);
        // The password is now better2025, so the old one is refused; later checks type the new
        // one.
        StartTestSupport.await(() -> "密码错误".equals(toast()));
        ((EditText) password.findViewById(R.id.editPassword)).setText("better2025");
        click(password, R.id.btn_verify);
        assertEquals(ChangePhoneActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());

        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.editPhone)).setText("13800000012");
        ((EditText) phone.findViewById(R.id.editVerify)).setText(newCode(phone, "13800000012"));
        ((CheckBox) phone.findViewById(R.id.checkboxPact)).setChecked(true);
        click(phone, R.id.btn_verify);
        StartTestSupport.await(phone::isFinishing);
        // The users row for 1002 now holds 13800000012, which putTheAccountBack reverts.
        assertEquals("13800000012", Query.text(Query.find(Store.list("users"), "id", "1002"), "phone"));
    }
}
