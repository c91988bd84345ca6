/*
 * Stores three conversations of user u1 in an in-memory Room database and reads two of them back
 * through one comma-joined id string, so the query must split the joined ids: a match on the whole
 * text "g1,g3" would find none.
 */
package com.renmerio.im.basesdk.database.roomdao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.database.roomdb.IMDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The conversations stored on the device, as read back by their ids. */
@RunWith(RobolectricTestRunner.class)
public class RecentContactDaoTest {

    @Test
    public void conversationsAreReadBackByTheirJoinedIds() {
        // allowMainThreadQueries lets the blocking calls below run on the test thread, where Room
        // would otherwise refuse them.
        IMDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IMDatabase.class).allowMainThreadQueries().build();
        try {
            List<RecentContact> contacts = new ArrayList<>();
            for (String groupId : new String[] {"g1", "g2", "g3"}) {
                RecentContact contact = new RecentContact();
                contact.setCurrentUserId("u1");
                contact.setGroupId(groupId);
                contacts.add(contact);
            }
            // blockingAwait holds the test until all three rows are written, so the query never
            // runs against an empty table.
            db.getRecentContactDao().insertRecentContact(contacts).blockingAwait();

            // the ids as SdkUtils.listToString joins them
            assertEquals(2, db.getRecentContactDao().queryRecentContactByIds("u1", "g1,g3").blockingGet().size());
        } finally {
            // Closing in finally releases the in-memory database even when the assertion fails.
            db.close();
        }
    }
}
