package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.LocalBackend;

/**
 * The group chat's settings (/imModule/TeamChatSettingActivity), opened with the group chat's 设置: the screen shows
 * the group's name, notice and members, and the members row opens the member list (/imModule/TeamMembersActivity)
 * with the group's three members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatSettingActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void opensFromTheGroupChatAndListsItsMembers() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", "g-team-01").navigation();
        ActivityController<ChatImActivity> opened = Robolectric.buildActivity(ChatImActivity.class, StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity chat = opened.get();
        try {
            StartTestSupport.await(() -> "g-team-01".equals(ImGroupDataHelper.getInstance().currentGroupId())
                    && chat.findViewById(R.id.chat_key_board) != null);

            StartTestSupport.tap(chat.findViewById(R.id.fl_right_user));
            Intent started = StartTestSupport.nextStartedActivity(app);
            assertEquals(GroupChatSettingActivity.class.getName(), started.getComponent().getClassName());
            GroupChatSettingActivity screen = Robolectric.buildActivity(GroupChatSettingActivity.class, started).setup().get();
            StartTestSupport.await(() -> "公司注册服务群".equals(((TextView) screen.findViewById(R.id.teamNameTV)).getText().toString()));
            assertEquals("群聊设置", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
            assertEquals("请在群内提交营业执照办理所需材料", ((TextView) screen.findViewById(R.id.tv_group_notice)).getText().toString());
            assertEquals("3人", ((TextView) screen.findViewById(R.id.numberTV)).getText().toString());

            StartTestSupport.tap((android.view.View) screen.findViewById(R.id.numberTV).getParent());
            Intent members = StartTestSupport.nextStartedActivity(app);
            assertEquals(GroupMembersActivity.class.getName(), members.getComponent().getClassName());
            GroupMembersActivity list = Robolectric.buildActivity(GroupMembersActivity.class, members).setup().get();
            RecyclerView rows = list.findViewById(R.id.memberRV);
            StartTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
            assertEquals("群成员", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            opened.pause().stop().destroy();
        }
    }
}
