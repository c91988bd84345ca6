/*
 * Checks that the small-video detail view model, given the tapped video's id, loads the pager's
 * list of videos from the test backend and puts that video first. A no-op IBaseView is attached
 * before refreshData, so any loading, empty, failure or content call the view model makes lands on
 * a view that does nothing. The list is read only once listEntity holds a value.
 */
package com.lib.module_live.viewmodel;

import static org.junit.Assert.assertEquals;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.renmerio.basemodule.activity.IBaseView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Small-video detail (/savvy/chips/small_video_details): the pager starts at the video the user tapped and goes on
 * with the other small videos.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoDetailTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @Test
    public void theTappedSmallVideoLeadsTheOtherSmallVideos() throws Exception {
        SavvySmallVideoDetailViewModel viewModel = new SavvySmallVideoDetailViewModel();
        viewModel.attachUi(new IBaseView() {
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
        // The id is set before refreshData runs, because refreshData is the call that loads the
        // list for it.
        viewModel.setmVideoId("vd05");
        viewModel.refreshData();
        StartTestSupport.await(() -> viewModel.listEntity.getValue() != null);

        List<String> names = new ArrayList<>();
        for (SavvyVideoEntity video : viewModel.listEntity.getValue()) {
            names.add(video.getVideoName());
        }
        // The order is checked as well as the names: the tapped video's name comes first and the
        // other small videos follow it.
        assertEquals("[发票的三种类型, 一分钟了解核名, 商标查询小技巧]", names.toString());
    }
}
