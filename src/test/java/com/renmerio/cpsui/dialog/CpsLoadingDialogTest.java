package com.renmerio.cpsui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renmerio.cpsui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CpsLoadingDialogTest {

    @Test
    public void showsMessageAndKeepsBackKeyFromClosingWhenNotCancelable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CpsLoadingDialog dialog = new CpsLoadingDialog(activity);

        dialog.show("正在提交", false);

        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("正在提交", message.getText().toString());
        assertFalse(Shadows.shadowOf(dialog).isCancelable());

        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyMessageShowsOnlyTheSpinner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CpsLoadingDialog dialog = new CpsLoadingDialog(activity);

        dialog.show("", true);

        assertEquals(View.GONE, dialog.findViewById(R.id.message).getVisibility());
        assertTrue(Shadows.shadowOf(dialog).isCancelable());
    }
}
