/*
 * Drives the personalized-recommendation screen under Robolectric. It signs in as user 1001, taps
 * the left button and waits for the page to finish. It then checks both the client's app-set flag
 * and the switch the backend stored for that user.
 */
package com.renmerio.module_individual.ui.setting.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PersonalizedRecommendActivityTest {

    /** Switching recommendation off: the server gets the switch, the user's flag follows and the dialog closes. */
    @Test
    public void turningRecommendationOffReachesTheServerAndClosesTheDialog() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        // setup() takes the activity through create, start, resume and visible, so its views,
        // including the left button, exist before the tap.
        PersonalizedRecommendActivity page = Robolectric.buildActivity(PersonalizedRecommendActivity.class).setup().get();
        // Pausing 900 ms clears the app's one-tap-per-800-ms limit noted in MainActivityTest, so
        // the tap is not dropped.
        Thread.sleep(900);
        StartTestSupport.tap(page.findViewById(R.id.tvLeft));
        StartTestSupport.await(page::isFinishing);
        assertFalse(ChipsProviderFactory.getAppSet().personalizedRecommend());
        // The backend keeps the switch as text, so off reads as "0" in the users row whose id is
        // 1001.
        assertEquals("0", Query.text(Query.find(Store.list("users"), "id", "1001"), "personalizedSwitch"));
    }
}
