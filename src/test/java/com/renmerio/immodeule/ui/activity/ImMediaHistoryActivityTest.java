/*
 * Seeds the backend with a conversation between user 1001 and p2002 that holds one file message
 * and one image message. It then checks that the file history and the image and video history list
 * them. startBackend adds the group and messages before any test, and removeTheConversation takes
 * them out afterwards. signIn waits until the service returns the synced file messages for the
 * group. open then routes to each screen with that groupId and checks that the Intent names the
 * expected activity.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.bean.ImageVideoMessage;
import com.renmerio.immodeule.ui.adapter.ImFileHistoryAdapter;
import com.renmerio.immodeule.ui.adapter.ImageAndVideoAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import backend.Store;

/**
 * The file history (/uikit/android/filehistory) and image and video history (/uikit/android/ImageAndVideoActivity)
 * of a conversation list the files and pictures the IM server stand-in synced for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImMediaHistoryActivityTest {

    /**
     * One id shared by the group, both messages and the route extras.
     */
    private static final String GROUP = "g-1001-p2002";
    private static JsonObject group;
    /**
     * Holds the very objects added to im_messages, so the same ones can be removed after the
     * class.
     */
    private static final JsonArray MESSAGES = new JsonArray();

    /**
     * Builds a message from p2002 to 1001. 1001 is already in readedList, so the message arrives
     * read.
     */
    private static JsonObject message(String msgId, String msgType, String content, long createTime) {
        JsonObject message = new JsonObject();
        message.addProperty("msgId", msgId);
        // The local id is derived from the server id, so h1 becomes l-h1.
        message.addProperty("localMsgId", "l-" + msgId);
        message.addProperty("groupId", GROUP);
        message.addProperty("sender", "p2002");
        message.addProperty("receiver", "1001");
        message.addProperty("msgType", msgType);
        message.addProperty("msgClass", 5);
        message.addProperty("receiveType", 2);
        message.addProperty("content", content);
        message.addProperty("createTime", createTime);
        message.addProperty("readedList", "[\"1001\"]");
        message.addProperty("senderName", "李规划师");
        return message;
    }

    /** A conversation with the second planner holding a file and a picture, both read. */
    @BeforeClass
    public static void startBackend() {
        // The base URL is needed here so the file and image URLs point at the backend's downloads.
        String base = LocalBackend.start();
        group = new JsonObject();
        group.addProperty("groupId", GROUP);
        group.addProperty("groupType", 2);
        group.addProperty("groupName", "");
        group.addProperty("groupOwnerId", "1001");
        group.addProperty("createTime", "2024-03-04 09:00:00");
        JsonArray members = new JsonArray();
        members.add("1001");
        members.add("p2002");
        group.add("members", members);
        group.addProperty("groupNotice", "");
        group.addProperty("ext", "");
        // Added to the backend's group list so the sync on sign-in finds the conversation.
        Store.list("im_groups").add(group);
        FileMessage file = new FileMessage();
        file.setFileName("营业执照办理清单.pdf");
        file.setFileUrl(base + "/download/list.pdf");
        file.setFileSize(2048);
        file.setFileType("pdf");
        ImageMessage image = new ImageMessage();
        image.setFileName("tool.png");
        image.setFileUrl(base + "/download/tool.png");
        image.setFileType("png");
        // The creation times are 1709514000000 and 1709514060000, one minute apart, so the file is
        // older than the image.
        MESSAGES.add(message("h1", "file", file.toJson(), 1709514000000L));
        MESSAGES.add(message("h2", "image", image.toJson(), 1709514060000L));
        Store.list("im_messages").addAll(MESSAGES);
    }

    @AfterClass
    public static void removeTheConversation() {
        // Removes the same object references that were added, so the lists return to what they
        // held before.
        Store.list("im_groups").remove(group);
        for (int i = 0; i < MESSAGES.size(); i++) {
            Store.list("im_messages").remove(MESSAGES.get(i));
        }
    }

    private static Application signIn() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // the offline sync has stored the conversation's messages
        AtomicReference<List<IMMessage>> files = new AtomicReference<>();
        StartTestSupport.await(() -> {
            // The query is repeated until it returns at least one file. A failed query leaves the
            // reference unchanged, so the wait tries again.
            if (files.get() == null || files.get().isEmpty()) {
                ChipsIM.getService().queryFileMessage(GROUP, new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> list) {
                        files.set(list);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
            // Only a non-empty answer ends the wait, which shows the sync has stored the group's
            // messages.
            return files.get() != null && !files.get().isEmpty();
        });
        return app;
    }

    private static <T extends Activity> T open(Application app, String route, Class<T> screen)
            throws InterruptedException {
        // Both history screens are opened with the conversation's id in the groupId extra.
        ARouter.getInstance().build(route).withString("groupId", GROUP).navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        // The Intent must name the expected activity before it is built, so a wrong route fails
        // here.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void historiesListTheConversationsFilesAndPictures() throws Exception {
        Application app = signIn();
        ImFileHistoryActivity screen = open(app, "/uikit/android/filehistory", ImFileHistoryActivity.class);
        RecyclerView files = screen.findViewById(R.id.rv_file);
        StartTestSupport.await(() -> files.getAdapter() != null);
        List<IMMessage> listed = ((ImFileHistoryAdapter) files.getAdapter()).getData();
        // Exactly one file is listed: the image message does not count as a file.
        assertEquals(1, listed.size());
        assertEquals("营业执照办理清单.pdf", ((FileMessage) listed.get(0).getMsgContent()).getFileName());

        ImImageAndVideoHistoryActivity album = open(app, "/uikit/android/ImageAndVideoActivity",
                ImImageAndVideoHistoryActivity.class);
        RecyclerView pictures = album.findViewById(R.id.rv_img_video);
        ImageAndVideoAdapter adapter = (ImageAndVideoAdapter) pictures.getAdapter();
        IMMessage[] shown = new IMMessage[1];
        // Items without a message are skipped, and the last item that holds one is kept. The wait
        // ends once any such item exists.
        StartTestSupport.await(() -> {
            for (ImageVideoMessage item : adapter.getData()) {
                if (item.getDggIMMessage() != null) {
                    shown[0] = item.getDggIMMessage();
                }
            }
            return shown[0] != null;
        });
        assertNotNull(shown[0]);
        // The shown item must be h2, the image message.
        assertEquals("h2", shown[0].getMsgId());
    }
}
