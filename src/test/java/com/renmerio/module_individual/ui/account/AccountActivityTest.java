package com.renmerio.module_individual.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteConstants;
import com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.service.ChipsProviderFactory;

import org.junit.Test;
import com.renmerio.module_individual.ui.binding.BindingAccountActivity;
import com.renmerio.module_individual.ui.logoff.LogOffActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    private static String content(FormLayoutCommentLayout row) {
        TextView text = row.bind.tvContent;
        return text.getText().toString();
    }

    /** Account and security: the masked phone, login and payment password states of the signed-in user, from the server. */
    @Test
    public void showsTheUsersPhoneAndPasswordStates() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        // the login module as the app's start sets it up, with the stored session
        ChipsProviderFactory.getLoginProvider().initLogin(app);
        AccountActivity page = Robolectric.buildActivity(AccountActivity.class).setup().get();
        StartTestSupport.await(() -> "138****0001".equals(content(page.viewDataBinding.flPhone))
                && "已设置".equals(content(page.viewDataBinding.flPayPassword)));
        assertEquals("修改密码", content(page.viewDataBinding.flPassword));
    }

    /** Its rows open what they name: the login password, the payment password (the wallet mini-app), the account binding and the log-off. */
    @Test
    public void rowsOpenPasswordBindingAndLogOff() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        ChipsProviderFactory.getLoginProvider().initLogin(app);
        AccountActivity page = MineTestSupport.open("/my/android/AccountActivity", AccountActivity.class);

        StartTestSupport.tap(page.viewDataBinding.flPassword);
        assertEquals("com.renmerio.login.ui.activity.ChangePasswordActivity", MineTestSupport.started());
        Thread.sleep(900);
        // (the mini-app container starts once the phone permission is granted)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartTestSupport.tap(page.viewDataBinding.flPayPassword);
        Intent wallet = StartTestSupport.nextStartedActivity(app);
        assertEquals(H5Activity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(PersonalInviteConstants.getWalletAppId(), wallet.getStringExtra(H5Activity.EXTRA_APP_ID));
        Thread.sleep(900);
        StartTestSupport.tap(page.viewDataBinding.clBinding);
        assertEquals(BindingAccountActivity.class.getName(), MineTestSupport.started());
        Thread.sleep(900);
        StartTestSupport.tap(page.viewDataBinding.clLogoff);
        assertEquals(LogOffActivity.class.getName(), MineTestSupport.started());
    }
}
