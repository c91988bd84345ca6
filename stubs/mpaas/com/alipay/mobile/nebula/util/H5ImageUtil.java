// Stand-in for the H5 container's image loader (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.alipay.mobile.h5container.api.H5ImageListener;

public class H5ImageUtil {
    /** Loads a local file or a data URL; other addresses answer null (no network loader here). */
    public static void loadImage(String url, H5ImageListener listener) {
        Bitmap bitmap = null;
        if (url != null && url.startsWith("data:image") && url.contains(",")) {
            byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else if (url != null && !url.contains("://")) {
            bitmap = BitmapFactory.decodeFile(url);
        }
        listener.onImage(bitmap);
    }
}
