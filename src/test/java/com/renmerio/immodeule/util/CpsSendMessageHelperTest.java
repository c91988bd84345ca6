/*
 * Starts the local backend once, then the test configures the object-storage helper, signs in,
 * enters a conversation and sends a file and then an image through the send helper. Each send is
 * asynchronous, so the test polls the backend's message store until a matching message appears.
 * The before field records the store's size after entering, and stored scans only the entries
 * appended after that index. The check ends by reading the content JSON's fileUrl, downloading it
 * and comparing the bytes with those written to disk.
 */
package com.renmerio.immodeule.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altenex.osshelper.OssConfig;
import com.altenex.osshelper.OssHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.lib_common.CpsConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Attachments in a one-to-one chat: the file is uploaded to the storage stand-in first, then the message with the
 * stored file's address reaches the IM server stand-in, and the address gives back the same bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class CpsSendMessageHelperTest {

    @BeforeClass
    public static void backend() {
        // Must run before any sign-in or upload, because both go to the backend started here.
        LocalBackend.start();
    }

    /**
     * Signs in, asks the IM service to enter the conversation and waits until onSuccess has filled
     * the reference, which may happen off the test thread. An error callback leaves the reference
     * null, so the wait condition is never met.
     */
    private static RecentContact enter(String groupId) throws InterruptedException {
        StartTestSupport.signInToIm();
        AtomicReference<RecentContact> entered = new AtomicReference<>();
        ChipsIM.getService().enterConversation(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                entered.set(contact);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        StartTestSupport.await(() -> entered.get() != null);
        return entered.get();
    }

    /**
     * Files.write with no options creates the file or truncates an existing one, so a second call
     * with the same name replaces the bytes.
     */
    private static File file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Messages stored before this test (earlier tests of the run send some too). */
    private int before;

    /** The user's message of the type stored since this test began. */
    private JsonObject stored(String msgType) {
        // Starts at before, so messages that earlier tests left in the shared store are never
        // matched.
        JsonArray messages = Store.list("im_messages");
        for (int i = before; i < messages.size(); i++) {
            JsonObject object = messages.get(i).getAsJsonObject();
            // Only messages whose sender is the signed-in user 1001 count, which keeps replies
            // from other senders out.
            if (msgType.equals(object.get("msgType").getAsString()) && "1001".equals(object.get("sender").getAsString())) {
                return object;
            }
        }
        // Returns null until the message arrives, and the await conditions poll on that null.
        return null;
    }

    private static void assertServedBack(JsonObject message, byte[] bytes) throws Exception {
        // content is itself a JSON string, so it is parsed a second time to reach fileUrl.
        String url = JsonParser.parseString(message.get("content").getAsString()).getAsJsonObject().get("fileUrl").getAsString();
        // The address must begin with the backend base held in the LocalBackend.PROPERTY system
        // property; the url is also the failure message.
        assertTrue(url, url.startsWith(System.getProperty(LocalBackend.PROPERTY)));
        // try-with-resources closes the download stream even when the comparison fails.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void aFileAndAnImageAreUploadedThenSent() throws Exception {
        // the storage as ChipsApplication.init (after the privacy consent) sets it up
        OssHelper.getInstance().ossInit(RuntimeEnvironment.getApplication(), OssConfig.Build()
                .setBucketName(CpsConstant.getBucketName())
                .setEndPoint(CpsConstant.getEndPoint())
                .setServerCallbackUrl(CpsConstant.getAppBaseUrl())
                .setSecret(CpsConstant.getSysSecret())
                .setSysCode("crisps-app")
                .setExt(""), true);
        RecentContact contact = enter("g-1001-p2001");
        // Taken after entering, so anything stored while entering the conversation is excluded
        // too.
        before = Store.list("im_messages").size();

        byte[] pdf = {'%', 'P', 'D', 'F', '-', '1', '.', '4', (byte) 0xE2, (byte) 0xE3};
        CpsSendMessageHelper.sendFile(file("营业执照.pdf", pdf).getPath(), "营业执照.pdf", contact);
        // The message is stored only after the upload finishes, so the test waits rather than
        // reading the store at once.
        StartTestSupport.await(() -> stored("file") != null);
        JsonObject file = stored("file");
        assertEquals("g-1001-p2001", file.get("groupId").getAsString());
        assertTrue(file.get("content").getAsString().contains("营业执照.pdf"));
        assertServedBack(file, pdf);

        // a 1x1 picture: the message builder reads the image's size
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        // The image is sent to the same conversation id with the P2P session type, and its file is
        // created first.
        CpsSendMessageHelper.sendMessage(contact, MessageBuilder.createImageMessage("g-1001-p2001", SessionTypeEnum.P2P,
                file("license.png", png).getPath()));
        StartTestSupport.await(() -> stored("image") != null);
        assertServedBack(stored("image"), png);
    }
}
