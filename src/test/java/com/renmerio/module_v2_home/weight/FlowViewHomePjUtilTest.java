/*
 * Checks that the home page's floating rating button comes back hidden for a signed-in user whose
 * per-user rating timestamp, kept in MMKV, is a week old; the test signs in, writes that
 * timestamp, shows a plain fragment in a host activity, then asks FlowViewHomePjUtil to add the
 * button to a FrameLayout root.
 */
package com.renmerio.module_v2_home.weight;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_v2_home.HomeTestSupport;
import com.renmerio.module_v2_home.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's floating rating button.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowViewHomePjUtilTest {

    @Test
    public void aUserWhoClosedTheRatingLastWeekDoesNotSeeItAgain() throws Exception {
        HomeTestSupport.start();
        // Sign-in must come before the write below, because the MMKV key is built from
        // CpsUserHelper.getUserId() plus "_homepj"; 7 days is 7 × 86,400,000 = 604,800,000 ms
        // before now.
        HomeTestSupport.signIn("1002");
        // this user's rating time, stored a week ago
        CpsMMKVHelper.with().putLong(CpsUserHelper.getUserId() + "_homepj", System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // The fragment is shown in the host before addFloatBtn receives it.
        host.show(fragment);
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);

        View button = new FlowViewHomePjUtil().addFloatBtn(root, host.getLayoutInflater(), fragment, true);

        assertEquals(View.GONE, button.getVisibility());
    }
}
