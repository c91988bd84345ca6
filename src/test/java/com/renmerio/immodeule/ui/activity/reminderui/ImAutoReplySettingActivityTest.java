/*
 * Checks the auto-reply settings list and the message settings entry screen against the local
 * backend's store. The first test reaches the list through the entry screen's auto-reply row,
 * edits the first row in place, saves it, and then searches the user's stored replies. The second
 * seeds user 1001's stored setting text, opens the entry screen, waits until a switch shows the
 * settings, and then checks that the stored text is unchanged after a further second.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The auto-reply settings (/uikit/android/AutoReplySetting), opened from 消息设置's 自动回复 row: a setting's "编辑"
 * opens its reply for editing, and "保存" keeps it on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImAutoReplySettingActivityTest {

    @BeforeClass
    public static void startBackend() {
        // The returned base address is unused; both tests read and write the store directly.
        LocalBackend.start();
    }

    @Test
    public void editsAndSavesAReplySetting() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // Navigation only records the start; the entry activity is built from that recorded intent
        // on the next line.
        ARouter.getInstance().build("/uikit/android/StrongNoticeEntry").navigation();
        ImStrongNoticeEntryActivity entry = Robolectric.buildActivity(ImStrongNoticeEntryActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        // The tap goes to the parent of the status text, the 自动回复 row itself, rather than to the
        // text.
        StartTestSupport.tap((View) entry.findViewById(R.id.tv_auto_reply_status).getParent());

        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(ImAutoReplySettingActivity.class.getName(), started.getComponent().getClassName());
        ImAutoReplySettingActivity screen = Robolectric.buildActivity(ImAutoReplySettingActivity.class, started).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_reply_setting);
        // Rows arrive after a server load, so the test waits for at least one laid-out child
        // before reading the first row.
        StartTestSupport.await(() -> rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        TextView edit = first.findViewById(R.id.btn_edit);
        StartTestSupport.tap(edit);
        // The button text flips on the tap itself, so no wait is needed before this check.
        assertEquals("保存", edit.getText().toString());
        // with the seconds cleared, the minus button leaves the field empty for the user to type a number
        EditText seconds = first.findViewById(R.id.tv_reply_min);
        // The shown value is kept so it can be put back after the empty-field check and the save
        // still carries a number.
        String shown = seconds.getText().toString();
        seconds.setText("");
        // With the field empty, the minus tap must write no number and must not fail; the field
        // stays "".
        StartTestSupport.tap(first.findViewById(R.id.ib_sub));
        assertEquals("", seconds.getText().toString());
        seconds.setText(shown);
        ((EditText) first.findViewById(R.id.et_reply_content)).setText("您好，我在开会，稍后回复您");
        // the button takes no second tap within its double-click window
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Real time passes as well as looper time, so the guard's window is over on either clock.
        Thread.sleep(900);
        StartTestSupport.tap(edit);
        // 编辑 returns only once the save has completed.
        StartTestSupport.await(() -> "编辑".equals(edit.getText().toString()));
        assertEquals("您好，我在开会，稍后回复您", ((TextView) first.findViewById(R.id.tv_reply_content)).getText().toString());
        boolean saved = false;
        // User 1001 may own several replies, so any matching record counts; the |= keeps a match
        // once it is found.
        for (JsonObject reply : Query.where(Query.objects(Store.list("im_auto_replies")), "owner", "1001")) {
            saved |= "您好，我在开会，稍后回复您".equals(Query.text(reply, "replyContent"));
        }
        assertEquals(true, saved);
    }

    @Test
    public void openingTheMessageSettingsSendsNoSettingBack() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // the user's stored settings: the strong reminder off, the smart recommendation on
        JsonObject user = Query.find(Store.list("im_users"), "imUserId", "1001");
        // The previous value is removed and held so the finally block can restore it for later
        // tests that share the store.
        JsonElement before = user.remove("userSetting");
        // Each settingContent is itself JSON text escaped inside the array, so the check below
        // compares the exact characters written here.
        String setting = "[{\"settingType\":\"IM_USER_StrongReminder\",\"settingContent\":\"{\\\"isOpenRemind\\\":false}\"},"
                + "{\"settingType\":\"IM_USER_RecommendRobot\",\"settingContent\":\"{\\\"isCloseRecommendRobot\\\":0}\"}]";
        user.addProperty("userSetting", setting);
        try {
            ARouter.getInstance().build("/uikit/android/StrongNoticeEntry").navigation();
            ImStrongNoticeEntryActivity entry = Robolectric.buildActivity(ImStrongNoticeEntryActivity.class,
                    StartTestSupport.nextStartedActivity(app)).setup().get();
            SwitchCompat robot = entry.findViewById(R.id.sw_robot);
            // The robot switch turning on shows that the screen has read the seeded settings.
            StartTestSupport.await(robot::isChecked);
            // a moment, as a user looks at the settings shown
            long looked = System.currentTimeMillis() + 1000;
            // A second of wall time gives any write set off by showing the settings time to reach
            // the store.
            StartTestSupport.await(() -> System.currentTimeMillis() > looked);
            assertEquals(setting, Query.text(user, "userSetting"));
        } finally {
            // If the user had no setting before, the field is left removed.
            user.remove("userSetting");
            if (before != null) {
                user.add("userSetting", before);
            }
        }
    }
}
