/*
 * Downloads images with Glide into its cache and turns them into Bitmaps for a BitmapUtilCall,
 * optionally inserting them into the system media store. It also writes Bitmaps, including ones
 * decoded from base64 data URLs, as PNG files under DCIM/Camera and then broadcasts a media scan
 * for the new file. Callbacks on the save paths are posted to a main looper, while getBitmapToUrl
 * calls back directly from Glide's listener.
 */
package com.renmerio.lib_common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.altenex.dggutil.ActivityUtils;

public class BitmapUtil {

    /**
     * 通过URL下载bitmap
     */
    public static void getBitmapToUrl(String bitmapUrl, Context activity, BitmapUtilCall call) {
        // downloadOnly().preload() fetches the file into Glide's cache without a view target. The
        // listeners return false so Glide finishes its own handling as usual.
        Glide.with(activity).downloadOnly().load(bitmapUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                call.onLoadFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // decodeFile returns null for a file it cannot decode, so success may receive
                // null.
                call.success(BitmapFactory.decodeFile(resource.getAbsolutePath()));
                return false;
            }
        }).preload();
    }

    /**
     * 通过url 保存
     */
    public static void saveImageToFile(String url, Context activity) {
        saveImageToFile(url,activity,null);
    }
    /**
     * callBack may be null; then the image is saved and no result is reported.
     */
    public static void saveImageToFile(String url, Context activity, BitmapUtilCall callBack) {
        Glide.with(activity).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                if (callBack != null) {
                    new Handler(Looper.getMainLooper()).post(callBack::onLoadFailed);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // Any exception while decoding or inserting into MediaStore is caught below
                    // and reported as onLoadFailed.
                    saveToAlbum(activity, resource);

                    if (callBack != null) {
                        // The file is decoded a second time, inside the posted runnable, so this
                        // decode runs on the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> callBack.success(BitmapFactory.decodeFile(resource.getAbsolutePath())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        new Handler(Looper.getMainLooper()).post(callBack::onLoadFailed);
                    }
                }
                return false;
            }
        }).preload();
    }


    /**
     * 保存到相册
     */
    private static void saveToAlbum(Context activity, File file) {
        //这里可以再拓展，保存成功跟失败状态回调
        MediaStore.Images.Media.insertImage(
                activity.getContentResolver(),
                BitmapFactory.decodeFile(file.getAbsolutePath()),
                "海报",
                "示例海报");
    }


    /**
     * 保存base64图片到相册
     */
    public static void saveBase64DataImg (Context activity, String base64Data, BitmapUtilCall callback) {
        // Decoding and saving run on a background thread; callback must not be null, because the
        // failure path calls it directly.
        ThreadUtils.runOnSubThread(() -> {
            try {
                // Drops exactly 22 leading characters, the length of a prefix such as
                // "data:image/png;base64,", before decoding the rest.
                Bitmap bitmap = Base64ImageUtils.base64ToBitmap(base64Data.substring(22));
                saveBitMap(activity, bitmap,callback);
            } catch (Exception e) {
                e.printStackTrace();
                ThreadUtils.runOnUiThread(callback::onLoadFailed);
            }
        });
    }
    public static void saveBitMap(Context context, Bitmap bitmap, BitmapUtilCall callback) {
        try {
            //DCIM是相机拍的相片的公共目录，自己新建的相片最好按照约定放在这个目录下
            String bitmapPath = saveBitmap(bitmap, getDir());
            // success is posted before the scan broadcast is sent, and both handlers use the main
            // looper of the top activity at that moment.
            new Handler(ActivityUtils.getTopActivity().getMainLooper())
                    .post(() -> callback.success(bitmap));

            //通过广播通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(bitmapPath)));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(ActivityUtils.getTopActivity().getMainLooper())
                    .post(callback::onLoadFailed);
        }
    }

    /**
     * 保存到拍照相册的路径
     */
    public static String getDir() {
        // Builds the path from the external storage root plus DCIM/Camera, ending with a
        // separator; the result of mkdirs is not checked.
        String path = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }


    /**
     * 保存图片到指定目录，返回文件路径
     */
    public static String saveBitmap(Bitmap bitmap, String dir) {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs(); // 创建文件夹
        }
        // The name carries the current time in milliseconds, so an older file is deleted only when
        // two saves fall in the same millisecond.
        File file = new File(dir, "snapShot_" + System.currentTimeMillis() + ".png");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Each failure is rethrown as a RuntimeException so that callers such as saveBitMap
            // reach their catch and report onLoadFailed.
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // The stream may already be closed above; closing a FileOutputStream a second time has
            // no further effect.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Result callback shared by the download and save methods: success carries the decoded Bitmap,
     * and onLoadFailed carries no detail.
     */
    public interface BitmapUtilCall {

        void success(Bitmap bitmap);

        void onLoadFailed();
    }

}
