/*
 * Before the class runs, seeds the backend store with a private group and two text messages from
 * planner p2002. The test then signs in, finds that conversation in the SDK's recent list and
 * opens CpsChatFragment for it. Two depth-first searches locate the first RecyclerView and the
 * TextViews with an exact text. AfterClass removes the seeded objects again, so conversations used
 * by other tests are untouched.
 */
package com.renmerio.imuikit.widget.chatpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.ui.fragment.CpsChatFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The chat page of a conversation: after login, the messages the SDK holds for it are loaded into the list and
 * drawn as rows with their text; an unread one on the screen raises no hint of new messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPageLayoutTest {

    /** A conversation of this test's own: earlier tests of the run send to and read the shared ones. */
    private static final String GROUP = "g-1001-p2002";
    /**
     * Kept so AfterClass can remove exactly the object that was added.
     */
    private static JsonObject group;
    private static final JsonArray MESSAGES = new JsonArray();

    /**
     * Builds one stored message from p2002 to 1001. The text is spliced into a JSON string
     * unescaped, so it must hold no quote or backslash. readers is the JSON text of the
     * readedList: "[\"1001\"]" marks the message read by the user, and "[]" leaves it unread.
     */
    private static JsonObject message(String msgId, String text, long createTime, String readers) {
        JsonObject message = new JsonObject();
        message.addProperty("msgId", msgId);
        message.addProperty("localMsgId", "l-" + msgId);
        message.addProperty("groupId", GROUP);
        message.addProperty("sender", "p2002");
        message.addProperty("receiver", "1001");
        message.addProperty("msgType", "text");
        message.addProperty("msgClass", 5);
        message.addProperty("receiveType", 2);
        message.addProperty("content", "{\"text\":\"" + text + "\"}");
        message.addProperty("createTime", createTime);
        message.addProperty("readedList", readers);
        message.addProperty("senderName", "李规划师");
        return message;
    }

    /** The second planner's conversation: a read greeting, then an unread answer. */
    @BeforeClass
    public static void startBackend() {
        // Started before seeding, so the Store lists are available to add to.
        LocalBackend.start();
        group = new JsonObject();
        group.addProperty("groupId", GROUP);
        group.addProperty("groupType", 2);
        group.addProperty("groupName", "");
        group.addProperty("groupOwnerId", "1001");
        group.addProperty("createTime", "2024-03-04 09:00:00");
        JsonArray members = new JsonArray();
        members.add("1001");
        members.add("p2002");
        group.add("members", members);
        group.addProperty("groupNotice", "");
        group.addProperty("ext", "");
        Store.list("im_groups").add(group);
        // createTime is in milliseconds. c2 is 60000 ms after c1, so it is the later, last
        // message.
        MESSAGES.add(message("c1", "您好，我是您的专属规划师，有什么可以帮您？", 1709514000000L, "[\"1001\"]"));
        MESSAGES.add(message("c2", "公司注册需要准备股东身份证和注册地址证明。", 1709514060000L, "[]"));
        Store.list("im_messages").addAll(MESSAGES);
    }

    @AfterClass
    public static void removeTheConversation() {
        // JsonArray.remove matches by equality, so passing the same objects that were added
        // removes them.
        Store.list("im_groups").remove(group);
        for (int i = 0; i < MESSAGES.size(); i++) {
            Store.list("im_messages").remove(MESSAGES.get(i));
        }
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text equals
     * the argument, or null.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the view itself when it is a RecyclerView, otherwise the first one found depth
     * first, or null.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Asks for the recent contacts and idles the main looper once so a callback posted there runs.
     * If the list has not arrived yet, the method returns null and the caller asks again. If
     * several contacts match, the last one wins.
     */
    private static RecentContact conversation(String groupId) {
        AtomicReference<RecentContact> found = new AtomicReference<>();
        ChipsIM.getService().getRecentContacts(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> list) {
                for (RecentContact contact : list) {
                    if (groupId.equals(contact.getGroupId())) {
                        found.set(contact);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return found.get();
    }

    /** Signs 1001 in to the IM and enters this test's conversation, as opening the chat from the list does. */
    private static RecentContact enterTheConversation() throws Exception {
        StartTestSupport.signInToIm();
        AtomicReference<RecentContact> contact = new AtomicReference<>();
        // Polls until the conversation appears in the recent list; once it is found, it is not
        // fetched again.
        StartTestSupport.await(() -> {
            if (contact.get() == null) {
                contact.set(conversation(GROUP));
            }
            return contact.get() != null;
        });
        // Called with the found contact before the fragment is created.
        ImGroupDataHelper.getInstance().refreshSessionInfo(contact.get());
        return contact.get();
    }

    @Test
    public void showsTheConversationsMessagesAndTellsOfTheUnreadOne() throws Exception {
        enterTheConversation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CpsChatFragment chat = new CpsChatFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupId", GROUP);
        chat.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();

        View root = chat.requireView();
        RecyclerView rows = list(root);
        assertNotNull(rows);
        // Waits for both adapter items and for both rows to be laid out as child views, since the
        // text search only sees attached children.
        StartTestSupport.await(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertNotNull(textView(rows, "您好，我是您的专属规划师，有什么可以帮您？"));
        assertNotNull(textView(rows, "公司注册需要准备股东身份证和注册地址证明。"));
        assertEquals(2, rows.getChildCount());
        // the planner's second message is unread and on the screen, the last row it shows: the chat tells of no new
        // message to go to
        shadowOf(Looper.getMainLooper()).idle();
        // The id comes from the immodeule R, because the hint view lives in that module's layout.
        TextView hint = root.findViewById(com.renmerio.immodeule.R.id.tv_unread_num);
        // Passes when the hint is either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, hint.getVisibility());
    }
}
