/*
 * Entry points that put a file preview fragment into a given container of a FragmentActivity.
 * create downloads the URL to the path DownloadUtil chooses and shows NewFilePreviewFragment for
 * it once the download completes. createByPath shows a local file at once, and createByUrlH5
 * downloads PDFs but previews other URLs online. Each rejects an empty argument with a warning
 * toast before doing anything.
 */
package com.renmerio.preview.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.preview.DownManager;
import com.renmerio.preview.DownloadCallBack;
import com.renmerio.preview.ui.FileOtherFragment;
import com.renmerio.preview.ui.NewFilePreviewFragment;

public class NewFilePreviewHelper {

    /**
     * 下载
     */
    public static void create(FragmentActivity activity, String url, int fragmentContId) {
        if (TextUtils.isEmpty(url)) {
            CpsToastUtils.showWarning("预览路径不能为空");
            return;
        }
        DownManager.download(url, DownloadUtil.getInstance().downloadPath(url), new DownloadCallBack() {
            @Override
            public void onProgress(long downloaded, long total, int progress) {
                // Progress is only logged, and nothing is shown to the user until the download
                // completes.
                Log.d("progress=====>", progress + "%");
            }

            @Override
            public void onComplete(String url) {
                Log.d("progress=====>", "下载完成" + url);
                // The string passed to onComplete goes to the by-path factory, so it is treated as
                // the local file.
                NewFilePreviewFragment preview = NewFilePreviewFragment.createNewFilePreviewByPath(activity, url);
                // replace removes any fragment already in the container, so repeated calls swap
                // the preview rather than stack it.
                activity.getSupportFragmentManager().beginTransaction().replace(fragmentContId, preview).show(preview).commit();
            }

            @Override
            public void onError(String reason) {
            }
        });
    }

    /**
     * 本地文件
     */
    public static void createByPath(FragmentActivity activity, String path, int fragmentContId) {
        if (TextUtils.isEmpty(path)) {
            CpsToastUtils.showWarning("预览路径不能为空");
            return;
        }
        NewFilePreviewFragment preview = NewFilePreviewFragment.createNewFilePreviewByPath(activity, path);
        activity.getSupportFragmentManager().beginTransaction().replace(fragmentContId, preview).show(preview).commit();
    }

    /**
     * 网络地址直接浏览
     */
    @Deprecated
    public static void createByUrl(FragmentActivity activity, String url, int fragmentContId) {
        if (TextUtils.isEmpty(url)) {
            CpsToastUtils.showWarning("预览路径不能为空");
            return;
        }
        // Uses FileOtherFragment with the remote URL, without downloading.
        FileOtherFragment fileOtherFragment = FileOtherFragment.createNewFilePreviewByUrl(url);
        activity.getSupportFragmentManager().beginTransaction().replace(fragmentContId, fileOtherFragment).show(fileOtherFragment).commit();
    }


    /**
     * 网络地址直接浏览
     * pdf 类型文件 直接走下载逻辑  其他h5走直接预览
     */
    public static void createByUrlH5(FragmentActivity activity, String url, int fragmentContId) {
        if (TextUtils.isEmpty(url)) {
            CpsToastUtils.showWarning("预览路径不能为空");
            return;
        }

        // PDFs go through create, so they are downloaded and viewed locally; anything else is
        // loaded online.
        if (DownloadUtil.getInstance().isPdf(url)) {
            create(activity, url, fragmentContId);
        } else {
            NewFilePreviewFragment fileOtherFragment = NewFilePreviewFragment.createNewFilePreviewOnline(activity, url);
            activity.getSupportFragmentManager().beginTransaction().replace(fragmentContId, fileOtherFragment).show(fileOtherFragment).commit();
        }
    }
}
