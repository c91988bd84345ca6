/*
 * Builds the badge from an attribute set with a blue background, black text and a 20 px text size.
 * It then lays the badge out and draws it at 40 by 40 pixels, and reads its two paints to check
 * that each attribute reached them.
 */
package com.renmerio.im_module.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.im_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The unread-count badge as a layout declares it.
 */
@RunWith(RobolectricTestRunner.class)
public class IMMsgNumViewTest {

    @Test
    public void aBadgeDrawsWithTheColoursAndTextSizeOfItsLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The attribute set takes the place of a layout XML. The colours are ARGB hex, and the
        // size is given in px, so no density scaling changes it.
        IMMsgNumView badge = new IMMsgNumView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.nv_backgroundColor, "#ff2196f3")
                .addAttribute(R.attr.nv_textColor, "#ff000000")
                .addAttribute(R.attr.nv_textSize, "20px")
                .build());
        // A number is set so the draw below has a count to render.
        badge.setNumber(5);
        badge.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        badge.layout(0, 0, 40, 40);
        // Drawing onto a real bitmap canvas runs the view's draw path after measure and layout.
        badge.draw(new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));

        // drawn in the layout's blue with black 20 px digits
        assertEquals(0xff2196f3, badge.backgroundPaint.getColor());
        assertEquals(0xff000000, badge.textPaint.getColor());
        // A delta of 0 demands exactly the 20 px from the attribute.
        assertEquals(20f, badge.textPaint.getTextSize(), 0f);
    }
}
