/*
 * Checks which channel tabs SavvyHomeViewModel publishes in showTabs, given the local backend's
 * savvy tabs and the signed-in user's saved order and removed ids in MMKV. Each test gets a fresh
 * view model from setUp, attached to a view whose only working member is the lifecycle owner.
 * shownTabs then calls getTabs and waits for the LiveData to fill. The last test reorders the
 * backend's tab array in place and moves it again in a finally block.
 */
package com.renmerio.savvy.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.lib.module_live.LiveTestSupport;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.lib_common.utils.MMKVExtendHelper;
import com.renmerio.savvy.entity.server.ServerTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The savvy home's channels (/dggsavvy/home/close_fold): the channels of the backend less those shown elsewhere
 * (follow, live, lectures, videos); recommend and hot lead, the user's saved order and removed channels apply.
 */
@RunWith(RobolectricTestRunner.class)
public class SavvyHomeViewModelTest {

    private SavvyHomeViewModel viewModel;

    /**
     * LiveTestSupport.start runs before the activity is built. The activity only serves as the
     * lifecycle owner that getShowLifecycle hands to the view model. The show callbacks are empty
     * because the tests read LiveData directly.
     */
    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel = new SavvyHomeViewModel();
        viewModel.attachUi(new CpsIBaseView() {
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
        });
    }

    /**
     * Starts a load, then blocks until showTabs is non-null, so a getTabs call that never posts
     * makes the wait time out. Returns the tab names in the order the view model published them.
     */
    private List<String> shownTabs() throws Exception {
        viewModel.getTabs();
        StartTestSupport.await(() -> viewModel.showTabs.getValue() != null);
        List<String> names = new ArrayList<>();
        for (ServerTab tab : viewModel.showTabs.getValue()) {
            names.add(tab.getName());
        }
        return names;
    }

    @Test
    public void showsTheBackendsChannelsLessTheFollowChannel() throws Exception {
        assertEquals(Arrays.asList("推荐", "热榜", "财税", "工商", "知识产权"), shownTabs());
    }

    @Test
    public void savedOrderAndRemovedChannelsApplyAfterRecommendAndHot() throws Exception {
        // Both keys are written for the logged-in user before getTabs runs, so the load reads
        // them. The expected names keep 推荐 and 热榜 first, follow the saved order after them, and
        // leave out the removed channel.
        MMKVExtendHelper.getInstanceByLogin().save("localArrayIds", Arrays.asList("sv_tab_ip", "sv_tab_tax"));
        MMKVExtendHelper.getInstanceByLogin().save("localRemoveIds", Arrays.asList("sv_tab_ic"));

        assertEquals(Arrays.asList("推荐", "热榜", "知识产权", "财税"), shownTabs());
    }

    @Test
    public void withoutASavedOrderTheChannelsKeepTheBackendsOrder() throws Exception {
        // the backend lists 知识产权 before 工商; the one channel the user removed is no longer offered
        JsonArray tabs = Store.object("savvy").getAsJsonArray("tabs");
        // Moves the tab at index 4 of the backend's shared array to its end. The finally block
        // below repeats the move whether or not the assertion passes, because the store's array is
        // shared with later tests.
        tabs.add(tabs.remove(4));
        // The removed id matches no backend tab, and no order is saved, so all five names are
        // expected in the backend's own order.
        MMKVExtendHelper.getInstanceByLogin().save("localRemoveIds", Arrays.asList("sv_tab_gone"));
        try {
            assertEquals(Arrays.asList("推荐", "热榜", "财税", "知识产权", "工商"), shownTabs());
        } finally {
            tabs.add(tabs.remove(4));
        }
    }
}
