/*
 * Robolectric tests for the TipPlayer tip layer. Each test builds a TipPlayer inside a real
 * activity and drives it through updatePlayState. The main looper is idled after every state
 * change so that posted view changes apply before anything is asserted. Child views are then found
 * by their class and checked for visibility and text.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.tipsview.ErrorView;
import com.tencent.liteav.demo.superplayer.ui.tipsview.LoadingView;
import com.tencent.liteav.demo.superplayer.ui.tipsview.NetChangeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The player's tip layer: loading (12), error (14) and the mobile-network tip (15) each show their view over the
 * player and hide the others; the network tip shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class TipPlayerTest {

    private TipPlayer tips;

    @Before
    public void setUp() {
        // The flag is reached through the class, so it carries across tests, and each test resets
        // it first.
        TipPlayer.showNetTip = false;
        // the tip layer posts its changes, which run once it is in a window
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tips = new TipPlayer(activity);
        activity.setContentView(tips);
    }

    /**
     * Searches only direct children and returns the first one of the given type, or null if there
     * is none.
     */
    private <T extends View> T child(Class<T> type) {
        for (int i = 0; i < tips.getChildCount(); i++) {
            if (type.isInstance(tips.getChildAt(i))) {
                return type.cast(tips.getChildAt(i));
            }
        }
        return null;
    }

    private void state(int state) {
        tips.updatePlayState(state);
        // Without idling, the posted visibility changes would not run yet and the assertions would
        // see the old views.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anErrorReplacesTheLoadingViewAndShowsItsMessage() {
        state(12);
        assertEquals(View.VISIBLE, child(LoadingView.class).getVisibility());

        state(14);
        // The message is set after the error state and must appear in that view's msg text.
        tips.setErrorMessage("视频加载失败");
        ErrorView error = child(ErrorView.class);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, child(LoadingView.class).getVisibility());
        assertEquals("视频加载失败", ((TextView) error.findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void theMobileNetworkTipShowsOnlyOnce() {
        state(15);
        NetChangeView netTip = child(NetChangeView.class);
        assertEquals(View.VISIBLE, netTip.getVisibility());

        state(10);
        assertEquals(View.GONE, netTip.getVisibility());
        // The second request for the tip stays hidden because it was already shown once.
        state(15);
        assertEquals(View.GONE, netTip.getVisibility());
        // No ErrorView was ever added, so the lookup finds no child of that type.
        assertNull(child(ErrorView.class));
    }
}
