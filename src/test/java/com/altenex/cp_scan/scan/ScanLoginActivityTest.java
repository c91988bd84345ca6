/*
 * Drives the scan-login screen through Robolectric against the local backend, which is started
 * once for the class. Each test signs in, grants the camera permission and configures ScanHelper,
 * then passes decoded QR text straight to handleDecode without using the camera. The first test
 * checks two things: text that is not a login code goes back to the caller as an OK result, and a
 * login code opens SureTwoLoginActivity, whose confirm button marks the stored code confirmed for
 * the signed-in user. The second test checks that one code read twice before the answer arrives
 * starts one screen.
 */
package com.altenex.cp_scan.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.altenex.cp_scan.R;
import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.altenex.cp_scan.surelogin.SureTwoLoginActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.login.LoginTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ScanLoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for both tests, which read and change the same stored qr codes.
        LocalBackend.start();
    }

    private static ScanLoginActivity scan(String text) {
        // setup() takes the activity through create, start and resume, so its views exist before a
        // decode is handed in.
        ScanLoginActivity activity = Robolectric.buildActivity(ScanLoginActivity.class).setup().get();
        // A ZXing Result that carries only the text and the QR format, with no raw bytes and no
        // result points.
        activity.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return activity;
    }

    @Test
    public void pcLoginCodeIsConfirmedASecondTimeAndAnUnknownCodeGoesBackToTheCaller() throws Exception {
        Application app = LoginTestSupport.start();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String token = LoginTestSupport.signInByPassword("13800000001", "chips2024").getToken();
        // as the app's start and its scan entry set the scanner up
        ScanHelper.getInstance().init("crisps-app", CpsConstant.getSysSecret(), "106972");
        // The token from the password sign-in goes to the scanner here, and the confirmed record
        // later carries that account's user id.
        ScanHelper.getInstance().initConfig(CpsConstant.getAppBaseUrl() + "/crm-middle-app/", token,
                "/common/android/SingleWeb", "urlstr", true);

        ScanLoginActivity unknown = scan("https://example.invalid/not-a-login-code");
        // Waits until the screen finishes and only then reads the result it set.
        StartTestSupport.await(unknown::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(unknown).getResultCode());
        // Text that is not a login code comes back unchanged under the scan_result extra.
        assertEquals("https://example.invalid/not-a-login-code", shadowOf(unknown).getResultIntent().getStringExtra("scan_result"));

        ScanLoginActivity activity = scan("PCLOGIN-20001");
        // A login code does not return a result. It starts a confirm screen instead, which is read
        // from the application's queue of started activities.
        Intent confirm = StartTestSupport.nextStartedActivity(app);
        assertEquals(SureTwoLoginActivity.class.getName(), confirm.getComponent().getClassName());
        // This code yields "0" in the code extra, while the code in the next test yields "10001".
        assertEquals("0", confirm.getStringExtra("code"));

        // The started intent is fed back in by hand, because Robolectric does not launch
        // activities by itself.
        SureTwoLoginActivity sure = Robolectric.buildActivity(SureTwoLoginActivity.class, confirm).setup().get();
        StartTestSupport.tap(sure.findViewById(R.id.btn_sure_login));
        StartTestSupport.await(sure::isFinishing);
        // Status and user id are both read from the backend's stored row, which shows that the
        // confirmation reached the server.
        assertEquals("CONFIRMED", Query.text(Query.find(Store.list("pc_qrcodes"), "qrId", "PCLOGIN-20001"), "status"));
        assertEquals("1001", Query.text(Query.find(Store.list("pc_qrcodes"), "qrId", "PCLOGIN-20001"), "userId"));
        // Once the confirm screen has done its work, the scan screen is finishing too.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCodeReadAgainWhileItsAnswerIsPendingOpensOneScreen() throws Exception {
        Application app = LoginTestSupport.start();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String token = LoginTestSupport.signInByPassword("13800000001", "chips2024").getToken();
        ScanHelper.getInstance().init("crisps-app", CpsConstant.getSysSecret(), "106972");
        ScanHelper.getInstance().initConfig(CpsConstant.getAppBaseUrl() + "/crm-middle-app/", token,
                "/common/android/SingleWeb", "urlstr", true);

        // the camera comes back after a read and reads the same code again before the server answers
        ScanLoginActivity activity = scan("PCLOGIN-20002");
        // The second decode runs synchronously, before the looper has delivered any answer to the
        // first one.
        activity.handleDecode(new Result("PCLOGIN-20002", null, null, BarcodeFormat.QR_CODE));
        // One screen is taken off the queue here, and the loop below gives a second one time to
        // appear.
        assertEquals("10001", StartTestSupport.nextStartedActivity(app).getStringExtra("code"));
        // Fifty rounds of idling with a 10 ms sleep each, about half a second, leave room for a
        // late answer to start another screen, which the next assertion rules out.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
