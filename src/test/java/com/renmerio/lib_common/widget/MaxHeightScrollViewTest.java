/*
 * Measures a MaxHeightScrollView as a list parent would, with an exact width and an unspecified
 * height, around a 5000 px child. It checks that the view still caps its height at half the
 * display height.
 */
package com.renmerio.lib_common.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxHeightScrollViewTest {

    @Test
    public void aListParentThatGivesNoHeightStillGetsTheCap() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaxHeightScrollView scroll = new MaxHeightScrollView(activity);
        View content = new View(activity);
        // The minimum height gives the child a 5000 px size without any layout params.
        content.setMinimumHeight(5000);
        scroll.addView(content);

        // With UNSPECIFIED the parent sets no bound at all, so only the view's own cap can keep it
        // below the content height.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // half the screen, not the 5000 px of its content
        assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight() / 2, scroll.getMeasuredHeight());
    }
}
