package com.renmerio.module_individual.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.module_individual.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PjDialogActivityTest {

    /** The planner-evaluation dialog of the Mine tab: its question and five answers come from the data dictionary. */
    @Test
    public void evaluationDialogShowsTheDictionaryQuestion() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        PjDialogActivity dialog = Robolectric.buildActivity(PjDialogActivity.class,
                new Intent().putExtra("code", "chips_personal_pj")).setup().get();
        LinearLayout answers = dialog.viewDataBinding.dialogPjEmoLy;
        StartTestSupport.await(() -> answers.getChildCount() == 5);
        assertEquals("您是否愿意将薯片推荐给朋友？", dialog.viewDataBinding.acTitle.getText().toString());

        // choosing an answer offers sending the evaluation, which closes the dialog
        StartTestSupport.tap(answers.getChildAt(4));
        View send = dialog.viewDataBinding.mAcCommitBtn;
        assertEquals(View.VISIBLE, send.getVisibility());
        Thread.sleep(900);
        StartTestSupport.tap(send);
        assertTrue(dialog.isFinishing());
    }

    /** A first tap on an answer that the double-tap guard drops chooses nothing, so sending is not offered yet. */
    @Test
    public void sendingWaitsForAnAnswerTheGuardLetsThrough() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        PjDialogActivity dialog = Robolectric.buildActivity(PjDialogActivity.class,
                new Intent().putExtra("code", "chips_personal_pj")).setup().get();
        LinearLayout answers = dialog.viewDataBinding.dialogPjEmoLy;
        StartTestSupport.await(() -> answers.getChildCount() == 5);
        View send = dialog.viewDataBinding.mAcCommitBtn;
        assertEquals(View.GONE, send.getVisibility());

        // a tap elsewhere just before (as the one that opened the dialog) makes the guard drop the answer's tap
        NoDoubleClickUtils.isDoubleClick();
        StartTestSupport.tap(answers.getChildAt(4));
        assertEquals(View.GONE, send.getVisibility());

        Thread.sleep(900);
        StartTestSupport.tap(answers.getChildAt(4));
        assertEquals(View.VISIBLE, send.getVisibility());
        Thread.sleep(900);
        StartTestSupport.tap(send);
        assertTrue(dialog.isFinishing());
    }
}
