/*
 * Robolectric payment tests. The first opens the payment details of customer order C1002, checks
 * which bill batches can be selected and the total shown, and then submits to get a pay serial.
 * The second hosts the pay result page in a bare activity and flips a bill's status in the backend
 * store, driving the page from awaiting to success. Both wait on view model live data whose join
 * folds loading, data and error into one value.
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.databinding.FragmentPaymentDetailsBinding;
import com.dalmevia.module_order_v2.bean.PaymentBatch;
import com.dalmevia.module_order_v2.bean.PaymentDetails;
import com.dalmevia.module_order_v2.bean.PaymentSerial;
import com.dalmevia.module_order_v2.ui.fragment.PayResultFragment;
import com.dalmevia.module_order_v2.viewmodel.PayResultViewModel;
import com.dalmevia.module_order_v2.viewmodel.PayState;
import com.dalmevia.module_order_v2.viewmodel.PaymentDetailsViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PaymentDetailsActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
    }

    @Test
    public void theDueBatchIsPaidAndAPaySerialIsIssuedForIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class)
                .putExtra("cusOrderId", "C1002").putExtra("cusOrderNo", "CO202406020001");
        PaymentDetailsActivity activity = Robolectric.buildActivity(PaymentDetailsActivity.class, intent).setup().get();
        // The first fragment the screen lists is its payment details page, and the view model is
        // scoped to it.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        PaymentDetailsViewModel viewModel = new ViewModelProvider(fragment).get(PaymentDetailsViewModel.class);
        // Waits for data or an error; after an error bills would be null and the checks below
        // fail.
        StartTestSupport.await(() -> viewModel.getDetailsLiveData().getValue() != null
                && viewModel.getDetailsLiveData().getValue().join(l -> false, d -> true, e -> true));
        List<PaymentDetails> bills = viewModel.getDetailsLiveData().getValue().join(l -> null, d -> d, e -> null);
        assertEquals(1, ((RecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // the paid first batch stays out, the due second one is in and can't be taken off
        // the screen's total (each row has a tv_amount of its own)
        FragmentPaymentDetailsBinding screen = ReflectionHelpers.getField(fragment, "binding");
        assertEquals("600.00", screen.tvAmount.getText().toString());
        PaymentBatch paid = bills.get(0).getDetailsVos().get(0);
        PaymentBatch due = bills.get(0).getDetailsVos().get(1);
        viewModel.onBatchTap(bills.get(0), paid);
        viewModel.onBatchTap(bills.get(0), due);
        assertEquals(1, viewModel.getSelected().size());
        assertEquals(due, viewModel.getSelected().get(0));

        StartTestSupport.tap(fragment.getView().findViewById(R.id.btn_submit));
        // The submit's answer arrives later in payInfoLive.
        StartTestSupport.await(() -> viewModel.getPayInfoLive().getValue() != null);
        PaymentSerial serial = viewModel.getPayInfoLive().getValue();
        // The serial covers just the due batch, 600.00, the same as the total shown.
        assertEquals("600.00", serial.getPayAmount());
        assertTrue(serial.getPayMainId().startsWith("PS"));
    }

    @Test
    public void withNoPayingAppTheResultStaysAwaitingUntilPaymentReportsSuccess() throws Exception {
        // A bare FragmentActivity hosts the result page, so the page runs with no order screen
        // around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putSerializable("payResult", PayState.AWAIT);
        args.putString("cusOrderId", "C1002");
        args.putString("businessBillNo", "B10022");
        args.putString("amount", "600.00");
        PayResultFragment awaiting = new PayResultFragment();
        awaiting.setArguments(args);
        // commitNow adds the page at once, so its view and view model exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, awaiting).commitNow();
        PayResultViewModel viewModel = new ViewModelProvider(awaiting).get(PayResultViewModel.class);
        // Waits until the recommendation list has settled as data or an error.
        StartTestSupport.await(() -> viewModel.getRecommendLiveData().getValue() != null
                && viewModel.getRecommendLiveData().getValue().join(l -> false, d -> true, e -> true));
        assertEquals(PayState.AWAIT, viewModel.getPayState().getValue());
        assertEquals("支付结果获取中", stateName(awaiting));
        // the payment service marks the bill paid: the screen's polling finds it
        JsonObject bill = Query.find(Query.find(Store.list("orders"), "cusOrderId", "C1002").getAsJsonArray("bills"),
                "businessBillNo", "B10022");
        // The stored bill is changed in place; finally puts back status 1 even when the wait
        // fails, so later tests see the bill unchanged.
        bill.addProperty("billStatus", 2);
        try {
            StartTestSupport.await(() -> viewModel.getPayState().getValue() == PayState.SUCCESS);
        } finally {
            bill.addProperty("billStatus", 1);
        }

        // The same bundle goes to a new page with only the state changed, so the ids and the
        // amount carry over.
        args.putSerializable("payResult", PayState.SUCCESS);
        PayResultFragment paid = new PayResultFragment();
        paid.setArguments(args);
        // replace takes the awaiting page off before the paid page is added.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, paid).commitNow();
        StartTestSupport.await(() -> "支付成功".equals(stateName(paid)));
    }

    /**
     * Reads the state name from the first list row; it is null when the list has no rows yet or
     * that row has no tv_state_name, and the awaits treat null as not yet.
     */
    private static String stateName(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        TextView name = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tv_state_name);
        return name == null ? null : name.getText().toString();
    }
}
