package com.lib.module_live.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.lib.module_live.dialog.SavvyClassCommentSheet;
import com.renmerio.cpscustomer.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A lecture (/savvy/chips/lecture_details, opened with the course's id): the player leaves room for the introduction
 * and catalogue tabs and the bottom bar; the catalogue tab shows the catalogue, and a signed-in user opens the comments.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureDetailsActivityTest {

    @Test
    public void theCatalogueTabShowsTheCatalogueAndASignedInUserOpensTheComments() throws Exception {
        Application app = LiveTestSupport.start();
        LiveTestSupport.signIn("sv_watcher");
        ARouter.getInstance().build("/savvy/chips/lecture_details").withString("id", "lc01").navigation();
        LectureDetailsActivity screen = Robolectric.buildActivity(LectureDetailsActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        StartTestSupport.await(() -> screen.classRoomEntity != null);
        TextView catalogue = screen.findViewById(R.id.catalogLabel);
        assertEquals("目录", catalogue.getText().toString());
        assertEquals("简介", ((TextView) screen.findViewById(R.id.introductionLabel)).getText().toString());

        StartTestSupport.tap(screen.findViewById(R.id.catalogRoot));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.lecturePager)).getCurrentItem());

        StartTestSupport.tap(screen.findViewById(R.id.ac_video_detail_bottom_ly_input_comment_btn));
        StartTestSupport.await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof SavvyClassCommentSheet));
    }
}
