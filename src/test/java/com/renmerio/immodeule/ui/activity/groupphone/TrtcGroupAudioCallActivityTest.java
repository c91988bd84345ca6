package com.renmerio.immodeule.ui.activity.groupphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ResponseCode;
import com.renmerio.im.basesdk.bean.GroupPhoneUserInfoBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.groupTrtc.Status;
import com.renmerio.immodeule.groupTrtc.TRTCCalling;
import com.renmerio.immodeule.groupTrtc.TUICallingImpl;
import com.renmerio.immodeule.groupTrtc.TUIGroupCallAudioView;
import com.renmerio.immodeule.groupTrtc.floatwindow.FloatGroupBigWindow;
import com.renmerio.immodeule.groupTrtc.floatwindow.FloatWindowService;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.lzf.easyfloat.EasyFloat;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * A group voice call started from a group chat's member selection (TUICallingImpl, role "CALL"): the call screen
 * opens with a tile per member and the start of the call reaches the group through the IM server stand-in; when
 * another member ends the call, the call screen and its float window close. A call that another member starts with
 * the user rings as the call banner, and answering it opens the call screen as the invited side; while the app is in
 * the background it posts a notification. A call that rings while another call goes on gets no banner, and a drop of
 * the IM connection then leaves the other call going on. A call the user is added to without his entry in the
 * members' info rings too, and its hang-up closes the banner.
 */
@RunWith(RobolectricTestRunner.class)
public class TrtcGroupAudioCallActivityTest {

    private static String base;

    /** The messages the IM server stand-in held before this test's call. */
    private int before;

    @BeforeClass
    public static void startBackend() {
        base = LocalBackend.start();
    }

    /** TUICallingImpl and the shared call keep the application they were first asked with; a test's call starts from this test's. */
    @Before
    public void newCallStarter() throws Exception {
        endCall();
        Field instance = TUICallingImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        before = Store.list("im_messages").size();
    }

    /** The shared call of this test ends with it (its IM listeners go too). */
    @After
    public void endCall() {
        TRTCCalling calling = TRTCCalling.sharedInstance(RuntimeEnvironment.getApplication());
        calling.registerObserver(false);
        calling.stopCall();
        TRTCCalling.destroySharedInstance();
    }

    private static void login(Application app) throws Exception {
        StartTestSupport.signInToIm();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    private static TrtcGroupAudioCallActivity startCall(Application app) throws Exception {
        login(app);
        TUICallingImpl.sharedInstance(app).call(new ArrayList<>(List.of("1001", "p2001")), "g-team-01", "AUDIO",
                "CALL", "", 0);
        Intent call = StartTestSupport.nextStartedActivity(app);
        assertEquals(TrtcGroupAudioCallActivity.class.getName(), call.getComponent().getClassName());
        return Robolectric.buildActivity(TrtcGroupAudioCallActivity.class, call).setup().get();
    }

    /** The group call message of the given operation type 1001 sent to the group in this test. */
    private JsonObject sent(int operationType) {
        JsonArray messages = Store.list("im_messages");
        for (int i = before; i < messages.size(); i++) {
            JsonObject message = messages.get(i).getAsJsonObject();
            if ("g-team-01".equals(Query.text(message, "groupId")) && "1001".equals(Query.text(message, "sender"))) {
                JsonObject content = JsonParser.parseString(Query.text(message, "content")).getAsJsonObject();
                if (content.has("operationType") && content.get("operationType").getAsInt() == operationType) {
                    return message;
                }
            }
        }
        return null;
    }

    @Test
    public void callingTheGroupOpensTheCallScreenAndRingsTheMembers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrtcGroupAudioCallActivity screen = startCall(app);

        FrameLayout frame = screen.findViewById(R.id.framelaout);
        assertTrue(frame.getChildAt(0) instanceof TUIGroupCallAudioView);
        RecyclerView tiles = frame.findViewById(R.id.recycler_userlist);
        assertEquals(2, tiles.getAdapter().getItemCount());
        // the call's controls on the screen
        shadowOf(Looper.getMainLooper()).idle();
        for (int control : new int[]{R.id.fi_mute, R.id.fi_hangup, R.id.fi_handsfree}) {
            View shown = screen.findViewById(control);
            assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        }

        StartTestSupport.await(() -> sent(0) != null);
        JsonObject start = sent(0);
        assertEquals("media_voice_start", start.get("msgType").getAsString());
        GroupPhoneMessage content = GroupPhoneMessage.buildMessage(start.get("content").getAsString());
        assertEquals(List.of("1001", "p2001"), content.getMembers());
        assertEquals(0, content.getIsFinish());
        assertEquals(2, content.getMembersInfo().get("p2001").getUserStatus());
        assertEquals("1001", content.getMembersInfo().get("p2001").getInvitedBy());
    }

    @Test
    public void theCallEndedByAnotherMemberClosesTheScreenAndItsFloatWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrtcGroupAudioCallActivity screen = startCall(app);
        StartTestSupport.await(() -> sent(0) != null);

        // minimized: the call goes on in the float window
        ShadowSettings.setCanDrawOverlays(true);
        StartTestSupport.tap(screen.findViewById(R.id.fl_left));
        Intent floatWindow = shadowOf(app).getNextStartedService();
        assertNotNull(floatWindow);
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, floatWindow).create();
        assertTrue(Status.mIsShowFloatWindow);

        GroupPhoneMessage end = new GroupPhoneMessage();
        end.setOperationType(5);
        end.setMeetingId(sent(0).get("msgId").getAsString());
        end.setIsFinish(1);
        plannerSends("p2001", "media_voice_end", end.toJson());

        StartTestSupport.await(screen::isFinishing);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(FloatWindowService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        assertFalse(Status.mIsShowFloatWindow);
    }

    @Test
    public void aCallWithTheUserRingsAndAnsweringOpensTheCallScreenAsTheInvited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(FragmentActivity.class).setup();

        plannerSends("p2001", "media_voice_start", invitation());

        StartTestSupport.await(() -> FloatGroupBigWindow.getInstance().isShow);
        StartTestSupport.tap(EasyFloat.getFloatView().findViewById(R.id.fi_dialing));
        Intent call = StartTestSupport.nextStartedActivity(app);
        assertEquals(TrtcGroupAudioCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("CALLED", call.getStringExtra("role"));
        assertEquals("p2001", call.getStringExtra("sponsorID"));
        assertEquals(List.of("p2001", "1001"), call.getStringArrayListExtra("userIDs"));
        assertFalse(FloatGroupBigWindow.getInstance().isShow);
    }

    @Test
    public void aCallWithTheUserWhileTheAppIsInTheBackgroundPostsANotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        // the last screen stopped: the app is in the background
        Robolectric.buildActivity(FragmentActivity.class).setup().stop();

        plannerSends("p2001", "media_voice_start", invitation());

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        StartTestSupport.await(() -> notifications.size() == 1);
        assertEquals("正在邀请你语音通话",
                notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aCallRingingDuringAnotherCallLeavesThatCallToTheConnectionsChanges() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        ShadowSettings.setCanDrawOverlays(true);
        // the user is in another call when p2001's invitation rings
        VideoStatusHelper.with().setLiving(true, 1, "g-other");
        IMMessage ring = new IMMessage();
        ring.setGroupId("g-team-01");
        ring.setMsgId("m-ring-01");
        ring.setContent(invitation());
        List<StatusCode> heard = new ArrayList<>();
        Observer<StatusCode> listener = heard::add;
        try {
            FloatGroupBigWindow.getInstance().setData(ring);
            FloatGroupBigWindow.getInstance().showWindow(app);
            assertFalse(FloatGroupBigWindow.getInstance().isShow);

            // the IM connection drops: the other call goes on
            ChipsIM.getObserve().observeLoginStatus(listener, true);
            EventManager.getWith().handleConnectEvent(ResponseCode.CONNECT_FAILED.getIndex(), "连接失败");
            StartTestSupport.await(() -> heard.contains(StatusCode.DISCONNECED));
            assertTrue(VideoStatusHelper.with().isLiving1());
        } finally {
            ChipsIM.getObserve().observeLoginStatus(listener, false);
            FloatGroupBigWindow.getInstance().registerObserver(false);
            VideoStatusHelper.with().setLiving(false, 1, "");
        }
    }

    @Test
    public void aCallJoinedWithoutTheUsersEntryStillRings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(FragmentActivity.class).setup();
        // p2001 adds the user to the group's call, with no entry of his in the members' info
        GroupPhoneMessage added = GroupPhoneMessage.buildMessage(invitation());
        added.setOperationType(2);
        added.setMembersInfo(new HashMap<>());

        plannerSends("p2001", "media_voice_start", added.toJson());

        StartTestSupport.await(() -> FloatGroupBigWindow.getInstance().isShow);
        StartTestSupport.tap(EasyFloat.getFloatView().findViewById(R.id.fi_hangup));
        assertFalse(FloatGroupBigWindow.getInstance().isShow);
    }

    /** p2001's invitation of the user to the group's voice call. */
    private static String invitation() {
        GroupPhoneMessage start = new GroupPhoneMessage();
        start.setIsStart(1);
        start.setOperationType(0);
        start.setIsFinish(0);
        start.setMembers(new ArrayList<>(List.of("p2001", "1001")));
        HashMap<String, GroupPhoneUserInfoBean> info = new HashMap<>();
        GroupPhoneUserInfoBean me = new GroupPhoneUserInfoBean();
        me.setUserId("1001");
        me.setInvitedBy("p2001");
        me.setUserStatus(2);
        info.put("1001", me);
        start.setMembersInfo(info);
        return start.toJson();
    }

    /** Another member's message to the group through the server's send endpoint. */
    private static void plannerSends(String planner, String msgType, String content) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/crispsimapi/api/v1/imserver/msg_ope/send_msg.do").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-Auth-Token", Store.newSession(planner));
        JsonObject body = new JsonObject();
        body.addProperty("sender", planner);
        body.addProperty("groupId", "g-team-01");
        body.addProperty("msgType", msgType);
        body.addProperty("msgClass", "5");
        body.addProperty("content", content);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
