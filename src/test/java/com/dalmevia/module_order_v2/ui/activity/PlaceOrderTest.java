/*
 * Robolectric tests of placing orders against a local backend. One covers a pushed order submitted
 * from its order page; the others settle a cart on the self-service page with a coupon and submit
 * it, and one also checks what happens to the coupon and success dialogs when the screen is
 * recreated. open builds a screen, keeps its first fragment in page, and returns a view model
 * scoped to that page. dialog and usableCoupons search page's child fragments, and status reads an
 * order's state straight from the backend store to show what the server recorded.
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.CusOrderDetails;
import com.dalmevia.module_order_v2.ui.dialog.CommitSuccessDialog;
import com.dalmevia.module_order_v2.ui.fragment.UseCouponListFragment;
import com.dalmevia.module_order_v2.viewmodel.PushOrderViewModel;
import com.dalmevia.module_order_v2.viewmodel.SelfPlaceOrderViewModel;
import com.google.gson.JsonObject;
import com.renmerio.lib_common.utils.CpsUserHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
    }

    /**
     * The current page fragment; it is reassigned after each recreation, and lambdas read the
     * field, so they always see the newest page.
     */
    private Fragment page;

    private <T extends ViewModel> T open(Class<? extends FragmentActivity> screen, Intent intent, Class<T> type) {
        // setClass points the caller's intent at the screen, so callers supply only the extras.
        FragmentActivity activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // The first fragment the screen's manager lists is taken as its page.
        page = activity.getSupportFragmentManager().getFragments().get(0);
        return new ViewModelProvider(page).get(type);
    }

    /** The dialog of the given kind once the page shows it, else null. */
    private <T extends Fragment> T dialog(Class<T> type, String tag) {
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag(tag);
        // Null both when no fragment has the tag and when it has no view yet, so awaits can poll
        // it.
        return type.isInstance(dialog) && dialog.getView() != null ? type.cast(dialog) : null;
    }

    /** The usable coupons' list once the coupon dialog shows its first one. */
    private Fragment usableCoupons() throws InterruptedException {
        Fragment[] usable = new Fragment[1];
        StartTestSupport.await(() -> {
            // The coupon dialog is tagged "choice_coupon" and its list pages are its own child
            // fragments; only a resumed one is taken as the page on show.
            Fragment dialog = page.getChildFragmentManager().findFragmentByTag("choice_coupon");
            for (Fragment child : dialog == null ? Collections.<Fragment>emptyList() : dialog.getChildFragmentManager().getFragments()) {
                if (child instanceof UseCouponListFragment && child.isResumed()) {
                    usable[0] = child;
                }
            }
            // The wait ends once the first coupon row is bound, so the caller can tap it straight
            // away.
            return usable[0] != null && ((RecyclerView) usable[0].requireView().findViewById(R.id.fgCouponListView))
                    .findViewHolderForAdapterPosition(0) != null;
        });
        return usable[0];
    }

    private static String status(String cusOrderId) {
        // Reads orderStatus of the stored order with that customer order id.
        return Query.text(Query.find(Store.list("orders"), "cusOrderId", cusOrderId), "orderStatus");
    }

    @Test
    public void aPushedOrderIsSubmittedOnlyOnceTheAgreementIsChecked() throws Exception {
        PushOrderViewModel viewModel = open(PushOrderActivity.class,
                new Intent().putExtra("cusOrderId", "C1005").putExtra("cusOrderNo", "CO202406050001"), PushOrderViewModel.class);
        // Waits for the settlement; 2600.00 is C1005's payable total.
        StartTestSupport.await(() -> viewModel.getSettlementPriceLive().getValue() != null);
        assertEquals("2600.00", viewModel.getSettlementPriceLive().getValue().getTotalPayablePrice());

        // Called directly, with the agreement not yet checked.
        viewModel.submitOrder();
        // The refusal shows up only as a toast: the submit result stays null and the store keeps
        // the order unsubmitted.
        StartTestSupport.await(() -> "下单前，请先同意《示例平台用户交易下单协议》".equals(StartTestSupport.toast()));
        assertNull(viewModel.getSubmitOrder().getValue());
        assertEquals("ORDER_CUS_STATUS_UNSUBMITE", status("C1005"));

        // Tapping the agreement row sets the agreement flag that the submit needs.
        StartTestSupport.tap(page.getView().findViewById(R.id.ll_agreement));
        StartTestSupport.await(() -> Boolean.TRUE.equals(viewModel.getAgreement().getValue()));
        StartTestSupport.tap(page.getView().findViewById(R.id.btn_submit));
        StartTestSupport.await(() -> viewModel.getSubmitOrder().getValue() != null);
        assertEquals("C1005", viewModel.getSubmitOrder().getValue().getCusOrderId());
        assertEquals("ORDER_CUS_STATUS_UNPAID", status("C1005"));
        // After the submit the view model holds the submitted customer order, which still has to
        // be paid.
        assertTrue(viewModel.getSubAfterCusOrder().isNeedPay());
    }

    @Test
    public void theCartIsSettledWithACouponAndBecomesAnOrderToPay() throws Exception {
        SelfPlaceOrderViewModel viewModel = open(SelfPlaceOrderActivity.class,
                new Intent().putExtra("cartId", "CART1,CART2"), SelfPlaceOrderViewModel.class);
        // Waits for both the price and a positive usable coupon count, which arrive as separate
        // live values.
        StartTestSupport.await(() -> viewModel.getSettlementPriceLive().getValue() != null
                && viewModel.getAvailableCouponCountLive().getValue() > 0);
        assertEquals("1200.00", viewModel.getSettlementPriceLive().getValue().getTotalPayablePrice());
        // 满1000减100 and 无门槛立减50 apply to 1200, 满10000减800 doesn't
        assertEquals(2, (int) viewModel.getAvailableCouponCountLive().getValue());

        // the coupon row opens the usable coupons; the one picked is applied by the confirm
        StartTestSupport.tap(page.getView().findViewById(R.id.cl_coupon));
        Fragment[] usable = new Fragment[1];
        StartTestSupport.await(() -> {
            Fragment dialog = page.getChildFragmentManager().findFragmentByTag("choice_coupon");
            for (Fragment child : dialog == null ? Collections.<Fragment>emptyList() : dialog.getChildFragmentManager().getFragments()) {
                if (child instanceof UseCouponListFragment && child.isResumed()) {
                    usable[0] = child;
                }
            }
            return usable[0] != null && ((RecyclerView) usable[0].requireView().findViewById(R.id.fgCouponListView))
                    .findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView coupons = usable[0].requireView().findViewById(R.id.fgCouponListView);
        StartTestSupport.tap(coupons.findViewHolderForAdapterPosition(0).itemView);
        TextView confirm = usable[0].requireView().findViewById(R.id.dialogConfirmBtn);
        assertEquals("确定", confirm.getText().toString());
        StartTestSupport.tap(confirm);
        // The first usable coupon takes 100 off: 1200.00 less 100 gives 1100.00, so the first row
        // is the 100-off coupon rather than the 50-off one.
        StartTestSupport.await(() -> "1100.00".equals(viewModel.getSettlementPriceLive().getValue().getTotalPayablePrice()));

        StartTestSupport.tap(page.getView().findViewById(R.id.ll_agreement));
        StartTestSupport.await(() -> Boolean.TRUE.equals(viewModel.getAgreement().getValue()));
        StartTestSupport.tap(page.getView().findViewById(R.id.btn_submit));
        StartTestSupport.await(() -> viewModel.getSubmitOrder().getValue() != null);
        String cusOrderId = viewModel.getSubmitOrder().getValue().getCusOrderId();
        assertEquals("ORDER_CUS_STATUS_UNPAID", status(cusOrderId));
        // The stored payable money carries the coupon's discount.
        assertEquals("1100.00", Query.text(Query.find(Store.list("orders"), "cusOrderId", cusOrderId), "orderPayableMoney"));
        // A settled cart entry is taken out of the cart.
        assertNull(Query.find(Store.list("order_cart"), "cartId", "CART1"));
    }

    @Test
    public void theCouponsAndTheSuccessShownWhenTheScreenIsRecreatedClose() throws Exception {
        // a user of its own, with the cart's goods and a coupon
        String user = "place-turn-user";
        // Copies of CART1 and CART2 under new ids for this user, so the store's own entries stay
        // as they were.
        for (String cartId : new String[] {"CART1", "CART2"}) {
            JsonObject entry = Query.find(Store.list("order_cart"), "cartId", cartId).deepCopy();
            entry.addProperty("userId", user);
            entry.addProperty("cartId", cartId + "-TURN");
            Store.list("order_cart").add(entry);
        }
        JsonObject coupon = Query.find(Store.list("order_coupons"), "couponUseCode", "U1").deepCopy();
        coupon.addProperty("userId", user);
        coupon.addProperty("couponUseCode", "U-TURN-1");
        // The copy's used flag is set to "0" whatever U1's was.
        coupon.addProperty("used", "0");
        Store.list("order_coupons").add(coupon);
        // Logs in as that user with a fresh session from the store, so the page loads this user's
        // cart and coupons.
        CpsUserHelper.saveUser("{\"userId\":\"" + user + "\",\"token\":\"" + Store.newSession(user) + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfPlaceOrderActivity.class).putExtra("cartId", "CART1-TURN,CART2-TURN");
        // The controller is kept so that the same screen can be recreated twice.
        ActivityController<SelfPlaceOrderActivity> screen = Robolectric.buildActivity(SelfPlaceOrderActivity.class, intent).setup();
        page = screen.get().getSupportFragmentManager().getFragments().get(0);
        // A one-element array lets the lambdas below see the view model fetched after each
        // recreation.
        SelfPlaceOrderViewModel[] viewModel = {new ViewModelProvider(page).get(SelfPlaceOrderViewModel.class)};
        StartTestSupport.await(() -> viewModel[0].getAvailableCouponCountLive().getValue() != null
                && viewModel[0].getAvailableCouponCountLive().getValue() > 0);

        // the coupons, open when the screen turns, are closed then; the page opens them again and takes the one picked
        StartTestSupport.tap(page.getView().findViewById(R.id.cl_coupon));
        usableCoupons();
        // After recreation the page is found by its container id, and the view model is fetched
        // again from it.
        page = screen.recreate().get().getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        viewModel[0] = new ViewModelProvider(page).get(SelfPlaceOrderViewModel.class);
        StartTestSupport.await(() -> viewModel[0].getAvailableCouponCountLive().getValue() != null
                && viewModel[0].getAvailableCouponCountLive().getValue() > 0);
        // The coupon dialog is gone from the recreated page.
        assertNull(page.getChildFragmentManager().findFragmentByTag("choice_coupon"));
        // (after the app's double-tap guard, 800 ms)
        Thread.sleep(900);
        StartTestSupport.tap(page.getView().findViewById(R.id.cl_coupon));
        Fragment usable = usableCoupons();
        StartTestSupport.tap(((RecyclerView) usable.requireView().findViewById(R.id.fgCouponListView)).findViewHolderForAdapterPosition(0).itemView);
        StartTestSupport.tap(usable.requireView().findViewById(R.id.dialogConfirmBtn));
        // The pick made after the turn is applied, bringing the total to 1100.00.
        StartTestSupport.await(() -> "1100.00".equals(viewModel[0].getSettlementPriceLive().getValue().getTotalPayablePrice()));

        // the order submitted, its success shown when the screen turns is closed too
        StartTestSupport.tap(page.getView().findViewById(R.id.ll_agreement));
        StartTestSupport.await(() -> Boolean.TRUE.equals(viewModel[0].getAgreement().getValue()));
        StartTestSupport.tap(page.getView().findViewById(R.id.btn_submit));
        // The success dialog is tagged "commit_success" and counts once it has a view.
        StartTestSupport.await(() -> dialog(CommitSuccessDialog.class, "commit_success") != null);
        // Read before the turn, while this page's view model is still at hand.
        String cusOrderId = viewModel[0].getSubmitOrder().getValue().getCusOrderId();
        page = screen.recreate().get().getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // Waits for the recreated page's view before its dialogs are checked.
        StartTestSupport.await(() -> page.getView() != null);
        assertNull(page.getChildFragmentManager().findFragmentByTag("commit_success"));
        // Closing the dialog leaves the order submitted and unpaid in the store.
        assertEquals("ORDER_CUS_STATUS_UNPAID", status(cusOrderId));
    }
}
