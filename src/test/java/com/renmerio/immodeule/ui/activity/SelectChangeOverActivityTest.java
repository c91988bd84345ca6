/*
 * Reads the group's members array from the store before opening the hand-over screen through its
 * route. It types a planner's name, waits for a single laid-out result row, taps it, and waits for
 * the screen to finish. It then checks that p2002 appears in that same array, and the finally
 * block removes p2002 again.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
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
 * Hand-over to another planner (/imModule/SelectChangeOverActivity): a name typed in the search box lists the
 * merchant's planners, and picking one hands the chat over to that planner on the server stand-in and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectChangeOverActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void searchesAPlannerAndHandsTheChatOver() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        // The assertion reads this array object, so it sees p2002 only if the hand-over adds to it
        // in place rather than storing a new array.
        JsonArray members = Query.find(Store.list("im_groups"), "groupId", "g-1001-p2001").getAsJsonArray("members");

        ARouter.getInstance().build("/imModule/SelectChangeOverActivity").withString("groupId", "g-1001-p2001").navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        SelectChangeOverActivity screen = Robolectric.buildActivity(SelectChangeOverActivity.class, started).setup().get();
        // The try covers the whole flow so the finally cleanup runs even when a wait or an
        // assertion fails.
        try {
            ((EditText) screen.findViewById(R.id.searchET)).setText("李规划师");
            RecyclerView found = screen.findViewById(R.id.recycler_view_contact);
            // Both counts are needed: the adapter must hold exactly one match and the RecyclerView
            // must have laid out its row, or getChildAt(0) would have no view to tap.
            StartTestSupport.await(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1);

            StartTestSupport.tap(found.getChildAt(0));
            // The screen closes itself only after the hand-over.
            StartTestSupport.await(screen::isFinishing);
            assertTrue(members.contains(new JsonPrimitive("p2002")));
        } finally {
            // later tests find the one-to-one chat with its two members
            members.remove(new JsonPrimitive("p2002"));
        }
    }
}
