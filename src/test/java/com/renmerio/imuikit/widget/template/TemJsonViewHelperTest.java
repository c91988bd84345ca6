/*
 * Passes the template JSON to MessageVersion.parseView to fill a bare RelativeLayout, then shows
 * the layout as an activity's content. The test then taps the link text and waits for the router
 * callback installed on RouteConfig to receive a RouterBean. The tap's router code has to be
 * looked up in the backend's router table before that route is delivered.
 */
package com.renmerio.imuikit.widget.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.adapter.MessageVersion;
import com.renmerio.imuikit.bean.RouterBean;
import com.renmerio.imuikit.route.RouteConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;

/**
 * A template message as the chat list renders it: the card's text from the template JSON, and a tap on it going
 * through the router table of the server stand-in to the route the app registered.
 */
@RunWith(RobolectricTestRunner.class)
public class TemJsonViewHelperTest {

    /**
     * One content block with two text entries. Only the second has operationClick, so only that
     * text should route when tapped.
     */
    private static final String CARD = "{\"forwardAbstract\":\"订单已确认\",\"bgColor\":\"#FFFFFF\",\"width\":335,"
            + "\"content\":[{\"left\":15,\"right\":15,\"top\":15,\"contentView\":["
            + "{\"type\":0,\"text\":\"您的订单已确认\",\"fontSize\":15,\"fontColor\":\"#222222\"},"
            + "{\"type\":0,\"text\":\"查看详情\",\"fontSize\":13,\"fontColor\":\"#4974F5\","
            + "\"operationClick\":\"IMRouter_APP_ASKMyOrderDetail\"}]}]}";

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Depth-first search in child order for the first TextView with exactly this text, or null.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void rendersTheCardAndRoutesItsLink() throws Exception {
        StartTestSupport.signInToIm();
        AtomicReference<RouterBean> routed = new AtomicReference<>();
        // Records only the bean; the message argument is ignored.
        RouteConfig.setRouterCallback((routerBean, message) -> routed.set(routerBean));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout card = new RelativeLayout(activity);
        // Wrap-content parameters set before parseView, which may read the card's layout
        // parameters.
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        IMMessage message = new IMMessage();
        message.setMsgId("m-card");
        message.setSender("p2001");
        // Builds the card's views inside card from the JSON; the message supplies the id and
        // sender.
        MessageVersion.parseView(card, CARD, message);
        // shown on the screen, as the chat's row shows it
        activity.setContentView(card);

        assertNotNull(textView(card, "您的订单已确认"));
        TextView link = textView(card, "查看详情");
        assertNotNull(link);
        StartTestSupport.tap(link);
        // Polls for up to 1800 rounds of idling plus a 20 ms sleep, at least 36 s, letting
        // main-looper callbacks and the router lookup finish.
        for (int i = 0; i < 1800 && routed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("/order/common/orderDetail", routed.get().getImrouterRoute());
    }
}
