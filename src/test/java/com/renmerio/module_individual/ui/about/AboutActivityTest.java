/*
 * Tests the about page of the personal module. One test checks the version label and that the
 * debug page opens only after ten logo taps followed by the right password in the dialog those
 * taps bring up. The other opens the page through its route and waits for the update row to show
 * the upgrade dialog fragment. Each test begins by resetting to a fresh, logged-out state.
 */
package com.renmerio.module_individual.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.debugapp.DebugAppActivity;

import com.renmerio.lib_upgrade.ui.UpDataDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Taps the logo ten times, types the password into the dialog's EditText, and confirms with
     * the positive button.
     */
    private static void openDebugWith(AboutActivity about, String password) {
        for (int i = 0; i < 10; i++) {
            StartTestSupport.tap(about.findViewById(R.id.mine_activity_about_us_icon));
        }
        // Takes the newest dialog to be the one the taps opened; its view is cast to the password
        // field.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        StartTestSupport.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** About shows the app's version; the debug page opens only after ten taps on the logo and the debug password. */
    @Test
    public void debugPageIsBehindTenTapsAndThePassword() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本:V3.3.5", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());

        openDebugWith(about, "123456");
        // With the wrong password the dialog closes.
        StartTestSupport.await(() -> !ShadowAlertDialog.getLatestDialog().isShowing());
        // Null means the wrong password started no screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A new round of ten taps reopens the dialog, and the right password must start the debug
        // screen.
        openDebugWith(about, "dgg123");
        assertEquals(DebugAppActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }

    /** 版本更新 asks the server for the newest edition of the app and offers it (3.4.0 over 3.3.5). */
    @Test
    public void updateRowOffersTheNewestEdition() throws Exception {
        MineTestSupport.start();
        AboutActivity about = MineTestSupport.open("/my/android/AboutActivity", AboutActivity.class);
        StartTestSupport.tap(about.findViewById(R.id.fl_update));
        // The update check answers asynchronously, so the wait ends only once an upgrade dialog
        // fragment is attached to the page.
        StartTestSupport.await(() -> about.getSupportFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof UpDataDialogFragment));
    }
}
