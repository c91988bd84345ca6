package com.renmerio.module_individual.ui.individual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.renmerio.cpsui.weight.banner.CpsBannerLayout;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.ui.invite.PersonalInviteActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.individual.dialog.UserActionChangePlannerDialog;
import com.renmerio.service.AppSetProviderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.renmerio.cpscustomer.StartTestSupport;

import backend.Query;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeMineFragmentTest {

    private static String label(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) item.findViewById(R.id.label_number)).getText().toString();
    }

    /** The Mine tab as MainActivity opens it (its route's fragment in the main screen's content). */
    private static View openTab() throws Exception {
        Postcard route = ARouter.getInstance().build("/dggindividual/individualfragment");
        LogisticsCenter.completion(route);
        Fragment tab = (Fragment) route.getDestination().newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    /** The banner lies in the window, a tap on it opens its page; a tap on an order count opens those orders. */
    @Test
    public void bannerAndOrderCountsOpenTheirPages() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        View view = openTab();
        CpsBannerLayout banner = view.findViewById(R.id.ad_banner);
        StartTestSupport.await(() -> banner.getVisibility() == View.VISIBLE && banner.getViews() != null);
        assertTrue(banner.getHeight() < view.getHeight() / 4);
        StartTestSupport.tap(banner.getViews().get(0));
        assertEquals(PersonalInviteActivity.class.getName(), MineTestSupport.started());

        RecyclerView orders = view.findViewById(R.id.rv_order);
        StartTestSupport.await(() -> orders.getLayoutManager() != null && orders.getLayoutManager().findViewByPosition(1) != null
                && "2".equals(label(orders, 1)));
        Thread.sleep(900);
        StartTestSupport.tap(orders.getLayoutManager().findViewByPosition(1));
        Intent opened = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals("com.dalmevia.module_order_v2.ui.activity.OrderListActivity", opened.getComponent().getClassName());
        assertEquals("order_daifukuan", opened.getStringExtra("listName"));
    }

    /** The Mine tab as MainActivity opens it, for a signed-in user: header, counts, navigation, banner, planner. */
    @Test
    public void mineTabShowsTheSignedInUsersCentreFromTheServer() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        View view = openTab();

        TextView collect = view.findViewById(R.id.fg_my_collect_tv);
        StartTestSupport.await(() -> collect.getText().toString().endsWith("6"));
        assertEquals("钱包 128.50", ((TextView) view.findViewById(R.id.fg_my_wallet_tv)).getText().toString());
        assertEquals("薯片用户", ((TextView) view.findViewById(R.id.tv_user_name)).getText().toString());

        // order counts from the user's statistics: 9 in all, 2 waiting for payment, 3 waiting for evaluation
        RecyclerView orders = view.findViewById(R.id.rv_order);
        StartTestSupport.await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 5
                && orders.getLayoutManager().findViewByPosition(4) != null && "3".equals(label(orders, 4)));
        assertEquals("9", label(orders, 0));
        assertEquals("2", label(orders, 1));

        // points and growth, the planner card and the banner
        StartTestSupport.await(() -> view.findViewById(R.id.integralClick).getVisibility() == View.VISIBLE);
        assertEquals("积分1500", ((TextView) view.findViewById(R.id.integralClick)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.card_planner).getVisibility());
        assertTrue(view.findViewById(R.id.ad_banner).getVisibility() == View.VISIBLE);
    }

    /** A signed-in user with a certified company (1001's 成都薯片科技有限公司) sees its enterprise card. */
    @Test
    public void mineTabShowsTheSignedInUsersCompanyCard() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        View view = openTab();
        View card = view.findViewById(R.id.card_enterprise);
        StartTestSupport.await(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("成都薯片科技有限公司", ((TextView) card.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("存续", ((TextView) card.findViewById(R.id.tv_company_state)).getText().toString());
    }

    /** The planner card (王规划, mp001): its phone dials the number bound for the planner, its message opens a chat with him. */
    @Test
    public void plannerCardCallsAndMessagesThePlanner() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        StartTestSupport.signInToIm();
        View view = openTab();
        StartTestSupport.await(() -> view.findViewById(R.id.iv_call_phone) != null && view.findViewById(R.id.iv_call_phone).isShown());

        StartTestSupport.tap(view.findViewById(R.id.iv_call_phone));
        Intent dial = StartTestSupport.nextStartedActivity(app);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17100003001", dial.getDataString());

        StartTestSupport.tap(view.findViewById(R.id.iv_msg));
        Intent chat = StartTestSupport.nextStartedActivity(app);
        assertEquals("com.renmerio.immodeule.ui.activity.ChatImActivity", chat.getComponent().getClassName());
        JsonObject group = Query.find(Store.list("im_groups"), "groupId", chat.getStringExtra("groupId"));
        assertEquals("[\"1001\",\"mp001\"]", group.getAsJsonArray("members").toString());
    }

    /**
     * The change-planner dialog (/chipsDialog/ChangePlannerDialog) over the Mine tab: 更换 on the bound planner lists the
     * others, 选TA picks one, and the confirm binds the user to that planner.
     */
    @Test
    public void theChangePlannerDialogsConfirmBindsTheChosenPlanner() throws Exception {
        // the launcher's SDK start (the loading layer the dialog shows)
        new AppSetProviderImpl().initSdk(MineTestSupport.start());
        // a user of its own, copied from 1001 with his planner 王规划 (mp001)
        String user = "mine-change-planner-user";
        JsonObject mine = Store.object("mine").getAsJsonObject("users");
        if (Query.find(Store.list("users"), "id", user) == null) {
            JsonObject copy = Query.find(Store.list("users"), "id", "1001").deepCopy();
            copy.addProperty("id", user);
            Store.list("users").add(copy);
        }
        mine.add(user, mine.getAsJsonObject("1001").deepCopy());
        MineTestSupport.signIn(user);
        View view = openTab();
        StartTestSupport.await(() -> view.findViewById(R.id.card_planner).getVisibility() == View.VISIBLE);

        ARouter.getInstance().build("/chipsDialog/ChangePlannerDialog").navigation(view.getContext());
        StartTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof UserActionChangePlannerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView planners = dialog.findViewById(R.id.recyclerBody);
        StartTestSupport.await(() -> text(planners, R.id.ap_confirm_btn) != null);
        assertFalse(dialog.findViewById(R.id.shadowBottom).isShown()); // no confirm before a planner to change is picked
        StartTestSupport.tap(planners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ap_confirm_btn));
        StartTestSupport.await(() -> "选\nTA".equals(text(planners, R.id.ap_confirm_btn))
                && "李规划".equals(text(planners, R.id.dialog_planner_name)));
        Thread.sleep(900);
        StartTestSupport.tap(planners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ap_confirm_btn));
        Thread.sleep(900);
        View confirm = dialog.findViewById(R.id.shadowBottom);
        assertEquals("确定", ((TextView) confirm.findViewById(R.id.tvShadow)).getText().toString());
        StartTestSupport.tap(confirm);

        StartTestSupport.await(() -> !dialog.isShowing());
        assertEquals("mp002", Query.text(mine.getAsJsonObject(user), "plannerId"));
        assertEquals("更换成功", StartTestSupport.toast());
    }

    /** The words of a text of the list's first row; null before the row is laid out. */
    private static String text(RecyclerView planners, int id) {
        RecyclerView.ViewHolder row = planners.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
