/*
 * Tests the CMS-driven settings page, opened by its route. open waits for the 15 items of the
 * navigation list, and row finds a laid-out row by its visible label so a test can tap it. Each
 * test signs in as user 1001 and waits past the tap throttle. The tests then check the complaint
 * dialog, which screen each named row starts, and that log-out ends the session both locally and
 * in the backend Store.
 */
package com.renmerio.module_individual.ui.setting.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.about.AboutActivity;
import com.renmerio.module_individual.ui.account.AccountActivity;
import com.renmerio.module_individual.ui.setting.message.MessageSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingcmsActivityTest {

    /** The settings page from its route, once its CMS navigation (two groups, dividers, gaps, log-out) is shown. */
    private static SettingcmsActivity open() throws Exception {
        SettingcmsActivity page = MineTestSupport.open("/my/android/SettingActivity", SettingcmsActivity.class);
        RecyclerView rows = page.findViewById(R.id.recyclerBody);
        // Fifteen items with fifteen children means the list is fully bound and laid out. Checking
        // the adapter for null first keeps the wait from throwing while the page still loads.
        StartTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 15
                && rows.getChildCount() == 15);
        return page;
    }

    /** The row of the page that shows this name, once the list the network answers (after the cached one) is shown. */
    private static View row(SettingcmsActivity page, String name) {
        // Running the pending main-looper tasks first lets the later network answer replace the
        // cached list, so the view returned belongs to the current list.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = page.findViewById(R.id.recyclerBody);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tvName);
            // contentEquals compares against the CharSequence as shown, so styled text matches
            // too. Children without a tvName view, such as dividers and gaps, are skipped.
            if (label != null && name.contentEquals(label.getText())) {
                return rows.getChildAt(i);
            }
        }
        // Failing with the missing name makes a changed label show up here rather than as a null
        // tap target.
        throw new AssertionError("no row " + name);
    }

    /** The complaint row shows the complaint line of the data dictionary. */
    @Test
    public void complaintRowShowsTheComplaintLine() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        SettingcmsActivity page = open();

        // The 900 ms wait clears the app's one-tap-per-800-ms limit noted in MainActivityTest
        // before the first tap.
        Thread.sleep(900);
        StartTestSupport.tap(row(page, "投诉举报"));
        // A one-slot array lets the lambda record the dialog, since a captured local must be
        // effectively final.
        Fragment[] shown = new Fragment[1];
        StartTestSupport.await(() -> {
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                // Only a DialogFragment whose view exists counts, so requireView below cannot
                // throw. If several match, the last one in the list wins.
                if (fragment instanceof DialogFragment && fragment.getView() != null) {
                    shown[0] = fragment;
                }
            }
            return shown[0] != null;
        });
        assertEquals("投诉电话：4000-962-541", ((TextView) shown[0].requireView().findViewById(R.id.tv_ext1)).getText().toString());
    }

    /** The rows that name a screen open it: account and security, message settings, about. */
    @Test
    public void rowsOpenAccountMessagesAndAbout() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        SettingcmsActivity page = open();

        Thread.sleep(900);
        StartTestSupport.tap(row(page, "账号与安全"));
        // started() is read after each tap in turn, so each assertion sees the activity launched
        // by that row.
        assertEquals(AccountActivity.class.getName(), MineTestSupport.started());
        Thread.sleep(900);
        StartTestSupport.tap(row(page, "消息设置"));
        assertEquals(MessageSettingActivity.class.getName(), MineTestSupport.started());
        Thread.sleep(900);
        StartTestSupport.tap(row(page, "关于我们"));
        assertEquals(AboutActivity.class.getName(), MineTestSupport.started());
    }

    /** Log-out: the last row, confirmed, ends the session on the server and here, and closes the page. */
    @Test
    public void logOutEndsTheSession() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        // The token is saved before log-out so the last check can ask the backend Store whether a
        // session under it remains.
        String token = CpsUserHelper.getToken();
        SettingcmsActivity page = open();

        TextView logOut = page.findViewById(R.id.tv_login_out);
        assertEquals("退出登录", logOut.getText().toString());
        Thread.sleep(900);
        StartTestSupport.tap(logOut);
        // The log-out tap shows a confirm dialog; getLatestDialog fetches it so its confirm button
        // can be tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        StartTestSupport.tap(confirm.findViewById(com.renmerio.cpsui.R.id.warmConfirm));
        StartTestSupport.await(page::isFinishing);
        assertFalse(CpsUserHelper.isLogin());
        // A null user for the old token shows the server dropped the session as well as the local
        // login state.
        assertNull(Store.userOf(token));
    }
}
