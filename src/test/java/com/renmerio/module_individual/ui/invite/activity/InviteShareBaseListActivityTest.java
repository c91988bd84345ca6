/*
 * Drives the share-material list activity under Robolectric for two values of the "type" extra.
 * With type 1, the test first checks that the registered route resolves to
 * inviteShareBaseListActivity. It then expects three tabs with the first two titles as given, and
 * the article list bound with its first two titles in order. With type 2, it empties the
 * questionAnswers array held in Store and triggers a pull-to-refresh. It then expects the adapter
 * to show its empty view with no data rows, and restores the array afterwards.
 */
package com.renmerio.module_individual.ui.invite.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class InviteShareBaseListActivityTest {

    /**
     * Reads the title TextView of the bound row at position; if that row has no view holder it
     * throws a NullPointerException, so callers lay the list out first.
     */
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
        // completion looks the path up among the registered routes and fills in the destination,
        // so the assertion proves the path leads to this activity.
        LogisticsCenter.completion(route);
        assertEquals(inviteShareBaseListActivity.class, route.getDestination());
        inviteShareBaseListActivity page = Robolectric.buildActivity(inviteShareBaseListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        CommonTabLayout tabs = page.findViewById(R.id.m_ac_invite_share_tab);
        StartTestSupport.await(() -> tabs.getTabCount() == 3);
        assertEquals("推荐分享", tabs.getTitleView(0).getText().toString());
        assertEquals("财税知识", tabs.getTitleView(1).getText().toString());

        // A one-slot array lets the lambda handed to await store the list it finds, because a
        // lambda can only capture effectively final locals; the view is looked up again on every
        // check because it can still be null or lack an adapter.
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

    /** A pull that finds no question left shows the empty page, not the questions it showed before. */
    @Test
    public void aRefreshThatFindsNoQuestionsLeavesNoneShown() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        inviteShareBaseListActivity page = Robolectric.buildActivity(inviteShareBaseListActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        RecyclerView[] questions = new RecyclerView[1];
        StartTestSupport.await(() -> {
            questions[0] = page.findViewById(R.id.acPersonalArticleListView);
            return questions[0] != null && questions[0].getAdapter() != null && shown(questions[0]) == 1
                    && questions[0].findViewHolderForAdapterPosition(0) != null;
        });

        JsonArray stored = Store.object("invite").getAsJsonObject("materials").getAsJsonArray("questionAnswers");
        // The array is emptied in place rather than replaced, so the very object inside Store goes
        // empty; the deep copy is what the finally block adds back so later tests in the same run
        // see the original questions.
        JsonArray kept = stored.deepCopy();
        while (stored.size() > 0) {
            stored.remove(0);
        }
        try {
            StartTestSupport.pulled(page.findViewById(R.id.ac_personal_article_list_refresh_ly));
            StartTestSupport.await(() -> ((BaseQuickAdapter<?, ?>) questions[0].getAdapter()).hasEmptyView());
            assertEquals(0, shown(questions[0]));
        } finally {
            stored.addAll(kept);
        }
    }

    /**
     * Counts only the adapter's data list, without headers, footers or the empty view, so 0 means
     * no question rows are shown.
     */
    private static int shown(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
