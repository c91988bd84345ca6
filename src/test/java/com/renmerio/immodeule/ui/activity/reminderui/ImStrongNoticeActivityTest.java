/*
 * Exercises the strong reminder screen, routed with a userSetting JSON text, against user 1001's
 * record in the local backend's store. The first test routes with SETTING and checks the hours
 * shown. It then toggles the switch's row first without and then with the overlay permission,
 * comparing the stored userSetting after each tap. The second test stores a setting whose content
 * is an object and checks that a toggle leaves that stored text as it was. Taps on the same row
 * are spaced past the double-tap guard by advancing both the looper clock and real time.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The strong reminder setting (/uikit/android/StrongNotice) shows the stored reminder hours; switching it on
 * without the overlay permission asks for the permission and saves nothing, and with it keeps the reminder on the
 * IM server stand-in; then its start time row opens the time picker. A setting list it cannot read is not replaced
 * on the stand-in by a toggle of the reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class ImStrongNoticeActivityTest {

    /**
     * Holds one strong reminder entry with the reminder off and hours 09:00 to 18:00. Its
     * settingContent is JSON text nested inside the array, so its quotes are escaped once for that
     * nesting and again for Java.
     */
    private static final String SETTING = "[{\"settingType\":\"IM_USER_StrongReminder\",\"settingTypeName\":\"强提醒设置\","
            + "\"settingContent\":\"{\\\"isOpenRemind\\\":false,\\\"openPhoneRemind\\\":false,\\\"operationTime\\\":0,"
            + "\\\"remindBeginTime\\\":\\\"09:00\\\",\\\"remindEndTime\\\":\\\"18:00\\\"}\"}]";

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void switchesTheReminderOnOnceOverlaysAreAllowed() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // Captured so the refused toggle can be shown to write nothing.
        String before = Query.text(Query.find(Store.list("im_users"), "imUserId", "1001"), "userSetting");

        ARouter.getInstance().build("/uikit/android/StrongNotice").withString("userSetting", SETTING).navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        ImStrongNoticeActivity screen = Robolectric.buildActivity(ImStrongNoticeActivity.class, started).setup().get();
        assertEquals("09:00", ((TextView) screen.findViewById(R.id.tv_notice_starttime)).getText().toString());
        assertEquals("18:00", ((TextView) screen.findViewById(R.id.tv_notice_endtime)).getText().toString());
        SwitchCompat notice = screen.findViewById(R.id.switch_notice);
        View row = (View) notice.getParent();

        ShadowSettings.setCanDrawOverlays(false);
        StartTestSupport.tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission, the tap shows a dialog instead of switching, and the checks
        // after it prove that nothing changed locally or in the store.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(notice.isChecked());
        assertEquals(before, Query.text(Query.find(Store.list("im_users"), "imUserId", "1001"), "userSetting"));
        ShadowDialog.getLatestDialog().dismiss();

        ShadowSettings.setCanDrawOverlays(true);
        // the double-tap guard takes no second tap within 800 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(900);
        StartTestSupport.tap(row);
        // The save answers asynchronously, so this polls up to 1800 rounds of 20 ms, idling the
        // main looper each round so the switch can turn on.
        for (int i = 0; i < 1800 && !notice.isChecked(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(notice.isChecked());
        assertTrue(((SwitchCompat) screen.findViewById(R.id.sw_callphone)).isChecked());
        String saved = Query.text(Query.find(Store.list("im_users"), "imUserId", "1001"), "userSetting");
        // The stored text keeps the nested escapes, so the search includes the backslashes around
        // isOpenRemind. 09:00 shows the hours survived the save, and saved as the message prints
        // the whole text on failure.
        assertTrue(saved, saved.contains("IM_USER_StrongReminder") && saved.contains("\\\"isOpenRemind\\\":true")
                && saved.contains("09:00"));

        // with the reminder on, its start time row opens the time picker
        StartTestSupport.tap(screen.findViewById(R.id.ll_modify_notice_starttime));
        // The picker's title is found in the screen's own view tree, and its 开始时间 label tells it
        // apart from the end-time picker.
        TextView picker = screen.findViewById(R.id.tv_title);
        assertNotNull(picker);
        assertEquals("开始时间", picker.getText().toString());
    }

    @Test
    public void aToggleKeepsTheStoredSettingsItCannotRead() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // another setting of the user stored with its content as an object, not as a text
        String stored = "[{\"settingType\":\"IM_USER_RecommendRobot\",\"settingTypeName\":\"推荐机器人\","
                + "\"settingContent\":{\"isCloseRecommendRobot\":1}}]";
        // The same text goes into the store and into the route's extra, so the screen and the
        // server start from one list.
        Query.find(Store.list("im_users"), "imUserId", "1001").addProperty("userSetting", stored);
        ARouter.getInstance().build("/uikit/android/StrongNotice").withString("userSetting", stored).navigation();
        ImStrongNoticeActivity screen = Robolectric.buildActivity(ImStrongNoticeActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        ShadowSettings.setCanDrawOverlays(true);
        // Cleared so that a toast seen below can only come from this toggle.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(900);

        StartTestSupport.tap((View) screen.findViewById(R.id.switch_notice).getParent());
        // The wait ends on either a toast or any change to the stored text. The assertion that
        // follows then requires that the stored text is still the original.
        StartTestSupport.await(() -> StartTestSupport.toast() != null
                || !stored.equals(Query.text(Query.find(Store.list("im_users"), "imUserId", "1001"), "userSetting")));
        assertEquals(stored, Query.text(Query.find(Store.list("im_users"), "imUserId", "1001"), "userSetting"));
    }
}
