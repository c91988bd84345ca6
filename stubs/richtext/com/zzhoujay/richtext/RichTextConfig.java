// Stand-in for RichText (com.zzhoujay.richtext.RichTextConfig): how one rich text is shown; its builder is
// what RichText.from returns.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.Callback;
import com.zzhoujay.richtext.callback.DrawableGetter;

public class RichTextConfig {

    /** An image size that fills the text's width (as width) or keeps the image's proportions (as height). */
    public static final int MATCH_PARENT = Integer.MAX_VALUE;
    public static final int WRAP_CONTENT = Integer.MIN_VALUE;

    public final String source;
    /**
     * showBorder is stored but never read by RichText here, so no border is drawn. RichText itself
     * draws a border around each image when it is set.
     */
    public boolean showBorder;
    public int width = WRAP_CONTENT;
    public int height = WRAP_CONTENT;
    public DrawableGetter placeHolder;
    public Callback callback;

    private RichTextConfig(String source) {
        this.source = source;
    }

    public static class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            config.showBorder = showBorder;
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            config.width = width;
            config.height = height;
            return this;
        }

        public RichTextConfigBuild placeHolder(DrawableGetter placeHolder) {
            config.placeHolder = placeHolder;
            return this;
        }

        public RichTextConfigBuild done(Callback callback) {
            config.callback = callback;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(config, textView);
            richText.show();
            return richText;
        }
    }
}
