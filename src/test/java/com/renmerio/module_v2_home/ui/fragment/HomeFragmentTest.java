/*
 * Hosts the Home fragment obtained from ARouter in HostActivity and checks what it shows once the
 * local backend answers: CMS blocks, dictionary tabs, the cached city, the first tab's products,
 * the rating float and the city picker. Most tests wait on HomeV5ViewModel LiveData, or on
 * firstTab, which polls the child fragments for the index-0 HomeV4CommodityFragment that has a
 * view. products keeps only product entities from an adapter that also holds ads. Scrolling uses
 * nestedScrollBy with main-looper idling, and inWindow decides whether a view is on screen. Some
 * tests push LiveData values by hand to replay a saved-then-network sequence.
 */
package com.renmerio.module_v2_home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.module_cityopt.citypicker.activity.CityPickerLetterActivity;
import com.renmerio.module_v2_home.HomeTestSupport;
import com.renmerio.module_v2_home.HostActivity;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.activity.IntelligentToolsActivity;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.ui.entity.HomeV4CommodityNewEntity;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV5ViewModel;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The Home tab as MainActivity opens it (/dgghomev2/homev5fragment), fed by the backend stand-in, and the city it
 * is for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts logged out with Chengdu cached, so the city label and the product
        // filter begin from Chengdu.
        HomeTestSupport.start();
    }

    @Test
    public void homeFeedShowsCmsBlocksTabsCityAndTheCityProducts() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The fragment is fetched by its route, as the main screen does, so the ARouter route
        // tables must already be loaded.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeFragment home = (HomeFragment) fragment;
        HomeV5ViewModel model = (HomeV5ViewModel) home.viewModel;

        // The wait also requires nav100051, so the navigation map is filled and not merely
        // non-null before the blocks are counted.
        StartTestSupport.await(() -> model.homeCmsEntity.getValue() != null
                && model.homeCmsEntity.getValue().getNavigation().containsKey("nav100051"));
        // the CMS blocks asked for: slide navigation, top banner
        assertEquals(5, model.getCMSSlide().size());
        assertEquals("开年注册季 公司注册低至0元", model.getCMSTopAD().get(0).getMaterialName());
        // the tabs of the data dictionary, and the city of the cache
        StartTestSupport.await(() -> model.homeV2TabData.getValue() != null);
        assertEquals(3, model.homeV2TabData.getValue().size());
        assertEquals("成都市", ((TextView) host.findViewById(R.id.m_hom_city_search_tool_bar_city_tv)).getText().toString());

        // the first tab lists the products of its categories offered in Chengdu, best sellers first
        HomeV4CommodityFragment first = null;
        // Looks for the child whose mCurFgIndex is 0, the first tab's page; unlike firstTab it
        // does not wait for that page to exist or to have a view.
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeV4CommodityFragment && ((HomeV4CommodityFragment) child).mCurFgIndex == 0) {
                first = (HomeV4CommodityFragment) child;
            }
        }
        // Copied into an effectively final local so the lambda below may use it.
        HomeV4CommodityFragment tab = first;
        StartTestSupport.await(() -> products(tab).size() > 0);
        List<String> names = products(tab);
        // The best seller comes first; four Chengdu products are listed, and 个体户注册 is not among
        // them.
        assertEquals("【热销】有限公司注册", names.get(0));
        assertEquals(4, names.size());
        assertTrue(!names.contains("个体户注册"));
    }

    @Test
    public void scrollingTheFeedBringsUpTheToolsAndTheProducts() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeV4CommodityFragment tab = firstTab((HomeFragment) fragment);
        StartTestSupport.await(() -> products(tab).size() > 0);
        Application app = RuntimeEnvironment.getApplication();
        // the server's tabs, unchanged, come after the page's products (as on a start that shows the saved tabs
        // first): the tabs keep their pages and the products stay shown
        HomeV5ViewModel model = (HomeV5ViewModel) ((HomeFragment) fragment).viewModel;
        // A new list holding the same tabs makes the observer run again, as a second delivery of
        // the tabs would.
        model.homeV2TabData.setValue(new ArrayList<>(model.homeV2TabData.getValue()));


        // the tools row lies below the screen until the feed is scrolled up
        View tools = host.findViewById(R.id.tv_all_tools);
        RecyclerView feed = tab.getView().findViewById(R.id.commodityLotsRecycle);
        // Before any scroll the tools row is not in the window.
        assertTrue(!inWindow(tools));
        // on the way up comes the demand card with the categories of its dictionary: one tapped is written into its box
        View card = host.findViewById(R.id.mAcXqCardAdsView);
        RecyclerView categories = card.findViewById(R.id.requireCardRv);
        StartTestSupport.await(() -> categories.getChildCount() > 0);
        // Scrolls 40 px at a time, idling the looper so layout catches up, for at most 40 steps
        // (1600 px), until the first category chip is on screen.
        for (int i = 0; i < 40 && !inWindow(categories.getChildAt(0)); i++) {
            feed.nestedScrollBy(0, 40);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        StartTestSupport.tap(categories.getChildAt(0));
        // Tapping the first category writes its label, 我要注册公司, into the card's text box.
        assertEquals("我要注册公司", ((TextView) card.findViewById(R.id.acResultItemCardAdsEditEv)).getText().toString());
        for (int i = 0; i < 40 && !inWindow(tools); i++) {
            feed.nestedScrollBy(0, 40);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        StartTestSupport.tap(tools);
        assertEquals(IntelligentToolsActivity.class.getName(), StartTestSupport.nextStartedActivity(app).getComponent().getClassName());

        // further up the product pager fills the screen; a product opens its details (the user allows the
        // phone state the mini-app container asks for)
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // A 3000 px scroll pushes the feed on to the product pager.
        feed.nestedScrollBy(0, 3000);
        // the next tap comes after the app's double-tap guard (800 ms) has passed
        Thread.sleep(900);
        // a product's row among those shown (ads lie between them)
        View[] row = new View[1];
        // The one-element array lets the lambda hand back the row it found; the wait repeats until
        // a product row lies inside the window.
        StartTestSupport.await(() -> (row[0] = productRow(feed, tab)) != null);
        // Adapter position minus the header count gives the index into getData(); that item's id
        // is what the details query must carry.
        String id = ((HomeV4CommodityNewEntity) tab.staggeredAdapter.getData().get(
                feed.getChildAdapterPosition(row[0]) - tab.staggeredAdapter.getHeaderLayoutCount())).getId();
        StartTestSupport.tap(row[0]);
        Intent details = StartTestSupport.nextStartedActivity(app);
        // The actual query is the failure message, so a mismatch shows what was sent.
        assertTrue(details.getStringExtra("query"), details.getStringExtra("query").contains("productId=" + id));
    }

    @Test
    public void anEmptySavedPageLeavesNoEndOfListUnderTheProductsThatFollow() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeV4CommodityFragment tab = firstTab((HomeFragment) fragment);
        StartTestSupport.await(() -> products(tab).size() > 0);
        // Collects the products shown, dropping ads, to replay them below as the network page.
        List<HomeV4CommodityNewEntity> rows = new ArrayList<>();
        for (Object item : tab.staggeredAdapter.getData()) {
            if (item instanceof HomeV4CommodityNewEntity) {
                rows.add((HomeV4CommodityNewEntity) item);
            }
        }
        // a start whose saved first page is empty, then the network's first page with products
        ListEntity<HomeV4CommodityNewEntity> saved = new ListEntity<>();
        saved.setCurrentPage(1);
        saved.setRows(new ArrayList<>());
        // setValue delivers on the calling main thread at once, so each isCache value is in place
        // while its own delivery is observed.
        tab.viewModel.isCache = true;
        tab.viewModel.listEntity.setValue(saved);
        ListEntity<HomeV4CommodityNewEntity> fresh = new ListEntity<>();
        fresh.setCurrentPage(1);
        fresh.setRows(rows);
        tab.viewModel.isCache = false;
        tab.viewModel.listEntity.setValue(fresh);

        // the products show with no "no more" footer under them
        assertEquals(rows.size(), products(tab).size());
        // All replayed products show, and the empty saved page left no footer behind.
        assertTrue(!tab.staggeredAdapter.hasFooterLayout());
    }

    @Test
    public void aProductShowsEachActivityTagByItsOwnName() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeV4CommodityFragment tab = firstTab((HomeFragment) fragment);
        StartTestSupport.await(() -> products(tab).size() > 0);
        // a product with no other tag, whose activity tags are a discount and then a newcomer offer
        int at = -1;
        // Stops at the first entity that is neither a strict card nor an enterprise purchase and
        // whose name has no 【 prefix, so no other tag precedes the activity tags in its title.
        for (int i = 0; i < tab.staggeredAdapter.getData().size() && at < 0; i++) {
            Object item = tab.staggeredAdapter.getData().get(i);
            if (item instanceof HomeV4CommodityNewEntity && !((HomeV4CommodityNewEntity) item).isStrictCard()
                    && !((HomeV4CommodityNewEntity) item).isEnterprisePurchase()
                    && !((HomeV4CommodityNewEntity) item).getProductShowName().startsWith("【")) {
                at = i;
            }
        }
        HomeV4CommodityNewEntity product = (HomeV4CommodityNewEntity) tab.staggeredAdapter.getData().get(at);
        HomeV4CommodityNewEntity.ActivityTagList discount = new HomeV4CommodityNewEntity.ActivityTagList();
        discount.setType(4);
        discount.setName("限时特惠");
        HomeV4CommodityNewEntity.ActivityTagList newcomer = new HomeV4CommodityNewEntity.ActivityTagList();
        newcomer.setType(3);
        newcomer.setName("新人专享");
        List<HomeV4CommodityNewEntity.ActivityTagList> tags = new ArrayList<>();
        tags.add(discount);
        tags.add(newcomer);
        // The tags replace the entity's list in place; notifyDataSetChanged then rebinds the rows.
        product.setActivityTagList(tags);
        tab.staggeredAdapter.notifyDataSetChanged();
        RecyclerView feed = tab.getView().findViewById(R.id.commodityLotsRecycle);
        int[] position = new int[1];
        // Waits until the rebind is applied and the row's holder exists; the position, data index
        // plus header count, is kept for the lookup below.
        StartTestSupport.await(() -> !feed.hasPendingAdapterUpdates() && feed.findViewHolderForAdapterPosition(
                position[0] = tab.staggeredAdapter.getData().indexOf(product) + tab.staggeredAdapter.getHeaderLayoutCount()) != null);

        // the title carries the newcomer offer by its own name after the discount badge
        TextView title = feed.findViewHolderForAdapterPosition(position[0]).itemView.findViewById(R.id.tv_title);
        // The title text is the failure message, so a mismatch shows what was drawn.
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("新人专享 "));
    }

    @Test
    public void aUserWhoRatedLastWeekIsNotAskedToRateAgain() throws Exception {
        // signed in, and rated the service from the home page a week ago
        HomeTestSupport.signIn("1002");
        // The last rating time is seven days before now in milliseconds: 7 × 24 × 60 × 60 × 1000 =
        // 604,800,000.
        CpsMMKVHelper.with().putLong("user_homepj", System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeV5ViewModel model = (HomeV5ViewModel) ((HomeFragment) fragment).viewModel;
        StartTestSupport.await(() -> model.homeCmsEntity.getValue() != null);
        // Idling the main looper runs posted work after the CMS data arrives, so any float would
        // be shown by now.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // the home shows its blocks without the rating float
        View rate = host.findViewById(R.id.mHomeFloatBaseLy);
        // The float may be absent from the layout, or present but hidden; either passes.
        assertTrue(rate == null || !rate.isShown());
    }

    /**
     * Returns the first child on screen whose data index, adapter position minus headers, lies
     * within the data and holds a product; null when none does, so the caller's wait tries again.
     */
    private static View productRow(RecyclerView feed, HomeV4CommodityFragment tab) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            View child = feed.getChildAt(i);
            int item = feed.getChildAdapterPosition(child) - tab.staggeredAdapter.getHeaderLayoutCount();
            if (item >= 0 && item < tab.staggeredAdapter.getData().size() && inWindow(child)
                    && tab.staggeredAdapter.getData().get(item) instanceof HomeV4CommodityNewEntity) {
                return child;
            }
        }
        return null;
    }

    /**
     * A view counts as on screen when it is shown, has a visible rect, and that rect's centre is
     * above the root view's bottom; a view half below the edge with its centre below it does not
     * count.
     */
    private static boolean inWindow(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.centerY() < view.getRootView().getHeight();
    }

    /**
     * Polls until the first tab's page exists and has its view, passing it out through a
     * one-element array set inside the lambda.
     */
    private static HomeV4CommodityFragment firstTab(HomeFragment home) throws InterruptedException {
        HomeV4CommodityFragment[] first = new HomeV4CommodityFragment[1];
        StartTestSupport.await(() -> {
            for (Fragment child : home.getChildFragmentManager().getFragments()) {
                if (child instanceof HomeV4CommodityFragment && ((HomeV4CommodityFragment) child).mCurFgIndex == 0
                        && child.getView() != null) {
                    first[0] = (HomeV4CommodityFragment) child;
                }
            }
            return first[0] != null;
        });
        return first[0];
    }

    /**
     * Product names in adapter order, skipping every item that is not a product entity, such as
     * ads.
     */
    private static List<String> products(HomeV4CommodityFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Object item : fragment.staggeredAdapter.getData()) {
            if (item instanceof HomeV4CommodityNewEntity) {
                names.add(((HomeV4CommodityNewEntity) item).getProductName());
            }
        }
        return names;
    }

    @Test
    public void aCityPickedInThePickerIsShownAndKept() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeV5ViewModel model = (HomeV5ViewModel) ((HomeFragment) fragment).viewModel;
        // The tabs arriving shows the home's first requests have answered before the city is used.
        StartTestSupport.await(() -> model.homeV2TabData.getValue() != null);

        // the city button opens the picker with the cities of the home's site list
        StartTestSupport.await(() -> model.locationCity.getValue() != null);
        Application app = RuntimeEnvironment.getApplication();
        StartTestSupport.tap(host.findViewById(R.id.m_hom_city_search_tool_bar_city_tv));
        // Robolectric records the started intent but does not launch it, so the picker is built
        // from that intent.
        Intent started = StartTestSupport.nextStartedActivity(app);
        CityPickerLetterActivity picker = Robolectric.buildActivity(CityPickerLetterActivity.class, started).setup().get();
        RecyclerView list = picker.findViewById(com.renmerio.module_cityopt.R.id.cp_city_recyclerview);
        // row 0 is the header; 北京市 comes first by its letter
        StartTestSupport.tap(list.findViewHolderForAdapterPosition(1).itemView);
        StartTestSupport.await(() -> "北京市".equals(((TextView) host.findViewById(R.id.m_hom_city_search_tool_bar_city_tv)).getText().toString()));
        // The pick is also written to the home-city cache, with 北京市's code.
        assertEquals("110100", CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getCode());

        // Chengdu picked again: shown and kept while the refresh's requests run
        CityBean chengdu = new CityBean();
        chengdu.setCode("510100");
        chengdu.setName("成都市");
        // Calls the picker's callback directly, as a pick in the picker would, to choose Chengdu
        // without opening the picker again.
        CityPickerApi.getInstance().cityPickerApiCallback.setCity(chengdu);
        StartTestSupport.await(() -> "成都市".equals(((TextView) host.findViewById(R.id.m_hom_city_search_tool_bar_city_tv)).getText().toString()));
    }
}
