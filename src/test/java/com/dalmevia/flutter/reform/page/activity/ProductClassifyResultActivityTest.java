package com.dalmevia.flutter.reform.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.page.fragment.ServerResultV2Fragment;
import com.renmerio.module_v2_home.HomeTestSupport;
import com.renmerio.module_v2_home.HostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The results of one category (/reform/flutter/classify_result), as a category of the Classify tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductClassifyResultActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
    }

    private static ActivityController<ProductClassifyResultActivity> open(Intent intent) {
        intent.setClassName("com.renmerio.cpscustomer", ProductClassifyResultActivity.class.getName());
        return Robolectric.buildActivity(ProductClassifyResultActivity.class, intent).setup();
    }

    @Test
    public void aServiceCategoryListsItsGoods() throws Exception {
        // 公司注册, a second-level service category
        ProductClassifyResultActivity activity = open(new Intent().putExtra("classCode", "FL20210425163778")).get();
        StartTestSupport.await(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(ServerResultV2Fragment.class.getName()) != null);
        ServerResultV2Fragment results = (ServerResultV2Fragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ServerResultV2Fragment.class.getName());

        StartTestSupport.await(() -> results.viewModel.listRecordsEntity.getValue() != null);
        List<String> titles = new ArrayList<>();
        for (ServerProductV2 goods : results.viewModel.listRecordsEntity.getValue().getRows()) {
            titles.add(goods.getTitle());
        }
        assertEquals("[有限公司注册（含刻章）, 个体户注册]", titles.toString());
    }

    @Test
    public void aConfigurationWithoutClassCodeClosesThePage() {
        // opened from a screen of the app, which stays below it
        Robolectric.buildActivity(HostActivity.class).setup();
        ActivityController<ProductClassifyResultActivity> page = open(new Intent().putExtra("parameter", "{\"trade\":false}"));
        assertTrue(page.get().isFinishing());
        // as the system does with a page that finishes, so that its loads still on the way reach no screen of it
        page.pause().stop().destroy();
    }
}
