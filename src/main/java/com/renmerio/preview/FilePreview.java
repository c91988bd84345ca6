/*
 * Static entry point for previewing a remote file. init() must run first: it stores the
 * application Context, which the download code reads through getContext(), and sets up the
 * DownloadUtil and HttpManager singletons. Each preview entry first asks DownloadUtil for the
 * remote file size, with a loading dialog shown meanwhile, and then routes the file. Files over
 * the configured size limit go to a download screen. Office and PDF files are previewed by URL,
 * and extensions listed in isEndFile also go to the download screen. Anything else is either
 * downloaded to a local file and opened by path, or handed to the listener by URL. The shared
 * FileConfig sets the size limit for every call.
 */
package com.renmerio.preview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.preview.ui.CpsFileDownFragment;
import com.renmerio.preview.utils.DownloadUtil;
import com.renmerio.preview.utils.HttpManager;
import com.renmerio.preview.utils.PermissionUtil;
import com.hjq.permissions.OnPermission;

import java.io.File;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

/**
 * 描述:文件预览组件封装
 */
public class FilePreview {

    /**
     * Assigned only in init(). Until then it is null, and getContext() and filerStreamView fail
     * with a NullPointerException.
     */
    private static Context application;
    /**
     * Static and shared by every preview call; setConfig replaces it for all calls that follow.
     */
    private static FileConfig fileConfig = new FileConfig(1);

    /**
     * Multiplied twice, so getDefaultSize() is read as megabytes: a value of 5 gives 5 * 1024 *
     * 1024 = 5242880 bytes. Because this field is long, the product is computed in long
     * arithmetic.
     */
    private static long BASE_SIZE = 1024;

    /**
     * The Context is stored before the helpers are initialised, so anything they do through
     * getContext() already sees it.
     */
    public static void init(Context application) {
        FilePreview.application = application;
        initDown(application);
        initRxHttp();
    }

    /**
     * 配置文件预览规则
     *
     * @param fileConfig 规则配置
     */
    public static void setConfig(FileConfig fileConfig) {
        FilePreview.fileConfig = fileConfig;
    }

    public static Context getContext() {
        return application;
    }

    private static void initDown(Context application) {
        DownloadUtil.getInstance().init(application);
    }

    private static void initRxHttp() {
        HttpManager.getInstance().init();
    }

    /**
     * Asks for both storage permissions first and opens the file only if hasPermission reports all
     * of them granted. A partial grant opens nothing.
     */
    public static void filerView(FragmentActivity context, String title, String url) {
        PermissionUtil.requestPermission(context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    filerFileView(context, title, url);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                // Explains the denial, then offers a cancel button or a button that leads to the
                // app's system settings page.
                WarmDialog.init(context, "您未授权打开储存空间权限，请在设置中打开,以免影响您的体验！", new WarmDialog.CancelClickListener() {
                    @Override
                    public void cancelClick(WarmDialog dialog) {
                        dialog.dismiss();
                    }
                }, new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog dialog) {

                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds a "package:<this app>" URI so ACTION_APPLICATION_DETAILS_SETTINGS
                        // opens this app's own page.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                }).show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Embedded variant that shows the download screen as a fragment in container framerId and
     * hands every URL preview to the listener instead of routing. A null listener turns those
     * cases into no-ops.
     */
    public static void filerViewFragment(FragmentActivity activity, String title, String url, int framerId, OnPreviewClickListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The lowercased copy is used only for extension tests, while the original url is passed
        // on, so "A.PDF" matches "pdf" without changing the request.
        String netUrl = url.toLowerCase();
        if (activity == null) {
            return;
        }
        // The dialog is dismissed in both OnResponseListener callbacks. If neither one fires, it
        // stays on screen.
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(activity);
        loadingDialog.show("加载中", false);
        DownloadUtil.getInstance().getHttpFileSize(url, new OnResponseListener() {
            @Override
            public void httpFileSize(long size, String name) {
                loadingDialog.dismiss();
                Log.d("size", "size===>" + name);
                // Size is checked before type. With getDefaultSize() at 5, a 6 MB PDF goes to the
                // download fragment rather than preview.
                if (size > fileConfig.getDefaultSize() * BASE_SIZE * BASE_SIZE) {
                    CpsFileDownFragment fragment = CpsFileDownFragment.createFileDown(title, url);
                    activity.getSupportFragmentManager().beginTransaction().replace(framerId, fragment).show(fragment).commit();
                    // commit() only schedules the transaction, so the listener is attached before
                    // the fragment runs.
                    fragment.setOnPreviewClickListener(listener);
                } else if (netUrl.endsWith("pptx") || netUrl.endsWith("ppt") || netUrl.endsWith("xls")
                        || netUrl.endsWith("xlsx") || netUrl.endsWith("docx") || netUrl.endsWith("doc")
                        || netUrl.endsWith("pdf")) {
                    if (listener != null) {
                        listener.onPreviewUrl(title, url);
                    }
                } else if (isEndFile(netUrl)) {
                    CpsFileDownFragment fragment = CpsFileDownFragment.createFileDown(title, url);
                    activity.getSupportFragmentManager().beginTransaction().replace(framerId, fragment).show(fragment).commit();
                    fragment.setOnPreviewClickListener(listener);
                } else {
                    if (listener != null) {
                        listener.onPreviewUrl(title, url);
                    }
                }
            }

            @Override
            public void httpFileName(String name) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Routes through ARouter and returns silently when url is empty or there is no top activity.
     */
    public static void filerView(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String netUrl = url.toLowerCase();
        // The activity only hosts the loading dialog; navigation itself goes through ARouter.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(activity);
        loadingDialog.show("加载中", false);
        DownloadUtil.getInstance().getHttpFileSize(url, new OnResponseListener() {
            @Override
            public void httpFileSize(long size, String name) {
                loadingDialog.dismiss();
                Log.d("size", "size===>" + name);
                if (size > fileConfig.getDefaultSize() * BASE_SIZE * BASE_SIZE) {
                    ARouter.getInstance()
                            .build("/preview/android/CpsFileDownloadPage")
                            .withString("url", url)
                            .withString("title", title)
                            .navigation();
                } else if (netUrl.endsWith("pptx") || netUrl.endsWith("ppt") || netUrl.endsWith("xls")
                        || netUrl.endsWith("xlsx") || netUrl.endsWith("docx") || netUrl.endsWith("doc")
                        || netUrl.endsWith("pdf")) {
                    ARouter.getInstance()
                            .build("/preview/android/FilePreviewActivity")
                            .withString("title", title)
                            .withString("url", url)
                            .navigation();
                } else if (isEndFile(netUrl)) {
                    ARouter.getInstance()
                            .build("/preview/android/CpsFileDownloadPage")
                            .withString("url", url)
                            .withString("title", title)
                            .navigation();
                } else {
                    // Catches everything else, for example ".txt" or a URL with no extension, and
                    // downloads it to a local file before previewing.
                    filerStreamView(title, url);
                }
            }

            @Override
            public void httpFileName(String name) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Suffix match with the dot included and case-sensitive, so callers pass a lowercased URL. A
     * query string defeats it: "img.png?x=1" is not matched.
     */
    public static boolean isEndFile(String netUrl) {

        return (netUrl.endsWith(".3gp")
                || netUrl.endsWith(".asf")
                || netUrl.endsWith(".avi")
                || netUrl.endsWith(".bin")
                || netUrl.endsWith(".bmp")
                || netUrl.endsWith(".apk")
                || netUrl.endsWith(".c")
                || netUrl.endsWith(".chm")
                || netUrl.endsWith(".class")
                || netUrl.endsWith(".conf")
                || netUrl.endsWith(".cpp")
                || netUrl.endsWith(".exe")
                || netUrl.endsWith(".gif")
                || netUrl.endsWith(".gtar")
                || netUrl.endsWith(".gz")
                || netUrl.endsWith(".h")
                || netUrl.endsWith(".htm")
                || netUrl.endsWith(".html")
                || netUrl.endsWith(".jar")
                || netUrl.endsWith(".java")
                || netUrl.endsWith(".jpeg")
                || netUrl.endsWith(".jpg")
                || netUrl.endsWith(".js")
                || netUrl.endsWith(".log")
                || netUrl.endsWith(".m3u")
                || netUrl.endsWith(".m4a")
                || netUrl.endsWith(".m4b")
                || netUrl.endsWith(".m4p")
                || netUrl.endsWith(".m4u")
                || netUrl.endsWith(".m4v")
                || netUrl.endsWith(".mp2")
                || netUrl.endsWith(".mp3")
                || netUrl.endsWith(".mp4")
                || netUrl.endsWith(".mpc")
                || netUrl.endsWith(".mpe")
                || netUrl.endsWith(".mpeg")
                || netUrl.endsWith(".mpg")
                || netUrl.endsWith(".mpg4")
                || netUrl.endsWith(".mpga")
                || netUrl.endsWith(".msg")
                || netUrl.endsWith(".ogg")
                || netUrl.endsWith(".png")
                || netUrl.endsWith(".pps")
                || netUrl.endsWith(".prop")
                || netUrl.endsWith(".rar")
                || netUrl.endsWith(".rc")
                || netUrl.endsWith(".rmvb")
                || netUrl.endsWith(".rtf")
                || netUrl.endsWith(".sh")
                || netUrl.endsWith(".tar")
                || netUrl.endsWith(".rtf")
                || netUrl.endsWith(".tgz")
                || netUrl.endsWith(".wav")
                || netUrl.endsWith(".wma")
                || netUrl.endsWith(".wps")
                || netUrl.endsWith(".xml")
                || netUrl.endsWith(".z")
                || netUrl.endsWith(".zip")
        );
    }

    /**
     * The file name is chosen the same way as in DownManager, using the original url, so "A.TXT"
     * is saved as preview.pdf. Progress is ignored, and on error nothing is opened.
     */
    public static void filerStreamView(String title, String url) {
        String path;
        if (url.endsWith("txt")) {
            path = FilePreview.getContext().getExternalFilesDir(null) + File.separator + "cpspreview.txt";
        } else {
            path = FilePreview.getContext().getExternalFilesDir(null) + File.separator + "preview.pdf";
        }
        Log.d("filePath", "filePath:+" + path);
        DownManager.download(url, path, new DownloadCallBack() {
            @Override
            public void onProgress(long currentSize, long totalSize, int p) {

            }

            @Override
            public void onComplete(String filePath) {
                Log.d("filePath", filePath);
                ARouter.getInstance()
                        .build("/preview/android/FilePreviewActivity")
                        .withString("title", title)
                        .withBoolean("showFilePath", true)
                        .withString("filePath", filePath)
                        .navigation();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Opens a file that is already on the device, with no size check or download.
     */
    public static void filerLocationPreview(String title, String filePath) {
        ARouter.getInstance()
                .build("/preview/android/FilePreviewActivity")
                .withString("title", title)
                .withString("filePath", filePath)
                .withBoolean("showFilePath", true)
                .navigation();
    }

    /**
     * Continues with the top-activity variant, which looks up its own activity for the dialog.
     */
    private static void filerFileView(Activity context, String title, String url) {
        filerView(title, url);
    }
}
