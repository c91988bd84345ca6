package com.renmerio.im.basesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.helper.WssHelper;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.service.IMSDKProviderImpl;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import backend.Reply;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The IM SDK against the IM server stand-in: login over REST and the WebSocket, the offline sync that builds the
 * conversation list with unread counts, sending with the server's acknowledgement, and receiving.
 */
@RunWith(RobolectricTestRunner.class)
public class ChipsIMTest {

    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = LocalBackend.start();
    }

    private static StatusCode login(String imUserId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ChipsIM.init(app, new IMSDKProviderImpl().imConfig());
        // as after a start: no conversation open (an earlier test's may still be the SDK's current one)
        ChipsIM.getService().exitConversation(null);
        ImLoginUserInfo user = new ImLoginUserInfo();
        user.setImUserId(imUserId);
        user.setToken(Store.newSession(imUserId));
        user.setUserType("ORDINARY_USER");
        user.setAlias("tdns_customer_android_" + imUserId);
        user.setDeviceId("robolectric");
        AtomicReference<StatusCode> status = new AtomicReference<>();
        ChipsIM.getService().login(user, new RequestCallback<StatusCode>() {
            @Override
            public void onSuccess(StatusCode code) {
                status.set(code);
            }

            @Override
            public void onError(int code, String message) {
                status.set(StatusCode.LOGINFAID);
            }
        });
        StartTestSupport.await(() -> status.get() != null && ChipsIMSDK.isLogin());
        return status.get();
    }

    private static List<RecentContact> conversations() throws InterruptedException {
        AtomicReference<List<RecentContact>> result = new AtomicReference<>();
        ChipsIM.getService().getRecentContacts(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> list) {
                result.set(list);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        StartTestSupport.await(() -> result.get() != null);
        return result.get();
    }

    private static RecentContact conversation(String groupId) throws InterruptedException {
        for (RecentContact contact : conversations()) {
            if (contact.getGroupId().equals(groupId)) {
                return contact;
            }
        }
        return null;
    }

    @Test
    public void logsInSyncsConversationsAndSendsAndReceivesText() throws Exception {
        assertEquals(StatusCode.LOGINED, login("1001"));

        // the offline sync builds the list: the planner's unread message counts, the read one doesn't
        StartTestSupport.await(() -> {
            try {
                RecentContact p2p = conversation("g-1001-p2001");
                return p2p != null && conversation("g-team-01") != null;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        RecentContact p2p = conversation("g-1001-p2001");
        // earlier tests of this run may have read or added messages of the one-to-one chat: its count is taken as it is
        int unreadBefore = p2p.getUnReadNum();
        assertEquals("王规划师", p2p.showName());
        assertEquals(1, conversation("g-team-01").getUnReadNum());

        // send: the server keeps it and acknowledges it with its own id
        IMMessage sent = MessageBuilder.createTextMessage("g-1001-p2001", SessionTypeEnum.P2P, "营业执照多久能办好？");
        ChipsIM.getService().sendMessage(sent);
        StartTestSupport.await(() -> {
            try {
                IMMessage last = conversation("g-1001-p2001").getLastMsg();
                return last != null && sent.getLocalMsgId().equals(last.getLocalMsgId()) && !last.getMsgId().isEmpty();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        JsonObject stored = null;
        for (com.google.gson.JsonElement message : Store.list("im_messages")) {
            if (sent.getLocalMsgId().equals(message.getAsJsonObject().get("localMsgId").getAsString())) {
                stored = message.getAsJsonObject();
            }
        }
        assertNotNull(stored);
        assertEquals("1001", stored.get("sender").getAsString());

        // receive: the planner answers, the conversation's last message and unread count follow
        plannerSends("p2001", "g-1001-p2001", "一般5个工作日");
        StartTestSupport.await(() -> {
            try {
                IMMessage last = conversation("g-1001-p2001").getLastMsg();
                return last != null && "p2001".equals(last.getSender());
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        RecentContact after = conversation("g-1001-p2001");
        assertEquals("一般5个工作日", TextMessage.buildMessage(after.getLastMsg().getContent()).getText());
        assertEquals(unreadBefore + 1, after.getUnReadNum());
    }

    @Test
    public void aSecondLoginElsewhereKicksTheFirstOut() throws Exception {
        // an account with no conversations, so no sync work is left running from this test
        login("s3001");
        // the statuses the SDK reports from here on (the app's own observers may act on the kick-out after it)
        List<StatusCode> reported = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.renmerio.im.basesdk.sdk.Observer<StatusCode> observer = reported::add;
        ChipsIM.getObserve().observeLoginStatus(observer, true);
        // the same user's socket opened again (another device): the server tells this one and closes it
        String ws = com.google.gson.JsonParser.parseString(new String(
                new URL(base + "/crispsimapi/nk/api/v1/server/wss_url.do").openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").getAsString();
        HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create(ws + "?token=" + Store.newSession("s3001") + "&businessUserId=s3001"), new WebSocket.Listener() {
                })
                .join();
        // the session is torn down (socket closed, user cleared), then the kick-out is reported as the status
        StartTestSupport.await(() -> !ChipsIMSDK.isLogin() && ChipsIMSDK.getUserId().isEmpty());
        StartTestSupport.await(() -> reported.contains(StatusCode.KICK_OUT));
        ChipsIM.getObserve().observeLoginStatus(observer, false);
    }

    @Test
    public void aLoginIsToldItFailedWhenTheServerGivesNoSocketAddress() throws Exception {
        String wssUrl = "/crispsimapi/nk/api/v1/server/wss_url.do";
        // the address the server gives otherwise, to give it again afterwards
        String ws = com.google.gson.JsonParser.parseString(new String(
                new URL(base + wssUrl).openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ChipsIM.init(app, new IMSDKProviderImpl().imConfig());
        // no address kept from an earlier login, so the SDK asks the server, which answers with none
        WssHelper.INSTANCE.clear();
        LocalBackend.on(wssUrl, request -> Reply.ok(""));
        try {
            ImLoginUserInfo user = new ImLoginUserInfo();
            user.setImUserId("s3002");
            user.setToken(Store.newSession("s3002"));
            user.setUserType("ORDINARY_USER");
            user.setAlias("tdns_customer_android_s3002");
            user.setDeviceId("robolectric");
            AtomicReference<StatusCode> status = new AtomicReference<>();
            ChipsIM.getService().login(user, new RequestCallback<StatusCode>() {
                @Override
                public void onSuccess(StatusCode code) {
                    status.set(code);
                }

                @Override
                public void onError(int code, String message) {
                    status.set(StatusCode.LOGINFAID);
                }
            });
            // the login ends, as a failure
            StartTestSupport.await(() -> status.get() != null);
            assertEquals(StatusCode.LOGINFAID, status.get());
        } finally {
            LocalBackend.on(wssUrl, request -> Reply.ok(ws));
        }
    }

    /** Another member's message through the server's send endpoint. */
    private static void plannerSends(String planner, String groupId, String text) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/crispsimapi/api/v1/imserver/msg_ope/send_msg.do").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-Auth-Token", Store.newSession(planner));
        JsonObject body = new JsonObject();
        body.addProperty("sender", planner);
        body.addProperty("groupId", groupId);
        body.addProperty("msgType", "text");
        body.addProperty("msgClass", "5");
        TextMessage content = new TextMessage();
        content.setText(text);
        body.addProperty("content", content.toJson());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
