/*
 * Checks the address book and the group chat list after a full sign-in. signInAndSync polls the IM
 * service until at least two recent contacts are stored. Each test then routes to the address
 * book, builds it with Robolectric and reads names from the adapter's data. The first test checks
 * that the planner is listed and the group is not. The second taps the head row and waits for the
 * group list to fill without a pull.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.adapter.ImAddressBookAdapter;
import com.renmerio.immodeule.ui.adapter.ImGroupChatListAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;

/**
 * The address book (/uikit/android/AddressBook) lists the one-to-one conversations the IM server stand-in synced
 * (the planner), and not the group chat; its 群聊 row opens the list of the user's group chats, loaded as it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ImAddressBookActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /** Signs the user in and waits for the offline sync to have stored his conversations. */
    private static void signInAndSync() throws InterruptedException {
        StartTestSupport.signInToIm();
        // Filled only from the service callback and read only by the polled condition.
        List<RecentContact> synced = new ArrayList<>();
        StartTestSupport.await(() -> {
            // The query is repeated on each poll until two contacts come back. A failed query
            // leaves the list as it was, so the wait simply tries again.
            if (synced.size() < 2) {
                ChipsIM.getService().getRecentContacts(new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> list) {
                        // Cleared first, so each answer replaces the last one instead of adding to
                        // it.
                        synced.clear();
                        synced.addAll(list);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
            // At least two stored conversations are required before the screens open. Fewer means
            // the sync has not finished.
            return synced.size() >= 2;
        });
    }

    @Test
    public void listsTheOneToOneContacts() throws Exception {
        signInAndSync();
        Application app = RuntimeEnvironment.getApplication();

        ARouter.getInstance().build("/uikit/android/AddressBook").navigation();
        // ARouter runs its interceptors on its own threads before it starts the screen
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 1800 times, sleeping 20 ms and idling the main looper each round, which is
        // about 36 s. If nothing starts, started stays null and building the activity fails.
        for (int i = 0; i < 1800 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(app).getNextStartedActivity();
        }
        ImAddressBookActivity screen = Robolectric.buildActivity(ImAddressBookActivity.class, started).setup().get();
        RecyclerView contacts = screen.findViewById(R.id.rv_address_book);
        StartTestSupport.await(() -> contacts.getAdapter() != null);
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data rather than from the views, so rows that are off
        // screen count too.
        for (RecentContact contact : ((ImAddressBookAdapter) contacts.getAdapter()).getData()) {
            names.add(contact.showName());
        }
        assertTrue(names.contains("王规划师"));
        // The group's name must be absent, because only one-to-one conversations belong in this
        // list.
        assertFalse(names.contains("公司注册服务群"));
    }

    @Test
    public void groupChatsListTheUsersGroupsWhenOpened() throws Exception {
        signInAndSync();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/uikit/android/AddressBook").navigation();
        ImAddressBookActivity book = Robolectric.buildActivity(ImAddressBookActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        // 群聊, the row at the head of the contacts
        StartTestSupport.await(() -> book.findViewById(R.id.cons_headview) != null);
        // cons_headview is the row that opens the group chat list.
        StartTestSupport.tap(book.findViewById(R.id.cons_headview));
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(ImGroupChatListActivity.class.getName(), started.getComponent().getClassName());

        // the list loads as the screen opens, with no pull
        ImGroupChatListActivity screen = Robolectric.buildActivity(ImGroupChatListActivity.class, started).setup().get();
        RecyclerView groups = screen.findViewById(R.id.rv_groupchat);
        List<String> names = new ArrayList<>();
        // The names are rebuilt from scratch on each poll, so nothing from an earlier round is
        // kept. The wait ends on the first non-empty list.
        StartTestSupport.awaitWithClock(() -> {
            names.clear();
            for (RecentContact group : ((ImGroupChatListAdapter) groups.getAdapter()).getData()) {
                names.add(group.showName());
            }
            return !names.isEmpty();
        });
        // Exactly one group is expected, so a second group or a duplicate fails the test.
        assertEquals(List.of("公司注册服务群"), names);
        // The list must be both shown and laid out with a height, not only filled.
        assertTrue(groups.isShown() && groups.getHeight() > 0);
    }
}
