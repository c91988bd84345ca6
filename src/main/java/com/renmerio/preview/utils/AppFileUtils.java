/*
 * Opens a local file in another app by firing an ACTION_VIEW intent in a new task. On Android N
 * and later the file is exposed through this app's FileProvider as a content URI with a read
 * grant, because plain file URIs can't be shared there. Older versions pass a file URI directly.
 * openFile takes an explicit Context and gets the type from ImageMimeMap, while openFileIntent
 * uses the top activity and picks a type from the path's ending.
 */
package com.renmerio.preview.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;

import java.io.File;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.StringUtils;

public class AppFileUtils {
    public static void openFile(Context context, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the call work from a non-Activity Context such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(uri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!TextUtils.isEmpty(context.getPackageName())) {
                    // The authority is the package name plus ".DownloadFileProvider". It must
                    // match the provider declared in the manifest, or getUriForFile fails.
                    Uri url = FileProvider.getUriForFile(context, context.getPackageName() + ".DownloadFileProvider", file);
                    // The read grant lets the receiving app open the content URI without its own
                    // storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(url, ImageMimeMap.getMimeTypeFromFile(file));
                }
            } else {
                intent.setDataAndType(Uri.fromFile(file), ImageMimeMap.getMimeTypeFromFile(file));
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler app is caught here, and it shows a warning toast.
            CpsToastUtils.showWarning("附件不能打开，请下载相关软件!");
        }
    }

    /**
     * 调用第三方应用打开文件
     */
    public static void openFileIntent(String path) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!StringUtils.isEmpty(path)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri url;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                url = FileProvider.getUriForFile(topActivity, topActivity.getPackageName() + ".DownloadFileProvider", new File(path));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                url = Uri.fromFile(new File(path));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The lowercasing only serves the suffix checks below, since the URI was already built
            // from the original path; "Backup.ZIP" matches zip.
            path = path.toLowerCase();
            try {
                if (path.endsWith("zip")) {
                    intent.setDataAndType(url, "application/x-zip-compressed");
                    topActivity.startActivity(intent);
                } else if (path.endsWith("tgz")) {
                    intent.setDataAndType(url, "application/x-compressed");
                    topActivity.startActivity(intent);
                } else if (path.endsWith("jar")) {
                    intent.setDataAndType(url, "application/java-archive");
                    topActivity.startActivity(intent);
                } else {
                    // Other endings send no MIME type, so the choice of app rests on the URI
                    // alone.
                    intent.setDataAndType(url, null);
                    topActivity.startActivity(intent);
                }
            } catch (Exception e) {
                CpsToast.warning(topActivity, "没有找到打开该文件的应用程序").show();
            }
        }
    }
}
