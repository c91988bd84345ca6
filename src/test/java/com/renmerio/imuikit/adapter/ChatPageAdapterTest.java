package com.renmerio.imuikit.adapter;

import static org.junit.Assert.assertEquals;


import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.message.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The chat list's choice of row (provider) per message: direction, recalled messages, auto replies shown as
 * templates, group calls and unknown types.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPageAdapterTest {

    private final ChatPageAdapter adapter = new ChatPageAdapter();

    @Before
    public void signIn() throws InterruptedException {
        StartTestSupport.signInToIm();
    }

    private int rowOf(String msgType, String sender, int receiveType, int isDelete) {
        IMMessage message = new IMMessage();
        message.setMsgType(msgType);
        message.setSender(sender);
        message.setReceiveType(receiveType);
        message.setDelete(isDelete);
        message.setContent("{}");
        return adapter.getItemType(Collections.singletonList(message), 0);
    }

    @Test
    public void picksTheRowForEachKindOfMessage() {
        assertEquals(101, rowOf("text", "p2001", 2, 0));
        assertEquals(201, rowOf("text", "1001", 2, 0));
        assertEquals(103, rowOf("image", "p2001", 2, 0));
        assertEquals(203, rowOf("image", "1001", 2, 0));
        // a recalled message is a system line, whatever it was
        assertEquals(106, rowOf("text", "1001", 2, 2));
        // auto replies are drawn as template cards
        assertEquals(105, rowOf("auto_reply", "p2001", 2, 0));
        // a call in a group has the group-call row
        assertEquals(215, rowOf("media_voice_start", "p2001", 3, 0));
        assertEquals(212, rowOf("something_new", "p2001", 2, 0));
    }
}
