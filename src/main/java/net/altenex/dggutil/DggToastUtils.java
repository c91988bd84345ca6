/*
 * Shows toasts built from a custom inflated layout, either text only or text with an icon, styled
 * from static settings. The setters store gravity, offsets, background colour, text colour and
 * text size in static fields that every caller shares. Each show method forwards the stored
 * gravity and offsets to ToastUtils and then hands it a freshly built view. Building a view wraps
 * the message into fixed-width lines, applies the stored colours and text size, and gives the
 * layout a rounded background. Settings changed after a toast is shown only affect later toasts.
 */
package net.altenex.dggutil;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class DggToastUtils {
    /**
     * Text shown when a caller passes a null message, so toString is never called on null.
     */
    private static final String NULL = "null";
    /**
     * Offsets and gravity start at -1 and are passed to ToastUtils unchanged until setGravity
     * replaces them.
     */
    private static int sXOffset =-1;
    private static int sYOffset =-1;
    private static int sBgColor = Color.BLACK;
    private static int sMsgColor = Color.WHITE;
    /**
     * Size in sp, applied with COMPLEX_UNIT_SP so it follows the user's font scale.
     */
    private static int sMsgTextSize = 14;
    private static int sGravity = -1;

    private DggToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * set some attrs
     *
     * @param gravity  The gravity.
     * @param xOffset  X-axis offset.
     * @param yOffset  Y-axis offset.
     */
    public static void setGravity( int gravity,int xOffset, int yOffset) {
        // Only stored here; the values take effect on the next show call, which forwards all three
        // to ToastUtils.
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /**
     * set bgColor
     * @param backgroundColor
     */
    public static void setBgColor (int backgroundColor) { sBgColor = backgroundColor; }

    /**
     * set message color
     * @param mMsgColor
     */
    public static void setMsgColor (int mMsgColor) { sMsgColor = mMsgColor; }

    /**
     * set message text size, in sp
     * @param size
     */
    public static void setMsgTextSize(int size) {
        sMsgTextSize = size;
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param text The text.
     */
    public static void showShort(final CharSequence text) {
        // Forwards the stored gravity and offsets before every toast, since setGravity in this
        // class only records them.
        ToastUtils.setGravity(sGravity,sXOffset, sYOffset);
        ToastUtils.showCustomShort(getTipsView(text == null ? NULL : text.toString()));
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param text The text.
     */
    public static void showLong(final CharSequence text) {
        ToastUtils.setGravity(sGravity,sXOffset, sYOffset);
        ToastUtils.showCustomLong(getTipsView(text == null ? NULL : text.toString()));
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param iconResId The icon drawable id.
     * @param text The text.
     */
    public static void showShort(int iconResId, final CharSequence text) {
        ToastUtils.setGravity(sGravity,sXOffset, sYOffset);
        ToastUtils.showCustomShort(getIconTipsView(iconResId,text == null ? NULL : text.toString()));
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param iconResId The icon drawable id.
     * @param text The text.
     */
    public static void showLong(int iconResId, final CharSequence text) {
        ToastUtils.setGravity(sGravity,sXOffset, sYOffset);
        ToastUtils.showCustomLong(getIconTipsView(iconResId,text == null ? NULL : text.toString()));
    }

    private static View getTipsView(String message){
        // Wraps at 14 characters per line; for example, a 20-character message becomes a
        // 14-character line and a 6-character line.
        String text = getMultiLineText(message, 14);
        // Inflated with a null parent and without attaching, so the view is returned detached for
        // the toast to hold.
        View layout = LayoutInflater.from(DGGUtils.getTopActivityOrApp()).inflate(R.layout.layout_dgg_toast, null, false);
        TextView tv = layout.findViewById(R.id.tv_msg);
        tv.setTextColor(sMsgColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sMsgTextSize);
        tv.setText(text);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(sBgColor);
        // Corner radius of 4 dp, converted to pixels for the current screen density.
        drawable.setCornerRadius(ConvertUtils.dp2px(4f));
        layout.setBackground(drawable);
        return layout;
    }

    private static View getIconTipsView(int iconResId,String message){
        // Wraps at 7 characters per line, half the width used by the text-only toast.
        String text = getMultiLineText(message, 7);
        View layout = LayoutInflater.from(DGGUtils.getTopActivityOrApp()).inflate(R.layout.layout_dgg_toast_icon, null, false);
        ImageView iv = layout.findViewById(R.id.iv_icon);
        // The drawable is resolved against the same context used for inflation; iconResId must be
        // a valid drawable id.
        iv.setImageDrawable(ContextCompat.getDrawable(DGGUtils.getTopActivityOrApp(), iconResId));
        TextView tv = layout.findViewById(R.id.tv_msg);
        tv.setTextColor(sMsgColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sMsgTextSize);
        tv.setText(text);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(sBgColor);
        drawable.setCornerRadius(ConvertUtils.dp2px(4f));
        layout.setBackground(drawable);
        return layout;
    }

    //获取多行显示字符串
    private static String getMultiLineText(String text,int row){
        String showText="";
        // A null message becomes empty, so the length check below returns it unchanged.
        if(text==null){
            text="";
        }
        // Text no longer than row is returned as is; longer text is split into row-sized chunks
        // joined by newlines, e.g. 17 characters with row 7 give chunks of 7, 7 and 3.
        if(text.length()<=row){
            return  text;
        }
        List<String> strings = getStrList(text, row);
        if(strings!=null&&strings.size()>0){
            for (int i = 0; i < strings.size(); i++) {
                if(i>0){
                    showText+="\n";
                }
                showText+=strings.get(i);
            }
        }
        return  showText;
    }

    private static List<String> getStrList(String inputString, int length) {
        // Number of chunks, rounded up; length must be positive, and callers pass 14 or 7. For
        // example, 17 / 7 = 2, plus 1 for the remainder, gives 3.
        int size = inputString.length() / length;
        if (inputString.length() % length != 0) {
            size += 1;
        }
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < size; i++) {
            int startIndex = i * length;
            int endIndex = (i + 1) * length;
            // Clamps the last chunk's end to the string length so the final, shorter piece stays
            // in range.
            if (endIndex > inputString.length()) {
                endIndex = inputString.length();
            }
            list.add(TextUtils.substring(inputString, startIndex, endIndex));
        }
        return list;
    }
}
