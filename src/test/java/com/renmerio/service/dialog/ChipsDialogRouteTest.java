/*
 * Checks that routes under /chipsDialog end in a dialog on the given activity instead of a new
 * page, and that ARouter reports the navigation as interrupted. navigate records which NavCallback
 * method fires and pumps the main looper while it waits, so work posted there can run. The second
 * test types a demand into the shown dialog and sends it. It then checks the value stored in MMKV
 * and the mini-app page that was started.
 */
package com.renmerio.service.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.individual.dialog.ReleaseRequirementsDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.LocalBackend;

/** The /chipsDialog/* routes that ARouterDialogAddRouterGroupImpl adds: the interceptors show a dialog instead of a page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class ChipsDialogRouteTest {

    /**
     * The local backend starts once for the class, before any test navigates.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** Navigates by route and waits until the interceptors have ended the navigation; the dialog then shows. */
    private static String navigate(Postcard postcard, Activity from) throws InterruptedException {
        // The latch is counted down by whichever of the three callbacks fires first.
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array lets the anonymous callback record its outcome. It stays null if no
        // callback came in time.
        String[] outcome = {null};
        postcard.navigation(from, new NavCallback() {
            @Override
            public void onArrival(Postcard card) {
                outcome[0] = "arrived";
                done.countDown();
            }

            @Override
            public void onInterrupt(Postcard card) {
                outcome[0] = "interrupted";
                done.countDown();
            }

            @Override
            public void onLost(Postcard card) {
                outcome[0] = "lost";
                done.countDown();
            }
        });
        // Runs up to 400 rounds of idling the main looper and then waiting 50 ms, about 20 seconds
        // in all. The loop stops as soon as a callback counts the latch down.
        for (int i = 0; i < 400 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        // A last idle runs whatever the callback posted, such as showing the dialog, before the
        // outcome is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome[0];
    }

    @Test
    public void releaseRequirementsRouteShowsItsDialogOnTheTopScreenInsteadOfOpeningAPage() throws Exception {
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        String outcome = navigate(ARouter.getInstance().build("/chipsDialog/ReleaseRequirements"), top);

        assertEquals("interrupted", outcome);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReleaseRequirementsDialog && dialog.isShowing());
        // No activity was started from the top screen, so the route opened no page.
        assertNull(shadowOf(top).getNextStartedActivity());
    }

    @Test
    public void aRequirementSentFromTheDialogIsKeptForTheMiniAppThatOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants READ_PHONE_STATE and sets user 1001 before sending, because the stored demand's
        // key begins with that user id.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CpsUserHelper.setUserId("1001");
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        navigate(ARouter.getInstance().build("/chipsDialog/ReleaseRequirements"), top);
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((EditText) dialog.findViewById(R.id.editRequirement)).setText("想在成都注册一家公司");
        StartTestSupport.tap(dialog.findViewById(R.id.shadowSend));

        assertEquals("想在成都注册一家公司", CpsMMKVHelper.with().getString("1001_KPosttDemand"));
        assertFalse(dialog.isShowing());
        Intent miniApp = StartTestSupport.nextStartedActivity(app);
        // The started intent's page extra names the mini-app page that opens after the demand is
        // sent.
        assertEquals("pages/index/perfect", miniApp.getStringExtra("page"));
    }
}
