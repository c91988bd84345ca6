package com.renmerio.im.basesdk.data;

import static org.junit.Assert.assertTrue;

import com.renmerio.im.basesdk.bean.recent.RecentContact;

import org.junit.Test;

/**
 * The members of the open chat, as the @ pickers and the visitor check ask for them: with no chat open, or a chat
 * whose member list isn't known, there are none.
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
}
