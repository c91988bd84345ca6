/*
 * Checks how CpsPushReceiver handles JPush broadcasts, using its static counter num and the XGPush
 * badge as shared state: each received notification raises both, and opening one resets both and
 * starts MainActivity on its messages tab. Tests set num themselves because it is static and
 * carries over between receiver instances.
 */
package com.renmerio.push.cps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_main.ui.main.MainActivity;
import com.tencent.android.tpush.XGPushManager;

import net.altenex.dggutil.DGGUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CpsPushReceiverTest {

    /**
     * Builds a JPush-style broadcast with the given action and notification id, and an extra JSON
     * payload whose secondLink is empty.
     */
    private static Intent received(String action, int id) {
        return new Intent(action)
                .putExtra("cn.jpush.android.EXTRA", "{\"secondLink\":\"\"}")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", id);
    }

    @Test
    public void eachReceivedNotificationRaisesTheBadge() {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver needs DGGUtils initialised with the application before it can handle a
        // broadcast.
        DGGUtils.init(RuntimeEnvironment.getApplication());
        // Resetting the static counter makes the count of two below depend only on this test.
        CpsPushReceiver.num = 0;
        CpsPushReceiver receiver = new CpsPushReceiver();

        receiver.onReceive(context, received("cn.jpush.android.intent.NOTIFICATION_RECEIVED", 1));
        receiver.onReceive(context, received("cn.jpush.android.intent.NOTIFICATION_RECEIVED", 2));

        // Two received notifications take num from 0 to 2, and the badge shows the same number.
        assertEquals(2, CpsPushReceiver.num);
        assertEquals(2, XGPushManager.getBadgeNum());
    }

    @Test
    public void openingANotificationShowsTheMessagesTabAndClearsTheBadge() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        // Starting at 3 makes the reset to 0 below visible.
        CpsPushReceiver.num = 3;

        // JPush tells the app's receiver (the manifest's) that its notification was opened
        app.sendBroadcast(received("cn.jpush.android.intent.NOTIFICATION_OPENED", 3)
                .addCategory(app.getPackageName()).setPackage(app.getPackageName()));

        // The open action starts MainActivity, and the receiver has already zeroed num and the
        // badge by the time this intent is read.
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, CpsPushReceiver.num);
        assertEquals(0, XGPushManager.getBadgeNum());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Idling the main looper commits MainActivity's fragment transactions so the tab fragment
        // can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // The messages tab is the fragment tagged "消息", and it must be the one showing.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("消息").isVisible());
    }
}
