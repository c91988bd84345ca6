package com.renmerio.module_individual.ui.invite.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class InviteShareBaseListActivityTest {

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.adapter_invite_share_article_item_title)).getText().toString();
    }

    /** The partner's share materials, as the recommend page opens them (type 1, articles): categories and articles. */
    @Test
    public void articlesToShareByCategory() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        Postcard route = ARouter.getInstance().build("/my/android/PERSONAL_INVITE_BASE_LIST");
        LogisticsCenter.completion(route);
        assertEquals(inviteShareBaseListActivity.class, route.getDestination());
        inviteShareBaseListActivity page = Robolectric.buildActivity(inviteShareBaseListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        CommonTabLayout tabs = page.findViewById(R.id.m_ac_invite_share_tab);
        StartTestSupport.await(() -> tabs.getTabCount() == 3);
        assertEquals("推荐分享", tabs.getTitleView(0).getText().toString());
        assertEquals("财税知识", tabs.getTitleView(1).getText().toString());

        RecyclerView[] articles = new RecyclerView[1];
        StartTestSupport.await(() -> {
            articles[0] = page.findViewById(R.id.acPersonalArticleListView);
            return articles[0] != null && articles[0].getAdapter() != null && articles[0].getAdapter().getItemCount() >= 2;
        });
        // the whole list, not only what fits on the test's small screen
        articles[0].measure(0, 0);
        articles[0].layout(0, 0, 1080, 1920);
        assertEquals("小规模纳税人的增值税优惠", title(articles[0], 0));
        assertEquals("2023年公司注册新政解读", title(articles[0], 1));
    }
}
