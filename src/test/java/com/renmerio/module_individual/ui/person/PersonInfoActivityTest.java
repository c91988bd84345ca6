/*
 * Drives the personal-info activity under Robolectric, opened by its route after a sign-in,
 * through three rows. The avatar test initialises object storage and grants permissions, then
 * chooses the second entry of the bottom dialog and answers the picker's result with a cropped
 * PNG. It expects the local user info and the stored user to carry the same .png URL. The
 * introduction test is refused on empty input, then saves a six-character text and sees it stored
 * and shown on the info page. The e-mail test checks only the intent its row starts.
 */
package com.renmerio.module_individual.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.widget.TextView;

import com.altenex.osshelper.OssConfig;
import com.altenex.osshelper.OssHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.ui.personal_profile.PersonalProfileActivity;

import org.junit.After;
import org.junit.Test;
import com.renmerio.module_individual.ui.change_text.ChangeEditText;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.Query;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    /** The backend stand-in lives as long as the test run: later tests see this user without an avatar. */
    @After
    public void dropTheAvatar() {
        // Runs after each test, including the e-mail one that signs in as 1001 and stores nothing;
        // removing a key that is absent from the JSON object leaves it unchanged.
        Query.find(Store.list("users"), "id", "1002").remove("url");
        Query.find(Store.list("users"), "id", "1002").remove("briefIntroduction");
    }

    /** The avatar row: pick an image from the album, it is uploaded to the storage and becomes the user's avatar. */
    @Test
    public void pickedImageIsUploadedAndBecomesTheAvatar() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1002");
        // the storage as ChipsApplication.init (after the privacy consent) sets it up
        OssHelper.getInstance().ossInit(app, OssConfig.Build()
                .setBucketName(CpsConstant.getBucketName())
                .setEndPoint(CpsConstant.getEndPoint())
                .setServerCallbackUrl(CpsConstant.getAppBaseUrl())
                .setSecret(CpsConstant.getSysSecret())
                .setSysCode("crisps-app")
                .setExt(""), true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PersonInfoActivity page = MineTestSupport.open("/my/android/PersonInfoActivity", PersonInfoActivity.class);

        StartTestSupport.tap(page.viewDataBinding.flHeader.bind.rlCon);
        StartTestSupport.await(() -> page.bottomSelectDialog != null && page.bottomSelectDialog.isShowing());
        RecyclerView choices = page.bottomSelectDialog.findViewById(net.altenex.dialog.R.id.recycler_view);
        // 从手机相册选择
        StartTestSupport.await(() -> choices.findViewHolderForAdapterPosition(1) != null);
        StartTestSupport.tap(choices.findViewHolderForAdapterPosition(1).itemView);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);

        File image = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8 by 8 ARGB bitmap compressed to PNG gives a small but valid image file for the
            // upload to read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia cropped = new LocalMedia();
        // Only the cut path is set, so the page has to take the image from the cropped file for
        // the upload to succeed.
        cropped.setCutPath(image.getPath());
        // receiveResult delivers RESULT_OK for the captured picker intent, so the page's result
        // handler gets request code 188 and data built by PictureSelector.putIntentResult, the
        // form the picker library returns selections in.
        Shadows.shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(cropped))));

        // The user info has no URL until the picked image has been uploaded and saved, so await is
        // given that check before the suffix is read.
        StartTestSupport.await(() -> CpsUserHelper.getUserInfoJson().getUrl() != null);
        String url = CpsUserHelper.getUserInfoJson().getUrl();
        assertTrue(url, url.endsWith(".png"));
        // the storage told the platform: the server's user info has the same avatar
        assertEquals(url, Query.text(Query.find(Store.list("users"), "id", "1002"), "url"));
    }

    /** The introduction row opens its page once the server allows it; an empty one is refused, a new one is shown. */
    @Test
    public void introductionIsEditedOnItsPage() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1002");
        PersonInfoActivity page = MineTestSupport.open("/my/android/PersonInfoActivity", PersonInfoActivity.class);
        assertEquals("未设置", page.viewDataBinding.flPersonalProfile.bind.tvContent.getText().toString());

        StartTestSupport.tap(page.viewDataBinding.flPersonalProfile.bind.rlCon);
        // The started intent is only recorded, not launched, so the profile page is built by hand
        // from it, keeping the extras the info row sent.
        Intent opened = StartTestSupport.nextStartedActivity(app);
        assertEquals(PersonalProfileActivity.class.getName(), opened.getComponent().getClassName());
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class, opened).setup().get();
        Thread.sleep(900);
        StartTestSupport.tap(profile.viewDataBinding.tvRight);
        assertEquals("请输入内容", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString());

        Thread.sleep(900);
        profile.viewDataBinding.edInput.setText("十年财税经验");
        // The counter reads characters typed over the limit of 50; the six characters of the text
        // give 6/50.
        assertEquals("6/50", profile.viewDataBinding.tvSize.getText().toString());
        StartTestSupport.tap(profile.viewDataBinding.tvRight);
        // The profile page finishing marks the save as done; only then is the stored
        // briefIntroduction compared.
        StartTestSupport.await(profile::isFinishing);
        assertEquals("十年财税经验", Query.text(Query.find(Store.list("users"), "id", "1002"), "briefIntroduction"));
        // The info page is still open behind the profile page, so its row must pick up the new
        // text without being reopened.
        StartTestSupport.await(() -> "十年财税经验".contentEquals(page.viewDataBinding.flPersonalProfile.bind.tvContent.getText()));
    }

    /** The e-mail row opens the page that edits the address in full. */
    @Test
    public void emailRowOpensItsPage() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        PersonInfoActivity page = MineTestSupport.open("/my/android/PersonInfoActivity", PersonInfoActivity.class);
        StartTestSupport.tap(page.viewDataBinding.flEmail);
        Intent opened = StartTestSupport.nextStartedActivity(app);
        assertEquals(ChangeEditText.class.getName(), opened.getComponent().getClassName());
        // Only the started intent is checked; the ChangeEditText page itself is never built here.
        assertEquals("设置电子邮箱", opened.getStringExtra("title"));
    }
}
