package com.renmerio.immodeule.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * A one-to-one chat opened as the chat screen opens it (the conversation entered, the chat fragment with its
 * groupId): a text typed in its keyboard and sent with the send button reaches the IM server stand-in from the
 * logged-in user, and the keyboard is emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class CpsChatFragmentTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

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
    public void sendsATextTypedInTheChat() throws Exception {
        StartTestSupport.signInToIm();
        AtomicReference<RecentContact> entered = new AtomicReference<>();
        ChipsIM.getService().enterConversation("g-1001-p2001", new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                entered.set(contact);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        StartTestSupport.await(() -> entered.get() != null);

        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        CpsChatFragment fragment = new CpsChatFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupId", "g-1001-p2001");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the screen drawn (its bindings done) before the user types
        shadowOf(Looper.getMainLooper()).idle();
        com.renmerio.imuikit.widget.keybord.ChatKeyboardLayout keyboard = activity.findViewById(R.id.chat_key_board);
        keyboard.edInputPanel.setText("注册地址可以用住宅吗？");
        StartTestSupport.tap(activity.findViewById(R.id.ib_send));

        StartTestSupport.await(() -> stored("注册地址可以用住宅吗？") != null);
        JsonObject message = stored("注册地址可以用住宅吗？");
        assertEquals("1001", message.get("sender").getAsString());
        assertEquals("g-1001-p2001", message.get("groupId").getAsString());
        assertEquals("", keyboard.edInputPanel.getText().toString());
        // the chat left as the user leaves it: it takes no more of the group's messages (later tests send some)
        screen.pause().stop().destroy();
    }
}
