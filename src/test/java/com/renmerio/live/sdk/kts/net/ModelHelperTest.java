/*
 * Calls ModelHelper's suspending requests and SignHelper's header builder against the local
 * backend. Before each test signIn initialises storage, sets the live SDK config with a system
 * code and a secret, and signs user 1001 in. Suspending Kotlin functions are run from Java with
 * runBlocking, passing the continuation as the lambda's last argument. The last test swaps the
 * backend's add-studio handler through LocalBackend.on to capture the plan dates the client sends.
 */
package com.renmerio.live.sdk.kts.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import com.renmerio.live.sdk.kts.model.FindStudioByPageModel;
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel;
import com.renmerio.live.sdk.utils.LiveSdkInitConfig;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.EncryptUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

import backend.LocalBackend;
import backend.Reply;
import com.renmerio.cpscustomer.StartTestSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ModelHelperTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void signIn() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        DGGUtils.init(RuntimeEnvironment.getApplication());
        // The second argument is the secret the header test expects inside the signature.
        LiveSdkInitConfig.getInstance().initConfig("crisps-app", "secret", "T");
        StartTestSupport.signInToLive("1001");
    }

    /** A viewer's live room: its details become the current room, and the rooms on air page after it. */
    @Test
    public void roomDetailsAndTheRoomsOnAirComeFromTheServer() throws Exception {
        ModelHelper helper = ModelHelper.Companion.getInstance();
        StudioFindDetailModel room = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> helper.getStudioFindDetailModel("st_1001", true, continuation));
        assertEquals(200, (int) room.code);
        assertEquals("王会计", room.data.anchorName);
        assertEquals("grp_live_1001", room.data.groupChatId);
        // Fetching details with true keeps the returned model on the helper as the current room.
        assertSame(room, helper.studioFindDetailModel);

        // Page 1 of five rows, filtered on the live status string and sorted newest first by the
        // sort string.
        FindStudioByPageModel onAir = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> helper.studioFindPage(1, 5, "1001", "createTime=desc;", "LIVEING", continuation));
        // the rooms on air as stored (a room the anchor started in an earlier test comes after them), not the ended one
        assertEquals("st_1002", onAir.data.rows.get(1).id);
        assertTrue(onAir.data.rows.stream().noneMatch(row -> "st_1003".equals(row.id)));
    }

    /** The headers of the live requests: signed with the secret, which itself is not sent. */
    @Test
    public void theSecretSignsTheHeadersButIsNotSent() {
        // An empty sorted parameter map and an empty JSON body, so only the fixed fields go into
        // the signature.
        Map<String, String> headers = SignHelper.Companion.getInstance().getHeaders(true, new TreeMap<>(), "{}");
        assertFalse(headers.containsKey("sysSecret"));
        assertEquals("crisps-app", headers.get("sysCode"));
        // The expected sign is the upper-cased MD5 of nonce, time, sysCode and secret joined in
        // this order, so the secret enters only the hash.
        assertEquals(EncryptUtils.encryptMD5ToString("nonce=" + headers.get("nonce") + "&time=" + headers.get("time")
                + "&sysCode=crisps-app&secret=secret").toUpperCase(), headers.get("sign"));
    }

    /** A studio added: its planned end comes after its planned start. */
    @Test
    public void aStudioAddedEndsAfterItStarts() throws Exception {
        String[] plan = new String[2];
        // The handler keeps both dates and replies OK with no data, so nothing else about the
        // request matters here.
        LocalBackend.on("/crisps-live-web/nk/api/studio/add", request -> {
            plan[0] = request.param("planStartDate");
            plan[1] = request.param("planEndDate");
            return Reply.ok(null);
        });
        ModelHelper helper = ModelHelper.Companion.getInstance();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> helper.getStudioAddModel(continuation));
        // Comparing strings stands for comparing times only when both dates share one fixed-width
        // format; the message shows both values on failure.
        assertTrue(plan[0] + " to " + plan[1], plan[1].compareTo(plan[0]) > 0);
    }
}
