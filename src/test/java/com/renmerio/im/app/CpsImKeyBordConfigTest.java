package com.renmerio.im.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.immodeule.visitor.CpsRegVisitorHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.cpscustomer.StartTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import backend.LocalBackend;
import backend.Store;

/**
 * A visitor who signs in becomes a regular user (the main screen's "isVisitor" event, through the IM provider): the
 * server hands the visitor's conversations to the user, the IM logs in as the user and the visitor is forgotten.
 */
@RunWith(RobolectricTestRunner.class)
public class CpsImKeyBordConfigTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void aVisitorWhoSignsInBecomesTheUser() throws Exception {
        CpsUserHelper.setToken("");
        ChipsProviderFactory.getImProvider().initIMModule();
        Robolectric.buildActivity(FragmentActivity.class).setup();
        // the visitor's chat with a planner, kept by the server
        JsonObject chat = new JsonObject();
        chat.addProperty("groupId", "g-v5001-p2001");
        chat.addProperty("groupType", 2);
        chat.addProperty("groupName", "");
        chat.addProperty("groupOwnerId", "v5001");
        chat.addProperty("createTime", "2024-03-05 09:00:00");
        JsonArray members = new JsonArray();
        members.add("v5001");
        members.add("p2001");
        chat.add("members", members);
        Store.list("im_groups").add(chat);
        try {
            CpsRegVisitorHelper.saveVisitor("v5001");
            CpsUserHelper.setUserId("1001");
            CpsUserHelper.setToken(Store.newSession("1001"));

            ChipsProviderFactory.getImProvider().onRegVisitor();

            StartTestSupport.awaitWithClock(() -> ChipsIMSDK.isLogin() && "1001".equals(ChipsIMSDK.getUserId()) && !CpsRegVisitorHelper.isVisitor());
            assertTrue(members.toString(), members.contains(new com.google.gson.JsonPrimitive("1001")));
            assertFalse(members.contains(new com.google.gson.JsonPrimitive("v5001")));
        } finally {
            Store.list("im_groups").remove(chat);
        }
    }
}
