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
import com.dalmevia.module_order_v2.ui.fragment.UseCouponListFragment;
import com.dalmevia.module_order_v2.viewmodel.PushOrderViewModel;
import com.dalmevia.module_order_v2.viewmodel.SelfPlaceOrderViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private Fragment page;

    private <T extends ViewModel> T open(Class<? extends FragmentActivity> screen, Intent intent, Class<T> type) {
        FragmentActivity activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        page = activity.getSupportFragmentManager().getFragments().get(0);
        return new ViewModelProvider(page).get(type);
    }

    private static String status(String cusOrderId) {
        return Query.text(Query.find(Store.list("orders"), "cusOrderId", cusOrderId), "orderStatus");
    }

    @Test
    public void aPushedOrderIsSubmittedOnlyOnceTheAgreementIsChecked() throws Exception {
        PushOrderViewModel viewModel = open(PushOrderActivity.class,
                new Intent().putExtra("cusOrderId", "C1005").putExtra("cusOrderNo", "CO202406050001"), PushOrderViewModel.class);
        StartTestSupport.await(() -> viewModel.getSettlementPriceLive().getValue() != null);
        assertEquals("2600.00", viewModel.getSettlementPriceLive().getValue().getTotalPayablePrice());

        viewModel.submitOrder();
        StartTestSupport.await(() -> "下单前，请先同意《示例平台用户交易下单协议》".equals(StartTestSupport.toast()));
        assertNull(viewModel.getSubmitOrder().getValue());
        assertEquals("ORDER_CUS_STATUS_UNSUBMITE", status("C1005"));

        StartTestSupport.tap(page.getView().findViewById(R.id.ll_agreement));
        StartTestSupport.await(() -> Boolean.TRUE.equals(viewModel.getAgreement().getValue()));
        StartTestSupport.tap(page.getView().findViewById(R.id.btn_submit));
        StartTestSupport.await(() -> viewModel.getSubmitOrder().getValue() != null);
        assertEquals("C1005", viewModel.getSubmitOrder().getValue().getCusOrderId());
        assertEquals("ORDER_CUS_STATUS_UNPAID", status("C1005"));
        assertTrue(viewModel.getSubAfterCusOrder().isNeedPay());
    }

    @Test
    public void theCartIsSettledWithACouponAndBecomesAnOrderToPay() throws Exception {
        SelfPlaceOrderViewModel viewModel = open(SelfPlaceOrderActivity.class,
                new Intent().putExtra("cartId", "CART1,CART2"), SelfPlaceOrderViewModel.class);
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
        StartTestSupport.await(() -> "1100.00".equals(viewModel.getSettlementPriceLive().getValue().getTotalPayablePrice()));

        StartTestSupport.tap(page.getView().findViewById(R.id.ll_agreement));
        StartTestSupport.await(() -> Boolean.TRUE.equals(viewModel.getAgreement().getValue()));
        StartTestSupport.tap(page.getView().findViewById(R.id.btn_submit));
        StartTestSupport.await(() -> viewModel.getSubmitOrder().getValue() != null);
        String cusOrderId = viewModel.getSubmitOrder().getValue().getCusOrderId();
        assertEquals("ORDER_CUS_STATUS_UNPAID", status(cusOrderId));
        assertEquals("1100.00", Query.text(Query.find(Store.list("orders"), "cusOrderId", cusOrderId), "orderPayableMoney"));
        assertNull(Query.find(Store.list("order_cart"), "cartId", "CART1"));
    }
}
