/*
 * Calls NetWorkInterceptor.process directly with one Postcard per path and reports which callback
 * fired. With Robolectric's default connected network, a settings route continues. After the
 * active network is cleared, the same route is interrupted, while the main and login paths still
 * continue.
 */
package com.renmerio.lib_common.routerbase;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.renmerio.lib_common.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The offline gate: without a network only the main and login screens open. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkInterceptorTest {

    /**
     * Returns "none" if process calls neither callback, so a gate that stays silent fails the test
     * with its own value.
     */
    private String outcome(NetWorkInterceptor gate, String path) {
        // A one-element array so the anonymous callback can write the result.
        String[] result = {"none"};
        gate.process(new Postcard(path, "x"), new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                result[0] = "continue";
            }

            @Override
            public void onInterrupt(Throwable exception) {
                result[0] = "interrupt";
            }
        });
        return result[0];
    }

    @Test
    public void offlineStopsRoutesButMainAndLogin() {
        Utils.init(RuntimeEnvironment.getApplication());
        NetWorkInterceptor gate = new NetWorkInterceptor();
        gate.init(RuntimeEnvironment.getApplication());
        // Robolectric's ConnectivityManager reports an active connection by default, so the route
        // is let through.
        assertEquals("continue", outcome(gate, "/dggindividual/setting"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the device shows it has no connection.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("interrupt", outcome(gate, "/dggindividual/setting"));
        assertEquals("continue", outcome(gate, "/main/android/main"));
        assertEquals("continue", outcome(gate, "/login/verify_login"));
    }
}
