/*
 * Robolectric tests of the video detail screen, opened through its route with the id "vd04" and
 * built from the intent that the route started. Each test starts the live test support, signs in
 * as "sv_watcher", and waits for the title before it checks anything, because the detail fields
 * are filled in only once the detail has loaded. The first test then checks the counts, the like
 * toggle and the follow button. The second sends a comment from the input dialog tagged
 * "input_comment" and looks for it in the list. The third closes that dialog at once and checks
 * that the screen has not finished.
 */
package com.lib.module_live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.renmerio.cpscustomer.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * Video detail (/savvy/chips/video_details, opened by the video lists with the video's id): the screen shows the
 * video's title, plays and counts; a signed-in user likes the video, takes the like back, and follows its author; a
 * comment sent with the input's button shows first in the comments.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailBaseActivityTest {

    /**
     * Casts the found view to TextView, so an id that names some other widget throws
     * ClassCastException. An id that is not in the layout throws NullPointerException.
     */
    private static String text(VideoDetailBaseActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheVideoAndASignedInUserLikesItAndFollowsTheAuthor() throws Exception {
        Application app = LiveTestSupport.start();
        LiveTestSupport.signIn("sv_watcher");
        // The route only starts the activity. The next line takes that started intent, so
        // Robolectric builds the screen with the "id" extra in it.
        ARouter.getInstance().build("/savvy/chips/video_details").withString("id", "vd04").navigation();
        VideoDetailBaseActivity screen = Robolectric.buildActivity(VideoDetailBaseActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        // The later assertions read fields that arrive with the detail, so the test waits on the
        // title first.
        StartTestSupport.await(() -> "一分钟了解核名".equals(text(screen, R.id.ac_video_detail_title)));
        assertEquals("6000次播放 · 发布于 2023-11-05", text(screen, R.id.ac_video_detail_comment_number_title));
        assertEquals("工商小王", text(screen, R.id.ac_video_detail_personal_name_tv));
        assertEquals("20", text(screen, R.id.ac_video_detail_bottom_ly_praise_btn));
        assertEquals("4", text(screen, R.id.ac_video_detail_bottom_ly_collect_btn));
        assertEquals("4", text(screen, R.id.ac_video_detail_bottom_ly_conment_btn));

        // The praise view holds both the count text and the selected state. One tap moves it from
        // 20 to 21 and selects it, and a second tap moves it back to 20 and clears the selection.
        View praise = screen.findViewById(R.id.ac_video_detail_bottom_ly_praise_btn);
        StartTestSupport.tap(praise);
        StartTestSupport.await(() -> "21".equals(text(screen, R.id.ac_video_detail_bottom_ly_praise_btn)));
        assertTrue(praise.isSelected());
        StartTestSupport.tap(praise);
        StartTestSupport.await(() -> "20".equals(text(screen, R.id.ac_video_detail_bottom_ly_praise_btn)));
        assertFalse(praise.isSelected());

        // A follow shows its result in the label beside the author's name and hides the follow
        // button.
        StartTestSupport.tap(screen.findViewById(R.id.ac_video_detail_follow_btn));
        StartTestSupport.await(() -> "关注成功".equals(text(screen, R.id.ac_video_detail_personal_label_tv)));
        assertEquals(View.GONE, screen.findViewById(R.id.ac_video_detail_follow_btn).getVisibility());
    }

    @Test
    public void aSignedInCommentSentWithItsButtonShowsFirstInTheComments() throws Exception {
        Application app = LiveTestSupport.start();
        LiveTestSupport.signIn("sv_watcher");
        ARouter.getInstance().build("/savvy/chips/video_details").withString("id", "vd04").navigation();
        VideoDetailBaseActivity screen = Robolectric.buildActivity(VideoDetailBaseActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        StartTestSupport.await(() -> "一分钟了解核名".equals(text(screen, R.id.ac_video_detail_title)));

        StartTestSupport.tap(screen.findViewById(R.id.ac_video_detail_bottom_ly_input_comment_btn));
        // The input is a dialog fragment added under the tag "input_comment". requireView throws
        // if it is read before the fragment has a view, so the test waits until the tag resolves.
        StartTestSupport.await(() -> screen.getSupportFragmentManager().findFragmentByTag("input_comment") != null);
        View input = screen.getSupportFragmentManager().findFragmentByTag("input_comment").requireView();
        ((EditText) input.findViewById(R.id.video_detail_dialog_input_comment_ev)).setText("想了解代理记账");
        TextView send = input.findViewById(R.id.video_detail_dialog_input_comment_send_btn);
        assertEquals("发送", send.getText().toString());
        StartTestSupport.tap(send);
        // The comment list is found through the activity, so it belongs to the screen and not to
        // the dialog.
        RecyclerView comments = screen.findViewById(R.id.fg_video_detail_comment_list_view);
        StartTestSupport.await(() -> {
            // Checking the child count first avoids calling getChildAt(0) on an empty list, which
            // returns null. The match is on the first row only, so the sent comment must come
            // before any older ones.
            TextView first = comments.getChildCount() == 0 ? null : comments.getChildAt(0).findViewById(R.id.tv_content);
            return first != null && "想了解代理记账".contentEquals(first.getText());
        });
    }

    @Test
    public void theCommentInputClosedAtOnceDoesNotCrashWhenItsKeyboardRequestComes() throws Exception {
        Application app = LiveTestSupport.start();
        LiveTestSupport.signIn("sv_watcher");
        ARouter.getInstance().build("/savvy/chips/video_details").withString("id", "vd04").navigation();
        VideoDetailBaseActivity screen = Robolectric.buildActivity(VideoDetailBaseActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        StartTestSupport.await(() -> "一分钟了解核名".equals(text(screen, R.id.ac_video_detail_title)));

        StartTestSupport.tap(screen.findViewById(R.id.ac_video_detail_bottom_ly_input_comment_btn));
        StartTestSupport.await(() -> screen.getSupportFragmentManager().findFragmentByTag("input_comment") != null);
        View input = screen.getSupportFragmentManager().findFragmentByTag("input_comment").requireView();
        // A tap on the dialog's base layout closes it, and the wait then holds until the tag no
        // longer resolves.
        StartTestSupport.tap(input.findViewById(R.id.ac_video_detail_comment_dialog_base_ly));
        StartTestSupport.await(() -> screen.getSupportFragmentManager().findFragmentByTag("input_comment") == null);
        // Runs every main-looper task posted for up to one second after the close. This includes
        // any delayed keyboard request from the dialog, so a failure in it would happen inside
        // this test.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // If the screen is still not finishing, the late request left it open.
        assertFalse(screen.isFinishing());
    }
}
