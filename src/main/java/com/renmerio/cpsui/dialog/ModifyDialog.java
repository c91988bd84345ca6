/*
 * Wraps a Dialog around a caller-supplied view, or a view inflated from a layout ID, and offers
 * chainable setters that find child views by ID and change their text, color, image, background,
 * visibility or clicks. Most setters use the findViewById result directly, so an ID missing from
 * the content view throws NullPointerException. setImage and setTextSize instead skip a missing
 * view or one of the wrong type. Gravity, offsets and size are written into the window's
 * attributes, and show only displays the dialog when the context is an Activity that is not
 * finishing.
 */
package com.renmerio.cpsui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.cpsui.R;

import java.util.Objects;

public class ModifyDialog {
    private Dialog dialog;
    private View view;
    private Context mContext;

    /**
     * Read inside the Dialog's own dismiss callback, so it can be set or replaced at any time
     * before dismissal.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public interface ViewOnClickListener {
        void viewClick(View v);
    }


    private ModifyDialog(Context context, View v) {
        view = v;
        mContext = context;
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        // This indirection lets setDismissListener change the listener after the Dialog has been
        // built.
        dialog.setOnDismissListener(dialogInterface -> {
            if (onDismissListener != null)
                onDismissListener.onDismiss(dialogInterface);
        });
    }

    /**
     * 初始化 dialog
     *
     * @param context Context
     * @param v       View
     * @return Dialog
     */
    public static ModifyDialog init(Context context, View v) {
        return new ModifyDialog(context, v);
    }
    /**
     * 初始化 dialog
     *
     * @param context Context
     * @param v       布局资源ID
     * @return Dialog
     */
    public static ModifyDialog init(Context context, int v) {
        // With a null parent, layout_width and layout_height on the layout's root are not turned
        // into layout params.
        View view = LayoutInflater.from(context).inflate(v,null,false);
        return init(context,view);
    }

    /**
     * 获取当前view
     *
     * @return View
     */
    public View getView() {
        return view;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getView(int id) {
        // Searches only inside the content view and returns null when the ID is absent.
        return view.findViewById(id);
    }

    /**
     * 弹出dialog
     */
    public void show() {
        // If mContext is not an Activity, the cast throws, the exception is printed and nothing is
        // shown. A finishing Activity also skips the show.
        try {
            Activity activity = (Activity) mContext;
            if (!activity.isFinishing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 弹出dialog
     */
    public void show(int gravity) {
        Window window = dialog.getWindow();
        // Edits the attributes object in place before showing. requireNonNull throws if the dialog
        // has no window.
        Objects.requireNonNull(window).getAttributes().gravity = gravity;
        show();
    }

    public void show(int gravity, int leftMargin, int topMargin) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.gravity = gravity;
        // x and y are pixel offsets from the edges chosen by gravity. For example, gravity
        // TOP|START with 20 and 40 places the window 20 px from the start edge and 40 px down.
        layoutParams.x = leftMargin;
        layoutParams.y = topMargin;
        show();
    }

    /**
     * 隐藏dialog
     */
    public void dismiss() {
        // Does nothing when the dialog is not showing, so a second call has no effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置dialog宽高
     *
     * @param width  宽度
     * @param height 高度
     */
    public ModifyDialog setLayoutParams(int width, int height) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        params.width = width;
        params.height = height;
        // setAttributes pushes the changed values to the window. Width and height take pixels or
        // LayoutParams constants.
        dialog.getWindow().setAttributes(params);
        return this;
    }


    /**
     * 设置文字
     *
     * @param resId dialog中的资源ID
     * @param text  文本
     */
    public ModifyDialog setText(int resId, String text) {
        TextView textView = view.findViewById(resId);
        textView.setText(text);
        return this;
    }

    /**
     * A String argument binds to the String overload above, so only other CharSequence values,
     * such as spanned text, get LinkMovementMethod, which makes clickable spans respond to taps.
     */
    public ModifyDialog setText(int viewId, CharSequence charSequence) {
        TextView textView = view.findViewById(viewId);
        textView.setText(charSequence);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * 设置文字颜色
     * @param resId dialog中的资源ID
     * @param color 颜色
     */
    public ModifyDialog setTextColor(int resId, int color) {
        TextView textView = view.findViewById(resId);
        textView.setTextColor(color);
        return this;
    }

    /**
     * 设置文字颜色
     *
     * @param resId dialog中的资源ID
     * @param color 颜色
     */
    public ModifyDialog setTextColor(int resId, String color) {
        TextView textView = view.findViewById(resId);
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // text it cannot parse.
        textView.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * 设置View是否显示
     *
     * @param resId dialog中的资源ID
     * @param show  是否显示
     */
    public ModifyDialog setVisibility(int resId, boolean show) {
        View _v = view.findViewById(resId);
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space.
        _v.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }


    /**
     * 设置图片
     *
     * @param resId dialog中的资源ID
     * @param id    图片资源ID
     */
    public ModifyDialog setImage(int resId, int id) {
        View _v = view.findViewById(resId);
        if (_v instanceof ImageView) {
            ImageView _iv = (ImageView) _v;
            _iv.setImageResource(id);
        }
        return this;
    }

    /**
     * @param resId    int
     * @param fontSize float
     * @return ModifyDialog
     */
    public ModifyDialog setTextSize(int resId, float fontSize) {
        View v = view.findViewById(resId);
        if (v instanceof TextView) {
            TextView _tv = (TextView) v;
            _tv.setTextSize(fontSize);
        }
        return this;
    }


    /**
     * 设置图片 地址链接
     *
     * @param resId dialog中的资源ID
     * @param url   图片地址
     */
    public ModifyDialog setImage(int resId, String url) {
        View _v = view.findViewById(resId);
        if (_v instanceof ImageView) {
            ImageView _iv = (ImageView) _v;
            // Glide loads in the background, and the image appears only once the load finishes.
            Glide.with(dialog.getContext()).load(url).into(_iv);
        }
        return this;
    }


    /**
     * 设置颜色
     *
     * @param resId dialog中的资源ID
     * @param color 颜色
     */
    public ModifyDialog setBackground(int resId, int color) {
        View _v = view.findViewById(resId);
        _v.setBackgroundColor(color);
        return this;
    }


    /**
     * 设置颜色 url
     * @param resId dialog中的资源ID
     * @param url 含#的颜色值或图片地址
     */
    public ModifyDialog setBackground(int resId, String url) {
        // Any string containing # is treated as a color; for example, #FF8800 sets a solid color
        // at once. Any other string is loaded through Glide and applied when it is ready.
        if (url.contains("#")) {
            View _v = view.findViewById(resId);
            _v.setBackgroundColor(Color.parseColor(url));
            return this;
        }
        // The target finds the view again when the drawable arrives, and only then replaces its
        // background.
        Glide.with(dialog.getContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.findViewById(resId).setBackground(resource);
            }
        });
        return this;
    }

    /**
     * 设置图标
     * @param resId dialog中的资源ID
     * @param imgId 图标
     */
    public ModifyDialog setBackgroundDrawable(int resId,int imgId){
        View _v = view.findViewById(resId);
        _v.setBackgroundResource(imgId);
        return this;
    }
    /**
     * 设置图片
     *
     * @param resId dialog中的资源ID
     * @param drawable 图片
     */
    public ModifyDialog setBackground(int resId, Drawable drawable) {
        View _v = view.findViewById(resId);
        _v.setBackground(drawable);
        return this;
    }

    public ModifyDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /**
     * 设置点击事件
     *
     * @param resId dialog中的资源ID
     * @param r     ViewOnClickListener
     */
    public ModifyDialog setClick(int resId, ViewOnClickListener r) {
        View _v = view.findViewById(resId);
        // The null check runs on each click, so passing null leaves a listener that does nothing.
        _v.setOnClickListener(v -> {
            if (r != null)
                r.viewClick(v);
        });
        return this;
    }

    public ModifyDialog isAllowExternal(boolean isExternal){
        // With true, the dialog also becomes cancelable, and a touch outside cancels it and
        // triggers the dismiss listener.
        dialog.setCanceledOnTouchOutside(isExternal);
        return this;
    }
}
