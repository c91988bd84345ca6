package com.renmerio.module_individual.ui.invite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hjq.permissions.PermissionFragment;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.After;
import org.junit.Test;
import com.renmerio.module_individual.ui.invite.PersonalInviteActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Query;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class InviteApplyTest {

    /** The headless fragment that asks the framework for permissions (XXPermissions). */
    private static android.app.Fragment permissionRequest(InviteApplyMainActivity page) {
        for (android.app.Fragment fragment : page.getFragmentManager().getFragments()) {
            if (fragment instanceof PermissionFragment) {
                return fragment;
            }
        }
        return null;
    }

    private static void refuseTheLocation(InviteApplyMainActivity page) throws InterruptedException {
        StartTestSupport.await(() -> permissionRequest(page) != null);
        permissionRequest(page).onRequestPermissionsResult(1024, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    private static JsonObject partner() {
        return Store.object("invite").getAsJsonObject("partners").getAsJsonObject("1002");
    }

    /** The backend stand-in lives as long as the test run: later tests see this user as no partner. */
    @After
    public void forgetTheApplication() {
        Store.object("invite").getAsJsonObject("partners").remove("1002");
    }

    /**
     * Applying as a partner, from the partner entry: the agreement must be accepted first (the dialog accepts it), then the application is
     * sent with the city last chosen on the home page when the location is refused, and the success page opens.
     */
    @Test
    public void applyAfterAcceptingTheAgreement() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1002");
        // the partner entry of a user who never applied leads to the application
        PersonalInviteActivity home = MineTestSupport.open("/my/android/invite", PersonalInviteActivity.class);
        InviteApplyMainActivity page = MineTestSupport.next(InviteApplyMainActivity.class);
        StartTestSupport.awaitWithClock(home::isFinishing);
        assertFalse(page.viewDataBinding.mAcApplyInviteBox.isChecked());

        StartTestSupport.tap(page.viewDataBinding.mAcApplyInviteBtn);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        StartTestSupport.tap(agreement.findViewById(com.renmerio.cpsui.R.id.warmConfirm));
        assertTrue(page.viewDataBinding.mAcApplyInviteBox.isChecked());
        refuseTheLocation(page);

        // (the permission request itself is an intent without a component)
        Intent opened;
        do {
            opened = StartTestSupport.nextStartedActivity(app);
        } while (opened.getComponent() == null);
        assertEquals(InviteApplySuccessActivity.class.getName(), opened.getComponent().getClassName());
        JsonObject applied = partner().getAsJsonObject("applyInfo");
        assertEquals("1", Query.text(applied, "status"));
    }

    /** A partner can't apply again: the server's refusal is shown and the page stays. */
    @Test
    public void aPartnerIsRefused() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        InviteApplyMainActivity page = Robolectric.buildActivity(InviteApplyMainActivity.class).setup().get();
        page.viewDataBinding.mAcApplyInviteBox.setChecked(true);
        StartTestSupport.tap(page.viewDataBinding.mAcApplyInviteBtn);
        refuseTheLocation(page);

        StartTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("您已提交过合伙人申请", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_text)).getText().toString());
        assertFalse(page.isFinishing());
    }
}
