/*
 * Takes the tag manager through a full cycle against the backend's im_user_tags list. It pulls the
 * list to load it, adds a tag through the editor, renames one tag and deletes another. After each
 * step it checks both the backend record and the rows the adapter holds. tags reads the adapter's
 * data, and row finds the view for a tag. save types into an editor and taps its save button once
 * the double-tap guard has passed.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.immodeule.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;

/**
 * The annotation tag manager (/uikit/android/AnnotationManager) lists the user's tags from the IM server stand-in;
 * "新增" opens the editor, whose "保存" adds a tag that the list then shows; a row's edit opens the editor on that
 * tag, whose "保存" renames it; and a row's delete, once confirmed, removes its tag.
 */
@RunWith(RobolectricTestRunner.class)
public class ImAnnotationManagerActivityTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @SuppressWarnings("unchecked")
    private static List<String> tags(RecyclerView list) {
        List<String> tags = new ArrayList<>();
        // An unchecked cast: the adapter must be a BaseQuickAdapter of UserTagBean, or this
        // throws.
        for (UserTagBean tag : ((BaseQuickAdapter<UserTagBean, ?>) list.getAdapter()).getData()) {
            tags.add(tag.getContent());
        }
        return tags;
    }

    private static View row(RecyclerView list, String tag) {
        // Idling first lets pending layout bind the rows. A missing tag gives index -1, the view
        // holder lookup returns null, and the test fails on itemView.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(tags(list).indexOf(tag)).itemView;
    }

    private static void save(ImAddOrEditAnotationActivity editor, String tag) throws InterruptedException {
        ((EditText) editor.findViewById(R.id.ed_input)).setText(tag);
        // the double-tap guard takes no second tap within 800 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both the Robolectric clock (1 s) and the real clock (900 ms) are moved past the 800 ms
        // window before the tap.
        Thread.sleep(900);
        StartTestSupport.tap(editor.findViewById(R.id.tv_right));
        // The editor is finishing once the save has gone through, so the list is checked only
        // after this returns.
        StartTestSupport.awaitWithClock(editor::isFinishing);
    }

    @Test
    public void addsEditsAndDeletesATag() throws Exception {
        StartTestSupport.signInToIm();
        Application app = RuntimeEnvironment.getApplication();

        ARouter.getInstance().build("/uikit/android/AnnotationManager").navigation();
        ImAnnotationManagerActivity manager = Robolectric.buildActivity(ImAnnotationManagerActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        RecyclerView list = manager.findViewById(R.id.rv_annotation_manager);
        // The list loads when its refresh layout is pulled. It then shows the two tags the backend
        // holds, in that order.
        StartTestSupport.pulled(manager.findViewById(R.id.smart_layout));
        StartTestSupport.awaitWithClock(() -> tags(list).size() == 2);
        assertEquals(List.of("意向强", "待回访"), tags(list));

        StartTestSupport.tap(manager.findViewById(R.id.tv_right));
        ImAddOrEditAnotationActivity editor = Robolectric.buildActivity(ImAddOrEditAnotationActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        save(editor, "已签约");
        // The backend already holds the new tag when the editor closes, before the list is
        // checked.
        assertNotNull(Query.find(Store.list("im_user_tags"), "content", "已签约"));
        StartTestSupport.awaitWithClock(() -> tags(list).contains("已签约"));

        // The edit button of the 意向强 row opens the editor prefilled with that tag.
        StartTestSupport.tap(row(list, "意向强").findViewById(R.id.tv_edit));
        ImAddOrEditAnotationActivity edit = Robolectric.buildActivity(ImAddOrEditAnotationActivity.class,
                StartTestSupport.nextStartedActivity(app)).setup().get();
        assertEquals("意向强", ((EditText) edit.findViewById(R.id.ed_input)).getText().toString());
        save(edit, "高意向");
        // The rename keeps the record's id 401, so the same entry now reads 高意向.
        assertEquals("高意向", Query.text(Query.find(Store.list("im_user_tags"), "id", "401"), "content"));
        StartTestSupport.awaitWithClock(() -> tags(list).contains("高意向"));

        StartTestSupport.tap(row(list, "待回访").findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete is confirmed through warmConfirm in the dialog just shown.
        StartTestSupport.tap(confirm.findViewById(com.renmerio.cpsui.R.id.warmConfirm));
        StartTestSupport.awaitWithClock(() -> !tags(list).contains("待回访"));
        // After the three changes, the renamed tag comes first and the added tag follows it.
        assertEquals(List.of("高意向", "已签约"), tags(list));
        assertFalse(Query.find(Store.list("im_user_tags"), "content", "待回访") != null);
    }
}
