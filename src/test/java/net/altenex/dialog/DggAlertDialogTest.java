/*
 * Robolectric tests that build a DggAlertDialog through its Builder and show it over a set-up
 * Activity. They then check the text and visibility of its views and what a tap on the positive
 * button does. The show helper builds the dialog, shows it and drains the main looper, so the
 * dialog's views can be queried right after. One test sets a title, message, both labels and a
 * listener. The other only turns on single-button mode and sets no listener.
 */
package net.altenex.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renmerio.cpscustomer.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DggAlertDialogTest {

    /**
     * Idling the main looper runs whatever showing the dialog queued on the main thread, before
     * the test reads any view.
     */
    private DggAlertDialog show(DggAlertDialog.Builder builder) {
        DggAlertDialog dialog = builder.build();
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * The cast is unchecked, so the id must name a TextView in the dialog. Another view type
     * throws ClassCastException, and an id the dialog lacks gives null and then a
     * NullPointerException.
     */
    private static String text(DggAlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleMessageAndButtonLabels() {
        // setup drives the Activity through create, start and resume, so it can serve as a live
        // window context for the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener change a count that the test reads after
        // the tap, since a captured local must be effectively final.
        final int[] positive = {0};
        DggAlertDialog dialog = show(new DggAlertDialog.Builder(activity)
                .setTitle("Delete the draft?")
                .setMessage("The draft cannot be restored.")
                .setPositiveText("Delete")
                .setNegativeText("Keep")
                .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                    @Override
                    public void onPositive() {
                        positive[0]++;
                    }

                    @Override
                    public void onNegative() {
                    }
                }));

        assertEquals("Delete the draft?", text(dialog, R.id.tv_title));
        assertEquals("The draft cannot be restored.", text(dialog, R.id.tv_message));
        assertEquals("Delete", text(dialog, R.id.tv_positive));
        assertEquals("Keep", text(dialog, R.id.tv_negative));
        // A negative label was given, so the negative button is expected to be visible. No icon
        // was set, so the icon view is expected to be GONE.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_negative).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_icon).getVisibility());

        // With a listener the dialog stays open: the listener decides.
        StartTestSupport.tap(dialog.findViewById(R.id.tv_positive));
        assertEquals(1, positive[0]);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void singleButtonModeHidesNegativeAndDefaultsLabels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only single-button mode is set: no title, message, labels or listener.
        DggAlertDialog dialog = show(new DggAlertDialog.Builder(activity).setIsSingleBtn(true));

        // With no title set, the title view is hidden. Single-button mode also hides the negative
        // button and the column_line view.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_negative).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.column_line).getVisibility());
        // No positive label was set, so this checks the builder's default label, compared exactly
        // as shown.
        assertEquals("确定", text(dialog, R.id.tv_positive));

        // Without a listener a button just closes the dialog.
        StartTestSupport.tap(dialog.findViewById(R.id.tv_positive));
        assertFalse(dialog.isShowing());
    }
}
