/*
 * Exercises LivePushSdkHelper, a singleton around the push engine, under Robolectric with MMKV and
 * the utility library initialised. Each test calls initLiveSDK first, and tearDown calls onDestroy
 * because every test works on the same instance. Engine callbacks are turned into strings by
 * Recorder, and network loss is observed on the LiveEventBus channel "FrontAndBackMonitor";
 * StartTestSupport.await polls until the expected entry shows up. The tests cover previewing and
 * pushing, a refused address protocol, losing the network mid-push and trying to push with no
 * network.
 */
package com.renmerio.live.sdk.kts.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.AliLiveError;
import com.alivc.live.AliLiveCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LivePushSdkHelperTest {

    private Application app;
    /**
     * The field holds the shared singleton, not a fresh object per test, which is why tearDown
     * calls onDestroy after each one.
     */
    private final LivePushSdkHelper helper = LivePushSdkHelper.Companion.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DGGUtils.init(app);
    }

    @After
    public void tearDown() {
        helper.onDestroy();
    }

    /** The anchor previews with beauty on, pushes to the room's RTMP address and stops: the engine reports each step. */
    @Test
    public void anchorPushesAndStopsAStream() throws Exception {
        helper.initLiveSDK(app);
        FrameLayout container = new FrameLayout(app);
        // addSubView places the helper's render view into the container as its first child.
        helper.addSubView(container);
        assertEquals(helper.getRenderView(), container.getChildAt(0));
        // Mute is off right after init.
        assertFalse(helper.getMute());

        List<String> states = new ArrayList<>();
        AliLiveEngine engine = helper.getAliLiveEngine();
        assertNotNull(engine);
        // Set before startPreview so the preview and push callbacks land in states.
        engine.setStatusCallback(new Recorder(states));
        helper.startPreview();
        // Starting the preview opens the front camera.
        assertEquals(AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront, engine.getCurrentCameraPosition());

        helper.startPush("rtmp://push.live.local/studio/st_1001");
        // Push start is reported by callback, so the test waits for it before reading
        // isPublishing.
        StartTestSupport.await(() -> states.contains("pushStarted"));
        assertTrue(helper.isPublishing());
        assertEquals("rtmp://push.live.local/studio/st_1001", engine.getPublishUrl());

        helper.stopPush();
        StartTestSupport.await(() -> states.contains("pushStopped"));
        assertFalse(helper.isPublishing());
    }

    /** A push address the engine cannot push to is refused and nothing is published. */
    @Test
    public void anAddressOfAnotherProtocolIsRefused() {
        helper.initLiveSDK(app);
        // Calls the engine directly rather than the helper so the returned error can be checked;
        // an http address gives ProtocolNotSupport.
        AliLiveError error = helper.getAliLiveEngine().startPush("http://push.live.local/studio/st_1001");
        assertEquals(AliLiveError.ProtocolNotSupport, error);
        assertFalse(helper.isPublishing());
    }

    /** When the network goes away while pushing, the anchor's screen is told through "FrontAndBackMonitor". */
    @Test
    public void losingTheNetworkTellsTheScreen() throws Exception {
        helper.initLiveSDK(app);
        List<Object> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so events are collected without any activity.
        LiveEventBus.get("FrontAndBackMonitor").observeForever(events::add);
        // Clearing the active network does not broadcast by itself, so the test sends
        // CONNECTIVITY_ACTION next to let the helper react to the drop.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartTestSupport.await(() -> !events.isEmpty());
        // The first event posted is the disconnect message.
        assertEquals("网络断开", events.get(0));
    }

    /** Starting to push while the device has no network tells the screen and pushes nothing. */
    @Test
    public void noPushStartsWithoutTheNetwork() throws Exception {
        helper.initLiveSDK(app);
        List<Object> events = new ArrayList<>();
        LiveEventBus.get("FrontAndBackMonitor").observeForever(events::add);
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);

        // No broadcast is sent here, so the helper has to notice the missing network itself when
        // the push starts.
        helper.startPush("rtmp://push.live.local/studio/st_1001");
        StartTestSupport.await(() -> events.contains("网络断开"));
        // The half-second pause gives a late push start time to show before asserting that nothing
        // is published.
        Thread.sleep(500);
        assertFalse(helper.isPublishing());
    }

    /**
     * Records a few engine callbacks as short strings for the tests to wait on; errors carry their
     * code, and warnings, audio, preview-stop and first-frame callbacks are ignored.
     */
    private static final class Recorder implements AliLiveCallback.StatusCallback {
        private final List<String> states;

        Recorder(List<String> states) {
            this.states = states;
        }

        @Override
        public void onLiveSdkError(AliLiveEngine engine, AliLiveError error) {
            // Appending the code lets a failing test's recorded states show which error the engine
            // raised.
            states.add("error " + error.errorCode);
        }

        @Override
        public void onLiveSdkWarning(AliLiveEngine engine, int warning) {
        }

        @Override
        public void onPreviewStarted(AliLiveEngine engine) {
            states.add("previewStarted");
        }

        @Override
        public void onPreviewStopped(AliLiveEngine engine) {
        }

        @Override
        public void onFirstVideoFramePreviewed(AliLiveEngine engine) {
        }

        @Override
        public void onLivePushStarted(AliLiveEngine engine) {
            states.add("pushStarted");
        }

        @Override
        public void onLivePushStopped(AliLiveEngine engine) {
            states.add("pushStopped");
        }

        @Override
        public void onAudioFocusChanged(int focus) {
        }

        @Override
        public void onBGMStateChanged(AliLiveEngine engine, AliLiveConstants.AliLiveAudioPlayingStateCode playState,
                                      AliLiveConstants.AliLiveAudioPlayingErrorCode errorCode) {
        }
    }
}
