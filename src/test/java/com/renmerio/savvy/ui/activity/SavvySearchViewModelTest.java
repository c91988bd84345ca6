package com.renmerio.savvy.ui.activity;

import static org.junit.Assert.assertEquals;

import com.lib.module_live.LiveTestSupport;
import com.renmerio.lib_common.bean.HotKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Savvy search (/dggsavvy/home/Search): the pinned and hot keywords and the hot topics load from the backend; typed
 * searches go to the history, newest first.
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
}
