/*
 * Resolves the certification-result route with an empty realStatus and checks that it maps to
 * CertificationResult. It then builds that activity from the route's extras for signed-in user
 * 1002 and expects the not-certified status text. Finally it taps the button and checks that the
 * started activity's urlstr ends with the real-name path for that user id.
 */
package com.renmerio.module_individual.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificationResultTest {

    /** The real-name result page (as a web page opens it): a user not yet certified is sent to the certification page. */
    @Test
    public void uncertifiedUserIsSentToCertify() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1002");
        Postcard route = ARouter.getInstance().build("/my/android/CertificationResult").withString("realStatus", "");
        LogisticsCenter.completion(route);
        assertEquals(CertificationResult.class, route.getDestination());
        // Copying the postcard's extras into the intent gives the page realStatus under the same
        // key the route carries, so the empty value reaches it exactly as routed.
        CertificationResult page = Robolectric.buildActivity(CertificationResult.class,
                new Intent().putExtras(route.getExtras())).setup().get();
        assertEquals("尚未实名认证", page.viewDataBinding.tvCertificationStatus.getText().toString());

        StartTestSupport.tap(page.viewDataBinding.tvCertificationBtn);
        String url = StartTestSupport.nextStartedActivity(app).getStringExtra("urlstr");
        assertTrue(url, url.endsWith("/contract/realName?userId=1002"));
    }
}
