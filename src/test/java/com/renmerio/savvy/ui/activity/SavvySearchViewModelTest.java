package com.renmerio.savvy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import androidx.viewpager2.widget.ViewPager2;

import com.lib.module_live.LiveTestSupport;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.HotKey;
import com.renmerio.savvy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Savvy search (/dggsavvy/home/Search): the pinned and hot keywords and the hot topics load from the backend; typed
 * searches go to the history, newest first; a search from the page opens its results page, which lists what matches,
 * and goes to the history, which the user clears.
 */
@RunWith(RobolectricTestRunner.class)
public class SavvySearchViewModelTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    private static List<String> names(List<HotKey> keys) {
        List<String> names = new ArrayList<>();
        for (HotKey key : keys) {
            names.add(key.getName());
        }
        return names;
    }

    @Test
    public void hotKeywordsAndTopicsLoadAndSearchesGoToTheHistoryNewestFirst() throws Exception {
        SavvySearchViewModel viewModel = new SavvySearchViewModel();
        viewModel.init();
        StartTestSupport.await(() -> viewModel.hotKeyGroupLive.getValue() != null && viewModel.hotEntity.getValue() != null);
        assertEquals("[公司注册]", names(viewModel.hotKeyGroupLive.getValue().list).toString());
        assertEquals("[记账报税, 商标注册]", names(viewModel.hotKeyGroupLive.getValue().pageVO.getRows()).toString());
        assertEquals(1, viewModel.hotEntity.getValue().size());

        viewModel.addHistory("注册");
        viewModel.addHistory("商标");
        assertEquals("[商标, 注册]", viewModel.histories.getValue().toString());
    }

    /** A phone set to Arabic writes its digits as ٠-٩: the hot keywords load all the same. */
    @Test
    @Config(qualifiers = "ar")
    public void hotKeywordsLoadOnAPhoneInArabic() throws Exception {
        SavvySearchViewModel viewModel = new SavvySearchViewModel();
        viewModel.init();
        StartTestSupport.await(() -> viewModel.hotKeyGroupLive.getValue() != null);
        assertEquals("[公司注册]", names(viewModel.hotKeyGroupLive.getValue().list).toString());
    }

    @Test
    public void aSearchOpensTheResultsPageOfTheKeyword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SavvySearchActivity page = Robolectric.buildActivity(SavvySearchActivity.class).setup().get();
        // the hot topics arrive in their pager
        ViewPager2 topics = page.findViewById(R.id.vpTopic);
        StartTestSupport.await(() -> topics.getAdapter().getItemCount() == 1);

        ((EditText) page.findViewById(R.id.edit_search)).setText("纳税人");
        StartTestSupport.tap(page.findViewById(R.id.tv_search));
        String url = StartTestSupport.nextStartedActivity(app).getStringExtra("urlstr");
        assertEquals(CpsConstant.getBaseUrl() + "/known/search/result?keyword=" + URLEncoder.encode("纳税人", "UTF-8") + "&type=question", url);

        HttpURLConnection results = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, results.getResponseCode());
        try (InputStream in = results.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("小规模纳税人季度免税额度是多少？"));
            assertTrue(html.contains("一般纳税人和小规模纳税人如何选择？"));
            // articles are on their own tab
            assertFalse(html.contains("小规模纳税人如何按季申报"));
        }

        // the search is in the history, which the user clears
        View history = page.findViewById(R.id.flow_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        // a moment later (the double-tap guard goes by the wall clock)
        Thread.sleep(900);
        StartTestSupport.tap(page.findViewById(R.id.image_clear));
        DialogFragment confirm = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ChipsNoMessageTipDialog");
        StartTestSupport.tap(confirm.requireView().findViewById(com.renmerio.lib_common.R.id.tvNoMessageTipDefine));
        StartTestSupport.await(() -> history.getVisibility() == View.GONE);
    }
}
