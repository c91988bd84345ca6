/*
 * Builds a prompt dialog on the dialog_warm layout through a ModifyDialog, with a title, a content
 * text, an optional status icon and one or two buttons. Static factories (init, newInit, success,
 * fail, warning) only choose an icon resource (0 for none) and the strings, then call one of three
 * private constructors. Those constructors fill the texts, set the icon, hide an empty title,
 * apply a white rounded theme and wire the button clicks. The result is a fluent wrapper: style
 * setters change the layout's views and return this, so callers chain them and then call show().
 * Cancel closes the dialog after its listener runs, while confirm only calls its listener.
 */
package com.renmerio.cpsui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.cpsui.R;

import java.util.Objects;

public class WarmDialog {

    /**
     * Holds the inflated layout and is created once per instance in the constructor; every setter,
     * show and dismiss goes through it.
     */
    private ModifyDialog warmDialog;

    /**
     * Same result as init(context, title, content, confirmClick): no icon, default button texts
     * and no cancel listener, so the cancel button only closes the dialog.
     */
    public static WarmDialog newInit(Context context, String title, String content, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,title,content,"","", null, confirmClick);
    }

    public static WarmDialog init(Context context, String title, String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,title,content,"","",cancelClick,confirmClick);
    }

    /**
     * Two-button constructor, chosen when content is a String because it is more specific than the
     * CharSequence one. An empty title, cancel text or confirm text falls back to the built-in
     * default strings, and an icon of 0 means no icon.
     */
    private WarmDialog(int icon, Context context, String title, String content, String cancelTxtString, String confirmTxtString, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        warmDialog = ModifyDialog.init(context,R.layout.dialog_warm);
        // The default title is written even though titleHide below hides the title whenever the
        // passed title is empty, so with title "" the view holds the default text but stays
        // hidden.
        warmDialog.setText(R.id.warmTitle,TextUtils.isEmpty(title)?"温馨提示":title)
                .setText(R.id.warmContent,content)
                .setText(R.id.warmCancel,TextUtils.isEmpty(cancelTxtString)?"取消":cancelTxtString)
                .setText(R.id.warmConfirm,TextUtils.isEmpty(confirmTxtString)?"确定":confirmTxtString);
        // The icon view is looked up by id and cast to ImageView. icon is a drawable resource id,
        // and 0 hides the view with GONE so it takes no layout space.
        ImageView imageView = (ImageView) warmDialog.getView(R.id.tv_notice);
        if(icon == 0){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(icon);
        }

        titleHide(title);

        // Every dialog starts with a white background at the String overload's 23 px corner radius
        // and with outside touches not closing it; callers can override both by chaining setters
        // after construction.
        setThemeBackground("#FFFFFF").isAllowExternal(false);

        // Cancel runs the listener first and then dismisses, so the listener still sees a showing
        // dialog, and a null listener just closes it.
        warmDialog.setClick(R.id.warmCancel,v->{
            if (cancelClick!=null) cancelClick.cancelClick(this);
            warmDialog.dismiss();
        });
        // Confirm does not dismiss here. The listener gets this wrapper and calls dismiss() itself
        // if the dialog should close; with a null listener the button does nothing.
        warmDialog.setClick(R.id.warmConfirm,v->{
            if (confirmClick!=null) confirmClick.confirmClick(this);
        });
    }

    /**
     * Title is passed as empty, so the title view is hidden.
     */
    public static WarmDialog init(Context context, String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,"",content,"","",cancelClick,confirmClick);
    }

    public static WarmDialog init(Context context, String content, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,"",content,"","", null,confirmClick);
    }

    public static WarmDialog init(Context context, String title, String content, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,title,content,"","", null,confirmClick);
    }

    /**
     * Full two-button form with custom button texts; empty strings fall back to the defaults.
     */
    public static WarmDialog init(Context context, String title, String content, String cancelTxtString, String confirmTxtString, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,title,content,cancelTxtString,confirmTxtString,cancelClick,confirmClick);
    }

    /**
     * Typed with CharSequence content so styled text such as a Spanned keeps its spans. This
     * routes to the CharSequence constructor, while the String overloads route to the String one.
     */
    public static WarmDialog init(Context context, String title, CharSequence content, String cancelTxtString, String confirmTxtString, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,title,content,cancelTxtString,confirmTxtString,cancelClick,confirmClick);
    }

    /**
     * The cancel button is still shown but has no listener, so pressing it only closes the dialog.
     */
    public static WarmDialog init(Context context, String title, String content, String cancelTxtString, String confirmTxtString, ConfirmClickListener confirmClick){
        return new WarmDialog(0,context,title,content,cancelTxtString,confirmTxtString, null,confirmClick);
    }

    /**
     * Same steps as the String constructor, with content typed as CharSequence. Edits here need
     * matching edits there, since the overload choice decides which one runs.
     */
    private WarmDialog(int icon, Context context, String title, CharSequence content, String cancelTxtString, String confirmTxtString, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        warmDialog = ModifyDialog.init(context,R.layout.dialog_warm);
        warmDialog.setText(R.id.warmTitle,TextUtils.isEmpty(title) ? "温馨提示" : title)
                .setText(R.id.warmContent,content)
                .setText(R.id.warmCancel,TextUtils.isEmpty(cancelTxtString)?"取消":cancelTxtString)
                .setText(R.id.warmConfirm,TextUtils.isEmpty(confirmTxtString)?"确定":confirmTxtString);

        ImageView imageView = (ImageView) warmDialog.getView(R.id.tv_notice);
        if(icon == 0){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(icon);
        }

        titleHide(title);

        setThemeBackground("#FFFFFF").isAllowExternal(false);

        warmDialog.setClick(R.id.warmCancel,v->{
            if (cancelClick!=null) cancelClick.cancelClick(this);
            warmDialog.dismiss();
        });
        warmDialog.setClick(R.id.warmConfirm,v->{
            if (confirmClick!=null) confirmClick.confirmClick(this);
        });
    }

    //只显示确定按钮
    public static WarmDialog init(Context context, String title, String content, String confirmTxtString, ConfirmClickListener confirmClick,boolean cancelable){
        // Passes confirmClick but no cancel listener to the seven-argument constructor, which
        // builds a single-button dialog.
        return new WarmDialog(0,context,title,content,confirmTxtString,confirmClick,cancelable);
    }

    /**
     * Single-button constructor: no cancel text is set and no cancel click is wired, and
     * cancelable is handed to the underlying Dialog before styling.
     */
    private WarmDialog(int icon, Context context, String title, CharSequence content, String confirmTxtString, ConfirmClickListener confirmClick,boolean cancelable){
        warmDialog = ModifyDialog.init(context,R.layout.dialog_warm);
        warmDialog.setText(R.id.warmTitle,TextUtils.isEmpty(title) ? "温馨提示" : title)
                .setText(R.id.warmContent,content)
                .setText(R.id.warmConfirm,TextUtils.isEmpty(confirmTxtString) ? "确定" : confirmTxtString);

        // Dialog.setCancelable controls whether the back key closes the dialog; outside touches
        // are set separately by isAllowExternal below.
        warmDialog.getDialog().setCancelable(cancelable);
        ImageView imageView = (ImageView) warmDialog.getView(R.id.tv_notice);

        // Hiding the cancel button and the centre divider leaves confirm as the lone button, which
        // gets bg_layout_press_bottom in place of its layout background.
        warmDialog.setVisibility(R.id.warmCancel,false);
        warmDialog.setVisibility(R.id.warmCenterLine,false);
        warmDialog.setBackgroundDrawable(R.id.warmConfirm,R.drawable.bg_layout_press_bottom);

        titleHide(title);

        if(icon == 0){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(icon);
        }

        setThemeBackground("#FFFFFF").isAllowExternal(false);

        warmDialog.setClick(R.id.warmConfirm,v->{
            if (confirmClick!=null) confirmClick.confirmClick(this);
        });
    }

    //成功弹窗
    public static WarmDialog success(Context context, String title, String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        // success, fail and warning repeat the init overload shapes and differ only in the icon
        // drawable id passed, which makes the icon view visible.
        return new WarmDialog(R.drawable.ic_svg_set_success,context,title,content,"","",cancelClick,confirmClick);
    }

    public static WarmDialog success(Context context,String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_set_success,context,"",content,"","",cancelClick,confirmClick);
    }

    public static WarmDialog success(Context context, String title, String content, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_set_success,context,title,content,"","", null,confirmClick);
    }

    public static WarmDialog success(Context context,String content, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_set_success,context,"",content,"","", null,confirmClick);
    }

    public static WarmDialog success(Context context, String title, String content, String cancelTxtString, String confirmTxtString, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_set_success,context,title,content,cancelTxtString,confirmTxtString,cancelClick,confirmClick);
    }

    public static WarmDialog success(Context context, String title, String content, String confirmTxtString, ConfirmClickListener confirmClick,boolean cancelable){
        // The single-button success variant, built with cancelable as given.
        return new WarmDialog(R.drawable.ic_svg_set_success,context,title,content,confirmTxtString,confirmClick,cancelable);
    }

    public static WarmDialog success(Context context, String title, String content, String cancelTxtString, String confirmTxtString, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_set_success,context,title,content,cancelTxtString,confirmTxtString, null,confirmClick);
    }



    //失败弹窗
    public static WarmDialog fail(Context context, String title, String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_failc,context,title,content,"","",cancelClick,confirmClick);
    }

    public static WarmDialog fail(Context context,String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_failc,context,"",content,"","",cancelClick,confirmClick);
    }

    public static WarmDialog fail(Context context, String title, String content, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_failc,context,title,content,"","", null,confirmClick);
    }

    public static WarmDialog fail(Context context,String content, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_failc,context,"",content,"","", null,confirmClick);
    }

    public static WarmDialog fail(Context context, String title, String content, String cancelTxtString, String confirmTxtString, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_failc,context,title,content,cancelTxtString,confirmTxtString,cancelClick,confirmClick);
    }

    public static WarmDialog fail(Context context, String title, String content, String confirmTxtString, ConfirmClickListener confirmClick,boolean cancelable){
        // The single-button fail variant, built with cancelable as given.
        return new WarmDialog(R.drawable.ic_svg_popup_failc,context,title,content,confirmTxtString,confirmClick,cancelable);
    }

    public static WarmDialog fail(Context context, String title, String content, String cancelTxtString, String confirmTxtString, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_failc,context,title,content,cancelTxtString,confirmTxtString, null,confirmClick);
    }



    //警告弹窗
    public static WarmDialog warning(Context context, String title, String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_warning,context,title,content,"","",cancelClick,confirmClick);
    }

    public static WarmDialog warning(Context context,String content, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_warning,context,"",content,"","",cancelClick,confirmClick);
    }

    public static WarmDialog warning(Context context, String title, String content, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_warning,context,title,content,"","", null,confirmClick);
    }

    public static WarmDialog warning(Context context,String content, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_warning,context,"",content,"","", null,confirmClick);
    }

    public static WarmDialog warning(Context context, String title, String content, String cancelTxtString, String confirmTxtString, CancelClickListener cancelClick, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_warning,context,title,content,cancelTxtString,confirmTxtString,cancelClick,confirmClick);
    }

    public static WarmDialog warning(Context context, String title, String content, String cancelTxtString, String confirmTxtString, ConfirmClickListener confirmClick){
        return new WarmDialog(R.drawable.ic_svg_popup_warning,context,title,content,cancelTxtString,confirmTxtString, null,confirmClick);
    }


    /**
     * Called by every constructor. A null or empty title (TextUtils.isEmpty) hides the title view,
     * and anything else shows it. A later call changes only visibility, never the text.
     */
    public void titleHide(String title){
        if (TextUtils.isEmpty(title))setTitleVisibility(false);
        else setTitleVisibility(true);
    }
    //设置Title字体颜色
    public WarmDialog setWarmTitleColor(int color){
        // Each colour and size setter below targets one view id of the layout and returns this for
        // chaining.
        warmDialog.setTextColor(R.id.warmTitle,color);
        return this;
    }

    //设置正文字体颜色
    public WarmDialog setWarmContentColor(int color){
        warmDialog.setTextColor(R.id.warmContent,color);
        return this;
    }

    //设置左按钮字体颜色
    public WarmDialog setWarmCancelColor(int color){
        warmDialog.setTextColor(R.id.warmCancel,color);
        return this;
    }

    //设置右按钮字体颜色
    public WarmDialog setWarmConfirmColor(int color){
        warmDialog.setTextColor(R.id.warmConfirm,color);
        return this;
    }

    //设置Title字体大小
    public WarmDialog setWarmTitleSize(float size){
        warmDialog.setTextSize(R.id.warmTitle,size);
        return this;
    }

    //设置正文字体大小
    public WarmDialog setWarmContentSize(float size){
        warmDialog.setTextSize(R.id.warmContent,size);
        return this;
    }

    //设置左按钮字体大小
    public WarmDialog setWarmCancelSize(float size){
        warmDialog.setTextSize(R.id.warmCancel,size);
        return this;
    }

    //设置右按钮字体大小
    public WarmDialog setWarmConfirmSize(float size){
        warmDialog.setTextSize(R.id.warmConfirm,size);
        return this;
    }

    //设置背景色
    public WarmDialog setThemeBackground(int color){
        // The window's own background is made transparent so only warmRoot's drawable, with its
        // rounded corners, shows. requireNonNull throws NullPointerException if the dialog has no
        // window.
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗四周背景透明度
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setDimAmount(0.5f);

        // Unlike the other overloads, this one builds no GradientDrawable. The int is applied as a
        // plain background colour, with no corner radius applied here.
        warmDialog.setBackground(R.id.warmRoot,color);
        return this;
    }

    //设置背景色和圆角
    public WarmDialog setThemeBackground(int color, int ratius){
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗四周背景透明度
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setDimAmount(0.5f);

        // ratius goes to GradientDrawable.setCornerRadius, which takes pixels, so callers wanting
        // dp must convert first.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(ratius);
        warmDialog.setBackground(R.id.warmRoot,gradientDrawable);
        return this;
    }

    //设置背景色和圆角
    public WarmDialog setThemeBackground(String color, int ratius){
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗四周背景透明度
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setDimAmount(0.5f);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, so a bad string fails here.
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setCornerRadius(ratius);
        warmDialog.setBackground(R.id.warmRoot,gradientDrawable);
        return this;
    }

    //设置背景色
    public WarmDialog setThemeBackground(String color){
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗四周背景透明度
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setDimAmount(0.5f);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(color));
        // Fixed 23 px radius; this is the overload the constructors call with "#FFFFFF".
        gradientDrawable.setCornerRadius(23);
        warmDialog.setBackground(R.id.warmRoot,gradientDrawable);
        return this;
    }

    //设置背景色
    public WarmDialog setThemeBackgroundColor(int color){
        // Same as setThemeBackground(String) but takes an int colour, giving the 23 px rounded
        // shape that setThemeBackground(int) does not build.
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗四周背景透明度
        Objects.requireNonNull(warmDialog.getDialog().getWindow()).setDimAmount(0.5f);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(23);
        warmDialog.setBackground(R.id.warmRoot,gradientDrawable);
        return this;
    }

    //设置点击空白是否可退出弹窗
    public WarmDialog isAllowExternal(boolean b){
        // Forwarded to ModifyDialog; the constructors call it with false.
        warmDialog.isAllowExternal(b);
        return this;
    }

    //是否显示分割线
    public WarmDialog isShowSegmentationLine(boolean b){
        // Both dividers switch together, so in a single-button dialog passing true shows
        // warmCenterLine again even though the constructor hid it.
        warmDialog.setVisibility(R.id.warmTopLine,b)
                .setVisibility(R.id.warmCenterLine,b);
        return this;
    }

    //设置分割线颜色
    public WarmDialog setLineColor(int color){
        // Like setThemeBackground(int), passes the int straight to setBackground, here for both
        // divider views.
        warmDialog.setBackground(R.id.warmTopLine,color)
                .setBackground(R.id.warmCenterLine,color);
        return this;
    }

    //设置Title是否显示
    public WarmDialog setTitleVisibility(boolean b){
        warmDialog.setVisibility(R.id.warmTitle,b);
        return this;
    }

    //设置正文对齐方式
    public WarmDialog setContentTxt(int gravity){
        // gravity takes android.view.Gravity flags, for example Gravity.CENTER or Gravity.START.
        // The cast requires warmContent to be a TextView.
        TextView textview = (TextView) warmDialog.getView(R.id.warmContent);
        textview.setGravity(gravity);
        return this;
    }

    //显示
    public void show(){
        warmDialog.show();
    }

    //隐藏
    public void dismiss(){
        // The cancel button closes the dialog through the same ModifyDialog dismiss; confirm
        // handlers call this on the wrapper they receive.
        warmDialog.dismiss();
    }

    /**
     * Exposes the underlying Dialog for options this class does not wrap, such as dismissal
     * listeners.
     */
    public Dialog getDialog(){
        return warmDialog.getDialog();
    }

    /**
     * Both listeners receive the WarmDialog, not the Android Dialog, so a handler can call
     * dismiss() or a setter on it directly.
     */
    public interface CancelClickListener{
        void cancelClick(WarmDialog warmDialog);
    }

    public interface ConfirmClickListener{
        void confirmClick(WarmDialog warmDialog);
    }
}
