/*
 * Signs in and opens the group name screen through its ARouter path with the current name of
 * g-team-01. It taps the title button once with that name unchanged and checks that nothing was
 * stored. It then types a new name, taps again and waits for the screen to finish with RESULT_OK
 * and the new name as an extra, with the new name also stored on the server side.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The group name screen (/imModule/ChangeGroupNameActivity): it opens with the current name, refuses an unchanged
 * one, and the title button renames the group on the IM server stand-in and hands the new name back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeGroupNameActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void renamesTheGroupAndHandsTheNameBack() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // group is the object held in the backend's list, so reading groupName from it later shows
        // what the rename stored; the finally block writes back to that same object.
        JsonObject group = Query.find(Store.list("im_groups"), "groupId", "g-team-01");
        String before = Query.text(group, "groupName");

        ARouter.getInstance().build("/imModule/ChangeGroupNameActivity").withString("groupId", "g-team-01")
                .withString("name", before).navigation();
        // Under Robolectric the ARouter navigation only records the intent it starts; building the
        // screen from that intent gives it the groupId and name extras.
        Intent started = StartTestSupport.nextStartedActivity(app);
        ChangeGroupNameActivity screen = Robolectric.buildActivity(ChangeGroupNameActivity.class, started).setup().get();
        EditText name = screen.findViewById(R.id.remark_et);
        assertEquals(before, name.getText().toString());
        try {
            // the same name is not sent
            StartTestSupport.tap(screen.findViewById(R.id.menu_tv));
            // A single idle runs whatever the tap posted; the stored name must still be the old
            // one.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before, Query.text(group, "groupName"));

            name.setText("公司注册资料群");
            StartTestSupport.tap(screen.findViewById(R.id.menu_tv));
            // The loop polls at most 1800 times, idling and sleeping 20 ms each round, which is
            // about 36 seconds, for the rename to complete and finish the screen.
            for (int i = 0; i < 1800 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // If the loop ran out, the test fails here, before the result is read.
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("公司注册资料群", shadowOf(screen).getResultIntent().getStringExtra("name"));
            assertEquals("公司注册资料群", Query.text(group, "groupName"));
        } finally {
            // later tests list the group under its name
            group.addProperty("groupName", before);
        }
    }
}
