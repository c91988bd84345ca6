/*
 * Shared base for drop-down popups. show() inflates the layout id the subclass returns, binds it
 * into bind, and then calls initView and initData in that order before wrapping the view in a
 * full-width PopupWindow. When an anchor has been set with setDropDownView, the window's height is
 * cut to the space below that anchor and the window is shown under it. Without an anchor, the
 * window is built but not shown. Every call to show() inflates fresh content and replaces bind.
 */
package com.renmerio.cpsui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.R;
import com.renmerio.cpsui.utils.ScreenUtil;

/**
 * 下拉选窗口封装父类
 */
public abstract class BaseDropDownPopWindow<T extends ViewDataBinding> implements PopWindowView {
    /**
     * Null until show() runs; subclasses can use it from initView onward.
     */
    protected T bind;
    View view;
    protected Context context;
    public BaseDropDownPopWindow(Context context) {
        this.context = context;
    }
    public BaseDropDownPopWindow setDropDownView(View view){
        this.view = view;
        return this;
    }
    public void show(){
        initPopWind();
    }
    private void initPopWind(){
        View contentView = View.inflate(context, setLayoutIds(), null);
        bind = DataBindingUtil.bind(contentView);
        initView(contentView);
        initData();
        //初始化PopWindow popWindow.showAsDropDown()的Anchor会以显示区域的左下角作为中心显示
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
        //设置背景才能响应外部点击事件
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,R.color.transparent)));
        if (view != null) {
            //获取View的左上角坐标
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // The second call fills the same array, so the height below is computed from screen
            // coordinates.
            view.getLocationOnScreen(location);
            // The context must be an Activity here. Height is display height minus the anchor's
            // top on screen and half the status bar, e.g. 2000 - 300 - 80/2 = 1660 px.
            Point point = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
            popupWindow.setHeight(point.y - location[1] - ScreenUtil.getStatusBarHeight(context) / 2);
        }
        // Together with the background set above, this lets a tap outside the popup dismiss it,
        // and focus lets the popup receive key events.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if(view!=null){
            popupWindow.showAsDropDown(view);
        }
    }

}
