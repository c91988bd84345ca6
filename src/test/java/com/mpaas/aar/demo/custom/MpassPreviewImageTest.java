/*
 * Covers two ways into the preview screen. One is a video started through MpaasTXCloudVideoPlayer,
 * where the started intent is replayed into the activity. The other is a hand-built intent whose
 * urlJson lists plain address strings. The first test checks that the player is loading; the
 * second checks that the pager has no adapter while the screen stays open.
 */
package com.mpaas.aar.demo.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.superplayer.SuperPlayerDef;
import com.renmerio.superplayer.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mini-apps' preview of pictures and videos (spPreviewPhoto, spPreviewVideo). */
@RunWith(RobolectricTestRunner.class)
public class MpassPreviewImageTest {

    @Test
    public void aVideoOpenedForPreviewIsPlayed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A bare Activity is the launching context, in the place of the mini-app page.
        Activity miniApp = Robolectric.buildActivity(Activity.class).setup().get();
        MpaasTXCloudVideoPlayer.startVideoPlayer(miniApp, "http://127.0.0.1/files/lesson.mp4");
        MpassPreviewImage preview = Robolectric.buildActivity(MpassPreviewImage.class, StartTestSupport.nextStartedActivity(app))
                .setup().get();

        SuperPlayerView player = preview.findViewById(R.id.mpaas_txcloud_video);
        // The check stops at LOADING, which shows the player took the URL. No playback is waited
        // for.
        assertEquals(SuperPlayerDef.PlayerState.LOADING, player.getPlayerState());
    }

    @Test
    public void aListThatIsNotOfFilesOpensAnEmptyPreview() {
        // the page handed its pictures as plain addresses, not as files
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MpassPreviewImage.class)
                .putExtra("position", 0).putExtra("urlJson", "[\"http://127.0.0.1/files/a.png\"]");
        MpassPreviewImage preview = Robolectric.buildActivity(MpassPreviewImage.class, intent).setup().get();

        // The strings in urlJson are not file entries, so no adapter is set. The screen is left
        // open rather than finished.
        assertNull(((ViewPager) preview.findViewById(R.id.viewpager)).getAdapter());
        assertFalse(preview.isFinishing());
    }
}
