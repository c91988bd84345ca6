/*
 * Opens the full-screen player through its route, with the video and cover-image extras pointing
 * at the local backend. The test builds the activity from the recorded intent, taps the back
 * button, and expects the screen to be finishing.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

/**
 * A chat video played full screen (/uikit/android/txcloudvideoplayer, as a video message opens it): the screen
 * opens with its player and close button, and the close button leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImVideoPlayerActivityTest {

    /**
     * Base URL returned when the backend starts; set once per class and joined with the download
     * paths for the url and imageUri extras.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = LocalBackend.start();
    }

    @Test
    public void opensAndCloses() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/uikit/android/txcloudvideoplayer")
                .withString("url", base + "/download/video.mp4").withString("imageUri", base + "/download/goods.png")
                .navigation();
        ImVideoPlayerActivity screen = Robolectric.buildActivity(ImVideoPlayerActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        StartTestSupport.tap(screen.findViewById(R.id.im_superplayer_iv_back));
        // isFinishing is true once the back button's handler has called finish on the screen.
        assertTrue(screen.isFinishing());
    }
}
