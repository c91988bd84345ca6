/*
 * Tests the nickname editor reached from the personal info page, using signed-in user 1001. An
 * empty nickname must be refused with a toast and leave the page open. A new nickname must close
 * the page and show up in the backend's user row. Because that row is changed for the whole run,
 * an after-test hook writes the old nickname back.
 */
package com.renmerio.module_individual.ui.change_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.After;
import org.junit.Test;
import com.renmerio.module_individual.ui.person.PersonInfoActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ChangeEditTextTest {

    /**
     * Throws if no toast has been shown, so it is only called after a tap expected to raise one.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString();
    }

    /** The backend stand-in lives as long as the test run: later tests show this user's nickname as it was. */
    @After
    public void putTheNicknameBack() {
        // The found user row is changed in place, so restoring its nickname here keeps it
        // unchanged for later tests in the same run.
        Query.find(Store.list("users"), "id", "1001").addProperty("nickName", "薯片用户");
    }

    /** The nickname page: an empty nickname is refused on the page, a new one is saved on the server. */
    @Test
    public void emptyNicknameIsRefusedAndANewOneIsSaved() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        PersonInfoActivity info = MineTestSupport.open("/my/android/PersonInfoActivity", PersonInfoActivity.class);
        // Tapping the nickname row opens the editor, which is then built from the started intent.
        StartTestSupport.tap(info.viewDataBinding.flNickName.bind.rlCon);
        ChangeEditText page = MineTestSupport.next(ChangeEditText.class);
        EditText text = page.findViewById(R.id.ed_text);
        // The editor opens holding the nickname stored for user 1001.
        assertEquals("薯片用户", text.getText().toString());

        text.setText("");
        Thread.sleep(900);
        // The title bar's right-hand text acts as save; with an empty field it must stop on the
        // page with a toast.
        StartTestSupport.tap(page.viewDataBinding.dggTitleBar.bind.tvRight);
        assertEquals("没有输入昵称呢，请重新输入!", toast());

        Thread.sleep(900);
        text.setText("薯条");
        StartTestSupport.tap(page.viewDataBinding.dggTitleBar.bind.tvRight);
        // A successful save closes the page; the store is then checked for the new nickname.
        StartTestSupport.await(page::isFinishing);
        assertEquals("薯条", Query.text(Query.find(Store.list("users"), "id", "1001"), "nickName"));
        assertTrue(page.isFinishing());
    }
}
