/*
 * Checks that TransferTextBehavior scales a title as the toolbar it depends on moves. A
 * coordinator layout is built in code holding a 400 by 100 toolbar and a 100 by 40 title that
 * carries the behavior. The layout is measured and laid out by hand, then the toolbar is moved.
 * Calling the dependent-views hook runs the behavior, and the test checks the title's horizontal
 * scale.
 */
package com.renmerio.module_individual.ui.behavior;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The title that moves and shrinks as the toolbar beside it moves. */
@RunWith(RobolectricTestRunner.class)
public class TransferTextBehaviorTest {

    @Test
    public void theTitleShrinksAsTheToolbarMoves() {
        // Gives the Toolbar the AppCompat theme attributes it reads when constructed.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        CoordinatorLayout parent = new CoordinatorLayout(context);
        Toolbar toolbar = new Toolbar(context);
        parent.addView(toolbar, new CoordinatorLayout.LayoutParams(400, 100));
        TextView title = new TextView(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 40);
        params.setBehavior(new TransferTextBehavior(context, null));
        parent.addView(title, params);
        // One exact 400 by 800 measure and layout pass gives both children real sizes and
        // positions before the move.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);

        // the toolbar moved down by its own height: the title is drawn at 80%
        toolbar.setY(100);
        // Sends the toolbar's change straight to the views that depend on it, without waiting for
        // a draw pass.
        parent.dispatchDependentViewsChanged(toolbar);
        // Expected 0.8 for a move equal to the toolbar's 100-pixel height; the 0.001 tolerance
        // absorbs float rounding.
        assertEquals(0.8f, title.getScaleX(), 0.001f);
    }
}
