package com.lib.module_live.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
 * and catalogue tabs and the bottom bar; the catalogue tab shows the catalogue, and a signed-in user opens the comments,
 * where a comment typed and sent shows on top and is there when they open again.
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

    @Test
    public void aSignedInCommentTypedAndSentShowsAndIsThereWhenTheCommentsOpenAgain() throws Exception {
        Application app = LiveTestSupport.start();
        LiveTestSupport.signIn("sv_watcher");
        ARouter.getInstance().build("/savvy/chips/lecture_details").withString("id", "lc01").navigation();
        LectureDetailsActivity screen = Robolectric.buildActivity(LectureDetailsActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        StartTestSupport.await(() -> screen.classRoomEntity != null);
        View sheet = openComments(screen, null);
        RecyclerView comments = sheet.findViewById(R.id.recycler_comment);
        // the sheet's first page is in before the comment is sent, so it can't replace the new comment
        StartTestSupport.await(() -> "第二节很实用".equals(firstComment(comments)));
        // a moment to type, as a user takes: the sheet asks for its first page twice, and the later answer, which
        // replaces the list, lands before the comment is sent
        long typed = System.currentTimeMillis() + 1000;
        StartTestSupport.await(() -> System.currentTimeMillis() > typed);
        assertEquals("默认", ((TextView) sheet.findViewById(R.id.rb_default)).getText().toString());
        assertEquals("最新", ((TextView) sheet.findViewById(R.id.rb_time)).getText().toString());
        TextView send = sheet.findViewById(R.id.tv_bottom_commit_input);
        assertEquals("发送", send.getText().toString());

        StartTestSupport.tap(sheet.findViewById(R.id.ll_bottom_edit));
        StartTestSupport.tap(sheet.findViewById(R.id.edit_input));
        ((EditText) sheet.findViewById(R.id.edit_input)).setText("想了解课程安排");
        StartTestSupport.tap(send);
        StartTestSupport.await(() -> "想了解课程安排".equals(firstComment(comments)));

        StartTestSupport.tap(sheet.findViewById(R.id.image_dismiss));
        RecyclerView again = openComments(screen, sheet).findViewById(R.id.recycler_comment);
        StartTestSupport.await(() -> "想了解课程安排".equals(firstComment(again)));
    }

    /** Taps the bottom bar's comment control and gives the comment sheet it opens (one other than the given view's). */
    private static View openComments(LectureDetailsActivity screen, View before) throws InterruptedException {
        StartTestSupport.tap(screen.findViewById(R.id.ac_video_detail_bottom_ly_input_comment_btn));
        View[] sheet = new View[1];
        StartTestSupport.await(() -> (sheet[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SavvyClassCommentSheet && fragment.getView() != before)
                .map(Fragment::getView).findFirst().orElse(null)) != null);
        return sheet[0];
    }

    private static String firstComment(RecyclerView comments) {
        TextView content = comments.getChildCount() == 0 ? null : comments.getChildAt(0).findViewById(R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }
}
