/*
 * Checks the replay screen for a finished room against the local backend, which is started once
 * for the class. One test goes through the live provider's open call and confirms it starts
 * PlayBack with the signed-in user's id. It then builds that screen from the started intent, waits
 * for the room data to arrive and taps the centre twice to pause the replay. The other test starts
 * PlayBack directly with a room id the backend has no record of and expects the screen to close
 * itself.
 */
package com.renmerio.live.sdk.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.live.sdk.R;
import com.renmerio.service.ChipsProviderFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


import backend.LocalBackend;
import com.renmerio.cpscustomer.StartTestSupport;

/** The replay of an ended room, opened the way the app opens it: the live provider's route to the playback screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayBackTest {

    /**
     * The Robolectric application, read in signIn so the tests can see which activity it was asked
     * to start.
     */
    private Application app;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Signs user 1001 in to the live backend and saves a user record with the returned token
        // and userType 1, so the provider finds a signed-in user whose id it carries into the
        // intent.
        String token = StartTestSupport.signInToLive("1001");
        CpsUserHelper.saveUser("{\"userId\":\"1001\",\"token\":\"" + token + "\",\"userType\":\"1\"}");
    }

    @Test
    public void viewerWatchesTheReplayOfAnEndedRoom() throws Exception {
        ChipsProviderFactory.getLiveProvider().openLiveBack("st_1003");
        // The provider does not start the screen at once, so the test waits until an intent is
        // queued before taking it.
        StartTestSupport.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PlayBack.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("userId"));

        PlayBack activity = Robolectric.buildActivity(PlayBack.class, started).setup().get();
        TextView anchor = activity.findViewById(R.id.tv_zb_name);
        // The anchor name appears only once the room details have come back from the backend, so
        // the play state is read after that, when it shows 暂 停 for a running replay.
        StartTestSupport.await(() -> "王会计".contentEquals(anchor.getText()));
        TextView state = activity.findViewById(R.id.tv_show_info);
        assertEquals("暂 停", state.getText().toString());

        // a tap arms the centre, a second one within two seconds pauses the replay
        View centre = activity.findViewById(R.id.fl_center_click);
        StartTestSupport.tap(centre);
        StartTestSupport.tap(centre);
        assertEquals("播 放", state.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_show_loading).getVisibility());
    }

    @Test
    public void aRoomTheServerDoesNotKnowClosesTheReplay() throws Exception {
        // Only the id extra is set and no userId, so this case depends on the screen's own lookup
        // of st_none failing.
        Intent intent = new Intent(app, PlayBack.class).putExtra("id", "st_none");
        PlayBack activity = Robolectric.buildActivity(PlayBack.class, intent).setup().get();
        StartTestSupport.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
