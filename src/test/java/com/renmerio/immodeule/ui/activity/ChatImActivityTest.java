package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altenex.osshelper.OssConfig;
import com.altenex.osshelper.OssHelper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.cpsmap.LocationMapActivity;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.role.IMRole;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.database.CpsDBHelper;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.adapter.ChatPageAdapter;
import com.renmerio.imuikit.widget.clickwindow.ClickMessagePop;
import com.renmerio.imuikit.widget.keybord.ChatKeyboardLayout;
import com.renmerio.lib_common.CpsConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The chat with a planner, opened from its route (/imModule/ChatImActivity with the conversation's groupId) as the
 * conversation list opens it: the screen shows the chat, a typed text goes out with the send button, the planner's
 * answer appears while the chat is open, and a file picked through "+" and "文件" (the chooser offering the document
 * kinds the chat takes) and a picture chosen through "+" and
 * "相册" are sent, and a tap on the page closes the "+" panel; a sent text, long-pressed and withdrawn (撤回), shows withdrawn, and its
 * 重新编辑 puts it back into the input; a picture in the chat, tapped, opens its preview, a file its file page; in a group
 * chat the read count of an own text opens who read it, and a member's head asks the member's role; a place picked
 * in a chat opened over the first one and left again does not go to the first, the first one's "位置" still sends
 * its own place to its conversation, and a long press there doesn't end the app; a card sent in the user's name
 * shows its linked text and not the button meant for the planner.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatImActivityTest {

    private static final String GROUP = "g-1001-p2001";
    private static String base;

    @BeforeClass
    public static void backend() {
        base = LocalBackend.start();
    }

    /** The stored messages, read by index: the backend's socket thread may add one while a test reads them. */
    private static List<JsonObject> messages() {
        JsonArray all = Store.list("im_messages");
        List<JsonObject> messages = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            messages.add(all.get(i).getAsJsonObject());
        }
        return messages;
    }

    private static JsonObject stored(String text) {
        for (JsonObject object : messages()) {
            if (object.has("content") && object.get("content").getAsString().contains(text)) {
                return object;
            }
        }
        return null;
    }

    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The drawn row of the message msgId, once the list shows it. */
    private static View row(RecyclerView messages, String msgId) throws InterruptedException {
        View[] row = new View[1];
        StartTestSupport.await(() -> {
            for (int i = 0; i < messages.getChildCount(); i++) {
                View child = messages.getChildAt(i);
                int position = messages.getChildAdapterPosition(child);
                Object item = position < 0 ? null : ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getItem(position);
                if (item instanceof IMMessage && msgId.equals(((IMMessage) item).getMsgId())) {
                    row[0] = child;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The planner answers through the server's send endpoint. */
    private static void plannerSends(String text) throws Exception {
        TextMessage content = new TextMessage();
        content.setText(text);
        plannerSends("text", content.toJson());
    }

    private static void plannerSends(String msgType, String content) throws Exception {
        sends("p2001", msgType, content);
    }

    /** A message sent in sender's name through the server's send endpoint (as a business system sends a card). */
    private static void sends(String sender, String msgType, String content) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/crispsimapi/api/v1/imserver/msg_ope/send_msg.do").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-Auth-Token", Store.newSession(sender));
        JsonObject body = new JsonObject();
        body.addProperty("sender", sender);
        body.addProperty("groupId", GROUP);
        body.addProperty("msgType", msgType);
        body.addProperty("msgClass", "5");
        body.addProperty("content", content);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void chatsWithThePlanner() throws Exception {
        StartTestSupport.signInToIm();
        // the storage chat files go to, as ChipsApplication.init (after the privacy consent) sets it up
        OssHelper.getInstance().ossInit(RuntimeEnvironment.getApplication(), OssConfig.Build()
                .setBucketName(CpsConstant.getBucketName())
                .setEndPoint(CpsConstant.getEndPoint())
                .setServerCallbackUrl(CpsConstant.getAppBaseUrl())
                .setSecret(CpsConstant.getSysSecret())
                .setSysCode("crisps-app")
                .setExt(""), true);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", GROUP).navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        ActivityController<ChatImActivity> chat = Robolectric.buildActivity(ChatImActivity.class, started).setup();
        ChatImActivity screen = chat.get();
        try {
            StartTestSupport.await(() -> GROUP.equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);
            View root = screen.getWindow().getDecorView();
            // the conversation's messages drawn in the window
            RecyclerView messages = screen.findViewById(R.id.rv_chat);
            StartTestSupport.await(() -> messages.getChildCount() > 0 && messages.getChildAt(0).isShown());

            // a text typed and sent
            ChatKeyboardLayout keyboard = screen.findViewById(R.id.chat_key_board);
            keyboard.edInputPanel.setText("注册公司要多少钱？");
            StartTestSupport.tap(screen.findViewById(R.id.ib_send));
            StartTestSupport.await(() -> stored("注册公司要多少钱？") != null);
            assertEquals("1001", stored("注册公司要多少钱？").get("sender").getAsString());
            assertEquals("", keyboard.edInputPanel.getText().toString());

            // the planner's answer shows in the open chat
            plannerSends("一般在一千元左右，看注册地区");
            StartTestSupport.await(() -> shown(root, "一般在一千元左右") != null);

            // a file: "+", then 文件 (storage allowed), then the file picked in the system's chooser
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            StartTestSupport.tap(screen.findViewById(R.id.ib_more));
            StartTestSupport.awaitWithClock(() -> shown(root, "文件") != null);
            StartTestSupport.tap(((View) shown(root, "文件").getParent()).findViewById(R.id.rl_con));
            Intent chooser = StartTestSupport.nextStartedActivity(app);
            assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
            // the chooser offers the document kinds the chat takes, plain text among them
            assertTrue(Arrays.asList(chooser.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("text/plain"));
            File picked = new File(app.getFilesDir(), "公司章程.pdf");
            Files.write(picked.toPath(), "%PDF-1.4 license".getBytes(StandardCharsets.UTF_8));
            // the chooser hands back a content address of the document
            Uri document = UriUtils.file2Uri(picked);
            Shadows.shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(document));
            StartTestSupport.await(() -> stored("公司章程.pdf") != null);
            JsonObject file = stored("公司章程.pdf");
            assertEquals("file", file.get("msgType").getAsString());
            assertEquals(GROUP, file.get("groupId").getAsString());

            // a picture: 相册 in the panel still open, and the picture chosen in the gallery (PictureSelector hands its
            // choice to the listener the chat gave it)
            StartTestSupport.await(() -> shown(root, "相册") != null);
            StartTestSupport.tap(((View) shown(root, "相册").getParent()).findViewById(R.id.rl_con));
            Intent gallery = StartTestSupport.nextStartedActivity(app);
            assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
            File picture = new File(app.getFilesDir(), "chapter.png");
            Files.write(picture.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            LocalMedia chosen = new LocalMedia();
            chosen.setPath(picture.getPath());
            chosen.setRealPath(picture.getPath());
            chosen.setMimeType("image/png");
            chosen.setSize(picture.length());
            PictureSelectionConfig.listener.onResult(Collections.singletonList(chosen));
            StartTestSupport.await(() -> {
                for (JsonObject object : messages()) {
                    if ("image".equals(object.get("msgType").getAsString()) && GROUP.equals(object.get("groupId").getAsString())) {
                        return true;
                    }
                }
                return false;
            });

            // a tap on the page closes the "+" panel
            StartTestSupport.tap(messages.getChildAt(messages.getChildCount() - 1));
            assertNull(shown(root, "相册"));
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            chat.pause().stop().destroy();
        }
    }

    @Test
    public void anAtInAGroupChatPicksTheMemberTheTextIsFor() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        ActivityController<ChatImActivity> chat = Robolectric.buildActivity(ChatImActivity.class, started).setup();
        ChatImActivity screen = chat.get();
        try {
            StartTestSupport.await(() -> "g-team-01".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);

            // "@" typed: the member picker opens, and the member tapped comes back into the input
            ChatKeyboardLayout keyboard = screen.findViewById(R.id.chat_key_board);
            keyboard.edInputPanel.getText().insert(0, "@");
            Intent pick = StartTestSupport.nextStartedActivity(app);
            assertEquals(ImAiteUserctivity.class.getName(), pick.getComponent().getClassName());
            ImAiteUserctivity picker = Robolectric.buildActivity(ImAiteUserctivity.class, pick).setup().get();
            StartTestSupport.await(() -> shown(picker.getWindow().getDecorView(), "李规划师") != null);
            // a name no member has leaves no member to pick; cleared, the members are back
            TextView keyword = picker.findViewById(R.id.et_keyword_input);
            keyword.setText("张规划师");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNull(shown(picker.getWindow().getDecorView(), "李规划师"));
            keyword.setText("");
            StartTestSupport.await(() -> shown(picker.getWindow().getDecorView(), "李规划师") != null);
            View row = shown(picker.getWindow().getDecorView(), "李规划师");
            StartTestSupport.tap((View) row.getParent());
            Shadows.shadowOf(screen).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
            assertEquals("@李规划师 ", keyboard.edInputPanel.getText().toString());

            keyboard.edInputPanel.getText().append("材料齐了吗？");
            StartTestSupport.tap(screen.findViewById(R.id.ib_send));
            StartTestSupport.await(() -> stored("材料齐了吗？") != null);
            JsonObject sent = stored("材料齐了吗？");
            assertEquals("g-team-01", sent.get("groupId").getAsString());
            assertEquals("[\"p2002\"]", sent.get("ait").toString());
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            chat.pause().stop().destroy();
        }
    }

    @Test
    public void inAGroupChatTheReadCountListsTheReadersAndAHeadOpensThePlannersCard() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
        ActivityController<ChatImActivity> chat = Robolectric.buildActivity(ChatImActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup();
        try {
            StartTestSupport.await(() -> "g-team-01".equals(ImGroupDataHelper.getInstance().currentGroupId()));
            RecyclerView messages = chat.get().findViewById(R.id.rv_chat);
            // the own text p2002 has read (m4): its 1人已读 opens who read it and who didn't
            Thread.sleep(900);
            StartTestSupport.tap(row(messages, "m4").findViewById(R.id.tv_status_read));
            View detail = Robolectric.buildActivity(ReadDetailActivity.class, StartTestSupport.nextStartedActivity(app))
                    .setup().get().getWindow().getDecorView();
            StartTestSupport.await(() -> shown(detail, "李规划师") != null && shown(detail, "1人未读") != null);
            assertNull(shown(detail, "王规划师"));

            // p2002's head: the member's role is asked (a planner's), and the planner's card opens
            Thread.sleep(900);
            StartTestSupport.tap(row(messages, "m3").findViewById(R.id.layout_header_from).findViewById(R.id.iv_header));
            StartTestSupport.await(() -> CpsDBHelper.getInstance().getImRoleDao().queryImRoleById("1001", "p2002")
                    .onErrorReturnItem(new IMRole()).blockingGet().getPlannerRole() == 1);
            String card = StartTestSupport.nextStartedActivity(app).getStringExtra("urlstr");
            assertTrue(card, card.startsWith(base + "/planner/detail?") && card.contains("mchUserId=p2002"));
            try (java.io.InputStream page = new URL(card).openStream()) {
                assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("李规划师"));
            }
        } finally {
            chat.pause().stop().destroy();
        }
    }

    @Test
    public void aSentTextIsWithdrawn() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", GROUP).navigation();
        ActivityController<ChatImActivity> chat = Robolectric.buildActivity(ChatImActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity screen = chat.get();
        try {
            StartTestSupport.await(() -> GROUP.equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);
            View root = screen.getWindow().getDecorView();
            ChatKeyboardLayout keyboard = screen.findViewById(R.id.chat_key_board);
            keyboard.edInputPanel.setText("这条发错了，请忽略");
            StartTestSupport.tap(screen.findViewById(R.id.ib_send));
            // sent: the server's acknowledgement marks it so in the chat (only a sent message can be withdrawn)
            ChatPageAdapter rows = (ChatPageAdapter) ((RecyclerView) screen.findViewById(R.id.rv_chat)).getAdapter();
            StartTestSupport.await(() -> {
                for (IMMessage message : rows.getData()) {
                    if (message.getContent() != null && message.getContent().contains("这条发错了")) {
                        return message.getMsgStatus() == MsgStatusEnum.success.getValue() && shown(root, "这条发错了") != null;
                    }
                }
                return false;
            });

            // a long press on the text opens its menu; 撤回 in it
            TextView text = shown(root, "这条发错了");
            text.performLongClick();
            PopupWindow menu = ReflectionHelpers.getField(ClickMessagePop.getInstance(), "mWin");
            RecyclerView items = menu.getContentView().findViewById(com.renmerio.imuikit.R.id.rv_menu);
            StartTestSupport.await(() -> shown(items, "撤回") != null);
            StartTestSupport.tap(items.findContainingItemView(shown(items, "撤回")));

            StartTestSupport.await(() -> shown(root, "您撤回了一条消息") != null);
            assertNull(shown(root, "这条发错了"));
            assertEquals(2, stored("这条发错了").get("isDelete").getAsInt());

            // 重新编辑 puts the text back into the input
            StartTestSupport.tap(shown(root, "重新编辑"));
            assertEquals("这条发错了，请忽略", keyboard.edInputPanel.getText().toString());
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            chat.pause().stop().destroy();
        }
    }

    /** The location messages of the conversation groupId that name the place snippet. */
    private static int places(String groupId, String snippet) {
        int count = 0;
        for (JsonObject object : messages()) {
            if (groupId.equals(Query.text(object, "groupId")) && String.valueOf(Query.text(object, "content")).contains(snippet)) {
                count++;
            }
        }
        return count;
    }

    /** The place the location map hands back to the chat. */
    private static void placePicked(String title, String snippet) {
        PoiItemBean picked = new PoiItemBean();
        picked.setPoiItem(new PoiItem("B001", new LatLonPoint(30.657, 104.066), title, snippet));
        LiveEventBus.get(LocationMapActivity.MAP_CALL_BACK, PoiItemBean.class).post(picked);
    }

    @Test
    public void aLocationIsSentFromTheFirstChatAfterASecondOneIsLeft() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", GROUP).navigation();
        ActivityController<ChatImActivity> first = Robolectric.buildActivity(ChatImActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity screen = first.get();
        try {
            StartTestSupport.await(() -> GROUP.equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);
            // the group chat opened over it; a place picked there, and the group chat left
            first.pause().stop();
            ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
            ActivityController<ChatImActivity> second = Robolectric.buildActivity(ChatImActivity.class,
                    StartTestSupport.nextStartedActivity(app)).setup();
            StartTestSupport.await(() -> "g-team-01".equals(ImGroupDataHelper.getInstance().currentGroupId()));
            placePicked("天府广场", "人民南路一段");
            StartTestSupport.await(() -> places("g-team-01", "人民南路一段") > 0);
            second.get().onBackPressed();
            second.pause().stop().destroy();
            first.restart().start().resume();

            // back in the first chat: "+", then 位置 (location allowed) opens the map
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            View root = screen.getWindow().getDecorView();
            StartTestSupport.tap(screen.findViewById(R.id.ib_more));
            StartTestSupport.awaitWithClock(() -> shown(root, "位置") != null);
            StartTestSupport.tap(((View) shown(root, "位置").getParent()).findViewById(R.id.rl_con));
            assertEquals(LocationMapActivity.class.getName(), StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
            // the place picked on the map goes to this conversation, and the group chat's place never did
            placePicked("春熙路", "春熙路步行街");
            StartTestSupport.await(() -> places(GROUP, "春熙路步行街") > 0);
            assertEquals(0, places(GROUP, "人民南路一段"));
            // the conversation was left with the group chat: a long press on a text opens no menu, and doesn't end
            // the app
            RecyclerView rows = screen.findViewById(R.id.rv_chat);
            View text = null;
            for (int i = 0; i < rows.getChildCount() && text == null; i++) {
                text = rows.getChildAt(i).findViewById(R.id.tv_content);
            }
            text.performLongClick();
        } finally {
            first.pause().stop().destroy();
        }
    }

    @Test
    public void aCardSentInTheUsersNameShowsItsLinkedTextButNotTheButtonMeantForThePlanner() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", GROUP).navigation();
        ActivityController<ChatImActivity> chat = Robolectric.buildActivity(ChatImActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity screen = chat.get();
        try {
            StartTestSupport.await(() -> GROUP.equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);
            // a service-request card in the user's name: a text whose link gives no font size of its own, and a
            // button that only the planner is to see (senderHide)
            sends("1001", "im_tmplate", "{\"orientation\":\"0\",\"bgColor\":\"#FFFFFF\",\"content\":[{\"orientation\":\"0\","
                    + "\"contentView\":[{\"type\":4,\"fontSize\":14,\"text\":\"服务单已提交，查看服务详情\","
                    + "\"sendOperationList\":[{\"attribute\":\"查看服务详情\",\"fontColor\":\"#1A6AFF\",\"operationClick\":\"\"}]},"
                    + "{\"type\":2,\"fontSize\":14,\"text\":\"确认接单\",\"senderHide\":true}]}]}");
            String msgId = Store.list("im_messages").get(Store.list("im_messages").size() - 1).getAsJsonObject().get("msgId").getAsString();

            View card = row(screen.findViewById(R.id.rv_chat), msgId);
            StartTestSupport.await(() -> shown(card, "服务单已提交，查看服务详情") != null);
            assertNull(shown(card, "确认接单"));
        } finally {
            chat.pause().stop().destroy();
        }
    }

    @Test
    public void aPictureOrAFileTappedInTheChatOpensItsPage() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", GROUP).navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        ActivityController<ChatImActivity> chat = Robolectric.buildActivity(ChatImActivity.class, started).setup();
        ChatImActivity screen = chat.get();
        try {
            StartTestSupport.await(() -> GROUP.equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && screen.findViewById(R.id.chat_key_board) != null);
            // the planner sends a picture into the open chat
            ImageMessage picture = new ImageMessage();
            picture.setFileName("tool.png");
            picture.setFileUrl(base + "/download/tool.png");
            picture.setFileType("png");
            plannerSends("image", picture.toJson());
            JsonObject sent = Store.list("im_messages").get(Store.list("im_messages").size() - 1).getAsJsonObject();
            assertEquals("image", sent.get("msgType").getAsString());
            String msgId = sent.get("msgId").getAsString();

            RecyclerView messages = screen.findViewById(R.id.rv_chat);
            // storage allowed, the picture tapped (the double-tap guard takes no second tap within 800 ms)
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Thread.sleep(900);
            StartTestSupport.tap(row(messages, msgId).findViewById(R.id.iv_image));
            Intent preview = StartTestSupport.nextStartedActivity(app);
            assertEquals(ImImgVideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(GROUP, preview.getStringExtra("groupId"));
            assertEquals(msgId, ((IMMessage) preview.getParcelableExtra("IMMessage")).getMsgId());

            // a file sent and tapped opens its file page
            FileMessage file = new FileMessage();
            file.setFileName("quote.pdf");
            file.setFileUrl(base + "/download/quote.pdf");
            file.setFileType("pdf");
            plannerSends("file", file.toJson());
            String fileId = Store.list("im_messages").get(Store.list("im_messages").size() - 1).getAsJsonObject().get("msgId").getAsString();
            Thread.sleep(900);
            StartTestSupport.tap(row(messages, fileId).findViewById(R.id.file_rl_con));
            Intent page = StartTestSupport.nextStartedActivity(app);
            assertEquals(ImShowFileActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(fileId, ((IMMessage) page.getParcelableExtra("dggIMMessage")).getMsgId());
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            chat.pause().stop().destroy();
        }
    }
}
