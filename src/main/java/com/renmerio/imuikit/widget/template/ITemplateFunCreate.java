/*
 * Base for the builders of each template-card control. create asks the subclass for a view through
 * createTemplate, applies the bean's size, then its padding, then its background colour, and
 * finally calls setOther with the layout params it made. isNeedViewSize and onSetPadding let a
 * subclass skip the size or padding step. setClickItem wires a tap to ImRouterManager.navigation
 * with the bean's operation string.
 */
package com.renmerio.imuikit.widget.template;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.utils.ImRouterManager;

/**
 * 模板消息里一种控件（文字、图片、按钮、线、富文本、标签）的创建：
 * 子类只管造出控件，尺寸、内边距、背景和点击由这里统一处理
 */
public abstract class ITemplateFunCreate {

    public View create(Context context, ContentViewBean bean, IMMessage message) {
        View view = createTemplate(context, bean, message);
        ViewGroup.LayoutParams layoutParams = null;
        // Any TextView subclass, such as a Button, counts as a TextView for the default width.
        if (isNeedViewSize()) {
            // 文字和图片按内容大小，线和列表占满一行
            int defaultWidth = view instanceof TextView || view instanceof ImageView
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            // A width or height of zero or less keeps the default; a width of 100 becomes
            // dip2px(100) pixels.
            layoutParams = new ViewGroup.LayoutParams(
                    bean.getWidth() > 0 ? DensityUtil.dip2px(context, bean.getWidth()) : defaultWidth,
                    bean.getHeight() > 0 ? DensityUtil.dip2px(context, bean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        }
        if (onSetPadding()) {
            view.setPadding(DensityUtil.dip2px(context, bean.getLeft()), DensityUtil.dip2px(context, bean.getTop()),
                    DensityUtil.dip2px(context, bean.getRight()), DensityUtil.dip2px(context, bean.getBottom()));
        }
        String bgColor = bean.getBgColor();
        // Skipped when the subclass already set a background, and when the value contains "http",
        // which is not a colour parseColor accepts.
        if (view.getBackground() == null && !TextUtils.isEmpty(bgColor) && !bgColor.contains("http")) {
            bgfillet(context, view, bean.getRadius(), bgColor, bean.getBorderColor());
        }
        setOther(context, view, bean, message, layoutParams);
        return view;
    }

    protected abstract View createTemplate(Context context, ContentViewBean bean, IMMessage message);

    /**
     * 创建并设好尺寸后的补充设置，layoutParams 在不需要尺寸时为 null
     */
    protected void setOther(Context context, View view, ContentViewBean bean, IMMessage message, ViewGroup.LayoutParams layoutParams) {
    }

    protected boolean isNeedViewSize() {
        return true;
    }

    protected boolean onSetPadding() {
        return true;
    }

    /**
     * 圆角背景，有圆角时才画 1dp 描边
     */
    protected void bgfillet(Context context, View view, int radius, String bgColor, String borderColor) {
        GradientDrawable gd = new GradientDrawable();
        // A zero or negative radius gives square corners and no border, even when borderColor is
        // set.
        if (radius > 0) {
            gd.setCornerRadius(DensityUtil.dip2px(context, radius));
        }
        if (radius > 0 && !TextUtils.isEmpty(borderColor)) {
            gd.setStroke(DensityUtil.dip2px(context, 1.0F), Color.parseColor(borderColor));
        }
        // An empty colour gives a transparent fill. A string parseColor cannot read throws
        // IllegalArgumentException up through create.
        gd.setColor(TextUtils.isEmpty(bgColor) ? Color.TRANSPARENT : Color.parseColor(bgColor));
        view.setBackground(gd);
    }

    /**
     * operationClick 非空且不是 "{}" 时可点击
     */
    protected void setClickItem(Context context, View view, String operationClick, IMMessage message, ContentViewBean bean) {
        if (!TextUtils.isEmpty(operationClick) && !"{}".equals(operationClick)) {
            view.setOnClickListener(v -> {
                // Taps that NoDoubleClickUtils reports as a double click are dropped.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                clickCallBack(context, v, operationClick, message, bean);
            });
        }
    }

    protected void clickCallBack(Context context, View view, String operationClick, IMMessage message, ContentViewBean bean) {
        // Checked again because subclasses can call or override this method directly, without
        // setClickItem's guard.
        if (TextUtils.isEmpty(operationClick) || "{}".equals(operationClick)) {
            return;
        }
        ImRouterManager.navigation(operationClick, message, bean);
    }
}
