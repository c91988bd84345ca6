/*
 * Turns a share poster into a saved image file and reports the result to a
 * PersonalInviteLoadImgListener. The URL path loads the image with Glide (center-crop plus rounded
 * corners) and, once it is ready, hands it through createQrCode to saveToFile. The base64 path
 * decodes on a new thread and calls saveBitMap directly. saveBitMap writes a JPEG to a Uri from
 * PersonalFileUtils, reads its file path back from MediaStore, and asks the media scanner to index
 * it. Listener callbacks from saveToFile, saveBitMap and the base64 error branch are posted to the
 * main looper of the current top activity.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.utils.Base64ImageUtils;
import com.renmerio.module_individual.ui.invite.listener.PersonalInviteLoadImgListener;
import com.renmerio.module_individual.ui.uitls.PersonalFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class PersonalInviteSharePosterSaveImgUtils {

    public static void onStartUpLoadAndCreateQrBitmapAndSaveToFile(Context context, String url, PersonalInviteLoadImgListener loadImgListener) {


        onSaveSharePosterBmp(context, url, loadImgListener);

    }

    private static void onSaveSharePosterBmp(Context context, String url, PersonalInviteLoadImgListener loadImgListener) {
        // 8dp is converted to pixels and used for all four corners; CenterCrop runs first, so the
        // corners are cut from the cropped image.
        float round = DensityUtil.dip2px(context, 8);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(), new GranularRoundedCorners(round, round, round, round)));


        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (loadImgListener != null) {
                            loadImgListener.onUploadImgFail("下载失败");
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        if (resource != null) {
                            createQrCode(context, resource, loadImgListener);
                        } else {
                            if (loadImgListener != null) {
                                loadImgListener.onUploadImgFail("下载失败");
                            }
                        }
                        return false;
                    }
                })
                .preload();
    }

    public static void createShareImgByBase64Data(Context context, String base64, PersonalInviteLoadImgListener imgListener) {
        // The emitted bitmap goes to PersonalBaseObserver, whose callbacks do nothing; outcomes
        // reach imgListener only through saveBitMap's posts or the failure post in the catch
        // block.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            try {
                // 去掉 "data:image/png;base64," 前缀
                Bitmap bitmap = Base64ImageUtils.base64ToBitmap(base64.substring(22));
                // saveBitMap handles its own exceptions, so the catch below sees only failures
                // from substring or decoding, such as a string shorter than 22 characters.
                saveBitMap(context, bitmap, imgListener);
                emitter.onNext(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(null);
                new Handler(ActivityUtils.getTopActivity().getMainLooper()).post(() -> imgListener.onUploadImgFail("图片转换失败"));
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalBaseObserver());
    }

    /**
     * 保存海报图片
     */
    private static void createQrCode(Context context, Bitmap posterBitmap, PersonalInviteLoadImgListener imgListener) {

        //保存到本地文件
        saveToFile(context, posterBitmap, null, imgListener);

    }

    /**
     * 保存到本地文件
     */
    public static void saveToFile(Context context, Bitmap qrBitmap, Bitmap posterBitmap, PersonalInviteLoadImgListener imgListener) {
        try {
            // Cases: with neither bitmap, "图片获取失败" is reported; with only qrBitmap (the
            // createQrCode path), it is saved as it is; with only posterBitmap, the poster is
            // saved; with both, posterBitmap is drawn over qrBitmap by combineBitmap, with
            // qrBitmap as the background.
            if (qrBitmap != null || posterBitmap != null) {
                if (posterBitmap != null) {
                    if (qrBitmap == null) {
                        qrBitmap = posterBitmap;
                    } else {
                        qrBitmap = combineBitmap(qrBitmap, posterBitmap);
                    }
                }
                //分享页 合成图片
                saveBitMap(context, qrBitmap, imgListener);
            } else {
                if (imgListener != null) {
                    new Handler(ActivityUtils.getTopActivity().getMainLooper()).post(() -> imgListener.onUploadImgFail("图片获取失败"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(ActivityUtils.getTopActivity().getMainLooper()).post(() -> imgListener.onUploadImgFail("保存失败"));
        }
    }

    public static void saveBitMap(Context context, Bitmap qrBitmap, PersonalInviteLoadImgListener imgListener) {
        try {
            Uri uri = PersonalFileUtils.getImageUrl(context);
            // The stream is closed by try-with-resources before the MediaStore query, and a write
            // error is rethrown so the outer catch posts "保存失败".
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                // JPEG has no alpha channel, so transparent pixels, such as the cut-away rounded
                // corners, are not kept as transparency.
                qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }


            // The listener receives this DATA column file path, not the content Uri; the cursor is
            // closed in finally even if reading the column throws.
            Cursor cur = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            String filePath;
            try {
                cur.moveToFirst();
                filePath = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
            } finally {
                cur.close();
            }

            LogUtils.e(filePath);
            new Handler(ActivityUtils.getTopActivity().getMainLooper()).post(() -> imgListener.onUpLoadImgSuccess(filePath));


            // Sent after success is posted, so the file is reported to the listener before the
            // system is asked to index it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(ActivityUtils.getTopActivity().getMainLooper()).post(() -> imgListener.onUploadImgFail("保存失败"));
        }
    }

    /**
     * 合成图片
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);
        canvas.drawBitmap(background, 0, 0, null);
        // The output has the background's size; the foreground is centred horizontally with its
        // bottom edge 50 px above the background's bottom. For example, with a 750x1334 background
        // and a 200x200 foreground, left = (750 - 200) / 2 = 275 and top = 1334 - 200 - 50 = 1084.
        // Integer division drops half pixels, and a larger foreground gets negative offsets and is
        // clipped.
        canvas.drawBitmap(foreground, (bgWidth - fgWidth) / 2, bgHeight - fgHeight - 50, null);
        canvas.save();
        canvas.restore();
        return newmap;
    }

    /**
     * An observer with empty callbacks: subscribing with it runs the Observable but ignores every
     * emission, error and completion.
     */
    public static class PersonalBaseObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(T t) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

}
