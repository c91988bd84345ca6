package com.renmerio.im_module.ui.activity.group_setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.CpsDBHelper;
import com.renmerio.im_module.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The IM module's strong reminder setting (StrongNoticeActivity) reads the user's settings as the IM module keeps
 * them on the phone and shows the stored reminder hours; a setting list it cannot read is not replaced on the IM
 * server stand-in by a toggle of the reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class StrongNoticeActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** The user (1001) signed in, with these settings on the IM server stand-in and as the IM module keeps them on the phone. */
    private static void signedInWithSettings(String userSetting) throws InterruptedException {
        Query.find(Store.list("im_users"), "imUserId", "1001").addProperty("userSetting", userSetting);
        StartTestSupport.signInToIm();
        IMUserInfo me = new IMUserInfo();
        me.setCurrentUserId("1001");
        me.setImUserId("1001");
        me.setUserSetting(userSetting);
        Thread store = new Thread(() -> CpsDBHelper.getInstance().getIMUserDao().insertIMUser(me).blockingAwait());
        store.start();
        store.join();
    }

    /** Does what the user does, then lets the work it started in the background (reads, requests) finish. */
    private static void answered(Runnable action) throws InterruptedException {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        try {
            action.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        Thread background = new Thread(held::triggerActions);
        background.start();
        background.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen, once it has read the stored settings. */
    private static StrongNoticeActivity open() throws InterruptedException {
        StrongNoticeActivity[] screen = new StrongNoticeActivity[1];
        answered(() -> screen[0] = Robolectric.buildActivity(StrongNoticeActivity.class).setup().get());
        return screen[0];
    }

    @Test
    public void opensWithTheStoredReminderHours() throws Exception {
        signedInWithSettings("[{\"settingType\":\"IM_USER_StrongReminder\",\"settingTypeName\":\"强提醒设置\","
                + "\"settingContent\":\"{\\\"isOpenRemind\\\":false,\\\"operationTime\\\":0,"
                + "\\\"remindBeginTime\\\":\\\"09:00\\\",\\\"remindEndTime\\\":\\\"18:00\\\"}\"}]");

        StrongNoticeActivity screen = open();

        assertEquals("强提醒设置", ((TextView) screen.findViewById(R.id.cp_im_center_title)).getText().toString());
        assertEquals("09:00", ((TextView) screen.findViewById(R.id.tv_notice_starttime)).getText().toString());
        assertEquals("18:00", ((TextView) screen.findViewById(R.id.tv_notice_endtime)).getText().toString());
    }

    @Test
    public void aToggleKeepsTheStoredSettingsItCannotRead() throws Exception {
        // another setting of the user stored with its content as an object, not as a text
        String stored = "[{\"settingType\":\"IM_USER_RecommendRobot\",\"settingTypeName\":\"推荐机器人\","
                + "\"settingContent\":{\"isCloseRecommendRobot\":1}}]";
        signedInWithSettings(stored);
        StrongNoticeActivity screen = open();
        ShadowSettings.setCanDrawOverlays(true);

        answered(() -> StartTestSupport.tap((View) screen.findViewById(R.id.switch_notice).getParent()));

        assertEquals(stored, Query.text(Query.find(Store.list("im_users"), "imUserId", "1001"), "userSetting"));
    }
}
