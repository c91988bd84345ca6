/*
 * Opens the tools grid against the local backend and checks the categories its adapter holds and
 * where a tool leads. The first test polls the outer adapter until data arrives and reduces each
 * category to name:count. The second waits until the first category's inner grid has laid out its
 * first cell, taps it, and fetches the URL of the started web page to check the tool's page is
 * served.
 */
package com.renmerio.module_v2_home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.module_v2_home.HomeTestSupport;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.adapter.HomePageToolsAdapter;
import com.renmerio.module_v2_home.empty.local.HomePageToolsEmpty;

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
 * The intelligent tools grid (/home/tools): the tool categories of the backend, each with its tools.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentToolsActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
    }

    @Test
    public void showsEachCategoryWithToolsAndLeavesOutEmptyOnes() throws Exception {
        IntelligentToolsActivity activity = Robolectric.buildActivity(IntelligentToolsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_tools);
        HomePageToolsAdapter adapter = (HomePageToolsAdapter) list.getAdapter();

        // The categories load asynchronously, so polling for a non-empty list avoids reading it
        // before the reply.
        StartTestSupport.await(() -> !adapter.getData().isEmpty());
        List<String> groups = new ArrayList<>();
        for (HomePageToolsEmpty group : adapter.getData()) {
            // Formats each category as name:toolCount, so a category with two tools reads 工商工具:2.
            groups.add(group.getName() + ":" + group.getEmpties().size());
        }
        // "即将上线" has no tools and is left out
        assertEquals("[工商工具:2, 财税工具:3]", groups.toString());
    }

    @Test
    public void aToolOpensItsPage() throws Exception {
        IntelligentToolsActivity activity = Robolectric.buildActivity(IntelligentToolsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_tools);
        // the first category's grid of tools
        StartTestSupport.await(() -> list.findViewById(R.id.recycler_tools_group) != null
                && ((RecyclerView) list.findViewById(R.id.recycler_tools_group)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView group = list.findViewById(R.id.recycler_tools_group);

        StartTestSupport.tap(group.findViewHolderForAdapterPosition(0).itemView);
        Intent web = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        String url = web.getStringExtra("urlstr");
        // The URL opened must be the base URL plus the tool's path with its code.
        assertEquals(CpsConstant.getBaseUrl() + "/tool?code=tool-hm", url);
        // Fetching that URL must return a page that names the tool, 企业核名.
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("企业核名"));
        }
    }
}
