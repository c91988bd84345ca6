/*
 * TextView that draws its text with a font loaded from the app's assets, so icon glyphs can be set
 * as plain text. The asset file name comes from the cpIconFontName attribute, and iconfont.ttf is
 * used when that attribute is missing or empty. setIconFontName swaps the font later, without that
 * fallback.
 */
package com.renmerio.cpsui.weight.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmerio.cpsui.R;

public class FontIconView extends TextView {
    private Context context;
    private String iconFontName;
    public FontIconView(Context context) {
        this(context,null);
        this.context = context;
    }

    public FontIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public FontIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontIconView, defStyleAttr, defStyleAttr);
        iconFontName = typedArray.getString(R.styleable.FontIconView_cpIconFontName);
        typedArray.recycle();
        init();
    }

    private void init() {
        Typeface typeface;
        if(TextUtils.isEmpty(iconFontName)){
            // 默认图标库名称
            typeface = Typeface.createFromAsset(context.getAssets(),"iconfont.ttf");
        }else {
            typeface = Typeface.createFromAsset(context.getAssets(),iconFontName);
        }
        setTypeface(typeface);
    }
    public void setIconFontName(String iconFontName){
        // Each call loads a new Typeface from the assets, and createFromAsset throws if the named
        // file is not found.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),iconFontName);
        setTypeface(typeface);
    }
}
