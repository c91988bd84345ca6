/*
 * Drives the group chat settings screen with Robolectric against the local backend. Each test
 * signs in, routes to the chat for group g-team-01, and waits until that group is current and the
 * chat keyboard is in place. It then taps the chat's right title button to start the settings
 * screen. The first test follows on from the settings to the member list. The other two work on
 * the 消息免打扰 switch and check the remindState array that the backend keeps on user 1001. Each of
 * those two removes remindState again in its finally block.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The group chat's settings (/imModule/TeamChatSettingActivity), opened with the group chat's 设置: the screen shows
 * the group's name, notice and members, and the members row opens the member list (/imModule/TeamMembersActivity)
 * with the group's three members; 消息免打扰 switched on is kept by the server and read back when the settings open again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatSettingActivityTest {

    /**
     * Runs once before the tests, so every route opened below talks to the server that
     * LocalBackend starts.
     */
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void opensFromTheGroupChatAndListsItsMembers() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
        // ARouter only records a start request. The Intent is taken from the application's started
        // activities, and Robolectric builds the activity from it and takes it through setup.
        ActivityController<ChatImActivity> opened = Robolectric.buildActivity(ChatImActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity chat = opened.get();
        try {
            // Both conditions are needed. The helper's current group confirms the chat bound to
            // g-team-01, and the keyboard view shows the layout exists before the title button is
            // tapped.
            StartTestSupport.await(() -> "g-team-01".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && chat.findViewById(R.id.chat_key_board) != null);

            // fl_right_user is the chat's title button. The Intent it starts is checked to be the
            // settings screen before that screen is built.
            StartTestSupport.tap(chat.findViewById(R.id.fl_right_user));
            Intent started = StartTestSupport.nextStartedActivity(app);
            assertEquals(GroupChatSettingActivity.class.getName(), started.getComponent().getClassName());
            GroupChatSettingActivity screen = Robolectric.buildActivity(GroupChatSettingActivity.class, started).setup().get();
            // The group name appears only after the screen has loaded the group, so the test waits
            // on it. The title, notice and member count are then read once; the count shows as 3
            // followed by 人.
            StartTestSupport.await(() -> "公司注册服务群".equals(((TextView) screen.findViewById(R.id.teamNameTV)).getText().toString()));
            assertEquals("群聊设置", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
            assertEquals("请在群内提交营业执照办理所需材料", ((TextView) screen.findViewById(R.id.tv_group_notice)).getText().toString());
            assertEquals("3人", ((TextView) screen.findViewById(R.id.numberTV)).getText().toString());

            // The count text sits inside the tappable members row, so the tap goes to its parent
            // view.
            StartTestSupport.tap((android.view.View) screen.findViewById(R.id.numberTV).getParent());
            Intent members = StartTestSupport.nextStartedActivity(app);
            assertEquals(GroupMembersActivity.class.getName(), members.getComponent().getClassName());
            GroupMembersActivity list = Robolectric.buildActivity(GroupMembersActivity.class, members).setup().get();
            RecyclerView rows = list.findViewById(R.id.memberRV);
            // Waits for the adapter to be set and to hold exactly three rows, one per member of
            // the group.
            StartTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
            assertEquals("群成员", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            opened.pause().stop().destroy();
        }
    }

    /** The group's settings opened as the chat's 设置 opens them. */
    private static ActivityController<GroupChatSettingActivity> openSettings(ChatImActivity chat) throws Exception {
        // Expects a chat that is set up and showing g-team-01. The caller owns the returned
        // controller and must destroy it.
        StartTestSupport.tap(chat.findViewById(R.id.fl_right_user));
        ActivityController<GroupChatSettingActivity> settings = Robolectric.buildActivity(GroupChatSettingActivity.class,
                StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication())).setup();
        // the group as the server has it
        GroupChatSettingViewModel model = ReflectionHelpers.getField(settings.get(), "viewModel");
        // Waits until the view model's recentContact is loaded and the switch is enabled, so a tap
        // cannot land on a disabled switch. The private field is read by reflection under the name
        // "viewModel", so renaming it breaks this helper.
        StartTestSupport.await(() -> model.recentContact.getValue() != null
                && settings.get().findViewById(R.id.noDisturbSW).isEnabled());
        // a moment, as a user looks before tapping: the screen saves the fetched group with the conversation it shows
        long looked = System.currentTimeMillis() + 1000;
        // Polls the wall clock until the second has passed before handing the screen back.
        StartTestSupport.await(() -> System.currentTimeMillis() > looked);
        return settings;
    }

    @Test
    public void muteIsKeptAndReadBack() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // This record for user 1001 is read again after the taps, to see what the backend stored
        // for the group.
        JsonObject user = Query.find(Store.list("im_users"), "imUserId", "1001");
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
        ActivityController<ChatImActivity> opened = Robolectric.buildActivity(ChatImActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity chat = opened.get();
        // Both controllers start as null, so the finally block can skip any screen that never
        // opened because a wait failed.
        ActivityController<GroupChatSettingActivity> first = null;
        ActivityController<GroupChatSettingActivity> second = null;
        try {
            StartTestSupport.await(() -> "g-team-01".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && chat.findViewById(R.id.chat_key_board) != null);

            first = openSettings(chat);
            // One tap switches 消息免打扰 on. The 修改成功 toast marks the request as done before the
            // stored state is checked.
            StartTestSupport.tap(first.get().findViewById(R.id.noDisturbSW));
            StartTestSupport.await(() -> "修改成功".equals(StartTestSupport.toast()));
            // Compared as the serialised array, so any extra entry or field, or a different state,
            // fails the test.
            assertEquals("[{\"targetId\":\"g-team-01\",\"interruptState\":1}]", user.get("remindState").toString());

            // opened again: on, as the server's group reads it back (and left so)
            second = openSettings(chat);
            // The second screen's own view model, read the same reflective way as in openSettings.
            GroupChatSettingViewModel model = ReflectionHelpers.getField(second.get(), "viewModel");
            // A status of 1 is what the reopened screen loaded. The switch must show it as
            // checked.
            assertEquals(1, model.recentContact.getValue().getCurrentConversationStatus());
            assertTrue(((Switch) second.get().findViewById(R.id.noDisturbSW)).isChecked());
            // The latest toast and the stored interruptState are still as the first tap left them
            // after the screen reopened.
            assertEquals("修改成功", StartTestSupport.toast());
            assertEquals(1, user.getAsJsonArray("remindState").get(0).getAsJsonObject().get("interruptState").getAsInt());
        } finally {
            // the screens left (their observers go with them), and the group's notifications on again for later tests
            for (ActivityController<?> screen : new ActivityController<?>[]{second, first, opened}) {
                // A null entry is a screen that never opened, because an earlier step threw.
                if (screen != null) {
                    screen.pause().stop().destroy();
                }
            }
            // Removing remindState leaves user 1001 with no mute entry for the tests that follow.
            user.remove("remindState");
        }
    }

    @Test
    public void muteSetElsewhereIsNotSwitchedByOpeningTheSettings() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject user = Query.find(Store.list("im_users"), "imUserId", "1001");
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
        ActivityController<ChatImActivity> opened = Robolectric.buildActivity(ChatImActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity chat = opened.get();
        ActivityController<GroupChatSettingActivity> settings = null;
        try {
            StartTestSupport.await(() -> "g-team-01".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && chat.findViewById(R.id.chat_key_board) != null);
            // 消息免打扰 switched on for the group on another device while the chat is open
            JsonObject state = new JsonObject();
            state.addProperty("targetId", "g-team-01");
            state.addProperty("interruptState", 1);
            JsonArray remind = new JsonArray();
            remind.add(state);
            user.add("remindState", remind);

            // the settings, opened and refreshed, send nothing the user didn't tap: the server keeps it on
            settings = openSettings(chat);
            // A null toast shows that no 修改成功 was posted while the settings loaded and waited.
            assertNull(StartTestSupport.toast());
            // The backend entry still reads interruptState 1, so opening the settings did not
            // switch it off.
            assertEquals(1, user.getAsJsonArray("remindState").get(0).getAsJsonObject().get("interruptState").getAsInt());
        } finally {
            // The settings screen is destroyed before the chat under it. Either may be null if
            // setup failed.
            for (ActivityController<?> screen : new ActivityController<?>[]{settings, opened}) {
                if (screen != null) {
                    screen.pause().stop().destroy();
                }
            }
            user.remove("remindState");
        }
    }
}
