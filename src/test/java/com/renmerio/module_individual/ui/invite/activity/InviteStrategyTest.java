/*
 * Walks the strategy flow for signed-in user 1001 under Robolectric. The strategy list's adapter
 * must fill with at least two items, the first with the expected title. Tapping the first strategy
 * row must start InviteStrategyDetailsActivity with a serialized bean whose id is st001. The
 * details activity, built from that captured intent, must show the same title and a content text
 * containing both expected phrases.
 */
package com.renmerio.module_individual.ui.invite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.ui.bean.StrategyBean;
import com.renmerio.module_individual.ui.invite.adapter.StrategyListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteStrategyTest {

    /** The partner's strategies: the list from the server, a tap opens the strategy with its content. */
    @Test
    public void strategyListOpensTheStrategy() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        InviteMoreStrategyActivity list = Robolectric.buildActivity(InviteMoreStrategyActivity.class).setup().get();
        StrategyListAdapter adapter = (StrategyListAdapter) list.viewDataBinding.acStrategyList.getAdapter();
        StartTestSupport.await(() -> adapter.getData().size() >= 2);
        assertEquals("如何成为薯片合伙人", adapter.getItem(0).getTitle());

        // the strategies come after the ad header
        StartTestSupport.await(() -> list.viewDataBinding.acStrategyList
                .findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()) != null);
        // Adapter positions count header views first, so with one ad header the first strategy
        // sits at position getHeaderLayoutCount(), here 1, and position 0 is the header.
        StartTestSupport.tap(list.viewDataBinding.acStrategyList.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount())
                .itemView);
        Intent opened = StartTestSupport.nextStartedActivity(app);
        assertEquals(InviteStrategyDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("st001", ((StrategyBean) opened.getSerializableExtra("bean")).getId());

        // Building the details page from the intent the list actually started checks that the
        // extras the list sends are enough for the page to load its title and content.
        InviteStrategyDetailsActivity details = Robolectric.buildActivity(InviteStrategyDetailsActivity.class, opened)
                .setup().get();
        StartTestSupport.await(() -> "如何成为薯片合伙人".contentEquals(details.viewDataBinding.mAcStrategyTitle.getText()));
        StartTestSupport.await(() -> details.viewDataBinding.mAcStrategyContent.getText().toString().contains("提交申请"));
        assertTrue(details.viewDataBinding.mAcStrategyContent.getText().toString().contains("审核通过后即可开始推荐客户"));
    }
}
