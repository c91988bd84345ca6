package com.renmerio.im.basesdk.data;

import static org.junit.Assert.assertEquals;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.Observer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's info reaches every message row that waits for it: each row's observer unregisters itself on its first
 * event (BaseMessageProvider), and that must not end the notification of the rows after it.
 */
public class ImUserDataHelperTest {

    @Test
    public void everyWaitingObserverGetsTheUserEvenWhenEachUnregistersItself() {
        ImUserDataHelper helper = ImUserDataHelper.getInstance();
        List<IMUserInfo> received = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            helper.register(new Observer<IMUserInfo>() {
                @Override
                public void onEvent(IMUserInfo user) {
                    received.add(user);
                    helper.register(this, false);
                }
            }, true);
        }
        IMUserInfo user = new IMUserInfo();
        user.setImUserId("mu001");
        helper.notifyReceiveMessage(user);
        assertEquals(3, received.size());
    }
}
