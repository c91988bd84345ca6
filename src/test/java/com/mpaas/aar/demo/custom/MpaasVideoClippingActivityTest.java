/*
 * Opens the clipping screen through VideoClippingProviderImp, fetched from ARouter as a mini-app
 * would fetch it, and then drives that screen. The test builds the activity from the intent the
 * provider started, moves the range slider's left handle, taps complete, and waits for the
 * callback given to openVideoClipping to receive a FilesBean. The file on disk holds only zero
 * bytes, so Robolectric's shadow MediaExtractor and MediaMetadataRetriever are given a video
 * track, a frame and a duration for that path.
 */
package com.mpaas.aar.demo.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mpaas.aar.demo.custom.data.FilesBean;
import com.mpaas.aar.demo.custom.widget.slider.RangeSlider;
import com.mpaas.aar.demo.custom.widget.slider.VideoCutView;
import com.mpaas.aar.demo.service.VideoClippingProviderImp;
import com.renmerio.cpscustomer.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/** The mini-apps' video clipping (/mpaasBridge/video/clipping): a chosen video is cut to a range and handed back. */
@RunWith(RobolectricTestRunner.class)
public class MpaasVideoClippingActivityTest {

    @Test
    public void aVideoCutToARangeIsHandedBackToTheMiniApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the chosen 8-second video, and what the device's extractor and retriever find in it
        String source = new File(app.getCacheDir(), "chosen-8s.mp4").getPath();
        // Creates the file so that the path exists. What the media classes report about it comes
        // from the shadow registrations below, not from its contents.
        Files.write(new File(source).toPath(), new byte[4096]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 540, 960), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(source, 1, Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888));
        // The duration is in milliseconds, so "8000" is the eight seconds the file name describes.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        FilesBean[] handed = new FilesBean[1];
        // 60_000 and 100 are the provider's two limit arguments. The callback stores the bean in a
        // one-element array, because a lambda can only capture effectively final locals.
        ARouter.getInstance().navigation(VideoClippingProviderImp.class).openVideoClipping(source, 60_000, 100,
                bean -> handed[0] = bean);
        // The provider starts the screen itself. The test takes that started intent and builds the
        // activity from it, so the screen receives the provider's extras.
        Intent started = StartTestSupport.nextStartedActivity(app);
        MpaasVideoClippingActivity clipping = Robolectric.buildActivity(MpaasVideoClippingActivity.class, started)
                .setup().get();

        ((VideoCutView) clipping.findViewById(R.id.VideoCut)).onKeyUp(RangeSlider.TYPE_LEFT, 1, 4);
        // The onKeyUp call just above reports a move of the left handle before complete is tapped,
        // so the cut is made on a moved range.
        StartTestSupport.tap(clipping.findViewById(R.id.tvComplete));

        StartTestSupport.await(() -> handed[0] != null);
        assertEquals("video", handed[0].getFileType());
        // The handed path must name a non-empty file, which shows the cut wrote output.
        assertTrue(new File(handed[0].getFileUrl()).length() > 0);
        assertTrue(clipping.isFinishing());
    }
}
