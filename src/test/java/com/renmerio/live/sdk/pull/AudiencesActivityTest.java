package com.renmerio.live.sdk.pull;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.live.sdk.R;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.service.ChipsProviderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/** The watch screen of a live room, opened the way the app opens it: the live provider's route /live/audience. */
@RunWith(RobolectricTestRunner.class)
public class AudiencesActivityTest {

    private Application app;
    private ActivityController<AudiencesActivity> screen;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        String token = Store.newSession("1001");
        CpsUserHelper.saveUser("{\"userId\":\"1001\",\"token\":\"" + token + "\",\"userType\":\"1\"}");
        // the live SDK's own copy of the session, which its requests sign with
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "1001");
        user.put("token", token);
        CpsMMKVHelper.getInstance("User").putObject("LoginEntity", user);
        ImLoginUserInfo imUser = new ImLoginUserInfo();
        imUser.setImUserId("1001");
        imUser.setToken(token);
        ChipsIMSDK.setUserInfo(imUser);
    }

    @After
    public void leave() throws InterruptedException {
        if (screen != null) {
            screen.pause().stop().destroy();
            // closing the screen takes the viewer out of the room's group (later tests list 1001's conversations)
            StartTestSupport.await(() -> !inRoomGroup());
        }
        ChipsIMSDK.setUserInfo(null);
    }

    private static boolean inRoomGroup() {
        return Query.find(Store.list("im_groups"), "groupId", "grp_live_1001").getAsJsonArray("members")
                .toString().contains("\"1001\"");
    }

    @Test
    public void viewerWatchesARoomThatIsLive() throws Exception {
        ChipsProviderFactory.getLiveProvider().openLiving("st_1001");
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(AudiencesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("st_1001", started.getStringExtra("id"));

        screen = Robolectric.buildActivity(AudiencesActivity.class, started).setup();
        // the first room starts playing 200 ms after the pager shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView anchor = screen.get().findViewById(R.id.tv_zb_name);
        StartTestSupport.await(() -> anchor != null && "王会计".contentEquals(anchor.getText()));
        // the viewer joins the room's IM group himself
        StartTestSupport.await(AudiencesActivityTest::inRoomGroup);
    }
}
