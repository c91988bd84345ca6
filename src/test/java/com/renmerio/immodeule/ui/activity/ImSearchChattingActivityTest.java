/*
 * Checks that searching a conversation's stored messages lists the right one. The found helper
 * turns the callback-based content query into a plain return value by idling the main looper
 * between short sleeps. The test calls found repeatedly until the query returns something, opens
 * the search screen through its route, and builds the activity from the intent that navigation
 * produced. It then types the word and reads the result adapter's data.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;

/**
 * Searching a chat's history (/uikit/android/ImSearchChattingActivity): after the login's sync has stored the
 * conversation's messages, a word typed in the search box lists the messages that contain it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSearchChattingActivityTest {

    /**
     * Runs once, before any test in the class, so every test talks to the same started backend.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Returns null when no answer arrives within 50 rounds of looper idling plus a 20 ms sleep
     * (about 1000 ms of sleeping). It also returns null when onError is called, since result is
     * then never set.
     */
    private static List<IMMessage> found(String groupId, String text) {
        AtomicReference<List<IMMessage>> result = new AtomicReference<>();
        ChipsIM.getService().queryMessageBycontent(groupId, text, new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> list) {
                result.set(list);
            }

            // Errors leave result null, so the caller's await condition stays false and the query
            // is tried again.
            @Override
            public void onError(int code, String message) {
            }
        });
        for (int i = 0; i < 50 && result.get() == null; i++) {
            // Idles the main looper so a callback posted to it can run between sleeps.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so found needs no throws clause and can be called inside the
                // await lambda.
                throw new IllegalStateException(e);
            }
        }
        return result.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheMessagesThatContainTheWord() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // Each round runs a fresh query until one returns a non-empty list; opening the screen
        // before the sync has stored the messages could show an empty result.
        StartTestSupport.await(() -> {
            List<IMMessage> stored = found("g-1001-p2001", "股东身份证");
            return stored != null && !stored.isEmpty();
        });

        ARouter.getInstance().build("/uikit/android/ImSearchChattingActivity").withString("groupId", "g-1001-p2001")
                .navigation();
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from that intent and keeps the route's groupId extra.
        Intent started = StartTestSupport.nextStartedActivity(app);
        ImSearchChattingActivity screen = Robolectric.buildActivity(ImSearchChattingActivity.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.ed_search)).setText("股东身份证");
        RecyclerView results = screen.findViewById(R.id.rv_search);
        // Holds the list object the adapter has now; the await below reads its size again on every
        // round.
        List<IMMessage> listed = ((BaseQuickAdapter<IMMessage, ?>) results.getAdapter()).getData();
        StartTestSupport.await(() -> !listed.isEmpty());
        // Exactly one stored message, with id m2, contains the word.
        assertEquals(1, listed.size());
        assertEquals("m2", listed.get(0).getMsgId());
    }
}
