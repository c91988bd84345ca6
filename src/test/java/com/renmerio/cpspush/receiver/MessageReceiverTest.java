/*
 * Drives MessageReceiver with push feedback broadcasts built by the clicked helper, each of the
 * clicked type and carrying an action and a title. The first test registers a click and delete
 * listener and a notification listener on the PushHelper singleton, then calls onReceive directly.
 * It expects each result to reach its own listener first and then the notification listener. The
 * second test starts push through the IM provider and sends the broadcast through the application,
 * so the manifest-declared receiver handles it. It then checks that MainActivity is started with
 * extras taken from the custom_content JSON.
 */
package com.renmerio.cpspush.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.cpspush.PushHelper;
import com.renmerio.cpspush.back.PushNotificationCallback;
import com.renmerio.cpspush.back.PushOperateCallback;
import com.renmerio.module_main.ui.main.MainActivity;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

    private static Intent clicked(int action, String title) {
        // The action is put as a long, because Android extras are typed and a long lookup does not
        // find an int stored under the same key.
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_CLICKED)
                .putExtra("action", (long) action)
                .putExtra("title", title);
    }

    @Test
    public void clickAndDeleteReachTheirListenersAndEveryResultTheNotificationListener() {
        List<String> heard = new ArrayList<>();
        PushHelper.Companion.getInstance().setPushClick(new PushOperateCallback() {
            @Override
            public void onNotificationDeleteResult(Context context, XGPushClickedResult result) {
                heard.add("delete " + result.getTitle());
            }

            @Override
            public void onNotificationClickedResult(Context context, XGPushClickedResult result) {
                heard.add("click " + result.getTitle());
            }
        });
        PushHelper.Companion.getInstance().setNotificationCallback(new PushNotificationCallback() {
            @Override
            public void onNotificationResult(Context context, XGPushClickedResult result) {
                heard.add("notification " + result.getTitle());
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        MessageReceiver receiver = new MessageReceiver();

        // Order matters: the click is sent before the delete, and the expected list below follows
        // that order.
        receiver.onReceive(context, clicked(NotificationAction.clicked.getType(), "新消息"));
        receiver.onReceive(context, clicked(NotificationAction.delete.getType(), "旧消息"));

        // For each broadcast the specific callback is heard before the notification callback, so
        // four entries come from two broadcasts.
        List<String> expected = new ArrayList<>();
        expected.add("click 新消息");
        expected.add("notification 新消息");
        expected.add("delete 旧消息");
        expected.add("notification 旧消息");
        assertEquals(expected, heard);
    }

    @Test
    public void aTappedNotificationOpensTheMainScreenOnMessagesWithItsLink() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // push starts with the app (ChipsApplication.init)
        ChipsProviderFactory.getImProvider().initPush();

        // the push service tells the app's receiver (the manifest's) that its notification was tapped
        app.sendBroadcast(clicked(NotificationAction.clicked.getType(), "订单已更新")
                .putExtra("custom_content", "{\"secondLink\":\"/login/verify_login\",\"id\":\"88\"}")
                .setPackage(app.getPackageName()));

        // Takes the next activity start the application recorded after the broadcast was handled.
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing selectedIndex extra fail rather than match.
        assertEquals(3, started.getIntExtra("selectedIndex", -1));
        // secondLink and id must be copied unchanged from the custom_content JSON into the started
        // intent.
        assertEquals("/login/verify_login", started.getStringExtra("secondLink"));
        assertEquals("88", started.getStringExtra("id"));
    }
}
