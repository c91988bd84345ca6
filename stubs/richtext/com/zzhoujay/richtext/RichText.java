// Stand-in for RichText (com.zzhoujay.richtext.RichText): shows HTML in a TextView through android.text.Html;
// each <img> shows the placeholder, then the picture fetched (over OkHttp, cached in the cache folder) and
// sized as configured.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RichText {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<RichText> ACTIVE = Collections.newSetFromMap(new WeakHashMap<>());
    private static File cacheDir;

    private final RichTextConfig config;
    private final TextView textView;
    private int pending;
    private boolean allLoaded = true;
    private volatile boolean cleared;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Images are cached under the app's cache folder. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    /** Drops every image still loading; their texts keep what they show. */
    public static void recycle() {
        synchronized (ACTIVE) {
            for (RichText richText : ACTIVE) {
                richText.cleared = true;
            }
            ACTIVE.clear();
        }
    }

    void show() {
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        int[] position = {0};
        CharSequence text = Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY,
                source -> image(new ImageHolder(source, position[0]++)), null);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
        if (pending == 0) {
            finish();
        }
    }

    private Drawable image(ImageHolder holder) {
        ImageDrawable drawable = new ImageDrawable();
        Drawable placeHolder = config.placeHolder == null ? null : config.placeHolder.getDrawable(holder, config, textView);
        if (placeHolder != null) {
            drawable.set(placeHolder, placeHolder.getIntrinsicWidth(), placeHolder.getIntrinsicHeight());
        }
        pending++;
        LOADER.execute(() -> {
            Bitmap bitmap = load(holder.getSource());
            MAIN.post(() -> {
                if (cleared) {
                    return;
                }
                if (bitmap != null) {
                    drawable.set(new BitmapDrawable(textView.getResources(), bitmap), bitmap.getWidth(), bitmap.getHeight());
                    textView.setText(textView.getText());
                } else {
                    allLoaded = false;
                }
                if (--pending == 0) {
                    finish();
                }
            });
        });
        return drawable;
    }

    private void finish() {
        if (config.callback != null && !cleared) {
            config.callback.done(allLoaded);
        }
    }

    private static Bitmap load(String source) {
        if (source == null) {
            return null;
        }
        File cached = cacheDir == null ? null : new File(cacheDir, String.valueOf(source.hashCode()));
        if (cached != null && cached.exists()) {
            return BitmapFactory.decodeFile(cached.getAbsolutePath());
        }
        if (!source.startsWith("http")) {
            return BitmapFactory.decodeFile(source);
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(source).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            byte[] bytes = body.bytes();
            if (cached != null) {
                try (OutputStream out = new FileOutputStream(cached)) {
                    out.write(bytes);
                }
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The drawable Html puts in the text: it shows the placeholder, then the picture, sized per config. */
    private class ImageDrawable extends BitmapDrawable {
        private Drawable inner;

        @SuppressWarnings("deprecation")
        ImageDrawable() {
            super();
        }

        void set(Drawable drawable, int imageWidth, int imageHeight) {
            inner = drawable;
            int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (available <= 0) {
                available = textView.getResources().getDisplayMetrics().widthPixels;
            }
            int width = config.width == RichTextConfig.MATCH_PARENT ? available
                    : config.width == RichTextConfig.WRAP_CONTENT ? Math.max(imageWidth, 0) : config.width;
            int height = config.height == RichTextConfig.WRAP_CONTENT || config.height == RichTextConfig.MATCH_PARENT
                    ? (imageWidth > 0 ? width * Math.max(imageHeight, 0) / imageWidth : 0) : config.height;
            inner.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }
    }
}
