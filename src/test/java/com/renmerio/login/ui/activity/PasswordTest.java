/*
 * Runs the login module's password screens end to end against a local backend that is started once
 * for the class. In the first test, an account signs in by SMS, sets a password, signs in with it,
 * and then replaces it on the forgotten-password screen using the SMS code the backend recorded.
 * Before each SMS request the test reads the stored code, then waits until that code changes, so a
 * code left over from an earlier request is never typed. The second test checks that the get-code
 * button issues a fresh code once its countdown has run out while the phone number was being
 * edited.
 */
package com.renmerio.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.LocalBackend;
import backend.LoginArea;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Reads the text view of the custom toast layout in the latest toast; it throws if no toast
     * has been shown yet.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString();
    }

    /**
     * Puts the same value in both fields, so the match check that the first test shows rejecting
     * two different values is passed.
     */
    private static void twice(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.editPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.editPasswordAgain)).setText(password);
    }

    @Test
    public void accountWithoutPasswordSetsOneThenRetrievesItBySmsCode() throws Exception {
        Application app = LoginTestSupport.start();
        VerifyLoginActivity login = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        LoginTestSupport.signInBySms(login, "13800000003");
        // A successful SMS sign-in closes the login screen, so waiting for that guarantees a
        // session exists before the set-password screen is built.
        StartTestSupport.await(login::isFinishing);

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.editPassword)).setText("first2025");
        ((EditText) set.findViewById(R.id.editPasswordAgain)).setText("first2026");
        // Thread.sleep lets real wall-clock time pass; it does not move the main looper's clock,
        // which the second test advances separately.
        Thread.sleep(900);
        StartTestSupport.tap(set.findViewById(R.id.btnConfirm).findViewById(R.id.commonBtn));
        // The two entries differ by one digit, so the confirm tap must stop on the page with the
        // mismatch toast.
        assertEquals("确认密码与新密码不一致！", toast());
        twice(set, "first2025");
        Thread.sleep(900);
        StartTestSupport.tap(set.findViewById(R.id.btnConfirm).findViewById(R.id.commonBtn));
        // Builds the screen from the intent the tap started, and fails if the started class is a
        // different one.
        PasswordSetSuccessActivity done = LoginTestSupport.next(PasswordSetSuccessActivity.class);
        TextView ok = done.findViewById(R.id.btn_ok);
        assertEquals("完成", ok.getText().toString());
        StartTestSupport.tap(ok);
        // The done button is expected to close the success screen at once, so the test checks it
        // without waiting.
        assertTrue(done.isFinishing());
        // Signing in with the new password shows that the backend stored it, not only that the
        // screens accepted it.
        LoginTestSupport.signInByPassword("13800000003", "first2025");

        // forgotten: a new one by the SMS code sent to the phone
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        ((EditText) retrieve.findViewById(R.id.editPhone)).setText("13800000003");
        // The stored code from before the request, probably the one the SMS sign-in above left;
        // the wait below compares against it.
        String before = LoginArea.smsCode("13800000003");
        Thread.sleep(900);
        StartTestSupport.tap(retrieve.findViewById(R.id.btnGetVerify));
        // The null check covers a phone with no code stored yet.
        StartTestSupport.await(() -> LoginArea.smsCode("13800000003") != null && !LoginArea.smsCode("13800000003").equals(before));
        ((EditText) retrieve.findViewById(R.id.editVerify)).setText(LoginArea.smsCode("13800000003"));
        twice(retrieve, "second2025");
        Thread.sleep(900);
        // The retrieve screen closing is the success signal; the sign-in that follows checks that
        // the backend really changed the password.
        StartTestSupport.tap(retrieve.findViewById(R.id.btnGetSubmit).findViewById(R.id.commonBtn));
        StartTestSupport.await(retrieve::isFinishing);
        LoginTestSupport.signInByPassword("13800000003", "second2025");
    }

    @Test
    public void theCodeIsAskedAgainWhenTheNumberIsCompletedAfterTheCountdownEnded() throws Exception {
        LoginTestSupport.start();
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        EditText phone = retrieve.findViewById(R.id.editPhone);
        TextView getCode = retrieve.findViewById(R.id.btnGetVerify);
        phone.setText("13800000003");
        String first = LoginArea.smsCode("13800000003");
        Thread.sleep(900);
        StartTestSupport.tap(getCode);
        // The countdown label is taken to begin with an opening parenthesis, so this waits until
        // the request is accepted and the countdown is running.
        StartTestSupport.await(() -> getCode.getText().toString().startsWith("("));
        String sent = LoginArea.smsCode("13800000003");
        assertTrue(sent != null && !sent.equals(first));

        // the number is cut short while the countdown runs out, then typed again in full
        phone.setText("138");
        // Moves the main looper's clock 61 seconds, past the countdown, while the field holds only
        // three digits; the label must then show the re-request text.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        phone.setText("13800000003");
        Thread.sleep(900);
        StartTestSupport.tap(getCode);
        // A stored code different from the first sent one shows that the second tap, made after
        // the number was completed, issued a new request.
        StartTestSupport.await(() -> !sent.equals(LoginArea.smsCode("13800000003")));
    }
}
