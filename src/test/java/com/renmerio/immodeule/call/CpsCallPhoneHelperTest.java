/*
 * Signs in and drives the call helpers of the planner chat g-1001-p2001. One test enters the
 * conversation, grants the permissions and checks the call-screen intent's conversation, sender
 * and phone type. Another opens the chat screen through the app's own jump, taps the phone button
 * and then the first entry of the dialog it shows, and checks the dial intent. A third compares
 * the two configured base addresses after sign-in.
 */
package com.renmerio.immodeule.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.app.CpsImHelper;
import com.renmerio.immodeule.ui.activity.ChatImActivity;
import com.renmerio.imrtc.ui.videocall.TRTCVideoCallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Calls from a one-to-one chat with a planner: a voice call (with the microphone and phone state granted) opens the
 * call screen as the caller for that conversation (the engine itself doesn't run here); the phone button's 电话拨号
 * starts the dialler with the planner's hidden number.
 */
@RunWith(RobolectricTestRunner.class)
public class CpsCallPhoneHelperTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void aVoiceCallToThePlannerOpensTheCallScreen() throws Exception {
        StartTestSupport.signInToIm();
        AtomicReference<RecentContact> entered = new AtomicReference<>();
        // enterConversation answers through its callback, so the contact is caught in a reference
        // and waited for below. The error callback is empty, so a failure only leaves the
        // reference empty.
        ChipsIM.getService().enterConversation("g-1001-p2001", new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                entered.set(contact);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // The wait lasts until userInfo() also returns non-null, not just until the contact
        // arrives, so the call below gets a contact with its user info filled in.
        StartTestSupport.await(() -> entered.get() != null && entered.get().userInfo() != null);

        // The grants are made on the application before isCanCall is asserted true on the activity
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(CpsCallPhoneHelper.isCanCall(activity));
        // The last argument, 1, comes back as PARAM_PHONE_TYPE on the started intent.
        CpsCallPhoneHelper.callPhoneVoice(entered.get(), activity, 1);
        // Idling lets work the call posted to the main looper finish before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(TRTCVideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("g-1001-p2001", call.getStringExtra(TRTCVideoCallActivity.PARAM_GROUPID));
        // The sender is the signed-in user 1001, the caller, not the planner.
        assertEquals("1001", call.getStringExtra(TRTCVideoCallActivity.PARAM_SENDER));
        assertEquals(1, call.getIntExtra(TRTCVideoCallActivity.PARAM_PHONE_TYPE, 0));
    }

    @Test
    public void thePhoneButtonOfAChatDialsThePlannersHiddenNumber() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();
        CpsImHelper.jumpChatPage("g-1001-p2001");
        // The intent that the jump started is replayed into a real ChatImActivity, so the screen
        // gets the same extras the app passes.
        ActivityController<ChatImActivity> opened = Robolectric.buildActivity(ChatImActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup();
        ChatImActivity chat = opened.get();
        try {
            // The test waits for the call button to exist rather than assuming that setup created
            // it.
            StartTestSupport.await(() -> chat.findViewById(R.id.fl_right_call) != null);

            StartTestSupport.tap(chat.findViewById(R.id.fl_right_call));
            // The tap shows a dialog listing the ways to call; the first row of its list is the
            // one tapped.
            Dialog ways = ShadowDialog.getLatestDialog();
            RecyclerView list = ways.findViewById(net.altenex.dialog.R.id.recycler_view);
            StartTestSupport.tap(list.getChildAt(0));

            Intent dial = StartTestSupport.nextStartedActivity(app);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // This is the same number that CallPhoneUtilTest expects for planner p2001 on its
            // Flutter path.
            assertEquals("tel:17100002001", dial.getDataString());
        } finally {
            // the chat left, as a user leaves it: its observers go with it
            opened.pause().stop().destroy();
        }
    }

    /**
     * The real number behind a planner's hidden one is asked of the CRM service (CallPhoneHttp.getPhoneNum); the app
     * sets the IM API's address, which is not that service's.
     */
    @Test
    public void theRealNumberIsAskedOfTheCrmServiceNotOfTheImApi() throws Exception {
        StartTestSupport.signInToIm();
        // Both values are read after sign-in. The CRM address must differ from the IM base address
        // and end in the CRM service path.
        assertNotEquals(SDKUtil.baseUrl, SDKUtil.crispsCrm);
        assertTrue(SDKUtil.crispsCrm, SDKUtil.crispsCrm.endsWith("/crisps-crm/service/"));
    }
}
