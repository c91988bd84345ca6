/*
 * Covers the product search screen and its results screen against the data that HomeTestSupport
 * starts before each test. open launches ClassifySearchActivity asking for a result with a given
 * hint. search types into the box and fires the keyboard's search action, which is how the screen
 * starts a search. The tests check the hot keyword groups loaded into the view model, a trimmed
 * keyword handed back with result code 56 and saved first in history, and an empty keyword that
 * falls back to the hint or else brings up a toast. They also check that the results fragment
 * lists goods and that its first row opens details carrying that goods' id.
 */
package com.dalmevia.flutter.reform.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.page.fragment.ServerResultV2Fragment;
import com.renmerio.lib_common.bean.HotKeyGroup;
import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Product search: the hot keywords, a keyword search handed back to the caller, the empty keyword, and the
 * results list (/reform/flutter/search_result).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifySearchActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that every test starts from the same backend data.
        HomeTestSupport.start();
    }

    private static ClassifySearchActivity open(String searchHint) {
        // needResult is set, and the tests expect it to make the screen hand the keyword back as
        // its result. searchHint is what an empty box searches.
        Intent intent = new Intent().putExtra("needResult", true).putExtra("searchHint", searchHint);
        // The intent was made without a context, so the component is set explicitly from the
        // package and the class name.
        intent.setClassName("com.renmerio.cpscustomer", ClassifySearchActivity.class.getName());
        return Robolectric.buildActivity(ClassifySearchActivity.class, intent).setup().get();
    }

    private static void search(ClassifySearchActivity activity, String text) {
        EditText box = activity.findViewById(R.id.edit_search);
        box.setText(text);
        // Calling onEditorAction directly reaches the box's editor-action listener, as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void hotKeywordsAreShownAndAKeywordGoesBackToTheCaller() throws Exception {
        ClassifySearchActivity activity = open("");
        // The hot keywords load asynchronously, and the LiveData stays null until they arrive.
        StartTestSupport.await(() -> activity.viewModel.hotkeyLive.getValue() != null);
        List<String> groups = new ArrayList<>();
        for (HotKeyGroup group : activity.viewModel.hotkeyLive.getValue()) {
            groups.add(group.getName());
        }
        // The group names are compared in the order the backend returns them.
        assertEquals("[热门搜索, 企业必备]", groups.toString());

        // The spaces around the text are trimmed, so both the returned key and the first history
        // entry hold the text without them.
        search(activity, " 公司注册 ");
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        // A keyword is returned with result code 56.
        assertEquals(56, Shadows.shadowOf(activity).getResultCode());
        assertEquals("公司注册", result.getStringExtra("searchKey"));
        assertEquals("公司注册", activity.viewModel.getHistory().get(0));
    }

    @Test
    public void aKeywordHandedBackClosesTheSearch() {
        ClassifySearchActivity activity = open("");
        search(activity, "公司注册");
        // Handing the keyword back also finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyKeywordSearchesTheHintOrWarns() {
        ClassifySearchActivity withHint = open("代理记账");
        // An empty box on a screen with a hint searches the hint itself.
        search(withHint, "");
        assertEquals("代理记账", Shadows.shadowOf(withHint).getResultIntent().getStringExtra("searchKey"));

        ClassifySearchActivity noHint = open("");
        search(noHint, "");
        // With neither text nor hint, no result is set and a toast is shown instead.
        assertNull(Shadows.shadowOf(noHint).getResultIntent());
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from the toast_text view inside it.
        assertEquals("请输入搜索内容", ((TextView) toast.getView().findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString());
    }

    @Test
    public void resultsListTheServiceGoodsOfTheKeyword() throws Exception {
        // The results screen gets its keyword through the searchKey extra.
        Intent intent = new Intent().putExtra("searchKey", "注册");
        intent.setClassName("com.renmerio.cpscustomer", SearchResultActivity.class.getName());
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The results fragment sits in the activity's layout, so setup has already attached it and
        // it can be found by id.
        ServerResultV2Fragment results = (ServerResultV2Fragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_search_result);

        // The goods list loads asynchronously, and the LiveData stays null until the first page
        // arrives.
        StartTestSupport.await(() -> results.viewModel.listRecordsEntity.getValue() != null);
        List<String> titles = new ArrayList<>();
        for (ServerProductV2 goods : results.viewModel.listRecordsEntity.getValue().getRows()) {
            titles.add(goods.getTitle());
        }
        assertEquals("[有限公司注册（含刻章）, 个体户注册, 商标注册（单类）]", titles.toString());
        // The search bar on the results screen shows the keyword it was opened with.
        assertEquals("注册", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());

        // the list shows in its refresh layout; a row opens the goods' details (the user allows the phone state
        // the mini-app container asks for)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // The rows are bound after layout, so the wait polls until the first view holder exists.
        RecyclerView list = results.getView().findViewById(R.id.recycler_body);
        StartTestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        StartTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // The details screen's query extra must contain the first goods' id, which ties the tapped
        // row to its goods.
        Intent details = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertTrue(details.getStringExtra("query"), details.getStringExtra("query")
                .contains(results.viewModel.listRecordsEntity.getValue().getRows().get(0).getId()));
    }
}
