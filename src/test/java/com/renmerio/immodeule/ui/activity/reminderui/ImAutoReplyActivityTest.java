/*
 * Drives the auto-reply screen against the local backend. It routes to the screen with an
 * AutoReplyMsg in the "autoReply" extra and builds a live activity from the recorded intent. It
 * then switches the title button into edit mode, changes the text and the minutes, and saves. The
 * im_auto_replies record owned by 1001 is then read straight from the store, so the check passes
 * only if the save reached the server.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.AutoReplyMsg;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The auto-reply screen (/uikit/android/AutoReply): "编辑" opens the reply for editing, "+" adds a minute, and
 * "保存" keeps the reply on the server stand-in and shows it read-only again.
 */
@RunWith(RobolectricTestRunner.class)
public class ImAutoReplyActivityTest {

    /**
     * The returned base address is not kept, because this test reads the store directly instead of
     * calling the server.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void editsAndSavesTheAutoReply() throws Exception {
        // Signing in first makes the save belong to user 1001, which the final store lookup relies
        // on.
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        AutoReplyMsg reply = new AutoReplyMsg();
        reply.setSwitchFlag(1);
        // The start value is 5, so one tap of ib_add makes it 6, which is the replyTime asserted
        // at the end.
        reply.setReplyTime(5);
        reply.setReplyContent("您好，我正在忙，稍后回复您");

        // Under Robolectric this only records the started intent; nextStartedActivity takes it and
        // buildActivity turns it into a running screen with the serialized reply attached.
        ARouter.getInstance().build("/uikit/android/AutoReply").withSerializable("autoReply", reply).navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        ImAutoReplyActivity screen = Robolectric.buildActivity(ImAutoReplyActivity.class, started).setup().get();
        TextView right = screen.findViewById(R.id.tv_right);
        TextView content = screen.findViewById(R.id.tv_reply_content);
        assertEquals("您好，我正在忙，稍后回复您", content.getText().toString());

        // The first tap flips the title button from 编辑 to 保存 and opens the editable field.
        StartTestSupport.tap(right);
        assertEquals("保存", right.getText().toString());
        ((EditText) screen.findViewById(R.id.et_reply_content)).setText("您好，我在外办事，一小时内回复您");
        StartTestSupport.tap(screen.findViewById(R.id.ib_add));
        // the title button takes no second tap within its double-click window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Real time passes as well as looper time, so the window is over on whichever clock the
        // guard reads.
        Thread.sleep(900);
        StartTestSupport.tap(right);
        // The save answers asynchronously, so this polls up to 1800 rounds of 20 ms (about 36 s),
        // idling the main looper each round so the reply can switch the button back.
        for (int i = 0; i < 1800 && !"编辑".equals(right.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("编辑", right.getText().toString());
        assertEquals("您好，我在外办事，一小时内回复您", content.getText().toString());
        JsonObject saved = Query.find(Store.list("im_auto_replies"), "owner", "1001");
        assertEquals("您好，我在外办事，一小时内回复您", Query.text(saved, "replyContent"));
        // 6 is 5 plus the single ib_add tap, and switchFlag stays at the 1 it was given.
        assertEquals(6, saved.get("replyTime").getAsInt());
        assertEquals(1, saved.get("switchFlag").getAsInt());
    }
}
