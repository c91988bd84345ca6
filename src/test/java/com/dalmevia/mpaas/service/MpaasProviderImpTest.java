/*
 * Robolectric test of MpaasProviderImp.startAppAndPermission with READ_PHONE_STATE already
 * granted. The callback must report true, and the provider must start H5Activity carrying the app
 * id, the page path and a query built from the params map. No session is set up, so the query
 * holds an empty token value followed by another parameter.
 */
package com.dalmevia.mpaas.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alipay.mobile.nebulacore.ui.H5Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class MpaasProviderImpTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void publishDemandMiniAppOpensInTheContainerOnceThePhonePermissionIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the call, and the assertion right after the call shows
        // the callback has already received true.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Sets up a FragmentActivity before the call, so an activity is resumed while the provider
        // runs.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        Map<String, Object> params = new HashMap<>();
        params.put("source", "main_tab");
        // An array lets the lambda write the result; it stays false unless the callback runs with
        // true.
        boolean[] allowed = {false};

        new MpaasProviderImp().startAppAndPermission("YOUR_MPAAS_APP_ID", params, "pages/main/index", ok -> allowed[0] = ok);

        assertTrue(allowed[0]);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("YOUR_MPAAS_APP_ID", started.getStringExtra(H5Activity.EXTRA_APP_ID));
        assertEquals("pages/main/index", started.getStringExtra("page"));
        String query = started.getStringExtra("query");
        assertTrue(query, query.contains("source=main_tab") && query.contains("token=&"));
    }
}
