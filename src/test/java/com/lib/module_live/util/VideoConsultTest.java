/*
 * A single Robolectric test of the consult button on video "vd01". It starts the live test
 * support, runs the launcher's SDK setup, signs in to IM, opens the detail through its route and
 * waits for the title. A tap on the consult view must then start ChatImActivity. The group named
 * in that intent's "groupId" extra is looked up in the store's "im_groups" list, and its members
 * must include both "mu002" and "1001".
 */
package com.lib.module_live.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.lib.module_live.ui.activity.VideoDetailBaseActivity;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.immodeule.ui.activity.ChatImActivity;
import com.renmerio.service.AppSetProviderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Query;
import backend.Store;

/** 立即咨询 on a video's detail: the server names the video's consultant, its author, and the chat with him opens. */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultTest {

    @Test
    public void consultOnAVideoOpensTheChatWithItsAuthor() throws Exception {
        Application app = LiveTestSupport.start();
        // what the launcher starts once the user has agreed (the loading popup among it)
        new AppSetProviderImpl().initSdk(app);
        // The IM sign-in comes before the detail opens, so the consult tap acts for a user who is
        // signed in to IM.
        StartTestSupport.signInToIm();
        ARouter.getInstance().build("/savvy/chips/video_details").withString("id", "vd01").navigation();
        VideoDetailBaseActivity screen = Robolectric.buildActivity(VideoDetailBaseActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        TextView title = screen.findViewById(R.id.ac_video_detail_title);
        StartTestSupport.await(() -> "公司注册要多少钱".contentEquals(title.getText()));

        StartTestSupport.tap(screen.findViewById(R.id.shadowConsult));

        // The intent the consult tap started. Its class name and its "groupId" extra are checked
        // below.
        Intent chat = StartTestSupport.nextStartedActivity(app);
        assertEquals(ChatImActivity.class.getName(), chat.getComponent().getClassName());
        // Finds the record whose "groupId" matches the intent's extra. If no record matches and
        // the result is null, the next line fails with an exception.
        JsonObject group = Query.find(Store.list("im_groups"), "groupId", chat.getStringExtra("groupId"));
        // The ids are matched with their JSON quotes, so a longer id that merely contains "1001"
        // or "mu002" does not count as a member.
        assertTrue(group.getAsJsonArray("members").toString().contains("\"mu002\""));
        assertTrue(group.getAsJsonArray("members").toString().contains("\"1001\""));
    }
}
