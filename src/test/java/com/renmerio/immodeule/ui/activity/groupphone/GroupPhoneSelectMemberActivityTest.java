/*
 * Signs in, grants the audio and phone-state permissions, and opens member selection for group
 * g-team-01 with 1001 already picked as the caller. The test waits for the group's three members
 * and finds the rows for 1001 and p2001. It checks that tapping the caller leaves them picked, and
 * that picking the planner grows the header and the confirm count to two. After waiting out the
 * tap guard, it confirms and checks the call intent's group and user ids and that the screen is
 * finishing.
 */
package com.renmerio.immodeule.ui.activity.groupphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.user.GroupPhoneUserInfo;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;

/**
 * Member selection for a group call (/uikit/android/GroupPhoneSelectMemberActivity, as the group chat starts it
 * with the caller picked): the group's members come from the IM server stand-in, the caller can't be unpicked, a
 * picked member joins the header with the count on "确定", and confirming calls the picked members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPhoneSelectMemberActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Idles the main looper first so pending layout has run and the row's view holder exists; the
     * tap goes to the row's cl_item view, not to the row itself.
     */
    private static void tapMember(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_item));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picksAMemberAndCallsThePicked() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application, so permission checks made by this flow see both
        // permissions as held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);

        // The single preselected id is passed as the userInfos extra, as the group chat passes its
        // caller.
        ArrayList<String> caller = new ArrayList<>(List.of("1001"));
        ARouter.getInstance().build("/uikit/android/GroupPhoneSelectMemberActivity")
                .withStringArrayList("userInfos", caller).withString("groupId", "g-team-01").navigation();
        GroupPhoneSelectMemberActivity screen = Robolectric.buildActivity(GroupPhoneSelectMemberActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        RecyclerView members = screen.findViewById(R.id.rv_group_member);
        RecyclerView picked = screen.findViewById(R.id.rv_header);
        // The group is expected to have exactly three members.
        StartTestSupport.await(() -> members.getAdapter().getItemCount() == 3);
        List<GroupPhoneUserInfo> rows = ((BaseQuickAdapter<GroupPhoneUserInfo, ?>) members.getAdapter()).getData();
        int self = -1;
        int planner = -1;
        for (int i = 0; i < rows.size(); i++) {
            String id = rows.get(i).getUserInfo().getImUserId();
            // Each ternary keeps the earlier index when the id differs; the index stays -1 if no
            // row matches.
            self = "1001".equals(id) ? i : self;
            planner = "p2001".equals(id) ? i : planner;
        }
        // Before any tap, the header holds only the preselected caller.
        assertEquals(1, picked.getAdapter().getItemCount());

        // the caller stays picked
        tapMember(members, self);
        // Tapping the caller does not unpick them.
        assertTrue(rows.get(self).isChecked());
        tapMember(members, planner);
        assertTrue(rows.get(planner).isChecked());
        // Picking the planner adds a second header entry, and the button text shows the same
        // count.
        assertEquals(2, picked.getAdapter().getItemCount());
        TextView sure = screen.findViewById(R.id.tv_right);
        assertEquals("确定(2)", sure.getText().toString());

        // the double-tap guard takes no second tap within 800 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Together with the looper's idleFor, this moves both the looper clock and real time past
        // the 800 ms guard.
        Thread.sleep(900);
        StartTestSupport.tap(sure);
        Intent call = StartTestSupport.nextStartedActivity(app);
        assertEquals("g-team-01", call.getStringExtra("groupId"));
        // The call receives both picked ids, caller first, then the planner.
        assertEquals(List.of("1001", "p2001"), call.getStringArrayListExtra("userIDs"));
        // Confirming starts the call and closes the selector.
        assertTrue(screen.isFinishing());
    }
}
