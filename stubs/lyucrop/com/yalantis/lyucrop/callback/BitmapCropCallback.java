// Stand-in for lyucrop (com.yalantis.lyucrop.callback.BitmapCropCallback): told where a cropped image was
// saved (and which part of the original it is), or why cropping failed.
package com.yalantis.lyucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {

    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
