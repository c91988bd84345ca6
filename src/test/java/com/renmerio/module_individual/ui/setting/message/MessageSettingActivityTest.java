/*
 * Checks that the message-settings row follows the system's notification switch. With
 * notifications disabled, the row shows one label and its tap starts the app-notification settings
 * screen for this package. After notifications are enabled and the activity goes through the
 * lifecycle of a return from that screen, the same TextView shows the enabled label.
 */
package com.renmerio.module_individual.ui.setting.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.renmerio.module_individual.MineTestSupport;

import com.renmerio.cpscustomer.StartTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    /** Message settings: notifications off offer the system's notification settings; back from there, they show on. */
    @Test
    public void notificationStateIsReadAgainOnReturnFromTheSystemSettings() throws Exception {
        Application app = MineTestSupport.start();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<MessageSettingActivity> controller = Robolectric.buildActivity(MessageSettingActivity.class).setup();
        MessageSettingActivity page = controller.get();
        TextView state = page.viewDataBinding.flMessageSetting.bind.tvContent;
        assertEquals("去开启", state.getText().toString());

        Thread.sleep(900);
        StartTestSupport.tap(page.viewDataBinding.flMessageSetting.bind.rlCon);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        shadowOf(notifications).setNotificationsEnabled(true);
        // pause, stop, restart, start and resume mirror leaving for the settings screen and coming
        // back; the label can only change if the page reads the switch again in one of these
        // callbacks, since nothing else tells it of the change.
        controller.pause().stop().restart().start().resume();
        assertEquals("已开启", state.getText().toString());
    }
}
