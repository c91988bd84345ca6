/*
 * Opens the one-to-one chat g-1001-p2001 through its route, waits until it has loaded that group,
 * and taps the title bar's user button. It checks that the next started intent targets the
 * settings screen, builds that screen, and checks the partner's name and the title. It then taps
 * the pin switch and queries the recent contact repeatedly until its groupOrder is above zero. The
 * finally block always runs: it clears the stored pin and takes the chat activity through pause,
 * stop and destroy, whether the assertions pass or not.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The one-to-one chat's settings (/im/android/SingleSetting), opened with the chat's 设置: the screen shows its title
 * bar and the planner, and 置顶聊天 pins the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonChatSettingActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void opensFromTheChatAndPinsIt() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-1001-p2001").navigation();
        // The controller is kept, not just the activity, so the finally block can drive the chat
        // to the end of its lifecycle.
        ActivityController<ChatImActivity> opened = Robolectric.buildActivity(ChatImActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity chat = opened.get();
        try {
            // The user button is tapped only once the helper reports this group as current and the
            // keyboard view exists, so the tap acts on a loaded chat.
            StartTestSupport.await(() -> "g-1001-p2001".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && chat.findViewById(R.id.chat_key_board) != null);

            StartTestSupport.tap(chat.findViewById(R.id.fl_right_user));
            Intent started = StartTestSupport.nextStartedActivity(app);
            // The started intent must name the settings activity class; building the screen from
            // any other intent would test the wrong screen.
            assertEquals(PersonChatSettingActivity.class.getName(), started.getComponent().getClassName());
            PersonChatSettingActivity screen = Robolectric.buildActivity(PersonChatSettingActivity.class, started).setup().get();
            StartTestSupport.await(() -> "王规划师".equals(((TextView) screen.findViewById(R.id.nameTV)).getText().toString()));
            assertEquals("聊天设置", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());

            Switch pin = screen.findViewById(R.id.topSW);
            // The switch is tapped only after it becomes enabled.
            StartTestSupport.await(pin::isEnabled);
            StartTestSupport.tap(pin);
            AtomicReference<RecentContact> pinned = new AtomicReference<>();
            StartTestSupport.await(() -> {
                // Each round sends a new query; pinned holds the last answer delivered, so the
                // condition may read the result of an earlier round's call.
                ChipsIM.getService().queryRecentContactById("g-1001-p2001", new RequestCallback<RecentContact>() {
                    @Override
                    public void onSuccess(RecentContact contact) {
                        pinned.set(contact);
                    }

                    // Failures are ignored; pinned stays null or unpinned and the await keeps
                    // retrying.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
                // A groupOrder above zero is what the test treats as pinned.
                return pinned.get() != null && pinned.get().getGroupOrder() > 0;
            });
            // The switch's checked state must agree with the stored pin.
            assertTrue(pin.isChecked());
        } finally {
            // later tests find the conversation unpinned, and the chat left as a user leaves it: its observers go
            Query.find(Store.list("im_groups"), "groupId", "g-1001-p2001").remove("pins");
            opened.pause().stop().destroy();
        }
    }
}
