package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.roomhelper.DBRecentHelper;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.fragment.SearchContactUserFragment;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * Contact selection (/uikit/android//cp_im/select_contact_activity) as a one-to-one chat's settings start it to
 * add people: the user's one-to-one contacts are listed with the chat's partner already picked, a second one
 * picked shows as a chip with the count on the confirm button, and confirming creates a group chat of the user and
 * both on the IM server stand-in and opens it. Its 搜索 finds the user's contacts by a typed keyword
 * and asks the colleague directory too, and its customers alone by the keyword; closed before they answer, its searches leave the picker alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectContactActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    private static void tapRow(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addsAContactToTheOneToOneChatAsAGroupChat() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();

        IMUserInfo partner = new IMUserInfo();
        partner.setImUserId("p2001");
        partner.setImUserType("MERCHANT_USER");
        ArrayList<IMUserInfo> members = new ArrayList<>();
        members.add(partner);
        ARouter.getInstance().build("/uikit/android//cp_im/select_contact_activity")
                .withParcelableArrayList("members", members)
                .withInt("resultCode", PersonChatSettingViewModel.SINGLE_SELECT_CONTACT_REQUEST_CODE).navigation();
        SelectContactActivity screen = Robolectric.buildActivity(SelectContactActivity.class, StartTestSupport.nextStartedActivity(app))
                .setup().get();
        RecyclerView contacts = screen.findViewById(R.id.recycler_view_contact);
        StartTestSupport.pulled(screen.findViewById(R.id.smart_layout));
        StartTestSupport.awaitWithClock(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() >= 2);
        List<ImLoginUserInfo> rows = ((BaseQuickAdapter<ImLoginUserInfo, ?>) contacts.getAdapter()).getData();
        int service = -1;
        for (int i = 0; i < rows.size(); i++) {
            // the chat's partner is listed as picked already
            assertEquals("p2001".equals(rows.get(i).getImUserId()), rows.get(i).isChecked());
            if ("s3001".equals(rows.get(i).getImUserId())) {
                service = i;
            }
        }
        tapRow(contacts, service);
        TextView sure = screen.findViewById(R.id.tv_sure_btn);
        assertEquals("确定(1)", sure.getText().toString());

        int groups = Store.list("im_groups").size();
        // the double-tap guard takes no second tap within 800 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(900);
        StartTestSupport.tap(sure);
        StartTestSupport.awaitWithClock(() -> Store.list("im_groups").size() > groups);
        JsonObject created = Store.list("im_groups").get(Store.list("im_groups").size() - 1).getAsJsonObject();
        assertEquals(3, created.get("groupType").getAsInt());
        List<String> inGroup = new ArrayList<>();
        for (JsonElement member : created.getAsJsonArray("members")) {
            inGroup.add(member.getAsString());
        }
        assertEquals(List.of("1001", "p2001", "s3001"), inGroup);
        Intent chat = StartTestSupport.nextStartedActivity(app);
        assertEquals(Query.text(created, "groupId"), chat.getStringExtra("groupId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchFindsAContactByTheKeyword() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // the picker as the messages tab's search starts it
        SelectContactActivity screen = Robolectric.buildActivity(SelectContactActivity.class,
                new Intent(app, SelectContactActivity.class)).setup().get();
        // the double-tap guard takes no second tap within 800 ms
        Thread.sleep(900);
        StartTestSupport.tap(screen.findViewById(R.id.rl_search_content));

        EditText keyword = screen.findViewById(R.id.et_keyword_input);
        StartTestSupport.tap(keyword);
        keyword.setText("王");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView recent = screen.findViewById(R.id.recycler_view_contact_recent);
        StartTestSupport.await(() -> recent.isShown() && recent.getAdapter().getItemCount() > 0);
        List<String> found = new ArrayList<>();
        for (ImLoginUserInfo contact : ((BaseQuickAdapter<ImLoginUserInfo, ?>) recent.getAdapter()).getData()) {
            found.add(contact.getUserName());
        }
        // the user's chats with 王 in their name (earlier tests may have started more), and no other
        assertTrue(found.contains("王规划师"));
        assertTrue(found.stream().allMatch(name -> name.contains("王")));
        // the colleague directory answers too (a customer has no colleagues): no 网络错误 (ToastUtils' message)
        StartTestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast == null || !"网络错误".equals(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString()));
    }

    /** A one-to-one chat of the user (1001) with another customer, 王小明, as the IM module keeps it on the phone. */
    private static void chatWithACustomer() throws InterruptedException {
        IMUserInfo self = new IMUserInfo();
        self.setImUserId("1001");
        self.setImUserType("ORDINARY_USER");
        IMUserInfo other = new IMUserInfo();
        other.setImUserId("u4001");
        other.setImUserType("ORDINARY_USER");
        other.setUserName("王小明");
        RecentContact chat = new RecentContact();
        chat.setGroupId("g-1001-u4001");
        chat.setGroupType(2);
        chat.setUserName("王小明");
        chat.getUserList().add(self);
        chat.getUserList().add(other);
        AtomicBoolean saved = new AtomicBoolean();
        DBRecentHelper.getInstance().insertRecentContact(chat, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                saved.set(true);
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }
        });
        StartTestSupport.await(saved::get);
    }

    @Test
    public void cancellingASearchBeforeItAnswersLeavesItQuietly() throws Exception {
        StartTestSupport.signInToIm();
        chatWithACustomer();
        Application app = RuntimeEnvironment.getApplication();
        SelectContactActivity screen = Robolectric.buildActivity(SelectContactActivity.class,
                new Intent(app, SelectContactActivity.class)).setup().get();
        Thread.sleep(900);
        StartTestSupport.tap(screen.findViewById(R.id.rl_search_content));
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        Fragment search = shown.get(shown.size() - 1);
        EditText keyword = search.requireView().findViewById(R.id.et_keyword_input);
        keyword.setText("王");

        // its three searches are still running when the user taps 取消, and answer after he has left
        List<Throwable> crashes = new ArrayList<>();
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        try {
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RxJavaPlugins.setIoSchedulerHandler(null);
            StartTestSupport.tap(search.requireView().findViewById(R.id.cp_im_title_right));
            assertTrue(search.getActivity() == null);
            Thread answers = new Thread(held::triggerActions);
            answers.start();
            answers.join();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
        // nor is 网络错误 (ToastUtils' message) shown for them
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast == null || !"网络错误".equals(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString()));
    }

    /** A planner's search (his merchant's colleague directory has 王会计) closed with 取消 before the directory answers. */
    @Test
    public void cancellingAColleagueSearchBeforeItAnswersLeavesItQuietly() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ChipsHelper.setMerchantId("mch_301");
        TestScheduler held = new TestScheduler();
        try {
            SelectContactActivity screen = Robolectric.buildActivity(SelectContactActivity.class,
                    new Intent(app, SelectContactActivity.class)).setup().get();
            Thread.sleep(900);
            StartTestSupport.tap(screen.findViewById(R.id.rl_search_content));
            List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
            Fragment search = shown.get(shown.size() - 1);
            EditText keyword = search.requireView().findViewById(R.id.et_keyword_input);
            keyword.setText("王");

            RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RxJavaPlugins.setIoSchedulerHandler(null);
            StartTestSupport.tap(search.requireView().findViewById(R.id.cp_im_title_right));
            Thread answers = new Thread(held::triggerActions);
            answers.start();
            answers.join();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            ChipsHelper.setMerchantId("");
        }
        // its answer is not handled by the search the user left (a crash, shown as 网络错误)
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast == null || !"网络错误".equals(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString()));
    }

    /** 查看更多客户 of the search opens the search of the user's customers alone, which lists them by the keyword. */
    @Test
    @SuppressWarnings("unchecked")
    public void theCustomersSearchListsTheCustomersOfTheKeyword() throws Exception {
        StartTestSupport.signInToIm();
        chatWithACustomer();
        Application app = RuntimeEnvironment.getApplication();
        SelectContactActivity screen = Robolectric.buildActivity(SelectContactActivity.class,
                new Intent(app, SelectContactActivity.class)).setup().get();
        screen.showSearchContactUserFrg("王");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment search = screen.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof SearchContactUserFragment).findFirst().get();
        RecyclerView customers = search.requireView().findViewById(R.id.recycler_view_group_member);
        StartTestSupport.await(() -> customers.getAdapter().getItemCount() > 0);
        for (ImLoginUserInfo customer : ((BaseQuickAdapter<ImLoginUserInfo, ?>) customers.getAdapter()).getData()) {
            assertTrue(customer.getUserName().contains("王"));
        }
    }
}
