/*
 * Navigates to /cpsCommon/ActivityHintDialog through ARouter, builds the activity from the intent
 * it started, and takes the dialog that activity shows. Tapping the 暂不更新 button must finish the
 * activity.
 */
package com.renmerio.lib_common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.cpsui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The hint a link too new for this version shows (/cpsCommon/ActivityHintDialog): update now, or not now. */
@RunWith(RobolectricTestRunner.class)
public class ActivityUrlInterceptorHintDialogTest {

    @Test
    public void notNowClosesTheHint() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Navigation only records a started intent under Robolectric. The next two steps pick that
        // intent up and build the activity from it.
        ARouter.getInstance().build("/cpsCommon/ActivityHintDialog").navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        ActivityUrlInterceptorHintDialog hint = Robolectric.buildActivity(ActivityUrlInterceptorHintDialog.class, started)
                .setup().get();
        // The hint's setup shows a dialog, so the latest one Robolectric tracked is that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();

        TextView notNow = dialog.findViewById(R.id.warmCancel);
        assertEquals("暂不更新", notNow.getText().toString());
        StartTestSupport.tap(notNow);

        // isFinishing turns true once finish() has been called, which is how the closed hint
        // shows.
        assertTrue(hint.isFinishing());
    }
}
