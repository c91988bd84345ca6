/*
 * Tests the order confirming screens against the backend store. CommitOrderActivity handles an
 * order that exists but is not yet submitted, ConfirmOrderActivity handles shopping cart entries,
 * and the contract form is opened from the latter. Most tests copy a row of the data set under a
 * user of their own and sign that user in, so each lookup by user or id finds that test's row.
 * Views are driven with taps, and the outcomes are read from view models and views as well as from
 * Store, where the backend keeps orders, carts and coupons. pickFirstCoupon and shown are helpers
 * shared by the tests. The first of them waits for the coupon dialog's list before it taps, and it
 * sleeps past the double-tap guard.
 */
package com.dalmevia.flutter.reform.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.page.activity.viewModel.CommitOrderViewModel;
import com.dalmevia.flutter.reform.page.fragment.CouponListFragment;
import com.dalmevia.module_order_v2.bean.OrderListItem;
import com.dalmevia.module_order_v2.viewmodel.OrderTypeListViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renmerio.module_order.ui.activity.ImproveContractInformationActivity;
import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Confirming and committing an order still to be submitted (/reform/flutter/orderCommit), with a coupon; confirming
 * and submitting goods of the shopping cart (/reform/flutter/orderSettle).
 */
@RunWith(RobolectricTestRunner.class)
public class CommitOrderActivityTest {

    /**
     * The user who owns the order and coupon copied in setUp.
     */
    private static final String USER = "home-order-user";

    /**
     * Runs before every test. The order and coupon are copied only when O-HOME-1 is absent, so a
     * run that already added them does not add a second row with the same ids.
     */
    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
        // an order of its own for the signed-in user, copied from the data set's order still to be submitted
        if (Query.find(Store.list("orders"), "orderId", "O-HOME-1") == null) {
            // deepCopy leaves the data set's O1005 untouched while the copy gets new ids and this
            // user as its owner.
            JsonObject order = Query.find(Store.list("orders"), "orderId", "O1005").deepCopy();
            order.addProperty("orderId", "O-HOME-1");
            order.addProperty("id", "O-HOME-1");
            order.addProperty("cusOrderId", "C-HOME-1");
            order.addProperty("userId", USER);
            Store.list("orders").add(order);
            // Coupon U1 is copied for the same user, so the order has a coupon of its owner to be
            // matched against.
            JsonObject coupon = Query.find(Store.list("order_coupons"), "couponUseCode", "U1").deepCopy();
            coupon.addProperty("userId", USER);
            coupon.addProperty("couponUseCode", "U-HOME-1");
            Store.list("order_coupons").add(coupon);
        }
        // The sign-in comes after the copies, so the user's data is already in place when screens
        // load.
        HomeTestSupport.signIn(USER);
    }

    @Test
    public void settlesWithTheChosenCouponAndCommits() throws Exception {
        Intent intent = new Intent().putExtra("id", "O-HOME-1");
        intent.setClassName("com.renmerio.cpscustomer", CommitOrderActivity.class.getName());
        CommitOrderActivity activity = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();
        CommitOrderViewModel model = activity.viewModel;

        // The order info loads asynchronously and stays null until the settle answer arrives.
        StartTestSupport.await(() -> model.mOrderInfoBean.getValue() != null);
        assertEquals("C-HOME-1", model.mOrderInfoBean.getValue().getCusOrderId());
        assertEquals("品牌设计", model.mItemAdapter.getData().get(0).getName());
        // the order (2600 元) reaches the threshold of the user's coupon
        StartTestSupport.await(() -> model.mCouponCanUseSize.getValue() != null && model.mCouponCanUseSize.getValue() == 1);

        // the coupon row opens the user's coupons; the one picked settles the order again
        pickFirstCoupon(activity);
        // Picking the coupon settles the order again. A discount of 100 on 2600 leaves 2500.00,
        // which is the payable amount checked next.
        StartTestSupport.await(() -> "100".equals(model.mOrderInfoBean.getValue().getOrderDiscountMoney()));
        assertEquals("2500.00", model.mOrderInfoBean.getValue().getOrderPayableMoney());

        // committing needs the agreement (and comes after the double-tap guard)
        StartTestSupport.tap(activity.findViewById(R.id.acOrderConfirmAgreementBox));
        // The sleep covers the 800 ms double-tap guard between the agreement tap and the commit
        // tap, so the commit tap is not dropped.
        Thread.sleep(900);
        StartTestSupport.tap(activity.findViewById(R.id.acCommitBtn));
        // The commit result arrives asynchronously.
        StartTestSupport.await(() -> model.commitOrderResult.getValue() != null);
        assertNotNull(model.commitOrderResult.getValue().cusOrderId);
        JsonObject order = Query.find(Store.list("orders"), "orderId", "O-HOME-1");
        // After the commit, the stored order waits for payment and the user's coupon copy is
        // marked used.
        assertEquals("ORDER_CUS_STATUS_UNPAID", Query.text(order, "orderStatus"));
        assertEquals("1", Query.text(Query.find(Store.list("order_coupons"), "couponUseCode", "U-HOME-1"), "used"));
        // The assertion accepts either outcome: the page has finished or it still shows its commit
        // button.
        assertTrue(activity.isFinishing() || activity.findViewById(R.id.acCommitBtn) != null);
    }

    @Test
    public void anOrderThatCantBeSettledShowsTheErrorAndReloads() throws Exception {
        // O-NONE is not in the store, so settling it fails.
        Intent intent = new Intent().putExtra("id", "O-NONE");
        intent.setClassName("com.renmerio.cpscustomer", CommitOrderActivity.class.getName());
        CommitOrderActivity activity = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();

        TextView message = activity.findViewById(R.id.tv_err_msg);
        // Waits until the error view is shown with the server's message for an order that cannot
        // be settled.
        StartTestSupport.await(() -> message.isShown() && "订单不存在或已提交".contentEquals(message.getText()));
        // a reload asks again and gets the same answer
        StartTestSupport.tap(activity.findViewById(R.id.tv_err_reload));
        // After the reload, the same failure shows the error view again.
        StartTestSupport.await(() -> message.isShown());
    }

    @Test
    public void submitsTheCartGoodsAsAnOrderToPay() throws Exception {
        String user = "home-cart-user";
        // CART1 is copied with a new cart id and a user of its own, so the submit removes only
        // this copy.
        JsonObject entry = Query.find(Store.list("order_cart"), "cartId", "CART1").deepCopy();
        entry.addProperty("userId", user);
        entry.addProperty("cartId", "CART-HOME-1");
        Store.list("order_cart").add(entry);
        HomeTestSupport.signIn(user);

        Intent intent = new Intent().putExtra("cartId", "CART-HOME-1");
        intent.setClassName("com.renmerio.cpscustomer", ConfirmOrderActivity.class.getName());
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // the settled goods are shown: the cart entry's product, its price and count
        RecyclerView goods = activity.findViewById(R.id.acConfirmOrderListView);
        StartTestSupport.await(() -> goods.findViewHolderForAdapterPosition(0) != null);
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("个体户注册", ((TextView) row.findViewById(R.id.adapterGoodsName)).getText().toString());
        // The row shows the product and price of the cart entry, and the count below reads one
        // item.
        assertEquals("600.00元", ((TextView) row.findViewById(R.id.adapterMoreDataMoney)).getText().toString());
        assertEquals("提交订单", ((TextView) activity.findViewById(R.id.acCommitBtn)).getText().toString());
        // and the settle answer's amounts: the count, the total, what is to pay, here and at the bottom
        assertEquals("1件", shown(activity, R.id.acOrderConfirmNumberTv));
        assertEquals("600.00元", shown(activity, R.id.acOrderConfirmMoneyTv));
        // The amount is split over two views, the number and its unit, and the two are joined
        // before the comparison.
        assertEquals("600.00元", shown(activity, R.id.acCommitOrderNeedPayAmount) + shown(activity, R.id.acCommitOrderNeedPayAmountY));
        assertEquals("600.00元", shown(activity, R.id.acOrderConfirmBottomSettleMoneyTv) + shown(activity, R.id.acOrderConfirmBottomSettleMoneyTvY));

        ((EditText) activity.findViewById(R.id.acOrderConfirmMarkEv)).setText("请尽快办理");
        // The agreement box has to be ticked before the commit.
        StartTestSupport.tap(activity.findViewById(R.id.acOrderConfirmAgreementBox));
        StartTestSupport.tap(activity.findViewById(R.id.acCommitBtn));

        // the order is made and the page closes, as the commit page does after its submit
        StartTestSupport.await(activity::isFinishing);
        // The new order is found by its user, whom only this test signs in, so its remark and
        // amount belong to this submit.
        JsonObject order = Query.find(Store.list("orders"), "userId", user);
        assertEquals("请尽快办理", Query.text(order, "mark"));
        assertEquals("600.00", Query.text(order, "orderPayableMoney"));
        // The submitted cart entry is gone from the store.
        assertNull(Query.find(Store.list("order_cart"), "cartId", "CART-HOME-1"));

        // the order list's tab of orders to pay shows it
        OrderTypeListViewModel toPay = new OrderTypeListViewModel("ORDER_CUS_STATUS_UNPAID,ORDER_CUS_STATUS_UNSUBMITE");
        // init starts the list load, and its result is awaited below.
        toPay.init();
        // join takes one function per case of the value. The wait ends on either of the last two
        // cases, and the rows are read from the second.
        StartTestSupport.await(() -> toPay.getOrderListLiveData().getValue() != null
                && toPay.getOrderListLiveData().getValue().join(l -> false, d -> true, e -> true));
        List<OrderListItem> rows = toPay.getOrderListLiveData().getValue().join(l -> null, d -> d.getData(), e -> null);
        // The first row of the tab is the order this test submitted.
        assertEquals(Query.text(order, "orderId"), rows.get(0).getOrderId());
    }

    @Test
    public void aCouponPickedOnTheConfirmPageLowersTheOrderSubmitted() throws Exception {
        String user = "home-cart-coupon-user";
        JsonObject entry = Query.find(Store.list("order_cart"), "cartId", "CART1").deepCopy();
        entry.addProperty("userId", user);
        entry.addProperty("cartId", "CART-HOME-2");
        Store.list("order_cart").add(entry);
        // Coupon U2 is copied for this user, and it is the one the confirm page's dialog offers.
        JsonObject coupon = Query.find(Store.list("order_coupons"), "couponUseCode", "U2").deepCopy();
        coupon.addProperty("userId", user);
        coupon.addProperty("couponUseCode", "U-HOME-2");
        Store.list("order_coupons").add(coupon);
        HomeTestSupport.signIn(user);

        Intent intent = new Intent().putExtra("cartId", "CART-HOME-2");
        intent.setClassName("com.renmerio.cpscustomer", ConfirmOrderActivity.class.getName());
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // Waits for the first settle, 600.00 to pay, before picking a coupon.
        StartTestSupport.await(() -> "600.00".contentEquals(((TextView) activity.findViewById(R.id.acCommitOrderNeedPayAmount)).getText()));
        // the coupon row opens the user's coupons (立减50); the one picked prices the goods again
        pickFirstCoupon(activity);
        // The coupon takes 50 off, so 600.00 less 50 gives 550.00, shown here and at the bottom.
        StartTestSupport.await(() -> "550.00".contentEquals(((TextView) activity.findViewById(R.id.acCommitOrderNeedPayAmount)).getText()));
        assertEquals("550.00元", shown(activity, R.id.acOrderConfirmBottomSettleMoneyTv) + shown(activity, R.id.acOrderConfirmBottomSettleMoneyTvY));
        assertEquals("50 元", shown(activity, R.id.acOrderConfirmCouponTv));

        // submitted (after the double-tap guard), the new order keeps the coupon it was priced with, and the coupon is spent
        Thread.sleep(900);
        // The agreement is ticked and the order committed after the sleep has cleared the guard.
        StartTestSupport.tap(activity.findViewById(R.id.acOrderConfirmAgreementBox));
        StartTestSupport.tap(activity.findViewById(R.id.acCommitBtn));
        StartTestSupport.await(activity::isFinishing);
        JsonObject order = Query.find(Store.list("orders"), "userId", user);
        assertEquals("550.00", Query.text(order, "orderPayableMoney"));
        // coupon is the object that was added to the store, and it is checked directly rather than
        // looked up again.
        assertEquals("1", Query.text(coupon, "used"));
    }

    /** Taps the coupon row of the page, the first coupon of the dialog's usable ones, then the dialog's confirm. */
    private static void pickFirstCoupon(FragmentActivity activity) throws Exception {
        // The coupon row opens the dialog tagged coupon_choose.
        StartTestSupport.tap(activity.findViewById(R.id.acOrderConfirmCouponTv));
        Fragment[] list = new Fragment[1];
        // Waits until the dialog is attached, one of its child CouponListFragments is resumed, its
        // adapter has data and its first row is laid out. The array keeps the fragment found so it
        // can be used after the lambda.
        StartTestSupport.await(() -> {
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("coupon_choose");
            // Before the dialog exists, an empty list is iterated and nothing is picked.
            for (Fragment child : dialog == null ? Collections.<Fragment>emptyList() : dialog.getChildFragmentManager().getFragments()) {
                // Only a resumed child counts, and when several match, the last one in the list is
                // kept.
                if (child instanceof CouponListFragment && child.isResumed()) {
                    list[0] = child;
                }
            }
            return list[0] != null && !((CouponListFragment) list[0]).viewModel.adapter.getData().isEmpty()
                    && ((RecyclerView) list[0].requireView().findViewById(R.id.fgCouponListView)).findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView coupons = list[0].requireView().findViewById(R.id.fgCouponListView);
        // Selects the first usable coupon.
        StartTestSupport.tap(coupons.findViewHolderForAdapterPosition(0).itemView);
        // the confirming tap comes after the app's double-tap guard (800 ms) has passed
        Thread.sleep(900);
        // The confirm button is a shared component, and the clickable view is the commonBtn inside
        // dialogConfirmBtn.
        StartTestSupport.tap(list[0].requireView().findViewById(R.id.dialogConfirmBtn).findViewById(com.renmerio.lib_common.R.id.commonBtn));
    }

    /** The words of a text that is shown. */
    private static String shown(Activity activity, int id) {
        // Looks the text view up by its id within the activity.
        TextView text = activity.findViewById(id);
        // Fails the test when the view is hidden, so an amount is compared only where the user can
        // see it.
        assertTrue(text.isShown());
        return text.getText().toString();
    }

    @Test
    public void theContractDataEnteredFromTheConfirmPageGoesBackToThePage() throws Exception {
        // Opens CART1 from the data set itself rather than a copy, and this test submits no order.
        Intent intent = new Intent().putExtra("cartId", "CART1");
        intent.setClassName("com.renmerio.cpscustomer", ConfirmOrderActivity.class.getName());
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        StartTestSupport.tap(confirm.findViewById(R.id.acOrderConfirmContractBtn));
        // The contract button starts the contract form, which is read from the started-activity
        // queue.
        Intent opened = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(ImproveContractInformationActivity.class.getName(), opened.getComponent().getClassName());

        ImproveContractInformationActivity form = Robolectric.buildActivity(ImproveContractInformationActivity.class, opened).setup().get();
        List<String> toPage = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every message the form sends on
        // native2Flutter is collected in toPage.
        LiveEventBus.get("native2Flutter", String.class).observeForever(toPage::add);
        ((EditText) form.findViewById(com.renmerio.module_order.R.id.partyANameEdit)).setText("成都薯片科技");
        ((EditText) form.findViewById(com.renmerio.module_order.R.id.contactPersonEdit)).setText("王五");
        // The first sign tap happens with no contact phone entered.
        StartTestSupport.tap(form.findViewById(com.renmerio.module_order.R.id.btnSignNow));
        // a contact phone is required
        assertTrue(toPage.isEmpty());
        ((EditText) form.findViewById(com.renmerio.module_order.R.id.contactPhoneEdit)).setText("138 0000 0001");
        StartTestSupport.tap(form.findViewById(com.renmerio.module_order.R.id.btnSignNow));
        // After the phone is entered, a second tap sends the data to the page.
        StartTestSupport.await(() -> !toPage.isEmpty());
        JsonObject sent = new Gson().fromJson(toPage.get(0), JsonObject.class);
        assertEquals("成都薯片科技", sent.getAsJsonObject("data").get("contractFirstName").getAsString());
        // The spaces typed in the phone are removed from the number that is sent.
        assertEquals("13800000001", sent.getAsJsonObject("data").get("contractFirstPhone").getAsString());
        // Sending the data also closes the form.
        assertTrue(form.isFinishing());
    }
}
