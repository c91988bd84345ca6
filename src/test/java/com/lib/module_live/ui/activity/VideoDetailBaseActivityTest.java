package com.lib.module_live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.renmerio.cpscustomer.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Video detail (/savvy/chips/video_details, opened by the video lists with the video's id): the screen shows the
 * video's title, plays and counts; a signed-in user likes the video, takes the like back, and follows its author.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailBaseActivityTest {

    private static String text(VideoDetailBaseActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheVideoAndASignedInUserLikesItAndFollowsTheAuthor() throws Exception {
        Application app = LiveTestSupport.start();
        LiveTestSupport.signIn("sv_watcher");
        ARouter.getInstance().build("/savvy/chips/video_details").withString("id", "vd04").navigation();
        VideoDetailBaseActivity screen = Robolectric.buildActivity(VideoDetailBaseActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        StartTestSupport.await(() -> "一分钟了解核名".equals(text(screen, R.id.ac_video_detail_title)));
        assertEquals("6000次播放 · 发布于 2023-11-05", text(screen, R.id.ac_video_detail_comment_number_title));
        assertEquals("工商小王", text(screen, R.id.ac_video_detail_personal_name_tv));
        assertEquals("20", text(screen, R.id.ac_video_detail_bottom_ly_praise_btn));
        assertEquals("4", text(screen, R.id.ac_video_detail_bottom_ly_collect_btn));
        assertEquals("4", text(screen, R.id.ac_video_detail_bottom_ly_conment_btn));

        View praise = screen.findViewById(R.id.ac_video_detail_bottom_ly_praise_btn);
        StartTestSupport.tap(praise);
        StartTestSupport.await(() -> "21".equals(text(screen, R.id.ac_video_detail_bottom_ly_praise_btn)));
        assertTrue(praise.isSelected());
        StartTestSupport.tap(praise);
        StartTestSupport.await(() -> "20".equals(text(screen, R.id.ac_video_detail_bottom_ly_praise_btn)));
        assertFalse(praise.isSelected());

        StartTestSupport.tap(screen.findViewById(R.id.ac_video_detail_follow_btn));
        StartTestSupport.await(() -> "关注成功".equals(text(screen, R.id.ac_video_detail_personal_label_tv)));
        assertEquals(View.GONE, screen.findViewById(R.id.ac_video_detail_follow_btn).getVisibility());
    }
}
