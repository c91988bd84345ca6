/*
 * Checks the featured dialog's view model after it loads: the first group lists the dictionary's
 * areas, the second its industries, and the adapter's selected city follows the cached home city.
 * open() builds the activity and polls until the group list, the first group's items and the
 * selected city are all set, since they arrive asynchronously. The consult test signs the user in
 * to the IM, taps consult and finds the chat group the store now holds by the groupId extra of the
 * started chat.
 */
package com.renmerio.module_v2_home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renmerio.immodeule.ui.activity.ChatImActivity;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_v2_home.HomeTestSupport;
import com.renmerio.module_v2_home.R;
import com.renmerio.service.AppSetProviderImpl;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.empty.local.FeatureArrayBean;
import com.renmerio.module_v2_home.empty.local.FeatureShowBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

import backend.Query;
import backend.Store;

/**
 * The featured dialog (/home/featuredDialog): the areas and industries of the data dictionary, with the home city
 * chosen when it is one of the areas, Chengdu otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedDialogActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test begins logged out with Chengdu cached as home city; a test that needs another
        // city overwrites the cache before opening the dialog.
        HomeTestSupport.start();
    }

    /**
     * Returns only once the groups and the selection have arrived, so callers can read them
     * without waiting.
     */
    private static FeaturedDialogActivity open() throws Exception {
        FeaturedDialogActivity activity = Robolectric.buildActivity(FeaturedDialogActivity.class).setup().get();
        StartTestSupport.await(() -> activity.viewModel.showLives.getValue() != null
                && !activity.viewModel.showLives.getValue().get(0).getArrayBeans().isEmpty()
                && activity.viewModel.featuredAdapter.getSelectCity() != null);
        return activity;
    }

    @Test
    public void listsTheDictionaryOptionsAndPreselectsTheHomeCity() throws Exception {
        CityBean beijing = new CityBean();
        beijing.setCode("110100");
        beijing.setName("北京市");
        // The cache is overwritten before open(), so the dialog sees Beijing when it chooses its
        // city.
        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(beijing);
        FeaturedDialogActivity activity = open();

        List<FeatureShowBean> groups = activity.viewModel.showLives.getValue();
        assertEquals("[成都, 北京]", names(groups.get(0).getArrayBeans()));
        assertEquals("[餐饮, 零售, 科技, 教育]", names(groups.get(1).getArrayBeans()));
        // The area is named 北京 while the cached name is 北京市, yet it is selected, so the choice
        // does not need equal names.
        assertEquals("北京", activity.viewModel.featuredAdapter.getSelectCity().getName());
    }

    @Test
    public void aHomeCityThatIsNoAreaFallsBackToChengdu() throws Exception {
        CityBean mianyang = new CityBean();
        mianyang.setCode("510700");
        mianyang.setName("绵阳市");
        // Code 510700 matches no listed area, so the selection falls back to the area carrying
        // Chengdu's code 510100.
        CpsCacheHomeDataHelp.setCacheHomeHistoryRecentData(mianyang);
        FeaturedDialogActivity activity = open();

        assertEquals("510100", activity.viewModel.featuredAdapter.getSelectCity().getCode());
    }

    @Test
    public void consultingOpensAChatWithAPlannerOfTheCityAndType() throws Exception {
        // the launcher's SDK start (the loading layer the consult shows), then user 1001 signed in, to the IM too
        new AppSetProviderImpl().initSdk(RuntimeEnvironment.getApplication());
        StartTestSupport.signInToIm();
        // opened without a type: the dialog asks for its default first type (FL20211129185009)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeaturedDialogActivity.class);
        // Built directly rather than through open(), with no type extra; only the selected city is
        // awaited before consulting.
        FeaturedDialogActivity activity = Robolectric.buildActivity(FeaturedDialogActivity.class, intent).setup().get();
        StartTestSupport.await(() -> activity.viewModel.featuredAdapter.getSelectCity() != null);

        StartTestSupport.tap(activity.findViewById(R.id.shadowConsult));
        // the chat opens on a one-to-one conversation with Chengdu's planner of that type, 王规划 (pl001)
        Intent chat = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(ChatImActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's groupId extra keys the group record in the store.
        JsonObject group = Query.find(Store.list("im_groups"), "groupId", chat.getStringExtra("groupId"));
        // Matching the quoted id means "1001" only matches a member equal to it, not one that
        // merely contains those digits.
        assertTrue(group.getAsJsonArray("members").toString().contains("\"pl001\""));
        assertTrue(group.getAsJsonArray("members").toString().contains("\"1001\""));
    }

    /**
     * Joins the names in order through List.toString, giving for example [成都, 北京], so a whole
     * group compares as one string.
     */
    private static String names(List<FeatureArrayBean> beans) {
        List<String> names = new ArrayList<>();
        for (FeatureArrayBean bean : beans) {
            names.add(bean.getName());
        }
        return names.toString();
    }
}
