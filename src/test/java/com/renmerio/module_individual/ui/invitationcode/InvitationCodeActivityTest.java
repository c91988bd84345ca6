package com.renmerio.module_individual.ui.invitationcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Query;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {

    /** The backend stand-in lives as long as the test run: later tests find this user without a code. */
    @After
    public void forgetTheCode() {
        Store.object("mine").getAsJsonObject("users").getAsJsonObject("1002").remove("invitationCode");
    }

    /** A user without a planner gets the invitation code from the server, as text and QR code, and can copy it. */
    @Test
    public void codeIsShownAndCopied() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1002");
        InvitationCodeActivity page = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        StartTestSupport.await(() -> page.viewDataBinding.invitationViewRoot.getVisibility() == View.VISIBLE);
        String code = Query.text(Store.object("mine").getAsJsonObject("users").getAsJsonObject("1002")
                .getAsJsonObject("invitationCode"), "stringCode");
        StartTestSupport.await(() -> code.contentEquals(page.viewDataBinding.invitationCodeShowTxt.getText()));
        assertNotNull(((BitmapDrawable) page.viewDataBinding.invitationQrCodeImage.getDrawable()).getBitmap());

        StartTestSupport.tap(page.viewDataBinding.copyInvitationBtn);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
