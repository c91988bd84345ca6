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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel;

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

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * Contact selection (/uikit/android//cp_im/select_contact_activity) as a one-to-one chat's settings start it to
 * add people: the user's one-to-one contacts are listed with the chat's partner already picked, a second one
 * picked shows as a chip with the count on the confirm button, and confirming creates a group chat of the user and
 * both on the IM server stand-in and opens it. Its 搜索 finds the user's contacts by a typed keyword
 * and asks the colleague directory too.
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
}
