/*
 * Robolectric tests drive TradePublishActivity through its navigation host. The first test lists
 * the user's trades, opens one trade's details and takes that trade off the shelf. The second
 * publishes a trademark form after an empty submit is refused, and the third checks
 * FinancingActivity's loan summary. setUp builds a fresh activity for each test and keeps its
 * NavController, while current() and myTrades() read the destination on screen and its list view
 * model. Outcomes are checked in the view models' LiveData and in the records that Store holds,
 * read back through Query.
 */
package com.dalmevia.tradepublish.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.tradepublish.R;
import com.dalmevia.tradepublish.entity.PublishTradeItem;
import com.dalmevia.tradepublish.entity.TradeFieldItem;
import com.dalmevia.tradepublish.entity.TradeType;
import com.dalmevia.tradepublish.ui.fragment.PublishDetailsFragment;
import com.dalmevia.tradepublish.ui.fragment.PublishFragment;
import com.dalmevia.tradepublish.ui.fragment.TradeTypeListFragment;
import com.dalmevia.tradepublish.viewmodel.FinancingViewModel;
import com.dalmevia.tradepublish.viewmodel.FormItem;
import com.dalmevia.tradepublish.viewmodel.FormSelectorItem;
import com.dalmevia.tradepublish.viewmodel.ListData;
import com.dalmevia.tradepublish.viewmodel.PublishTradDetailsViewModel;
import com.dalmevia.tradepublish.viewmodel.TypeListViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class TradePublishActivityTest {

    private TradePublishActivity activity;
    private NavController nav;

    /**
     * Runs once for the whole class, before any setUp, so every test uses the same
     * LocalBackend.start call.
     */
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /**
     * OrderTestSupport.start runs before the activity is built, so the activity starts from
     * whatever it prepares; setup() drives create, start and resume so the nav host fragment
     * exists when it is looked up.
     */
    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
        activity = Robolectric.buildActivity(TradePublishActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.trade_nav_host);
        // Kept for tests that go straight to a destination instead of tapping their way there.
        nav = host.getNavController();
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen; it is looked up on
     * every call because each navigation replaces it, so a stored reference would go stale.
     */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.trade_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The list fragment lives in the current destination's own child manager under
     * fragment_content, not in the nav host's. The wait ends once the list state takes any branch
     * of join other than the first; the data is then taken from the second branch, and any other
     * branch yields null data.
     */
    private List<PublishTradeItem> myTrades() throws InterruptedException {
        Fragment list = current().getChildFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(list instanceof TradeTypeListFragment);
        TypeListViewModel viewModel = new ViewModelProvider(list).get(TypeListViewModel.class);
        StartTestSupport.await(() -> viewModel.getListLiveData().getValue() != null
                && viewModel.getListLiveData().getValue().join(l -> false, d -> true, e -> true));
        ListData<PublishTradeItem> data = viewModel.getListLiveData().getValue().join(l -> null, d -> d, e -> null);
        return data.getData();
    }

    @Test
    public void myTradesAreListedAndOneIsTakenOffTheShelfFromItsDetails() throws Exception {
        List<PublishTradeItem> trades = myTrades();
        // At least three trades must be listed; if no trade has id TR1001, listed stays null and
        // the call on it throws. With duplicate ids the last match wins.
        assertTrue(trades.size() >= 3);
        PublishTradeItem listed = null;
        for (PublishTradeItem trade : trades) {
            if ("TR1001".equals(trade.getId())) {
                listed = trade;
            }
        }
        assertTrue(listed.canShelves());
        assertFalse(listed.canEdit());

        // the list shows in its refresh layout; a trade's row opens its details
        Fragment list = current().getChildFragmentManager().findFragmentById(R.id.fragment_content);
        // The adapter position is taken as the trade's index in the view model's list, and the row
        // is scrolled into view first because findViewHolderForAdapterPosition gives null for rows
        // that are not laid out.
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        int row = trades.indexOf(listed);
        rows.scrollToPosition(row);
        StartTestSupport.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(row).itemView);
        StartTestSupport.await(() -> current() instanceof PublishDetailsFragment && current().getView() != null);
        // This view model belongs to the details fragment that the tap opened, not to the list.
        PublishTradDetailsViewModel details = new ViewModelProvider(current()).get(PublishTradDetailsViewModel.class);
        StartTestSupport.await(() -> details.getDetails() != null);
        assertEquals("成都某某科技有限公司", details.getDetails().getName());
        // A successful shelf call sets the change LiveData to true; the stored TR1001 record's
        // status is then read back by id from the trades list.
        details.shelf();
        StartTestSupport.await(() -> Boolean.TRUE.equals(details.getChangeLiveData().getValue()));
        assertEquals("PRO_STATUS_SOLD_OUT", Query.text(Query.find(Store.list("trades"), "id", "TR1001"), "status"));
    }

    @Test
    public void aTrademarkIsPublishedOnceEveryFieldIsFilled() throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("type", TradeType.TRADEMARK);
        args.putString("classCode", "SB30");
        nav.navigate(R.id.publishFragment, args);
        StartTestSupport.await(() -> current() instanceof PublishFragment && ((PublishFragment) current()).viewModel.getDataChange().getValue() != null);
        PublishFragment publish = (PublishFragment) current();
        List<FormItem> form = publish.viewModel.getDataChange().getValue();
        assertEquals("商标名称", form.get(0).getKName());

        // An empty submit must show the first item's hint as a toast and leave the submit LiveData
        // unset.
        publish.viewModel.submit();
        StartTestSupport.await(() -> form.get(0).getKHint().equals(StartTestSupport.toast()));
        assertNull(publish.viewModel.getSubmit().getValue());

        // the fields are typed in (row 0 is the tip), the category picked, the agreement ticked
        RecyclerView rows = publish.requireView().findViewById(R.id.recycler_view);
        // Adapter positions run one ahead of form indexes, so row 1 is form item 0, and form item
        // 1, the category selector at row 2, is set directly instead of through a picker.
        type(rows, 1, "薯片乐");
        ((FormSelectorItem) form.get(1)).setFieldItem(new TradeFieldItem("trademarkType", "商标类别", "第9类 电子产品", "TRADEMARK", ""));
        type(rows, 3, "9000");
        type(rows, 4, "张三");
        type(rows, 5, "13800000001");
        // The agreement control sits in the adapter's last row, found from the item count minus
        // one.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        StartTestSupport.await(() -> rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1) != null);
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.ll_agreement));
        // Submitting sets the submit LiveData to true, after which a trade with the typed name
        // must be stored.
        StartTestSupport.tap(publish.requireView().findViewById(R.id.btn_submit));
        StartTestSupport.await(() -> Boolean.TRUE.equals(publish.viewModel.getSubmit().getValue()));
        assertTrue(Query.find(Store.list("trades"), "name", "薯片乐") != null);
    }

    /**
     * Scrolls the row in so its holder exists, then taps the field, as a user would, before
     * setting its text.
     */
    private static void type(RecyclerView rows, int position, String text) throws InterruptedException {
        rows.scrollToPosition(position);
        StartTestSupport.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        EditText field = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_value);
        StartTestSupport.tap(field);
        field.setText(text);
    }

    @Test
    public void financingShowsTheUsersLoansAndTheirTotal() throws Exception {
        // FinancingActivity is built on its own; its first fragment owns the view model. For the
        // third branch, join yields the error message, so a failed load shows that message in the
        // assertion's mismatch; the total is formatted with thousands separators and two decimals,
        // and the list holds three loans.
        FinancingActivity financing = Robolectric.buildActivity(FinancingActivity.class).setup().get();
        Fragment fragment = financing.getSupportFragmentManager().getFragments().get(0);
        FinancingViewModel viewModel = new ViewModelProvider(fragment).get(FinancingViewModel.class);
        StartTestSupport.await(() -> viewModel.getInfoLiveData().getValue() != null);
        assertEquals("300,000.00", viewModel.getInfoLiveData().getValue().join(l -> null, d -> d.getSumLoanMoneyFormat(), e -> e.getMsg()));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
