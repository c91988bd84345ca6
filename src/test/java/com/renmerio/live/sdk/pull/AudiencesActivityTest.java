/*
 * Drives the viewer's watch screen against the local backend's live rooms and IM store. signIn
 * gives user 1001 a live token and saves it as both the app user and the IM user; leave destroys
 * the screen, waits until 1001 has left the room's group in the backend, then clears the IM user.
 * Tests open the screen from an intent, advance the main looper past the delayed first play, and
 * poll views or stored records through StartTestSupport. They cover opening by route, paging past
 * the last loaded room, and a room manager's barrage, name mention, empty-send refusal and message
 * centre.
 */
package com.renmerio.live.sdk.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.immodeule.ui.fragment.SessionFragment;
import com.renmerio.immodeule.ui.fragment.SessionFragmentTest;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.live.sdk.R;
import com.renmerio.live.sdk.kts.MsgActivity;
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
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/** The watch screen of a live room, opened the way the app opens it: the live provider's route /live/audience. */
@RunWith(RobolectricTestRunner.class)
public class AudiencesActivityTest {

    private Application app;
    /**
     * Kept in a field so leave can destroy it; null if a test fails before building the screen.
     */
    private ActivityController<AudiencesActivity> screen;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        String token = StartTestSupport.signInToLive("1001");
        // The same token serves the app user record, built here as JSON text, and the IM user.
        CpsUserHelper.saveUser("{\"userId\":\"1001\",\"token\":\"" + token + "\",\"userType\":\"1\"}");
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

    /**
     * Reads the room group's members from the backend store; matching the quoted id keeps longer
     * ids that contain 1001 from counting.
     */
    private static boolean inRoomGroup() {
        return Query.find(Store.list("im_groups"), "groupId", "grp_live_1001").getAsJsonArray("members")
                .toString().contains("\"1001\"");
    }

    @Test
    public void viewerWatchesARoomThatIsLive() throws Exception {
        // Opens through the provider's route rather than a hand-built intent, then checks the
        // intent targets AudiencesActivity with the room id.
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

    @Test
    public void movingOnFromTheLastLoadedRoomLoadsTheNextPageAndPlaysItsRoom() throws Exception {
        screen = Robolectric.buildActivity(AudiencesActivity.class,
                new Intent(app, AudiencesActivity.class).putExtra("id", "st_1001")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pager = screen.get().findViewById(R.id.vvp);
        // the first page of live rooms adds the other live ones (李税务's, and any an earlier test left live)
        StartTestSupport.await(() -> pager.getAdapter().getCount() >= 2);
        // Rooms held after the first page; the loop below adds 6 minus this many rooms so six are
        // live, and with five rooms a page the second page holds only the last one. For example,
        // with 2 loaded, four rooms st_1901 to st_1904 are added.
        int loaded = pager.getAdapter().getCount();
        // more rooms go live, so the second page (five rooms a page) holds the last of them
        JsonArray studios = Store.object("live_studios").getAsJsonArray("studios");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 6 - loaded; i++) {
            // Each copy takes the second stored studio's fields; removing groupChatId leaves the
            // new rooms with no IM group.
            JsonObject room = studios.get(1).getAsJsonObject().deepCopy();
            room.addProperty("id", "st_190" + i);
            room.addProperty("anchorName", "赵主播" + i);
            room.remove("groupChatId");
            studios.add(room);
            added.add(room);
        }
        // The finally block takes the added rooms out again so later tests see the original list.
        try {
            // Each inNext moves one room on, so loaded minus one moves reach the last loaded room.
            for (int i = 1; i < loaded; i++) {
                screen.get().inNext();
            }
            assertEquals(loaded - 1, pager.getCurrentItem());
            // One more move past the end makes the screen load the next page.
            screen.get().inNext();
            StartTestSupport.await(() -> pager.getAdapter().getCount() == loaded + 1);
            assertEquals(loaded, pager.getCurrentItem());
            // the new room is the one that plays: its top bar shows its anchor
            View page = ((AudienceFragmentStateAdapter) pager.getAdapter()).getItem(loaded).requireView();
            // The last room added is the one the second page brings in.
            String anchor = "赵主播" + added.size();
            StartTestSupport.await(() -> anchor.contentEquals(((TextView) page.findViewById(R.id.tv_zb_name)).getText()));
        } finally {
            for (JsonObject room : added) {
                studios.remove(room);
            }
        }
    }

    @Test
    public void roomManagerSendsABarrageAndOpensTheMessageCentreFromTheRoom() throws Exception {
        StartTestSupport.signInToIm();
        // role 1: the room's manager, whose bottom bar holds the messages button
        screen = Robolectric.buildActivity(AudiencesActivity.class,
                new Intent(app, AudiencesActivity.class).putExtra("id", "st_1001").putExtra("role", 1)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        IMView im = screen.get().findViewById(R.id.im);
        // The IM view must be connected to the room before a barrage can be sent.
        StartTestSupport.await(im::isConnectRoom);

        EditText input = screen.get().findViewById(R.id.ed_input_panel);
        input.setText("请问核名要多久？");
        // IME_ACTION_SEND sends the text the way the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartTestSupport.await(() -> barrage("请问核名要多久？") != null);
        JsonObject sent = barrage("请问核名要多久？");
        assertEquals("1001", Query.text(sent, "sender"));
        // A room barrage is stored with receiveType 4 and the room id inside extContent.
        assertEquals(4, sent.get("receiveType").getAsInt());
        assertTrue(Query.text(sent, "extContent").contains("\"roomId\":\"st_1001\""));

        // a barrage long-pressed: its sender's name is added to what the manager has typed since
        input.setText("好的");
        RecyclerView barrages = screen.get().findViewById(R.id.rv_barrage);
        View[] row = new View[1];
        // Scans the visible barrage rows for the sent text; the match goes into an array because a
        // lambda can only capture effectively final locals.
        StartTestSupport.await(() -> {
            for (int i = 0; i < barrages.getChildCount(); i++) {
                TextView text = barrages.getChildAt(i).findViewById(R.id.tv_msg);
                if (text != null && text.getText().toString().contains("请问核名要多久？")) {
                    row[0] = barrages.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performLongClick();
        // The long-press appended the sender's display name after the typed text, followed by a
        // space.
        assertEquals("好的@薯片用户 ", input.getText().toString());

        // only spaces, sent with the emoji panel's send button: refused, as the keyboard's send refuses them
        View keyboard = screen.get().findViewById(R.id.chat_function);
        input.setText("  ");
        StartTestSupport.tap(keyboard.findViewById(R.id.ib_emjio));
        // The send button shows only once the emoji panel opens, which needs the clock advanced.
        StartTestSupport.awaitWithClock(() -> keyboard.findViewById(R.id.tv_send).isShown());
        StartTestSupport.tap(keyboard.findViewById(R.id.tv_send));
        assertEquals("发送信息不能为空", StartTestSupport.toast());
        // The refused text stays in the input.
        assertEquals("  ", input.getText().toString());

        // Makes Settings.canDrawOverlays report true for the tap that follows.
        ShadowSettings.setCanDrawOverlays(true);
        StartTestSupport.tap(screen.get().findViewById(R.id.fl_news));
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(MsgActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MsgActivity> messages = Robolectric.buildActivity(MsgActivity.class, started).setup();
        // The session list fragment sits in fl_ctr; SessionFragmentTest.names reads the names on
        // its rows.
        SessionFragment list = (SessionFragment) messages.get().getSupportFragmentManager().findFragmentById(R.id.fl_ctr);
        StartTestSupport.await(() -> SessionFragmentTest.names(list).contains("王规划师"));
        // Destroyed here, since leave only handles screen.
        messages.pause().stop().destroy();
    }

    /** The room's message whose extContent is a plain message with this text. */
    private static JsonObject barrage(String text) {
        // Scans every stored IM message and returns the first match in the room's group, or null
        // when none matches yet.
        for (JsonElement element : Store.list("im_messages")) {
            JsonObject message = element.getAsJsonObject();
            String ext = Query.text(message, "extContent");
            if ("grp_live_1001".equals(Query.text(message, "groupId")) && ext != null
                    && ext.contains("\"msgType\":\"plainMessage\"") && ext.contains(text)) {
                return message;
            }
        }
        return null;
    }
}
