/*
 * Fetches the image through Glide's file cache, then copies the file into the download directory
 * under a name built from the key and a hash of the URL. The name is recorded in MMKV only after
 * the copy finishes. A file already on disk skips the network entirely.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.lib_common.utils.DownloadConstant;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 开屏广告图下载：图片存到 DownloadConstant.getPath 目录，文件名记在 MMKV 的 name 键下，
 * 启动页用 DownloadConstant.getSFile(context, name) 取到该文件。
 */
public class ImageDownUtil {

    /**
     * Delegates unchanged to createDownAdImagev2.
     */
    public static void createDownAdImage(Context context, String url, String name) {
        createDownAdImagev2(context, url, name);
    }

    public static void createDownAdImagev2(Context context, String url, String name) {
        // A null context or an empty URL does nothing and leaves any earlier MMKV entry as it is.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The application context outlives the caller, so the Glide request is not bound to an
        // activity that may be destroyed before the download ends.
        final Context app = context.getApplicationContext();
        // Example: name "splash" and a URL whose hashCode is 255 give "splash_ff", and a negative
        // hash such as -1 gives "splash_ffffffff". A new URL for the same key gets a new file,
        // while the same URL always maps to the same file.
        final String fileName = name + "_" + Integer.toHexString(url.hashCode());
        File target = new File(DownloadConstant.getPath(app), fileName);
        // Already downloaded: the key is simply pointed at the existing file.
        if (DownloadConstant.fileExists(target)) {
            CpsMMKVHelper.getInstance().putObject(name, fileName);
            return;
        }
        Glide.with(app).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // Creates the directory on first use. If it cannot be made, the download is
                // dropped and MMKV is left unchanged.
                File dir = target.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    return;
                }
                try (InputStream in = new FileInputStream(resource); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns no more bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // Written only after the whole copy has succeeded, so the key never names a
                    // partial file.
                    CpsMMKVHelper.getInstance().putObject(name, fileName);
                } catch (IOException e) {
                    // A failed copy deletes the partial file, so the next call finds nothing and
                    // downloads again.
                    target.delete();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
