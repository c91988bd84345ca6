/*
 * Robolectric tests of the Classify fragment and of the activity that hosts it. The first test
 * gets the fragment from its ARouter route and shows it in HostActivity. It waits for the view
 * model's showTabs, then reads the tab names out of the mixed item list of tabAdapter. It then
 * taps a tab row and reads the categories of the resumed ProductServiceFragment. The second test
 * follows the activity route, builds the activity from the intent it recorded, and checks that
 * tapping a tab moves the ViewPager2 to the matching page.
 */
package com.dalmevia.flutter.reform.page.fragment.classify;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.local.ClassifyBody;
import com.dalmevia.flutter.reform.bean.local.ClassifyRecommendBody;
import com.dalmevia.flutter.reform.bean.local.ProductMultiItem;
import com.dalmevia.flutter.reform.bean.local.ProductTabBody;
import com.dalmevia.flutter.reform.page.activity.viewModel.ProductClassifyViewModel;
import com.renmerio.module_v2_home.HomeTestSupport;
import com.renmerio.module_v2_home.HostActivity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.page.activity.ProductClassifyV2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The Classify tab as MainActivity opens it (/reform/flutter/classifyFg): the first-level tabs, and the categories of
 * a service tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductClassifyFragmentTest {

    /**
     * Runs before each test so every test starts against a freshly started home environment.
     */
    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
    }

    @Test
    public void tabsAreListedAndAServiceTabShowsItsCategories() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Navigating a fragment route through ARouter returns a new instance of that fragment
        // rather than starting anything.
        ProductClassifyFragment classify = (ProductClassifyFragment) ARouter.getInstance().build("/reform/flutter/classifyFg").navigation();
        // The fragment is attached to the host activity so its view and view model come to life.
        host.show(classify);
        ProductClassifyViewModel model = classify.viewModel;

        // Tabs load asynchronously; await polls until showTabs has been set.
        StartTestSupport.await(() -> model.showTabs.getValue() != null);
        List<String> tabs = new ArrayList<>();
        // The adapter's data mixes item kinds; only ProductTabBody items carry a tab name, so the
        // others are skipped.
        for (ProductMultiItem item : model.tabAdapter.getData()) {
            if (item instanceof ProductTabBody) {
                tabs.add(((ProductTabBody) item).getName());
            }
        }
        assertEquals("[推荐分类, 工商服务, 财税服务, 知识产权, 公司交易, 资产交易]", tabs.toString());
        // the head and the footer frame the tabs; the first tab is selected
        assertEquals(8, model.tabAdapter.getData().size());
        // Index 1 is the first tab because index 0 holds the head item; a draw type of 1 is
        // expected there.
        assertEquals(1, model.tabAdapter.getData().get(1).getDrawType());

        // 工商服务 (page 1) is a service tab: one group with its categories
        RecyclerView tabRows = classify.requireView().findViewById(R.id.recyclerLeftTab);
        // Adapter position 2 is the second tab, 工商服务, once the head row is counted; the row must
        // be laid out before it can be tapped.
        StartTestSupport.await(() -> tabRows.findViewHolderForAdapterPosition(2) != null);
        StartTestSupport.tap(tabRows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTabName));
        // Waits both for the service fragment to be resumed and for its adapter to fill, since the
        // fragment can appear before its data arrives.
        StartTestSupport.await(() -> serviceFragment(classify) != null
                && !serviceFragment(classify).viewModel.adapter.getData().isEmpty());
        // The first item is expected to be a single group; the cast to ClassifyRecommendBody below
        // relies on that.
        ClassifyBody body = serviceFragment(classify).viewModel.adapter.getData().get(0);
        assertEquals("工商服务", body.getName());
        List<String> names = new ArrayList<>();
        for (com.dalmevia.flutter.reform.bean.local.Classify c : ((ClassifyRecommendBody) body).getRecommends()) {
            names.add(c.getName());
        }
        assertEquals("[公司注册, 公司变更, 公司注销]", names.toString());
    }

    @Test
    public void theClassifyPageOfItsRouteShowsTheTabsAndATabOpensItsPage() throws Exception {
        // Navigating the activity route only records a start request; the test picks up that
        // intent and builds the activity from it.
        ARouter.getInstance().build("/reform/flutter/classify").navigation();
        Intent started = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        FragmentActivity page = Robolectric.buildActivity(ProductClassifyV2Activity.class, started).setup().get();
        // The Classify fragment is hosted in the mAcClassifyLy container of the page.
        ProductClassifyFragment classify = (ProductClassifyFragment) page.getSupportFragmentManager().findFragmentById(R.id.mAcClassifyLy);
        StartTestSupport.await(() -> classify.viewModel.showTabs.getValue() != null);

        RecyclerView tabs = classify.requireView().findViewById(R.id.recyclerLeftTab);
        StartTestSupport.await(() -> tabs.findViewHolderForAdapterPosition(2) != null);
        StartTestSupport.tap(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTabName));
        // Tapping adapter position 2 selects page 1, one less than the position because of the
        // head row.
        assertEquals(1, ((ViewPager2) classify.requireView().findViewById(R.id.vpTab)).getCurrentItem());
    }

    /**
     * Looks through the activity's fragment manager for a ProductServiceFragment that is resumed,
     * so a page that exists but is not on screen is skipped. It returns null when none qualifies,
     * which the await condition above treats as not ready yet.
     */
    private static ProductServiceFragment serviceFragment(ProductClassifyFragment classify) {
        for (Fragment child : classify.requireActivity().getSupportFragmentManager().getFragments()) {
            if (child instanceof ProductServiceFragment && child.isResumed()) {
                return (ProductServiceFragment) child;
            }
        }
        return null;
    }
}
