package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The group notice screen (/uikit/android/GroupNoticeActivity), opened from the group chat's notice bar: it shows the
 * group's notice and who published it, "编辑" opens it for editing, and "发布", once confirmed, publishes the new text on
 * the IM server stand-in and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void editsAndPublishesTheNotice() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // the notice bar of the group chat opens it, with the group as the server gives it
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
        ActivityController<ChatImActivity> chat = Robolectric.buildActivity(ChatImActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup();
        StartTestSupport.await(() -> chat.get().findViewById(R.id.tv_groupnotice) != null
                && chat.get().findViewById(R.id.tv_groupnotice).isShown());
        StartTestSupport.tap(chat.get().findViewById(R.id.cl_groupnotice));
        Intent started = StartTestSupport.nextStartedActivity(app);
        chat.pause().stop().destroy();
        JsonObject group = Query.find(Store.list("im_groups"), "groupId", "g-team-01");
        JsonObject before = group.deepCopy();
        try {
            GroupNoticeActivity screen = Robolectric.buildActivity(GroupNoticeActivity.class, started).setup().get();
            assertEquals("请在群内提交营业执照办理所需材料", ((TextView) screen.findViewById(R.id.tv_notice)).getText().toString());
            assertEquals("王规划师", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
            TextView right = screen.findViewById(R.id.tv_right);
            assertEquals("编辑", right.getText().toString());

            StartTestSupport.tap(right);
            EditText notice = screen.findViewById(R.id.et_notice);
            notice.setText("本周五前请提交股东身份证复印件");
            // the title button takes no second tap within its double-click window
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(900);
            StartTestSupport.tap(right);
            Dialog confirm = ShadowDialog.getLatestDialog();
            StartTestSupport.tap(confirm.findViewById(net.altenex.dialog.R.id.tv_positive));
            for (int i = 0; i < 1800 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(screen.isFinishing());
            assertEquals("本周五前请提交股东身份证复印件",
                    Query.text(group, "groupNotice"));
        } finally {
            // later tests find the group's notice as the data has it
            for (String field : new String[]{"groupNotice", "noticeUpdateName", "noticeUpdateTimestamp", "noticeUpdateIcon"}) {
                group.add(field, before.get(field));
            }
        }
    }
}
