/*
 * Robolectric tests of the order list screen, run against a local backend. One test opens the
 * screen by its route, checks which orders a tab loads, and checks where a row and a tab title
 * lead. The other checks that the cart button opens the web cart page for the current session.
 * shown waits on a tab's page and view model until the list has settled, then checks that the list
 * shows exactly those items.
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.OrderListItem;
import com.dalmevia.module_order_v2.ui.fragment.OrderTypeListFragment;
import com.dalmevia.module_order_v2.viewmodel.OrderTypeListViewModel;
import com.dalmevia.module_order_v2.viewmodel.basics.ListData;
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
    }

    /**
     * A tab's page is found by the tag "f" plus its index, so tab 1 is "f1"; the wait holds until
     * that page has a view and its list state is loaded data or an error, while loading keeps it
     * waiting.
     */
    private static List<OrderListItem> shown(OrderListActivity activity, int tab) throws InterruptedException {
        Fragment[] fragment = new Fragment[1];
        OrderTypeListViewModel[] viewModel = new OrderTypeListViewModel[1];
        StartTestSupport.await(() -> {
            fragment[0] = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
            if (!(fragment[0] instanceof OrderTypeListFragment) || fragment[0].getView() == null) {
                return false;
            }
            viewModel[0] = new ViewModelProvider(fragment[0]).get(OrderTypeListViewModel.class);
            Unit3State<ListData<OrderListItem>> state = viewModel[0].getOrderListLiveData().getValue();
            return state != null && state.join(l -> false, d -> true, e -> true);
        });
        ListData<OrderListItem> data = viewModel[0].getOrderListLiveData().getValue().join(l -> null, d -> d, e -> null);
        // An error gives an empty list, and the size check below then expects an empty adapter.
        List<OrderListItem> items = data == null ? new ArrayList<>() : data.getData();
        RecyclerView list = fragment[0].getView().findViewById(R.id.recycler_view);
        // Ties the loaded data to what is drawn: the adapter must hold exactly one row per item.
        assertEquals(items.size(), list.getAdapter().getItemCount());
        return items;
    }

    @Test
    public void eachTabShowsTheOrdersOfItsStatuses() throws Exception {
        // opened by its route, as the personal centre's order entries do
        OrderListActivity.startThis(RuntimeEnvironment.getApplication(), "dfk");
        // Robolectric only records the start, so the recorded intent is taken here and built into
        // the screen, carrying whatever startThis put in it.
        Intent intent = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(OrderListActivity.class.getName(), intent.getComponent().getClassName());
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();

        List<OrderListItem> toPay = shown(activity, 1);
        assertTrue(toPay.size() >= 1);
        for (OrderListItem item : toPay) {
            assertTrue(item.isWaitPay() || item.isToSubmit());
        }
        // the rows lie in the list's refresh layout; a row opens its order
        RecyclerView rows = activity.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.recycler_view);
        // Waits until the first row is bound, because layout can come after the data.
        StartTestSupport.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent details = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        OrderListItem first = toPay.get(0);
        // A row still to be submitted opens its order by customer order id in "cusOrderId", and
        // any other row uses "orderId".
        assertEquals(first.isToSubmit() ? first.getCusOrderId() : first.getOrderId(),
                details.getStringExtra(first.isToSubmit() ? "cusOrderId" : "orderId"));

        // the tab titles are readable on their bar; a title opens its tab
        View bar = activity.findViewById(R.id.orderTab);
        TextView finished = (TextView) OrderTestSupport.withText(bar, "已完成");
        assertTrue(finished.getCurrentTextColor() != Color.WHITE);
        View tab = finished;
        // Climbs from the title until the view's grandparent is the bar, leaving tab as a child of
        // the bar's single inner layer; that whole tab view takes the tap.
        while (tab.getParent().getParent() != bar) {
            tab = (View) tab.getParent();
        }
        StartTestSupport.tap(tab);
        List<OrderListItem> done = shown(activity, 3);
        assertEquals("O1003", done.get(0).getOrderId());
        for (OrderListItem item : done) {
            assertTrue(item.isCompleted());
        }
    }

    @Test
    public void theCartButtonOpensTheUsersCart() throws Exception {
        // Skipped when an earlier run has already added CART-PAGE-1.
        if (Query.find(Store.list("order_cart"), "cartId", "CART-PAGE-1") == null) {
            // from the data file: an earlier test may have ordered (and so removed) CART2
            JsonObject entry = Query.find(com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                    Store.DATA.resolve("order_cart.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray(),
                    "cartId", "CART2").deepCopy();
            entry.addProperty("cartId", "CART-PAGE-1");
            Store.list("order_cart").add(entry);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();

        StartTestSupport.tap(activity.findViewById(R.id.btn_shopping_car));
        Intent cart = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        // The cart is a web page whose address is passed in the "urlstr" extra.
        assertEquals(CpsConstant.getBaseUrl() + "/shopCart", cart.getStringExtra("urlstr"));
        // the page shows the cart of the session the app hands it
        String page = read(cart.getStringExtra("urlstr") + "?token=" + CpsUserHelper.getToken());
        assertTrue(page, page.contains("value=\"CART-PAGE-1\"") && page.contains("代理记账（月）"));
    }

    private static String read(String url) throws java.io.IOException {
        // try-with-resources closes the stream even when reading fails; the whole body is decoded
        // as UTF-8.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
