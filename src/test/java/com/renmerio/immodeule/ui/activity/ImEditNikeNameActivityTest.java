/*
 * Opens the nickname screen through its route with 小王 in the nikename extra and checks that the
 * field shows it. It then types 王小明, taps save and waits for the screen to finish. Last, it checks
 * that the backend record for user 1001 holds the new nickName.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The nickname screen (/uikit/android/ImEditNikeNameActivity): it opens with the current name, and "保存" sends the
 * new one to the IM server stand-in and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ImEditNikeNameActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void savesTheNewNickName() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();

        // The extra key is spelled nikename, as the screen reads it.
        ARouter.getInstance().build("/uikit/android/ImEditNikeNameActivity").withString("nikename", "小王").navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(ImEditNikeNameActivity.class.getName(), started.getComponent().getClassName());
        ImEditNikeNameActivity screen = Robolectric.buildActivity(ImEditNikeNameActivity.class, started).setup().get();
        EditText name = screen.findViewById(R.id.et_name);
        assertEquals("小王", name.getText().toString());

        name.setText("王小明");
        StartTestSupport.tap(((TextView) screen.findViewById(R.id.tv_right)));
        // Runs up to 1800 rounds of 20 ms with the main looper idled each time, about 36 s. The
        // loop stops as soon as the screen is finishing, and the assertion below fails if time
        // runs out first.
        for (int i = 0; i < 1800 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        // The stored nickName is read from the backend record, not from the screen.
        assertEquals("王小明", Query.text(Query.find(Store.list("im_users"), "imUserId", "1001"), "nickName"));
    }
}
