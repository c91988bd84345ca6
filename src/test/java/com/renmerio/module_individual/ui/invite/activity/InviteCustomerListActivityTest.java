/*
 * Checks the invited-customer list for signed-in user 1001 under Robolectric. The test waits for
 * the view model's adapter to hold two items and a footer, lays the RecyclerView out by hand, and
 * reads the name of the first row and the time of the second from their item views.
 */
package com.renmerio.module_individual.ui.invite.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteCustomerListActivityTest {

    /** The customers bound to the partner, from the server, one page with its end. */
    @Test
    public void boundCustomersAreListed() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        InviteCustomerListActivity page = Robolectric.buildActivity(InviteCustomerListActivity.class).setup().get();
        StartTestSupport.await(() -> page.viewModel.mAdapter.getData().size() == 2);
        StartTestSupport.await(page.viewModel.mAdapter::hasFooterLayout);

        RecyclerView list = page.viewDataBinding.acPersonalBaseListView;
        // Measuring with unspecified specs and laying out at 1080 by 1920 gives the list real
        // bounds, so it binds holders for positions 0 and 1; without a layout,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_invite_customer_list_item_name);
        assertEquals("刘女士", name.getText().toString());
        TextView time = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_invite_customer_list_item_time);
        assertEquals("2023-12-01 09:30:00", time.getText().toString());
    }
}
