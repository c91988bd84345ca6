package net.altenex.dggrouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.renmerio.lib_common.CpsConstant;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class RouteRemapTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void buildFollowsTheEnabledRemapsTheServerListsForTheApp() throws InterruptedException {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        DGGRouter router = DGGRouter.getInstance();
        // the answer is reported on the main thread once the list is kept (an earlier start may have set the flag)
        AtomicBoolean answered = new AtomicBoolean();
        router.initializeConsumer = answered::set;
        router.init(CpsConstant.getAppBaseUrl(), "crisps-app", CpsConstant.getSysSecret(), "3.3.5");
        for (int i = 0; i < 1200 && !answered.get(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(router.isInitialize());

        assertEquals("/loginB/inputVerify", router.build("/login/input_verify").getPath());
        // listed with status 0 (not enabled): the route stays as asked
        assertEquals("/login/account_login", router.build("/login/account_login").getPath());
    }
}
