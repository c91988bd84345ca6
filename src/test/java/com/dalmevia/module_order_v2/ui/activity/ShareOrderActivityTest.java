/*
 * Robolectric test of ShareOrderActivity opened from a group chat. It signs into IM, enters the
 * conversation and starts the activity with that conversation id in its JSON "params" extra. It
 * then taps the "咨询" control on the first list row and scans the local backend's stored IM
 * messages for one with a fixed template id. The found message's group id must equal the chat's
 * id. The local backend starts once for the class, and order support is restarted before each
 * test.
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.module_order_v2.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ShareOrderActivityTest {

    /**
     * Runs once, before any test and ahead of the per-test setUp, so every test in the class
     * shares one local backend.
     */
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
    }

    /**
     * Walks the "im_messages" collection in order and returns the first message whose
     * msgTemplateId matches. It returns null while none has been stored, and the await further
     * down keeps checking until that changes.
     */
    private static JsonObject sharedOrder() {
        for (JsonElement message : Store.list("im_messages")) {
            if ("5fcef0aec24ddd00065a8c94".equals(Query.text(message.getAsJsonObject(), "msgTemplateId"))) {
                return message.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void anOrderPickedInTheChatIsSentIntoIt() throws Exception {
        // the chat the share was asked from (ShareOrderConfig passes its group as imSessionId)
        StartTestSupport.signInToIm();
        // A one-element array lets the anonymous callback hand the contact back. onError leaves it
        // null, so the await below does not pass on a failed entry.
        RecentContact[] chat = new RecentContact[1];
        ChipsIM.getService().enterConversation("g-1001-p2001", new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                chat[0] = contact;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        StartTestSupport.await(() -> chat[0] != null);

        // The same conversation id goes into params as imSessionId, which ties the share to the
        // chat entered above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareOrderActivity.class)
                .putExtra("params", "{\"imSessionId\":\"g-1001-p2001\"}");
        ShareOrderActivity activity = Robolectric.buildActivity(ShareOrderActivity.class, intent).setup().get();
        // The list fills asynchronously, so the test first waits for a non-empty adapter. It waits
        // again below for the first view holder, which can appear only after a later layout pass.
        StartTestSupport.await(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        StartTestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        StartTestSupport.tap(OrderTestSupport.withText(list.findViewHolderForAdapterPosition(0).itemView, "咨询"));

        // The shared order arrives as a stored IM message, and its groupId must be the chat the
        // share was asked from.
        StartTestSupport.await(() -> sharedOrder() != null);
        assertEquals("g-1001-p2001", Query.text(sharedOrder(), "groupId"));
    }
}
