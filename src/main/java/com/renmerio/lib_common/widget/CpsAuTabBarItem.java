/*
 * Wraps an AUTabBarItem from the antui library in a RelativeLayout so it can be declared in XML
 * with android:text, textSize, textColor, topIconSid and topIconSize. The constructors chain to
 * the four-argument one. It reads the attributes into fields, adds the inner item filling the
 * parent, then pushes the fields to it. setSelected keeps the outer and inner selected states in
 * step.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.mobile.antui.bar.AUTabBarItem;
import com.renmerio.lib_common.R;

public class CpsAuTabBarItem extends RelativeLayout {

    private AUTabBarItem auTabBarItem;

   private CharSequence text = "默认";
   private ColorStateList text_color;
   /**
    * Pixel value, applied with COMPLEX_UNIT_PX; when the attribute is absent it stays 14 px.
    */
   private int text_size=14;


   private Drawable drawable;
   /**
    * Only used when drawable is set; read from attributes it defaults to 22 px instead of 14.
    */
   private int icon_size=14;


    private void initChildItem() {
        auTabBarItem.setText(text);

        if(text_color!=null){
            auTabBarItem.setTextColor(text_color);
        }
        auTabBarItem.setTextSize(TypedValue.COMPLEX_UNIT_PX,text_size);

        if(drawable!=null){
            auTabBarItem.setIconInfo(icon_size, drawable);
        }
        auTabBarItem.setGravity(Gravity.CENTER);
        auTabBarItem.setSelected(false);
    }

    public CpsAuTabBarItem(Context context) {
        this(context, null);
    }

    public CpsAuTabBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CpsAuTabBarItem(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle ,-1);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        auTabBarItem.setSelected(selected);
    }

    public CpsAuTabBarItem(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        // Without attrs the field defaults are kept, so no icon is set and the default text is
        // shown.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CpsAuTabBarItem);
            initChild(a);
            a.recycle();
        }
        // The inner item must be created before initChildItem and before any setSelected call,
        // since both use auTabBarItem.
        addChild();
        initChildItem();
    }

    private void addChild() {
        auTabBarItem = new AUTabBarItem(getContext());
        addSubView(this.auTabBarItem);
    }
    private void addSubView(View view) {
        LayoutParams layoutParams  = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(view,layoutParams);
    }
    private void initChild(TypedArray attrTypedArray) {

        // getText returns null when android:text is absent, so the default text is replaced.
        text= attrTypedArray.getText(R.styleable.CpsAuTabBarItem_android_text);
        text_size= attrTypedArray.getDimensionPixelSize(R.styleable.CpsAuTabBarItem_android_textSize,14);
        text_color= attrTypedArray.getColorStateList(R.styleable.CpsAuTabBarItem_android_textColor);

        drawable = attrTypedArray.getDrawable(R.styleable.CpsAuTabBarItem_topIconSid);
        icon_size=  attrTypedArray.getDimensionPixelSize(R.styleable.CpsAuTabBarItem_topIconSize,22);
    }
}
