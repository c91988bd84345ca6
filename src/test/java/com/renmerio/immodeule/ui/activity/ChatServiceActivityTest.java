/*
 * Drives the customer service chat screen under Robolectric against a local backend started once
 * for the class, and checks what a send did by reading the backend's stored im_messages. Each test
 * signs in to IM, then reaches ChatServiceActivity either by its route with a groupId or through
 * ImServiceHelper's entry code. It builds the captured intent into a live activity and waits until
 * ImGroupDataHelper reports the service conversation as current. The finally blocks end each
 * activity's lifecycle even when an assertion fails, before the next test runs.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.widget.keybord.ChatKeyboardLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.LocalBackend;
import backend.Store;

/**
 * The online customer service chat (/imModule/ChatServiceActivity, opened for a conversation whose service staff is
 * online): it enters the service conversation, and a text typed in its keyboard reaches the service on the IM
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class ChatServiceActivityTest {

    @BeforeClass
    public static void backend() {
        // The returned base address is not kept, since these tests only read the store directly
        // and never call the backend's endpoints.
        LocalBackend.start();
    }

    /**
     * Returns the first stored message whose content contains text, or null while none does;
     * records without a content field are skipped rather than failing on a missing member.
     */
    private static JsonObject stored(String text) {
        for (JsonElement message : Store.list("im_messages")) {
            JsonObject object = message.getAsJsonObject();
            if (object.has("content") && object.get("content").getAsString().contains(text)) {
                return object;
            }
        }
        return null;
    }

    @Test
    public void sendsATextToTheOnlineService() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();

        ARouter.getInstance().build("/imModule/ChatServiceActivity").withString("groupId", "g-1001-s3001").navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        ActivityController<ChatServiceActivity> opened = Robolectric.buildActivity(ChatServiceActivity.class, started).setup();
        ChatServiceActivity screen = opened.get();
        try {
            // The current group is set after setup returns, so the test polls until it is set;
            // checking right after setup could still see no group.
            StartTestSupport.await(() -> "g-1001-s3001".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);
            // The conversation must report its staff as online, which is the case this screen is
            // opened for.
            assertTrue(ImGroupDataHelper.getInstance().isStaffOnline());

            ChatKeyboardLayout keyboard = screen.findViewById(R.id.chat_key_board);
            keyboard.edInputPanel.setText("发票怎么开？");
            StartTestSupport.tap(screen.findViewById(R.id.ib_send));

            // The send reaches the store only after the tap returns, so the test polls until
            // stored finds it, then reads it again for the assertions.
            StartTestSupport.await(() -> stored("发票怎么开？") != null);
            JsonObject message = stored("发票怎么开？");
            assertEquals("1001", message.get("sender").getAsString());
            assertEquals("g-1001-s3001", message.get("groupId").getAsString());
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            opened.pause().stop().destroy();
        }
    }

    @Test
    public void theSettingsEntryOpensTheServiceChat() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();

        // Settings' 联系客服 (SettingActivity) asks for the service chat by its entry code
        ImServiceHelper.chatImServiceByV(ImServiceHelper.MY_ENTRANCE);
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(ChatServiceActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ChatServiceActivity> opened = Robolectric.buildActivity(ChatServiceActivity.class, started).setup();
        ChatServiceActivity screen = opened.get();
        try {
            StartTestSupport.await(() -> "g-1001-s3001".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);
            // isShown, unlike the earlier null check, also requires the keyboard and its parents
            // to be visible.
            assertTrue(screen.findViewById(R.id.chat_key_board).isShown());
        } finally {
            opened.pause().stop().destroy();
        }
    }
}
