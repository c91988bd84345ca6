/*
 * Robolectric tests of the order details screen, run against a local backend. Each test opens the
 * screen for an order id held in the backend's store and reads the loaded details from the page's
 * view model. It then taps through the page's buttons and dialogs and checks either the reloaded
 * details or the store itself. The fields hold the current screen, its page fragment tagged
 * "order_details" and that page's view model: open sets all of them, and turn replaces the
 * activity and the page after a recreation. Helpers and lambdas read the fields, so they follow
 * the newest page.
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.NTSBean;
import com.dalmevia.module_order_v2.bean.OrderDetailsBean;
import com.dalmevia.module_order_v2.bean.OrderSkuDetails;
import com.dalmevia.module_order_v2.ui.dialog.BusinessItemDialog;
import com.dalmevia.module_order_v2.ui.dialog.FunctionPointDialog;
import com.dalmevia.module_order_v2.ui.dialog.MultipleOrderCancelTipsDialog;
import com.dalmevia.module_order_v2.ui.dialog.NTSDialog;
import com.dalmevia.module_order_v2.ui.dialog.OrderCancelReasonDialog;
import com.dalmevia.module_order_v2.viewmodel.NTSViewModel;
import com.dalmevia.module_order_v2.viewmodel.OrderDetailsViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    /**
     * Kept so that turn can recreate this same screen; set by open.
     */
    private ActivityController<OrderDetailsActivity> screen;
    private OrderDetailsActivity activity;
    /**
     * The page fragment; its child fragment manager holds the dialogs that shown and holds look
     * for.
     */
    private Fragment fragment;
    /**
     * Scoped to the page that open found; turn leaves it as it was, so a test fetches it again
     * from the current page before reading details after a turn.
     */
    private OrderDetailsViewModel viewModel;

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
    }

    private OrderDetailsBean open(String orderId) throws InterruptedException {
        // The order to show is passed as the "orderId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", orderId);
        // setup drives the activity through create, start and resume, so the page fragment can be
        // looked up on the next lines.
        screen = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        activity = screen.get();
        fragment = activity.getSupportFragmentManager().findFragmentByTag("order_details");
        viewModel = new ViewModelProvider(fragment).get(OrderDetailsViewModel.class);
        // Returns only once the view model holds loaded details, so callers can assert on them
        // straight away.
        return details(null);
    }

    /** The screen recreated, as after a rotation: its page is the one the framework restores. */
    private void turn() {
        // recreate returns the same controller holding a new activity; the page is looked up again
        // because the old one belonged to the destroyed activity.
        activity = screen.recreate().get();
        fragment = activity.getSupportFragmentManager().findFragmentByTag("order_details");
    }

    /** The dialog of the given kind once the page shows it. */
    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        // A one-element array carries the match out of the lambda, since a captured local can't be
        // reassigned inside it.
        Fragment[] dialog = new Fragment[1];
        StartTestSupport.await(() -> {
            // Only a dialog that already has its view counts as shown; when several match, the
            // last one listed is kept.
            for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    dialog[0] = f;
                }
            }
            return dialog[0] != null;
        });
        return type.cast(dialog[0]);
    }

    /** Whether the page holds a dialog of the given kind. */
    private boolean holds(Class<? extends Fragment> type) {
        // Unlike shown, any instance counts here, with or without a view, so false means no such
        // dialog is left in the manager at all.
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    /** The arrow of the given product's package (its function points, its size items). */
    private View packageOf(int product) {
        // The index is the child position in ll_product, so 0 is the first product row; that row
        // must already be laid out, or getChildAt gives null and the lookup throws.
        return ((ViewGroup) fragment.getView().findViewById(R.id.ll_product)).getChildAt(product).findViewById(R.id.tv_add_value);
    }

    /** Taps 取消订单 and the question that follows it. */
    private void askToCancel() {
        StartTestSupport.tap(OrderTestSupport.withText(fragment.getView(), "取消订单"));
        // warmConfirm is looked up in the most recent plain dialog, the confirmation that the
        // first tap raised.
        StartTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.renmerio.cpsui.R.id.warmConfirm));
    }

    /** The details shown once they differ from the given ones (or once loaded, for null). */
    private OrderDetailsBean details(OrderDetailsBean before) throws InterruptedException {
        OrderDetailsBean[] shown = new OrderDetailsBean[1];
        StartTestSupport.await(() -> {
            // join folds the three states: loading and error both give null and only loaded data
            // gives the details, so the wait goes on through a reload.
            shown[0] = viewModel.getOrderDetailsLive().getValue() == null ? null
                    : viewModel.getOrderDetailsLive().getValue().join(l -> null, d -> d, e -> null);
            // Compared by identity: details(order) waits until a new object replaces order, as
            // when a cancel reloads the details; with before null, any loaded details end the
            // wait.
            return shown[0] != null && shown[0] != before;
        });
        return shown[0];
    }

    @Test
    public void anUnpaidOrderIsCancelledWithTheReasonPicked() throws Exception {
        OrderDetailsBean order = open("O1001");
        assertTrue(order.isWaitPay());

        StartTestSupport.tap(OrderTestSupport.withText(fragment.getView(), "取消订单"));
        // asked to be sure first
        StartTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.renmerio.cpsui.R.id.warmConfirm));
        OrderCancelReasonDialog[] dialog = new OrderCancelReasonDialog[1];
        StartTestSupport.await(() -> {
            for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
                if (f instanceof OrderCancelReasonDialog && f.getView() != null) {
                    dialog[0] = (OrderCancelReasonDialog) f;
                }
            }
            return dialog[0] != null;
        });
        // The reason dialog's confirm sends the cancel; the details are then loaded again, and
        // details(order) waits for that new object.
        StartTestSupport.tap(dialog[0].getView().findViewById(R.id.confirmCancelBtn));

        assertTrue(details(order).isCanceled());
    }

    @Test
    public void dialogsShownWhenTheScreenIsRecreatedCloseAndOpenAgain() throws Exception {
        // an unpaid customer order of two orders; the first sells a package of function points and one of size items
        if (Query.find(Store.list("orders"), "orderId", "O-TURN-1") == null) {
            for (String id : new String[] {"O-TURN-1", "O-TURN-2"}) {
                // Each new order is a deep copy of O1001, so the edits below change only the
                // copies and leave O1001 and its skus as they were.
                JsonObject order = Query.find(Store.list("orders"), "orderId", "O1001").deepCopy();
                order.addProperty("orderId", id);
                order.addProperty("id", id);
                // Both copies get the same cusOrderId, which makes them two orders of one customer
                // order.
                order.addProperty("cusOrderId", "C-TURN-1");
                order.addProperty("orderStatus", "ORDER_CUS_STATUS_UNPAID");
                order.add("cusOrderCancelMark", JsonNull.INSTANCE);
                Store.list("orders").add(order);
            }
            JsonArray skus = Query.find(Store.list("orders"), "orderId", "O-TURN-1").getAsJsonArray("skus");
            // The first sku is edited in place inside O-TURN-1's skus array, because JsonArray.get
            // returns the element itself.
            JsonObject points = skus.get(0).getAsJsonObject();
            points.addProperty("proPattern", "PRO_PATTERN_FUNCTION_POINTS");
            points.add("proFeaturesObj", JsonParser.parseString("{\"functionPointParam\": {\"functionPointParamList\": [{\"functionName\": "
                    + "\"商标查询\", \"sales\": \"1\", \"explain\": \"近似查询\", \"cost\": \"100\", \"gift\": false, \"overseas\": \"0\"}]}}"));
            // Copied after the edits above, so it starts as a function-point sku and only its id,
            // pattern and features are replaced.
            JsonObject sizes = points.deepCopy();
            sizes.addProperty("id", "O-TURN-1-S2");
            sizes.addProperty("proPattern", "PRO_PATTERN_SIZE_ITEM");
            sizes.add("proFeaturesObj", JsonParser.parseString("{\"sizeItemParam\": {\"classType\": \"\", \"classCount\": 1, \"giftClassCount\": 0, "
                    + "\"sales\": 1, \"classInfo\": {\"name\": \"商标注册\", \"eventsSales\": \"\", \"categoryList\": []}}}"));
            skus.add(sizes);
        }
        open("O-TURN-1");

        // a product's package, open when the screen turns, is closed then and opens again
        StartTestSupport.tap(packageOf(0));
        // Waited for so that the dialog really is showing when the screen turns.
        shown(FunctionPointDialog.class);
        turn();
        // fragment here is the field that turn has just reassigned, so the wait checks the new
        // page: it must have its view and hold no function point dialog.
        StartTestSupport.await(() -> fragment.getView() != null && !holds(FunctionPointDialog.class));
        StartTestSupport.tap(packageOf(0));
        // The package opens again on the recreated page, and its own close icon shuts it.
        StartTestSupport.tap(shown(FunctionPointDialog.class).getView().findViewById(R.id.iv_close));

        StartTestSupport.tap(packageOf(1));
        shown(BusinessItemDialog.class);
        turn();
        StartTestSupport.await(() -> fragment.getView() != null && !holds(BusinessItemDialog.class));

        // the cancel's questions (the other order of the customer order, then the reason) close the same way
        askToCancel();
        // Because the customer order holds a second order, the first question after the confirm is
        // the multiple-order tip.
        shown(MultipleOrderCancelTipsDialog.class);
        turn();
        StartTestSupport.await(() -> fragment.getView() != null && !holds(MultipleOrderCancelTipsDialog.class));
        askToCancel();
        StartTestSupport.tap(shown(MultipleOrderCancelTipsDialog.class).getView().findViewById(R.id.confirmCancelBtn));
        shown(OrderCancelReasonDialog.class);
        turn();
        StartTestSupport.await(() -> fragment.getView() != null && !holds(OrderCancelReasonDialog.class));
        // The store still marks the order unpaid, so none of the dialogs closed by the turns sent
        // a cancel.
        assertEquals("ORDER_CUS_STATUS_UNPAID", Query.text(Query.find(Store.list("orders"), "orderId", "O-TURN-1"), "orderStatus"));

        // asked again, the order is cancelled with the reason picked
        viewModel = new ViewModelProvider(fragment).get(OrderDetailsViewModel.class);
        // The details on show now are the baseline for the wait after the cancel.
        OrderDetailsBean before = details(null);
        askToCancel();
        StartTestSupport.tap(shown(MultipleOrderCancelTipsDialog.class).getView().findViewById(R.id.confirmCancelBtn));
        StartTestSupport.tap(shown(OrderCancelReasonDialog.class).getView().findViewById(R.id.confirmCancelBtn));
        assertTrue(details(before).isCanceled());
    }

    @Test
    public void aHandledServiceIsConfirmedAndTheProgressTrackShowsItsNodes() throws Exception {
        OrderDetailsBean order = open("O1002");
        assertTrue(order.isProgressing());
        // The first sku awaits the customer's confirmation and the second doesn't.
        OrderSkuDetails handled = order.getSkuDetails().get(0);
        assertTrue(handled.isNeedConfirm());
        assertFalse(order.getSkuDetails().get(1).isNeedConfirm());

        View handledRow = fragment.getView().findViewById(R.id.ll_product);
        StartTestSupport.tap(OrderTestSupport.withText(handledRow, "确认完成"));
        // Waits for the reloaded details, a new object after the confirm.
        OrderDetailsBean confirmed = details(order);
        assertFalse(confirmed.getSkuDetails().get(0).isNeedConfirm());

        // the service's progress, asked for by its line of the order
        StartTestSupport.tap(OrderTestSupport.withText(fragment.getView().findViewById(R.id.ll_product), "办理进度"));
        NTSViewModel[] nts = new NTSViewModel[1];
        StartTestSupport.await(() -> {
            // The progress dialog is tagged with its class name, and its view model is read
            // straight from the dialog's field.
            Fragment f = fragment.getChildFragmentManager().findFragmentByTag(NTSDialog.class.getName());
            nts[0] = f == null ? null : ((NTSDialog) f).viewModel;
            // Waits for both the dialog and its loaded track, since the dialog can exist before
            // its track arrives.
            return nts[0] != null && nts[0].ntsLive.getValue() != null;
        });
        NTSBean track = nts[0].ntsLive.getValue();
        assertEquals("40", track.getCompleteRate());
        assertEquals(3, track.getNodeVoList().size());
        // one card for the nodes not started, one per node in progress and per node done
        assertEquals(3, nts[0].modelTransform(track).size());
    }

    @Test
    public void aSheetConfirmedFromTheOrderRefreshesTheOrder() throws Exception {
        OrderDetailsBean order = open("O1002");

        StartTestSupport.tap(OrderTestSupport.withText(fragment.getView().findViewById(R.id.ll_product), "查看底单"));
        // peek leaves the intent queued, so getNextStartedActivityForResult below still returns
        // it.
        StartTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(opened);
        // started for a result, so what the sheet answers comes back to the order
        assertTrue(opened.requestCode >= 0);
        // The sheet is asked for by SH1002 in its "originOrderId" extra.
        assertEquals("SH1002", opened.intent.getStringExtra("originOrderId"));

        // The sheet is built from the very intent the order screen started.
        BottomSheetDetailActivity sheet = Robolectric.buildActivity(BottomSheetDetailActivity.class, opened.intent).setup().get();
        View confirm = sheet.findViewById(R.id.btnConfirmSheet);
        StartTestSupport.await(confirm::isShown);
        StartTestSupport.tap(confirm);
        // Finishing shows that the sheet has answered, so its result code can now be read.
        StartTestSupport.await(sheet::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sheet).getResultCode());

        // receiveResult hands the sheet's result code to the order screen's result handling, with
        // no data intent.
        Shadows.shadowOf(activity).receiveResult(opened.intent, Shadows.shadowOf(sheet).getResultCode(), null);
        // the order is asked for again once the sheet was answered
        assertNotSame(order, details(order));
    }
}
