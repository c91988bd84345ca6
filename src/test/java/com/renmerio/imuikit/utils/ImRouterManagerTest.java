/*
 * Adds one router record to the backend's router table and stubs the resource-centre callback
 * endpoint so it replies OK with no data. It then navigates with a message whose ext content asks
 * to grab a resource, and expects the failure toast. The finally block removes the record, so
 * later classes that share the store never see it.
 */
package com.renmerio.imuikit.utils;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.http.SDKUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import backend.LocalBackend;
import backend.Reply;
import backend.Store;

/**
 * The routes of a chat message's card as the IM router table gives them (ImRouterManager.navigation).
 */
@RunWith(RobolectricTestRunner.class)
public class ImRouterManagerTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void aResourceGrabAnsweredWithoutAResultIsShownAsFailed() throws Exception {
        StartTestSupport.signInToIm();
        // An activity is set up and resumed before navigating; its reference is discarded.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        JsonObject grab = new JsonObject();
        grab.addProperty("imrouterId", "r-grab");
        grab.addProperty("imrouterCode", "IMRouter_Custom_CommonRouterId");
        // Read from the SDK at run time, so the record carries whatever system code the signed-in
        // SDK reports.
        grab.addProperty("imrouterSysCode", ChipsIMSDK.getCurrentSysCode());
        grab.addProperty("imrouterPlatform", "android");
        grab.addProperty("imrouterType", "router");
        grab.addProperty("imrouterDifClass", "native");
        grab.addProperty("imrouterRoute", "");
        grab.add("imrouterDifParams", new JsonObject());
        Store.list("im_routers").add(grab);
        // the resource centre takes the grab but says nothing of its result
        LocalBackend.on(new URL(SDKUtil.resourceCenter).getPath() + "yk/resource/bidding/callBack.do", request -> Reply.ok(null));
        try {
            IMMessage message = new IMMessage();
            message.setExtContent("{\"extType\":\"IMGrab_Resources\",\"resourceId\":\"rs-01\"}");

            ImRouterManager.navigation("IMRouter_Custom_CommonRouterId", message);

            // Waits for any toast to appear and then checks its text.
            StartTestSupport.await(() -> StartTestSupport.toast() != null);
            assertEquals("抢资源失败", StartTestSupport.toast());
        } finally {
            Store.list("im_routers").remove(grab);
        }
    }
}
