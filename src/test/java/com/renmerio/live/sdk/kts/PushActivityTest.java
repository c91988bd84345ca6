/*
 * Runs the anchor's push screen against the local backend with user 1001 signed in to live and
 * every permission the push engine asks for granted. Each test builds PushActivity with a room id
 * extra and waits through StartTestSupport until the screen reflects that room. The screen field
 * lets leave tear the activity down after each test, even one that fails partway. The second test
 * also reads the room back from the backend through ModelHelper, so its assertions check the
 * server state the screen wrote, not just the views.
 */
package com.renmerio.live.sdk.kts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.live.sdk.R;
import com.renmerio.live.sdk.kts.helper.LivePushSdkHelper;
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel;
import com.renmerio.live.sdk.kts.net.ModelHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import backend.LocalBackend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The anchor's push screen: a room that is live counts down to resume pushing and shows the room's anchor and its
 * likes; a room waiting to start goes live when the anchor starts it and the countdown is over, and the anchor pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    private ActivityController<PushActivity> screen;

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, while sign-in and permissions are redone before every test.
        LocalBackend.start();
    }

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        StartTestSupport.signInToLive("1001");
        // Granted before the activity is built, so the screen's permission checks pass without any
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @After
    public void leave() {
        // Pause, stop and destroy follow the lifecycle order Robolectric expects.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void anchorReturnsToARoomThatIsLive() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class).putExtra("id", "st_1001");
        screen = Robolectric.buildActivity(PushActivity.class, intent).setup();
        PushActivity activity = screen.get();
        TextView anchor = activity.findViewById(R.id.tv_zb_name);
        // The anchor name appearing is the sign that the room detail reply has been bound to the
        // screen.
        StartTestSupport.await(() -> "王会计".contentEquals(anchor.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.count_down_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ready_push_view).getVisibility());
        // The likes label joins the count with a suffix, while the audience count is shown bare.
        assertEquals("560本场点赞", ((TextView) activity.findViewById(R.id.tv_zb_zan)).getText().toString());
        assertEquals("128", ((TextView) activity.findViewById(R.id.tv_audience_mum)).getText().toString());
    }

    @Test
    public void anchorStartsAWaitingRoomAndAfterTheCountdownTheStreamIsPushedThenPausesIt() throws Exception {
        // Only this test signs in to IM as well, before the screen is built.
        StartTestSupport.signInToIm();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class).putExtra("id", "st_1004");
        screen = Robolectric.buildActivity(PushActivity.class, intent).setup();
        PushActivity activity = screen.get();
        // the room loaded (its loading dialog over the screen until then)
        StartTestSupport.await(() -> !activity.isFirst());

        StartTestSupport.tap(activity.findViewById(R.id.tv_live_start));
        // Publishing begins only after the countdown, which is why this wait is the clock-driven
        // variant rather than plain await.
        StartTestSupport.awaitWithClock(() -> LivePushSdkHelper.Companion.getInstance().isPublishing());
        // The push address is the backend's RTMP path with the room id appended.
        assertEquals("rtmp://127.0.0.1/live/st_1004", LivePushSdkHelper.Companion.getInstance().getAliLiveEngine().getPublishUrl());
        // the room is live for the viewers: status 5, not paused
        StudioFindDetailModel room = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ModelHelper.Companion.getInstance().getStudioFindDetailModel("st_1004", false, continuation));
        assertEquals(Integer.valueOf(5), room.data.status);
        assertFalse(room.data.isStudioPause);

        // The play area opens a confirmation dialog; tapping its confirm button is what pauses the
        // push.
        StartTestSupport.tap(activity.findViewById(R.id.fl_play));
        StartTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.warmConfirm));
        StartTestSupport.await(() -> !LivePushSdkHelper.Companion.getInstance().isPublishing());
        // runBlocking bridges the suspending Kotlin call into Java, with the lambda handing the
        // continuation to the call as its last argument.
        room = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ModelHelper.Companion.getInstance().getStudioFindDetailModel("st_1004", false, continuation));
        // After the pause the backend holds the pause flag for viewers.
        assertTrue(room.data.isStudioPause);
    }
}
