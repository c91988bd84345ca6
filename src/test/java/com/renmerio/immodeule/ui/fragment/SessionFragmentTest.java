package com.renmerio.immodeule.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.SessionNormalHeadAdapter;
import com.renmerio.immodeule.ui.view.SessionNormalHeadView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.LocalBackend;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The Messages tab as the main screen builds it: the IM module started and logged in through the app's IM provider,
 * the tab lists the conversations the IM server holds for the user and reports their unread total, under the planners
 * it recommends; its search row opens the contact search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class SessionFragmentTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    private static List<RecentContact> listed(SessionFragment fragment) {
        List<RecentContact> contacts = new ArrayList<>();
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof SessionNormalFragment && ((SessionNormalFragment) child).sessionAdapter != null) {
                contacts.addAll(((SessionNormalFragment) child).sessionAdapter.getData());
            }
        }
        return contacts;
    }

    public static List<String> names(SessionFragment fragment) {
        List<String> names = new ArrayList<>();
        for (RecentContact contact : listed(fragment)) {
            names.add(contact.showName());
        }
        return names;
    }

    private static int unreadListed(SessionFragment fragment) {
        int unread = 0;
        for (RecentContact contact : listed(fragment)) {
            unread += contact.getUnReadNum();
        }
        return unread;
    }

    @Test
    public void messagesTabListsTheServersConversationsWithTheUnreadTotal() throws Exception {
        StartTestSupport.signInToIm();
        // as after a start: no conversation open (an earlier test's may still be the SDK's current one)
        ChipsIM.getService().exitConversation(null);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger unread = new AtomicInteger(-1);
        SessionFragment fragment = new SessionFragment();
        fragment.setMessageCountChangeListener(unread::set);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the group's unread message is not read by any test; the total is that of the listed conversations
        StartTestSupport.await(() -> names(fragment).contains("王规划师") && names(fragment).contains("公司注册服务群")
                && unread.get() >= 1 && unread.get() == unreadListed(fragment));

        // at its head the tab recommends the IM's planners, best score first (a tap opens a chat with the IM user)
        Fragment normal = fragment.getChildFragmentManager().getFragments().stream()
                .filter(SessionNormalFragment.class::isInstance).findFirst().get();
        RecyclerView head = ((SessionNormalHeadView) ReflectionHelpers.getField(normal, "headView")).findViewById(R.id.recycler_view);
        StartTestSupport.await(() -> head.getAdapter() != null && head.getAdapter().getItemCount() == 2);
        SessionNormalHeadAdapter planners = (SessionNormalHeadAdapter) head.getAdapter();
        assertEquals("李规划师", planners.getItem(0).getName());
        assertEquals("p2001", planners.getItem(1).getMchUserId());
    }

    @Test
    public void theTabsSearchOpensTheContactSearch() throws Exception {
        StartTestSupport.signInToIm();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SessionFragment fragment = new SessionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the search row under the title
        ViewGroup search = fragment.requireView().findViewById(R.id.search_layout);
        StartTestSupport.tap(search.getChildAt(0));
        Intent started = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(SelectContactActivity.class.getName(), started.getComponent().getClassName());
    }
}
