/*
 * Hosts the class-choosing sheet in a test activity and shows it under a tag. After the activity
 * is recreated, it checks that no fragment with that tag remains.
 */
package com.lib.module_live.weight;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.entity.VideoClassEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

/** The sheet for choosing and ordering the video classes. */
@RunWith(RobolectricTestRunner.class)
public class DialogClassifySheetTest {

    @Test
    public void theSheetShownWhenTheScreenIsRecreatedCloses() {
        ActivityController<LiveTestSupport.HostActivity> screen = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup();
        // The same instance appears in the full list and as the one chosen class. The callback
        // returns Unit.INSTANCE because it is a Kotlin function called from Java.
        VideoClassEntity recommended = new VideoClassEntity("c1", "推荐");
        DialogClassifySheet.Companion.newInstance(Arrays.asList(recommended, new VideoClassEntity("c2", "财税")),
                Collections.singletonList(recommended), chosen -> Unit.INSTANCE).show(screen.get().getSupportFragmentManager(), "classify");
        // show only queues the transaction. Pending transactions are executed so that
        // findFragmentByTag can find the sheet.
        screen.get().getSupportFragmentManager().executePendingTransactions();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("classify") instanceof DialogClassifySheet);

        // recreate tears down and rebuilds the activity, as a configuration change would. The
        // fragment manager looked up after it belongs to the new instance.
        screen.recreate();
        screen.get().getSupportFragmentManager().executePendingTransactions();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("classify"));
    }
}
