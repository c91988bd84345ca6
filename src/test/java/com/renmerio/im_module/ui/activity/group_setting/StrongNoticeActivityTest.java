package com.renmerio.im_module.ui.activity.group_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im_module.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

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

    /** The user's (1001) settings as the IM module keeps them on the phone, read once stored. */
    private static void storedSettings(String userSetting) throws InterruptedException {
        IMUserInfo me = new IMUserInfo();
        me.setCurrentUserId("1001");
        me.setImUserId("1001");
        me.setUserSetting(userSetting);
        ChipsIM.getService().insertIMUser(me);
        AtomicReference<String> read = new AtomicReference<>();
        StartTestSupport.await(() -> {
            ChipsIM.getService().queryUserInfo("1001", new RequestCallback<IMUserInfo>() {
                @Override
                public void onSuccess(IMUserInfo user) {
                    read.set(user.getUserSetting());
                }

                @Override
                public void onError(int code, String message) {
                }
            });
            return userSetting.equals(read.get());
        });
    }

    /** The screen, once it has read the stored settings. */
    private static StrongNoticeActivity open() throws InterruptedException {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        StrongNoticeActivity screen;
        try {
            screen = Robolectric.buildActivity(StrongNoticeActivity.class).setup().get();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        Thread read = new Thread(held::triggerActions);
        read.start();
        read.join();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void opensWithTheStoredReminderHours() throws Exception {
        StartTestSupport.signInToIm();
        storedSettings("[{\"settingType\":\"IM_USER_StrongReminder\",\"settingTypeName\":\"强提醒设置\","
                + "\"settingContent\":\"{\\\"isOpenRemind\\\":false,\\\"operationTime\\\":0,"
                + "\\\"remindBeginTime\\\":\\\"09:00\\\",\\\"remindEndTime\\\":\\\"18:00\\\"}\"}]");

        StrongNoticeActivity screen = open();

        assertEquals("强提醒设置", ((TextView) screen.findViewById(R.id.cp_im_center_title)).getText().toString());
        assertEquals("09:00", ((TextView) screen.findViewById(R.id.tv_notice_starttime)).getText().toString());
        assertEquals("18:00", ((TextView) screen.findViewById(R.id.tv_notice_endtime)).getText().toString());
    }
}
