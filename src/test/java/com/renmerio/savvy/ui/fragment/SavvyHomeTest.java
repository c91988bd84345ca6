package com.renmerio.savvy.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.module_live.LiveTestSupport;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.savvy.R;
import com.renmerio.savvy.ui.activity.SavvySearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The savvy home (/dggsavvy/home/close_fold) opened from its route: on the first open its guide lies over it and is
 * tapped through; the recommend page lists the channels, a channel's tab shows its page, the follow title the follow
 * page, and the search icon opens the search.
 */
@RunWith(RobolectricTestRunner.class)
public class SavvyHomeTest {

    /** A second tap of the same user comes a moment later (the double-tap guards go by the wall clock). */
    private static void aMomentLater() throws InterruptedException {
        Thread.sleep(900);
    }

    @Test
    public void theHomeOpensFromItsRouteWithItsGuideChannelsAndSearch() throws Exception {
        Application app = LiveTestSupport.start();
        LiveTestSupport.HostActivity host = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup().get();
        Fragment home = (Fragment) ARouter.getInstance().build("/dggsavvy/home/close_fold").navigation();
        host.show(home);

        DialogFragment guide = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("SavvyGuideDialog");
        ViewPager guidePages = guide.requireDialog().findViewById(R.id.vp);
        StartTestSupport.await(() -> guidePages.findViewById(R.id.guide_start) != null);
        StartTestSupport.tap(guidePages.findViewById(R.id.guide_start).findViewById(R.id.imageToNext));
        assertEquals(1, guidePages.getCurrentItem());
        aMomentLater();
        StartTestSupport.tap(guidePages.findViewById(R.id.guide_end).findViewById(R.id.imageToNext));
        StartTestSupport.await(() -> home.getChildFragmentManager().findFragmentByTag("SavvyGuideDialog") == null);

        // the recommend page and its channels
        ViewPager2 pages = home.requireView().findViewById(R.id.vp_savvy_home_v2);
        assertEquals(1, pages.getCurrentItem());
        RecyclerView channels = host.findViewById(R.id.recycler_savvy_title);
        StartTestSupport.await(() -> channels.getChildCount() == 5);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < channels.getChildCount(); i++) {
            names.add(((TextView) channels.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        assertEquals("[推荐, 热榜, 财税, 工商, 知识产权]", names.toString());
        aMomentLater();
        StartTestSupport.tap(channels.getChildAt(2));
        assertEquals(2, ((ViewPager2) host.findViewById(R.id.vp_savvy_home)).getCurrentItem());

        StartTestSupport.tap(home.requireView().findViewById(R.id.tvFollowTitle));
        assertEquals(0, pages.getCurrentItem());
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.vBottomFollow).getVisibility());

        aMomentLater();
        StartTestSupport.tap(home.requireView().findViewById(R.id.imageSearch));
        assertEquals(SavvySearchActivity.class.getName(), StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }
}
