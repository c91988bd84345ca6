/*
 * Builds PopupWindows that open at once just below an anchor view, with matching-parent width,
 * wrapped height and a transparent background. Every overload ends in the four-argument
 * setPopUpWindowShowAsDropDown, which creates, configures and shows the window. The shadow style
 * wraps the caller's view in an inflated layout first and wires its dismiss view to close the
 * window it returns.
 */
package com.renmerio.lib_common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.R;

public class PopViewUtil {

    public static PopupWindow setPopUpWindowShowAsDropDown(Context context, View contentView, View anchor) {
        return setPopUpWindowShowAsDropDown(context,contentView,anchor,false);
    }

    public static PopupWindow setPopUpWindowShowAsDropDown(Context context, View contentView, View anchor,boolean enableOutSide) {
        // The Context argument is not used, and focusable is always passed as false here.
        return setPopUpWindowShowAsDropDown(contentView,anchor,enableOutSide,false);
    }

    public static PopupWindow setShadowStyleDropDown(View contentView,View anchor,boolean enableOutSide,boolean focusable){
        // The content view's own context inflates the shadow frame, so it must already have one;
        // the caller's view becomes a child of relative_pop_group.
        View detailPopView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.pop_shadow_style, null);
        RelativeLayout pop = detailPopView.findViewById(R.id.relative_pop_group);
        pop.addView(contentView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // The window is already on screen when this returns; the dismiss listener is attached
        // afterwards and captures that window, so tapping the dismiss view closes it.
        PopupWindow preSellTipsWindow = setPopUpWindowShowAsDropDown(detailPopView,anchor,enableOutSide,focusable);
        detailPopView.findViewById(R.id.dismiss).setOnClickListener(v -> {
            preSellTipsWindow.dismiss();
        });
        return preSellTipsWindow;
    }

    /**
     * Callers get a window that is already showing, so they only keep the return value to dismiss
     * or update it later.
     */
    public static PopupWindow setPopUpWindowShowAsDropDown(View contentView, View anchor,boolean enableOutSide,boolean focusable) {
        PopupWindow popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(contentView.getContext(), com.renmerio.lib_common.R.color.transparent)));
        // enableOutSide decides whether touches outside the window reach it, and focusable whether
        // it takes input focus.
        popupWindow.setOutsideTouchable(enableOutSide);
        popupWindow.setFocusable(focusable);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    public static PopupWindow setEditPopUpWindowShowAsDropDown(View contentView,View anchor){
        // Edit popups turn on both outside touch and focus, which a PopupWindow needs before views
        // inside it, such as text fields, can receive keyboard input.
        return setShadowStyleDropDown(contentView,anchor,true,true);
    }

}
