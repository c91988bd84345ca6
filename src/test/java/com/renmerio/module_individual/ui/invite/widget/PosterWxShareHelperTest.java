/*
 * Checks that PosterWxShareHelper.shareData is called with share-to-chat true, a text, a title, a
 * link and no bitmap. It expects one SendMessageToWX.Req to reach the API, with the chat-session
 * scene and with the title and text arguments as message title and description.
 */
package com.renmerio.module_individual.ui.invite.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class PosterWxShareHelperTest {

    /** A link shared to a WeChat chat goes out with its title as the title and its text as the description. */
    @Test
    public void aLinkSharedToAChatKeepsItsTitleAndText() {
        SendMessageToWX.Req[] sent = new SendMessageToWX.Req[1];
        PosterWxShareHelper helper = new PosterWxShareHelper();
        helper.mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent[0] = (SendMessageToWX.Req) (BaseReq) args[0];
                return true;
            }
            // Every other IWXAPI method returns a default for its return type (false for boolean,
            // 0 for int, null otherwise), because returning null from a method with a primitive
            // return would throw when the proxy result is unboxed.
            return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
        });

        helper.shareData(true, "邀请好友注册，双方各得奖励", "邀请有礼", "https://example.com/invite?id=7", (Bitmap) null);

        assertEquals(SendMessageToWX.Req.WXSceneSession, sent[0].scene);
        assertEquals("邀请有礼", sent[0].message.title);
        assertEquals("邀请好友注册，双方各得奖励", sent[0].message.description);
    }
}
