package com.renmerio.module_individual.ui.invite;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Opens the partner home through the "/my/android/invite" route for user 1001. It polls until the
 * adapter holds the two recommended customers, checks they are listed newest first, then waits for
 * the planner's name inside the list and checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInviteActivityTest {

    /** The partner's home: the customers the partner recommended and the partner's planner, from the server. */
    @Test
    public void partnerHomeShowsTheRecommendedCustomersAndThePlanner() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        PersonalInviteActivity page = MineTestSupport.open("/my/android/invite", PersonalInviteActivity.class);
        // The data arrive asynchronously, so poll until both customers are in the adapter.
        StartTestSupport.await(() -> page.mInviteHomeListItemAdapter.getData().size() == 2);
        // the latest recommendation first
        assertEquals("陈先生", page.mInviteHomeListItemAdapter.getItem(0).getCustomerName());
        assertEquals("刘女士", page.mInviteHomeListItemAdapter.getItem(1).getCustomerName());

        RecyclerView list = page.viewDataBinding.mAcInviteHomeListView;
        // The planner's name sits in a view inside the RecyclerView and exists only after the list
        // binds it, so poll until findViewById finds it.
        StartTestSupport.await(() -> list.findViewById(R.id.m_ac_invite_planner_name_tv) != null);
        TextView planner = list.findViewById(R.id.m_ac_invite_planner_name_tv);
        assertEquals("王规划", planner.getText().toString());
    }
}
