/*
 * Decodes the whole image at full size on the calling thread. saveImage calls its callback
 * synchronously, and the crop rectangle is given in the decoded bitmap's pixel coordinates.
 */
package com.renmerio.videorecording.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renmerio.videorecording.RecordingConstant;
import com.renmerio.videorecording.type.CorpImage;
import com.renmerio.videorecording.utils.FileUtil;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.io.InputStream;

/**
 * 封面裁剪：按比例（16:9、9:16 或自由）取图片中间的一块，保存到封面目录
 */
public class CorpImageView extends AppCompatImageView {

    private Bitmap bitmap;
    private int type = CorpImage.TYPE_IMAGE_FREE;

    public CorpImageView(Context context) {
        super(context);
    }

    public CorpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUri(Uri uri, @CorpImage.Type int type) {
        this.type = type;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            // Any open or decode failure leaves bitmap null. That clears the view and makes
            // saveImage report failure.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    public void saveImage(BitmapCropCallback callback) {
        if (bitmap == null) {
            callback.onCropFailure(new IllegalStateException("没有可裁剪的图片"));
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (type == CorpImage.TYPE_IMAGE_16_9) {
            // Height is capped to the ratio first and width is worked out from the capped height,
            // so the result always fits. For 1000×1000 at 16:9, height is 562 and width is
            // 562*16/9 = 999, with origin (0, 219).
            height = Math.min(height, width * 9 / 16);
            width = Math.min(width, height * 16 / 9);
        } else if (type == CorpImage.TYPE_IMAGE_9_16) {
            // Mirrors the 16:9 case: 1920×1080 gives width 607 and height 1079, with origin (656,
            // 0). The free type keeps the whole image at (0, 0).
            width = Math.min(width, height * 9 / 16);
            height = Math.min(height, width * 16 / 9);
        }
        int x = (bitmap.getWidth() - width) / 2;
        int y = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
        File dir = new File(getContext().getCacheDir(), RecordingConstant.coverDirectory);
        dir.mkdirs();
        String path = FileUtil.saveBitmap(dir + File.separator + System.currentTimeMillis() + ".png", cropped);
        if (path == null || path.isEmpty()) {
            callback.onCropFailure(new IllegalStateException("图片保存失败"));
        } else {
            callback.onBitmapCropped(Uri.fromFile(new File(path)), x, y, width, height);
        }
    }
}
