package com.renmerio.module_order.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_order.R;
import com.renmerio.module_v2_home.HostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

import backend.LocalBackend;
import backend.Reply;

/**
 * The order list: one page per order status under its tab, each page the signed-in user's orders of that status.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    private static final String ORDER_PAGE = "/crisps-c-middle-service-api/yk/order/v2/find_page.do";

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
        // user 1001 has no orders: every page of every status is empty
        LocalBackend.on(ORDER_PAGE, request -> {
            JsonObject page = new JsonObject();
            page.add("rows", new JsonArray());
            return Reply.ok(page);
        });
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() throws Exception {
        Field routes = LocalBackend.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        ((Map<String, LocalBackend.Handler>) routes.get(null)).remove(ORDER_PAGE);
    }

    @Test
    public void theListOpenedOnAStatusShowsThatStatusUnderItsTab() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.show(new OrderFragment(2));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // 办理中 is the tab marked and the page shown
        assertEquals(2, ((CommonTabLayout) host.findViewById(R.id.orderTab)).getCurrentTab());
        assertEquals(2, ((ViewPager) host.findViewById(R.id.orderViewPager)).getCurrentItem());
    }

    @Test
    public void aPageRebuiltWithItsScreenIsStillTheListOfItsStatus() throws Exception {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().show(new OrderFragment());
        // the tab of the unpaid orders
        StartTestSupport.tap((View) OrderTestSupport.withText(controller.get().findViewById(R.id.orderTab), "待付款").getParent().getParent());

        // the screen is rebuilt (a rotation), its pages by the framework
        HostActivity host = controller.recreate().get();

        // the page shown is again the unpaid orders, which says that the user has none
        ViewPager pager = host.findViewById(R.id.orderViewPager);
        assertEquals(1, pager.getCurrentItem());
        Fragment page = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.orderViewPager + ":1");
        StartTestSupport.await(() -> OrderTestSupport.withText(page.getView(), "您还没有待付款的订单哦！") != null);
    }
}
