/*
 * Robolectric tests of the planner IM card dialog. Each card is opened from a planner record in
 * the backend store's "home_planners" list, passed as the "bean" extra. The tests check the card's
 * name, title, tag row and button images, and that the activity finishes when no planner is
 * passed. They also check that the chat button starts a chat whose group contains the planner, and
 * that the call button opens the dialer with the planner's number. The two button tests sign in to
 * IM before opening the card.
 */
package com.dalmevia.flutter.reform.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevia.flutter.reform.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.renmerio.lib_common.bean.PlannerBean;
import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The planner IM card dialog (/reform/flutter/im_dialog), opened with a planner of the planner list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeXqCardImDialogActivityTest {

    /**
     * Runs before each test, so every card is built against a freshly started home environment.
     */
    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
    }

    /**
     * Builds a card for one planner id and runs it through the whole start lifecycle with setup(),
     * so its views are bound before the caller reads them.
     */
    private static HomeXqCardImDialogActivity card(String plannerId) {
        // The matching JSON record is turned back into text and mapped by Gson onto PlannerBean,
        // the same type the activity reads from its "bean" extra.
        PlannerBean planner = new Gson().fromJson(Query.find(Store.list("home_planners"), "id", plannerId).toString(), PlannerBean.class);
        Intent intent = new Intent().putExtra("bean", planner);
        // The explicit package and class name make the intent target this activity rather than be
        // resolved by action.
        intent.setClassName("com.renmerio.cpscustomer", HomeXqCardImDialogActivity.class.getName());
        return Robolectric.buildActivity(HomeXqCardImDialogActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePlannerCardAndClosesWithoutOne() {
        // The expected name, title and two tag views all come from the pl001 record of the data
        // set.
        HomeXqCardImDialogActivity card = card("pl001");

        assertEquals("王规划", ((TextView) card.findViewById(R.id.mAcImDialogPlannerNameTv)).getText().toString());
        assertEquals("公司注册", ((TextView) card.findViewById(R.id.mAcImDialogTjTitle)).getText().toString());
        assertEquals(2, ((LinearLayout) card.findViewById(R.id.mAcImDialogPlannerTagLy)).getChildCount());
        // its call and chat buttons are drawn
        assertNotNull(((ImageView) card.findViewById(R.id.mAcImDialogCallPhoneBtn)).getDrawable());
        assertNotNull(((ImageView) card.findViewById(R.id.mAcImDialogSendImMsgBtn)).getDrawable());

        // An intent with no "bean" extra: the activity is expected to finish itself during setup
        // rather than show an empty card.
        Intent empty = new Intent();
        empty.setClassName("com.renmerio.cpscustomer", HomeXqCardImDialogActivity.class.getName());
        HomeXqCardImDialogActivity none = Robolectric.buildActivity(HomeXqCardImDialogActivity.class, empty).setup().get();
        assertTrue(none.isFinishing());
    }

    @Test
    public void theCardsChatButtonOpensAChatWithThePlanner() throws Exception {
        // The chat path is exercised with an IM session in place.
        StartTestSupport.signInToIm();
        HomeXqCardImDialogActivity card = card("pl001");

        StartTestSupport.tap(card.findViewById(R.id.mAcImDialogSendImMsgBtn));
        // Reads the next intent the application was asked to start, which here is the chat screen.
        Intent chat = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        // The chat intent's groupId is looked up in the stored IM groups, so the assertion below
        // proves the tap produced a group that includes planner pl001.
        JsonObject group = Query.find(Store.list("im_groups"), "groupId", chat.getStringExtra("groupId"));
        assertTrue(group.getAsJsonArray("members").contains(new JsonPrimitive("pl001")));
    }

    @Test
    public void theCardsCallButtonDialsThePlannersHiddenNumber() throws Exception {
        StartTestSupport.signInToIm();
        // Uses planner pl002, whose stored number is the one expected below.
        StartTestSupport.tap(card("pl002").findViewById(R.id.mAcImDialogCallPhoneBtn));
        Intent dial = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17100001002", dial.getDataString());
    }
}
