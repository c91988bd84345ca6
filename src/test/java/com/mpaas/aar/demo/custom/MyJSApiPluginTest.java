/*
 * Sends JS API events into a real H5Activity built by Robolectric, as a mini-app page would, and
 * checks what each registered plugin does: the JSON it answers through the bridge context, the
 * screen it starts, the dialog or toast it shows, or the file it stores. LocalBackend is started
 * once for the class and answers the HTTP calls. Tests that need a download register a route on it
 * that serves a temp file. Before each test, openMiniApp initialises the utilities, the key-value
 * storage and the framework helper, then builds a fresh H5Activity and a Page that collects the
 * answers. Asynchronous handlers are waited for with StartTestSupport.await, and where an event
 * may be answered more than once, the last answer is read.
 */
package com.mpaas.aar.demo.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.dalmevia.mpaas.utils.CpsMPaasInitHelper;
import com.altenex.osshelper.OssConfig;
import com.altenex.osshelper.OssHelper;
import com.luck.picture.lib.PictureSelectorActivity;
import com.mpaas.aar.demo.custom.util.FileUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.ui.activity.ChatImActivity;
import com.renmerio.immodeule.ui.activity.ImFilePreviewActivity;
import com.renmerio.immodeule.ui.activity.ImShowFileActivity;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.preview.FilePreview;
import com.renmerio.preview.ui.NewFilePreviewActivity;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import net.altenex.dggutil.DGGUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import backend.LocalBackend;
import backend.Reply;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MyJSApiPluginTest {

    /** What the mini-app page receives back for its calls. */
    private static class Page implements H5BridgeContext {
        /**
         * Each answer is kept as a new JSONObject parsed from the text that was sent. Later
         * changes a plugin makes to the object it sent therefore do not alter what the test reads.
         */
        final List<JSONObject> results = new ArrayList<>();
        final Activity activity;

        Page(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public boolean sendBridgeResult(JSONObject result) {
            // the bridge hands the page the result's JSON text at once
            results.add(JSON.parseObject(result.toJSONString()));
            return true;
        }
    }

    private H5Activity miniApp;
    private Page page;

    /**
     * Started once for the whole class. Every test's plugin calls and file routes go to this same
     * backend, whose base address the tests read from the LocalBackend.PROPERTY system property.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void openMiniApp() {
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        CpsMMKVHelper.initialize(app);
        // the app registers its JS API plugins when the mini-app framework is set up
        CpsMPaasInitHelper.getInstance();
        // A new H5Activity is built for each test, so a test that finishes it, as exitApp does,
        // leaves the next test a live activity.
        Intent intent = new Intent(app, H5Activity.class).putExtra(H5Activity.EXTRA_APP_ID, "YOUR_MPAAS_APP_ID")
                .putExtra("page", "pages/main/index");
        miniApp = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        page = new Page(miniApp);
    }

    @Test
    public void versionAndEnvironmentAreAnsweredToThePage() {
        // Both events are sent before any check. The version answer is expected first in results
        // and the environment answer last.
        miniApp.sendEvent("sp_getAppVersion", new JSONObject(), page);
        miniApp.sendEvent("getAppEnv", new JSONObject(), page);

        // 200 is the code this class checks for an answered call. For the version, the data is
        // only checked to be present.
        assertEquals(200, (int) page.results.get(0).getInteger("code"));
        assertNotNull(page.results.get(0).getString("data"));
        JSONObject env = page.results.get(page.results.size() - 1);
        // The environment answer must equal whatever CpsConstant.getMpaasWork returns, so the test
        // holds for any value of that setting.
        assertEquals(CpsConstant.getMpaasWork(), env.getString("data"));
    }

    @Test
    public void loginUserInfoTellsALoggedOutUser() {
        miniApp.sendEvent("getLoginUserInfo", new JSONObject(), page);

        JSONObject result = page.results.get(page.results.size() - 1);
        assertEquals(200, (int) result.getInteger("code"));
        // data arrives as a JSON string inside the answer, so it is parsed a second time before
        // loginStatus is read.
        assertEquals(Boolean.FALSE, JSON.parseObject(result.getString("data")).getBoolean("loginStatus"));
    }

    @Test
    public void exitAppClosesTheMiniApp() {
        miniApp.sendEvent("exitApp", new JSONObject(), page);
        // isFinishing turns true once finish has been called, even though the activity is not
        // driven to destroyed here.
        assertTrue(miniApp.isFinishing());
    }

    @Test
    public void nativeStorageKeepsWhatThePageStores() {
        // setStorage and getStorage share one event name and are told apart by mode. args carries
        // the key, plus the data for a set.
        JSONObject set = JSON.parseObject("{\"mode\":\"setStorage\",\"args\":{\"key\":\"draft\",\"data\":\"需求草稿\"}}");
        JSONObject get = JSON.parseObject("{\"mode\":\"getStorage\",\"args\":{\"key\":\"draft\"}}");
        miniApp.sendEvent("sp_nativeStorage", set, page);
        miniApp.sendEvent("sp_nativeStorage", get, page);

        // The last answer belongs to the get, and its data is the string the set stored.
        assertEquals("需求草稿", page.results.get(page.results.size() - 1).getString("data"));
    }

    @Test
    public void jumpRouterOpensTheScreenOfTheRouteWithItsParameters() throws Exception {
        JSONObject jump = new JSONObject();
        // androidRouter is itself a JSON string that holds the route path and a parameter object.
        // Each parameter comes out as a string extra with the same name on the started intent.
        jump.put("androidRouter", "{\"path\":\"/preview/android/FilePreviewActivity\","
                + "\"parameter\":{\"url\":\"https://files.invalid/contract.pdf\",\"title\":\"服务合同\"}}");
        miniApp.sendEvent("jumpRouter", jump, page);

        Intent screen = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        // The route path resolves to NewFilePreviewActivity.
        assertEquals(NewFilePreviewActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("https://files.invalid/contract.pdf", screen.getStringExtra("url"));
        assertEquals("服务合同", screen.getStringExtra("title"));
    }

    @Test
    public void photoSelectOpensTheAlbumPicker() throws Exception {
        // the picker ignores a second open within 800 ms of the last one, which an earlier test's clock may hold
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, 0L);
        miniApp.sendEvent("photoSelect", JSON.parseObject("{\"sourceType\":[\"album\"],\"count\":3}"), page);

        assertEquals(PictureSelectorActivity.class.getName(), StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication()).getComponent().getClassName());
    }

    @Test
    public void mapNavigationOffersTheMapAppsAndStartsTheChosenOneAtThePlace() throws Exception {
        // Registering a package under this name lets the plugin's installed-app check find one map
        // app on the device.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        miniApp.sendEvent("sp_mapNavigation", JSON.parseObject("{\"lat\":\"30.57\",\"lng\":\"104.06\"}"), page);
        // The choice dialog is shown through the main looper, so the looper is idled before the
        // latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(net.altenex.dialog.R.id.recycler_view);
        // Three rows are offered, even with only one map app installed. Tapping the row at index 1
        // starts the app whose route URI is checked below.
        assertEquals(3, apps.getAdapter().getItemCount());
        StartTestSupport.tap(apps.getChildAt(1));

        // The started intent carries the destination in its data URI. The request's lat and lng
        // come back as the dlat and dlon query parameters.
        Uri route = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication()).getData();
        assertEquals("amapuri", route.getScheme());
        assertEquals("30.57", route.getQueryParameter("dlat"));
        assertEquals("104.06", route.getQueryParameter("dlon"));
    }

    @Test
    public void datePickerAnswersTheDayTheUserConfirms() {
        // the app reads and shows dates in China's time
        TimeZone zone = TimeZone.getDefault();
        // The earlier default zone is put back in finally, because TimeZone.setDefault changes the
        // zone for the whole JVM and for the tests that run later.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // The picker opens with this title and showTime. The answer below expects the same day
            // the picker opened on.
            JSONObject pick = JSON.parseObject("{\"type\":\"2\",\"title\":\"预约日期\",\"showTime\":\"2024/05/20\"}");
            miniApp.sendEvent("sp_datePicker", pick, page);
            TextView title = miniApp.findViewById(com.renmerio.cpsui.R.id.tv_Title);
            assertEquals("预约日期", title.getText().toString());

            // Confirming without moving the wheels answers the day the picker opened on.
            StartTestSupport.tap(miniApp.findViewById(com.renmerio.cpsui.R.id.sure));
        } finally {
            TimeZone.setDefault(zone);
        }

        // The confirmed time sits under data.time. month reads 5, so months are counted from 1,
        // and hour 0 shows the day was taken as midnight in the zone set above.
        JSONObject time = page.results.get(page.results.size() - 1).getJSONObject("data").getJSONObject("time");
        assertEquals(2024, (int) time.getInteger("year"));
        assertEquals(5, (int) time.getInteger("month"));
        assertEquals(20, (int) time.getInteger("day"));
        assertEquals(0, (int) time.getInteger("hour"));
    }

    @Test
    public void uploadFilesStoresTheFilesAndAnswersWhereTheyAre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the storage as ChipsApplication.init (after the privacy consent) sets it up
        OssHelper.getInstance().ossInit(app, OssConfig.Build()
                .setBucketName(CpsConstant.getBucketName())
                .setEndPoint(CpsConstant.getEndPoint())
                .setServerCallbackUrl(CpsConstant.getAppBaseUrl())
                .setSecret(CpsConstant.getSysSecret())
                .setSysCode("crisps-app")
                .setExt(""), true);
        // Written in ISO-8859-1 so that each character is one byte; the same charset reads the
        // bytes back after the upload.
        File license = new File(app.getCacheDir(), "license.png");
        Files.write(license.toPath(), "png-bytes".getBytes(StandardCharsets.ISO_8859_1));
        JSONObject upload = new JSONObject();
        upload.put("folderName", "mpaas");
        // fileData is an array of entries. fileUrl holds a local path, passed through toJSONString
        // so it is quoted and escaped inside the JSON text.
        upload.put("fileData", JSON.parseArray("[{\"fileId\":\"f1\",\"fileName\":\"license.png\",\"fileType\":\"image\","
                + "\"fileUrl\":" + JSON.toJSONString(license.getPath()) + "}]"));

        miniApp.sendEvent("sp_uploadFiles", upload, page);
        // The upload answers asynchronously, so the test waits for the first answer to arrive.
        StartTestSupport.await(() -> !page.results.isEmpty());

        JSONObject data = page.results.get(0).getJSONObject("data");
        // The answer splits the files into error and success arrays. An empty error array with one
        // success entry means the single file was stored.
        assertEquals(0, data.getJSONArray("error").size());
        JSONObject stored = data.getJSONArray("success").getJSONObject(0);
        assertEquals(200, (int) stored.getInteger("status"));
        String url = stored.getString("fileUrl");
        // The stored URL must start with the local backend's base address, and fetching it must
        // return the uploaded bytes. The URL doubles as the failure message.
        assertTrue(url, url.startsWith(System.getProperty(LocalBackend.PROPERTY)));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("png-bytes", new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
    }

    @Test
    public void savePhotoKeepsThePictureInTheAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a device with shared storage, on which the user allows the app all-files access
        ShadowEnvironment.addExternalDir("storage");
        // The app's uid is mapped to its package, so the AppOpsManager mode set next applies to
        // this app.
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Path poster = Files.createTempFile("poster", ".png");
        Files.write(poster, "poster-bytes".getBytes(StandardCharsets.ISO_8859_1));
        // The request's Range header is passed to Reply.file along with the file, for downloads
        // that ask for a range.
        LocalBackend.on("/mpaas-test/poster.png", request -> Reply.file(poster, request.header("Range")));
        String url = System.getProperty(LocalBackend.PROPERTY) + "/mpaas-test/poster.png";

        miniApp.sendEvent("sp_savePhoto", JSON.parseObject("{\"fileUrl\":" + JSON.toJSONString(url) + "}"), page);
        StartTestSupport.await(() -> !page.results.isEmpty());

        // data is an array with one entry for each saved file. The single entry here is expected
        // to carry status 1.
        JSONObject saved = page.results.get(0).getJSONArray("data").getJSONObject(0);
        assertEquals(1, (int) saved.getInteger("status"));
        // getSystemImagePath gives the album directory. Exactly one file there, holding the served
        // bytes, shows the picture was written once.
        File[] album = new File(FileUtil.getSystemImagePath()).listFiles();
        assertEquals(1, album.length);
        assertEquals("poster-bytes", new String(Files.readAllBytes(album[0].toPath()), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void previewFilesOpensThePreviewOfADocument() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the event, so the plugin finds them already
        // held and no permission dialog has to be answered.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // the downloader as ChipsApplication.init (after the privacy consent) sets it up
        FilePreview.init(app);
        Path contract = Files.createTempFile("contract", ".pdf");
        Files.write(contract, "%PDF-1.4".getBytes(StandardCharsets.ISO_8859_1));
        LocalBackend.on("/mpaas-test/contract.pdf", request -> Reply.file(contract, request.header("Range")));
        String url = System.getProperty(LocalBackend.PROPERTY) + "/mpaas-test/contract.pdf";

        JSONObject file = new JSONObject();
        file.put("fileName", "服务合同");
        file.put("fileUrl", url);
        miniApp.sendEvent("sp_previewFiles", file, page);

        // The preview opens with the remote URL and the given file name as its title, not with a
        // downloaded local path.
        Intent preview = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(NewFilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(url, preview.getStringExtra("url"));
        assertEquals("服务合同", preview.getStringExtra("title"));
    }

    @Test
    public void shareToWechatWithoutWechatAsksToInstallIt() {
        // No app for this share is installed on the test device. The plugin shows a toast with a
        // custom view, and the text of that view is read below.
        JSONObject share = JSON.parseObject("{\"link\":\"https://m.app.invalid/demand\",\"title\":\"发布需求\",\"desc\":\"找服务\"}");
        miniApp.sendEvent("updateMessageShareData", share, page);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.renmerio.cpsui.R.id.toast_text);
        assertEquals("请先安装微信", toast.getText().toString());
    }

    @Test
    public void imRedirectOpensTheChatWithTheUser() throws Exception {
        // Signs the user in to the chat service before the redirect; the group id checked below
        // starts with that signed-in user's id.
        StartTestSupport.signInToIm();
        miniApp.sendEvent("IMRedirect", JSON.parseObject("{\"imuserId\":\"p2001\",\"userType\":\"MERCHANT_USER\"}"), page);

        Intent chat = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(ChatImActivity.class.getName(), chat.getComponent().getClassName());
        // The group id joins the signed-in user's id 1001 with the requested imuserId p2001,
        // giving g-1001-p2001.
        assertEquals("g-1001-p2001", chat.getStringExtra("groupId"));
    }

    @Test
    public void imOpenAndSendMsgOpensTheChatAndSendsTheTemplateMessage() throws Exception {
        StartTestSupport.signInToIm();
        // the mini-app was opened from a chat with another user, which stays open beneath it
        RecentContact[] beneath = new RecentContact[1];
        // Enters that chat before the event. The callback stores the contact, so the wait can tell
        // when entering has finished.
        ChipsIM.getService().enterConversation("g-1001-p2001", new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                beneath[0] = contact;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        StartTestSupport.await(() -> beneath[0] != null);
        // The requested user differs from the chat beneath, so the test reads the started chat's
        // group id rather than assuming one.
        JSONObject open = JSON.parseObject("{\"userId\":\"p2002\",\"userType\":\"MERCHANT_USER\","
                + "\"templateId\":\"5fcef0aec24ddd00065a8c93\",\"msgParam\":{\"productName\":\"公司注册\"}}");
        miniApp.sendEvent("IMOpenAndSendMsg", open, page);

        Intent chat = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(ChatImActivity.class.getName(), chat.getComponent().getClassName());
        String groupId = chat.getStringExtra("groupId");
        JsonObject[] sent = new JsonObject[1];
        // Sent messages land in the backend's im_messages list. The wait rescans it until a
        // message with this template id and the started chat's group id appears.
        StartTestSupport.await(() -> {
            for (JsonElement message : Store.list("im_messages")) {
                JsonObject object = message.getAsJsonObject();
                // the template message sent into this chat (earlier tests may have sent the template elsewhere)
                if (object.has("msgTemplateId") && "5fcef0aec24ddd00065a8c93".equals(object.get("msgTemplateId").getAsString())
                        && groupId.equals(object.get("groupId").getAsString())) {
                    sent[0] = object;
                }
            }
            return sent[0] != null;
        });
        // The sender is the signed-in user's id 1001, and the message carries the productName from
        // msgParam.
        assertEquals("1001", sent[0].get("sender").getAsString());
        assertTrue(sent[0].toString(), sent[0].toString().contains("公司注册"));
    }

    @Test
    public void downFilesDownloadsTheFileIntoTheAppAndOpensItsPreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Path report = Files.createTempFile("report", ".pdf");
        Files.write(report, "%PDF-1.7 report".getBytes(StandardCharsets.ISO_8859_1));
        LocalBackend.on("/mpaas-test/report.pdf", request -> Reply.file(report, request.header("Range")));
        String url = System.getProperty(LocalBackend.PROPERTY) + "/mpaas-test/report.pdf";
        JSONObject file = new JSONObject();
        file.put("fileName", "年度报告.pdf");
        file.put("fileUrl", url);
        miniApp.sendEvent("sp_downFiles", file, page);

        // sp_downFiles first shows the file screen, not the preview; the download button on that
        // screen starts the fetch.
        Intent show = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(ImShowFileActivity.class.getName(), show.getComponent().getClassName());
        ImShowFileActivity screen = Robolectric.buildActivity(ImShowFileActivity.class, show).setup().get();
        TextView download = screen.findViewById(com.renmerio.immodeule.R.id.tv_download);
        assertEquals("开始下载", download.getText().toString());
        // Tapping download saves the file and then starts the preview, with the saved path in
        // filePath.
        StartTestSupport.tap(download);

        Intent preview = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(ImFilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("filePath"));
        // The file is saved under the app's external files directory, keeping the fileName from
        // the request.
        assertEquals(new File(app.getExternalFilesDir(null), "年度报告.pdf"), saved);
        assertEquals("%PDF-1.7 report", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void saveVideoKeepsTheVideoInTheAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a device with shared storage, on which the user allows the app all-files access
        ShadowEnvironment.addExternalDir("storage");
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Path clip = Files.createTempFile("clip", ".mp4");
        Files.write(clip, "mp4-bytes".getBytes(StandardCharsets.ISO_8859_1));
        LocalBackend.on("/mpaas-test/clip.mp4", request -> Reply.file(clip, request.header("Range")));
        String url = System.getProperty(LocalBackend.PROPERTY) + "/mpaas-test/clip.mp4";

        miniApp.sendEvent("sp_saveVideo", JSON.parseObject("{\"fileUrl\":" + JSON.toJSONString(url) + "}"), page);

        File album = new File(FileUtil.getSystemImagePath());
        // The save sends no answer that the test waits on, so the test polls the album until it
        // holds one file of 9 bytes, the length of "mp4-bytes" in ISO-8859-1.
        StartTestSupport.await(() -> {
            File[] files = album.listFiles();
            return files != null && files.length == 1 && files[0].length() == 9;
        });
        assertEquals("mp4-bytes", new String(Files.readAllBytes(album.listFiles()[0].toPath()), StandardCharsets.ISO_8859_1));
    }
}
