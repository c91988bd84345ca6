package com.renmerio.im.basesdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The members of the open chat, as the @ pickers and the visitor check ask for them: with no chat open, or a chat
 * whose member list isn't known, there are none; a search by name skips the members without a user name.
 */
public class ImGroupDataHelperTest {

    @Test
    public void noChatOrNoMemberListGivesNoMembers() {
        ImGroupDataHelper helper = ImGroupDataHelper.getInstance();
        try {
            helper.clearRecentContact();
            assertTrue(helper.userInfoOther().isEmpty());
            assertTrue(helper.userInfoListNoMe("a").isEmpty());
            assertTrue(helper.userInfoList("a").isEmpty());

            RecentContact contact = new RecentContact();
            contact.setUserList(null);
            helper.refreshSessionInfo(contact);
            assertTrue(helper.userInfoOther().isEmpty());
            assertTrue(contact.userInfoOther().isEmpty());
        } finally {
            helper.clearRecentContact();
        }
    }

    @Test
    public void aMemberWithoutAUserNameIsSkippedByTheNameSearch() {
        ImGroupDataHelper helper = ImGroupDataHelper.getInstance();
        try {
            IMUserInfo named = new IMUserInfo();
            named.setImUserId("p1");
            named.setUserName("张三");
            IMUserInfo unnamed = new IMUserInfo();
            unnamed.setImUserId("p2");
            unnamed.setUserName(null);
            RecentContact contact = new RecentContact();
            contact.setUserList(new ArrayList<>(Arrays.asList(unnamed, named)));
            helper.refreshSessionInfo(contact);

            assertEquals(Collections.singletonList(named), helper.userInfoList("张"));
            assertEquals(Collections.singletonList(named), helper.userInfoListNoMe("张"));
        } finally {
            helper.clearRecentContact();
        }
    }
}
