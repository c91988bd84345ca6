/*
 * Drives the savvy feed view models and screens against the local backend and asserts on their
 * LiveData and started intents. view() supplies a minimal CpsIBaseView bound to a throwaway
 * activity. loadedFeed builds a SavvyRecommendViewModel, runs onInit and waits for its first page,
 * and several tests start from it. Other tests cover the planner activity, the comment sheet, the
 * follow view model, and the hot and channel view models. The helpers tab and ids build inputs and
 * flatten rows for comparison. One test swaps a backend route through reflection and has the
 * replacement restore the original itself.
 */
package com.renmerio.savvy.ui.fragment.savvy_child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lib.module_live.LiveTestSupport;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.savvy.dialog.SavvyCommentSheet;
import com.renmerio.savvy.entity.local.ItemSavvyStarEntity;
import com.renmerio.savvy.entity.local.ItemSavvyTopicEntity;
import com.renmerio.savvy.entity.local.FollowDefault;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.local.SavvyRecommendNetGroup;
import com.renmerio.savvy.entity.server.FollowDynamicEntity;
import com.renmerio.savvy.entity.server.FollowUserDynamicGroup;
import com.renmerio.savvy.entity.server.FollowUserGroup;
import com.renmerio.savvy.entity.server.RecommendPlannerEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.liveData.RecommendEntityConsumer;
import com.renmerio.savvy.ui.activity.SavvyPlannerActivity;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyClassifyViewModel;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyFollowViewModel;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyHotViewModel;
import com.renmerio.savvy.ui.fragment.savvy_child.viewmodel.SavvyRecommendViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;
import backend.Reply;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The feeds of the savvy home: the recommend feed (/dggsavvy/home/Recommend) loads the feed, the recommended planners
 * and the hot topics from the backend; the planner page (/dggsavvy/home/planner) lists the planners the feed kept and
 * opens a planner's home page; an article of the feed opens in the H5 container from this machine; the follow feed
 * (/dggsavvy/home/Follow) shows what the followed users publish, and following a recommended user adds theirs; the hot
 * channel ranks the questions and articles of every channel under a head of the hot categories, and a channel of the
 * home lists its own contents.
 */
@RunWith(RobolectricTestRunner.class)
public class SavvyHomeFeedsTest {

    /**
     * The Application returned by LiveTestSupport.start. Tests use it to read the next activity
     * the code started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = LiveTestSupport.start();
    }

    /**
     * Each call builds a new, fully set-up activity, so every view model gets its own lifecycle
     * owner. The show callbacks do nothing because the tests observe LiveData instead of the view.
     */
    private static CpsIBaseView view() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return new CpsIBaseView() {
            @Override
            public LifecycleOwner getShowLifecycle() {
                return activity;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void showEmpty() {
            }

            @Override
            public void showFailure(int code, String msg) {
            }

            @Override
            public void showContent() {
            }
        };
    }

    /**
     * Waits only for the first value of mutableLiveData, so the returned model holds page one. A
     * caller that loads more pages must wait again on its own.
     */
    private SavvyRecommendViewModel loadedFeed() throws Exception {
        SavvyRecommendViewModel viewModel = new SavvyRecommendViewModel();
        viewModel.attachUi(view());
        viewModel.onInit();
        StartTestSupport.await(() -> viewModel.mutableLiveData.getValue() != null);
        return viewModel;
    }

    @Test
    public void theFeedKeepsThePlannersForThePlannerPageWhichOpensAPlannersHomePage() throws Exception {
        List<MultiItemEntity> rows = loadedFeed().mutableLiveData.getValue().getRows();
        assertEquals("小规模纳税人季度免税额度是多少？", ((RecommendEntity) rows.get(0)).getTitle());
        // two planners between the two placeholders, after the fifth row; the hot topics in a block of their own
        List<RecommendPlannerEntity> shown = ((ItemSavvyStarEntity) rows.get(5)).getPlannerEntities();
        // The star row holds four entries, the two planners plus the two placeholders, so index 1
        // is the first real planner.
        assertEquals(4, shown.size());
        assertEquals("王规划", shown.get(1).getMchName());
        assertTrue(rows.stream().anyMatch(row -> row instanceof ItemSavvyTopicEntity));

        // The planner activity is built after the feed has loaded in this test and lists the two
        // planners the feed kept, so it depends on loadedFeed having run first.
        SavvyPlannerActivity planner = Robolectric.buildActivity(SavvyPlannerActivity.class).setup().get();
        StartTestSupport.await(() -> planner.getAdapter().getData().size() == 2);
        assertEquals("李规划", planner.getAdapter().getData().get(1).getMchName());
        // the list lays out its rows
        RecyclerView list = planner.getBinding().recyclerBody;
        // The test measures the list exactly at 720 by 1280 and then lays it out. This makes the
        // RecyclerView create child views that the next assertion can count.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertTrue(list.getChildCount() > 0);

        // Calls the adapter's click listener directly for position 0 instead of tapping a view.
        // The web intent's urlstr then carries that planner's id pl001 with type=2.
        planner.getAdapter().getOnItemClickListener().onItemClick(planner.getAdapter(), planner.getBinding().recyclerBody, 0);
        Intent web = StartTestSupport.nextStartedActivity(app);
        assertEquals(CpsConstant.getBaseUrl() + "/known/home?homeUserId=pl001&type=2", web.getStringExtra("urlstr"));
    }

    @Test
    public void aVideoOfTheFeedShowsItsPlayCount() throws Exception {
        for (MultiItemEntity row : loadedFeed().mutableLiveData.getValue().getRows()) {
            // Searches for the video by its id and returns after the first match. If the loop ends
            // without one, fail reports that the feed lacks it.
            if (row instanceof RecommendEntity && "sv_c05".equals(((RecommendEntity) row).getId())) {
                assertEquals("100", ((RecommendEntity) row).showPlayCount());
                return;
            }
        }
        fail("the feed has no video sv_c05");
    }

    @Test
    public void aFeedWithAsManyRowsAsPlannersAndNoHotTopicsIsNotEmpty() {
        // Two feed rows, two planners and null hot topics. The group must not count as empty even
        // though the row count equals the planner count and there are no topics.
        ListEntity<RecommendEntity> feed = new ListEntity<>();
        feed.setRows(Arrays.asList(new RecommendEntity(), new RecommendEntity()));
        SavvyRecommendNetGroup group = new SavvyRecommendNetGroup(feed,
                Arrays.asList(new RecommendPlannerEntity(), new RecommendPlannerEntity()), null);
        assertFalse(group.isEmpty());
    }

    @Test
    public void closingTheCommentSheetWithBackReportsItsCommentCount() throws Exception {
        LiveTestSupport.HostActivity host = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup().get();
        SavvyCommentSheet sheet = new SavvyCommentSheet().setSourceIds("sv_c01").setSourceType("1");
        sheet.setTotal(3);
        // A one-slot array lets the lambda write the reported count. The value -1 means no report
        // arrived.
        int[] reported = {-1};
        sheet.setCommentCallBack(count -> reported[0] = count);
        sheet.show(host.getSupportFragmentManager(), "comments");
        // Waits until the dialog exists and is showing, because show commits the fragment
        // transaction asynchronously.
        StartTestSupport.await(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());

        // Back is pressed on the sheet's own dialog, not on the host activity. The wait below
        // expects getDialog to turn null once the sheet has gone.
        sheet.requireDialog().onBackPressed();
        StartTestSupport.await(() -> sheet.getDialog() == null);
        assertEquals(3, reported[0]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPageOfTheFeedThatFailedToLoadIsTheOneTheNextLoadMoreBrings() throws Exception {
        SavvyRecommendViewModel viewModel = loadedFeed();
        // the gateway fails one request of the feed's pages
        String path = "/crisps-cms-c-middle/nk/must_understand/v1/get_must_know_page.do";
        // ROUTES is private, so reflection reads the handler currently registered for the feed
        // path before the test replaces it.
        Field routes = LocalBackend.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        LocalBackend.Handler feed = ((Map<String, LocalBackend.Handler>) routes.get(null)).get(path);
        // On its first call, the replacement handler puts the saved handler back and answers that
        // one request with a 502. Only a single load-more fails, and every later request gets the
        // normal feed.
        LocalBackend.on(path, request -> {
            LocalBackend.on(path, feed);
            return Reply.fail(502, "Bad Gateway").status(502);
        });
        // The first load-more hits the failing handler. loadFailData turning non-null shows that
        // the failure was reported.
        viewModel.onLoadMore();
        StartTestSupport.await(() -> viewModel.loadFailData.getValue() != null);

        // The second load-more reaches the restored handler. The page leaves 1 and must then equal
        // 2, which shows the failed page was requested again rather than skipped.
        viewModel.onLoadMore();
        StartTestSupport.await(() -> viewModel.mutableLiveData.getValue().getCurrentPage() != 1);
        // page 2 holds the last two of the twelve contents
        assertEquals(2, (int) viewModel.mutableLiveData.getValue().getCurrentPage());
        // Rows hold only the page just loaded, not the feed so far, so two rows are expected here.
        assertEquals(2, viewModel.mutableLiveData.getValue().getRows().size());
    }

    @Test
    public void anArticleOfTheFeedOpensItsPageInTheH5Container() throws Exception {
        RecommendEntity article = null;
        for (MultiItemEntity row : loadedFeed().mutableLiveData.getValue().getRows()) {
            // Takes the first row whose type is 2. If no row matches, article stays null.
            if (row instanceof RecommendEntity && ((RecommendEntity) row).getType() == 2) {
                article = (RecommendEntity) row;
                break;
            }
        }
        // The consumer is handed the article directly, as a feed tap would, and it starts the web
        // activity checked below.
        new RecommendEntityConsumer("SPD002114").accept(article);

        Intent web = StartTestSupport.nextStartedActivity(app);
        assertEquals("com.dalmevia.module_order_v2.ui.activity.SingleWebActivity", web.getComponent().getClassName());
        String url = web.getStringExtra("urlstr");
        assertEquals(CpsConstant.getBaseUrl() + "/known/detail/article?id=3001&type=2&categorIds=sv_tab_ic", url);
        // Opens the URL over a real HTTP connection to CpsConstant.getBaseUrl(). The server must
        // answer 200 with a UTF-8 body that contains the article's title.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("新公司注册要准备哪些材料"));
        }
    }

    /** The authors of the follow feed's page. */
    private static List<String> authors(FollowUserDynamicGroup group) {
        // Collects the author user id of each dynamic on the current page, in page order.
        // Duplicates are kept.
        List<String> authors = new ArrayList<>();
        for (FollowDynamicEntity dynamic : group.getPageVO().getRows()) {
            authors.add(dynamic.getUserInfoVo().getUserId());
        }
        return authors;
    }

    @Test
    public void followingARecommendedUserAddsThemAndWhatTheyPublishToTheFollowFeed() throws Exception {
        // Signs in as sv_reader so the follow requests run for a user. onRefresh then loads both
        // the followed users and their dynamics.
        LiveTestSupport.signIn("sv_reader");
        SavvyFollowViewModel viewModel = new SavvyFollowViewModel();
        viewModel.attachUi(view());
        viewModel.onRefresh();
        // Waits for both LiveData values, since separate requests fill them.
        StartTestSupport.await(() -> viewModel.followUserLiveData.getValue() != null && viewModel.UserDynamicGroupData.getValue() != null);
        // The number of followed users before the follow, compared after the refresh below.
        int followed = viewModel.followUserLiveData.getValue().getUserListVos().size();
        assertTrue(authors(viewModel.UserDynamicGroupData.getValue()).contains("sv_u1"));
        FollowDefault recommended = viewModel.followUserLiveData.getValue().getRecommendUserListVos().get(0);
        String user = recommended.getUserInfoVo().getUserId();
        // Precondition: none of the recommended user's dynamics are in the feed yet, so their
        // later appearance comes from the follow.
        assertFalse(authors(viewModel.UserDynamicGroupData.getValue()).contains(user));

        // Follows the first recommended user through followAdapter at position 0. The wait expects
        // isFollow on that same object to turn true once the request finishes.
        viewModel.toFollowUser(recommended, viewModel.followAdapter, 0);
        StartTestSupport.await(recommended::isFollow);

        // Keeps references to the current values so the wait below can tell fresh values from old
        // ones by identity.
        FollowUserDynamicGroup before = viewModel.UserDynamicGroupData.getValue();
        FollowUserGroup usersBefore = viewModel.followUserLiveData.getValue();
        viewModel.onRefresh();
        // Both values must be new objects, because either one can arrive before the other.
        StartTestSupport.await(() -> viewModel.UserDynamicGroupData.getValue() != before && viewModel.followUserLiveData.getValue() != usersBefore);
        // After the refresh there is exactly one more followed user, and that user's dynamics
        // appear in the feed.
        assertEquals(followed + 1, viewModel.followUserLiveData.getValue().getUserListVos().size());
        assertTrue(authors(viewModel.UserDynamicGroupData.getValue()).contains(user));
    }

    /**
     * A ServerTab with only id and name set, which is all the hot and channel view models are
     * given here.
     */
    private static ServerTab tab(String id, String name) {
        ServerTab tab = new ServerTab();
        tab.setId(id);
        tab.setName(name);
        return tab;
    }

    /**
     * Flattens rows to their ids so a whole ordering can be compared as one list.
     */
    private static List<String> ids(List<RecommendEntity> rows) {
        List<String> ids = new ArrayList<>();
        for (RecommendEntity row : rows) {
            ids.add(row.getId());
        }
        return ids;
    }

    @Test
    public void theHotChannelRanksEveryChannelsQuestionsAndArticlesAndAChannelListsItsOwn() throws Exception {
        // The hot view model is built from a tab with id sv_tab_hot. Its onInit fills both
        // headEntity and classifyArrays, so the wait covers both.
        SavvyHotViewModel hot = new SavvyHotViewModel(tab("sv_tab_hot", "热榜"));
        hot.attachUi(view());
        hot.onInit();
        StartTestSupport.await(() -> hot.headEntity.getValue() != null && hot.classifyArrays.getValue() != null);
        // The head lists three hot categories.
        assertEquals(3, hot.headEntity.getValue().getServerTabs().size());
        // The expected order mixes content ids and article numbers from several channels, in the
        // order the hot list ranks them.
        assertEquals(Arrays.asList("sv_c01", "3001", "sv_c04", "sv_c06", "sv_c07", "sv_c08", "3002", "sv_c11", "sv_c12"),
                ids(hot.classifyArrays.getValue().getRows()));

        // A single channel, built from the sv_tab_ip tab, lists only its own three contents.
        SavvyClassifyViewModel channel = new SavvyClassifyViewModel(tab("sv_tab_ip", "知识产权"));
        channel.attachUi(view());
        channel.onInit();
        StartTestSupport.await(() -> channel.classifyArrays.getValue() != null);
        assertEquals(Arrays.asList("sv_c04", "sv_c07", "sv_c10"), ids(channel.classifyArrays.getValue().getRows()));
    }
}
