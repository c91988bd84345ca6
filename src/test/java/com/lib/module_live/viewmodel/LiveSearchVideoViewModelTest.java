/*
 * Checks the live-search view model against the local test backend. Each search builds a fresh
 * view model, asks for page 1 of one tab's results, waits for the result LiveData to be set, and
 * then reads the studio names from the adapter that the view model fills. The same search term is
 * run on both status constants, so one match can be seen in one tab and be absent from the other.
 */
package com.lib.module_live.viewmodel;

import static org.junit.Assert.assertEquals;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Live search results (/lives/android/liveSearchResult): the "live" tab finds the studios that are on or coming
 * whose name or anchor holds the keyword, the "replay" tab the ended ones.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSearchVideoViewModelTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    private static List<String> search(String keyword, String type) throws Exception {
        LiveSearchVideoViewModel viewModel = new LiveSearchVideoViewModel();
        viewModel.createSearchVideoListData(keyword, type, 1);
        // Waits until the search LiveData has been set. On this fresh view model, reading the
        // adapter any earlier would give an empty list.
        StartTestSupport.await(() -> viewModel.searchMutableLiveData.getValue() != null);
        List<String> names = new ArrayList<>();
        for (LiveListDataEntity live : viewModel.searchVideoAdapter.getData()) {
            names.add(live.getStudioName());
        }
        return names;
    }

    @Test
    public void liveAndReplayTabsSplitTheStudiosThatMatch() throws Exception {
        assertEquals("[公司注册全流程讲解, 年底账务清理要点]", search("王会计", LiveConstant.LIVE_SEARCH_STATUS_LIVING).toString());
        assertEquals("[商标注册避坑指南（回放）]", search("商标", LiveConstant.LIVE_SEARCH_STATUS_LIVED).toString());
        // A term that only ended studios match gives an empty list on the live tab, which prints
        // as "[]".
        assertEquals("[]", search("商标", LiveConstant.LIVE_SEARCH_STATUS_LIVING).toString());
    }
}
