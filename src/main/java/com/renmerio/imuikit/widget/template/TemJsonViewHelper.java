/*
 * Builds a template card inside a RelativeLayout from json. The TemplateBean sets the card's size,
 * background, tap action and padding, and each ContentBean becomes a row layout. Each
 * ContentViewBean in a row becomes a control from an ITemplateFunCreate subclass; when its type
 * has no builder, it becomes a nested group built the same way. parseView drives the build,
 * getChild recurses through groups, and getParentView makes each group's LinearLayout. The row
 * width worked out in parseView is passed down unchanged as maxWidth.
 */
package com.renmerio.imuikit.widget.template;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.bean.BaseViewBean;
import com.renmerio.imuikit.bean.ContentBean;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.bean.TemplateBean;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.ImRouterManager;
import com.renmerio.imuikit.widget.template.view.TmFlexboxLayoutView;
import com.renmerio.imuikit.widget.template.view.TmpButtonView;
import com.renmerio.imuikit.widget.template.view.TmpHtmlTextView;
import com.renmerio.imuikit.widget.template.view.TmpImageView;
import com.renmerio.imuikit.widget.template.view.TmpLineView;
import com.renmerio.imuikit.widget.template.view.TmpTextView;

import java.util.List;

/**
 * 模板消息：把 json 描述的卡片（TemplateBean -> ContentBean -> ContentViewBean）一层层铺到容器里
 */
public class TemJsonViewHelper {

    /**
     * 是否 json 对象
     */
    public static boolean isJson(String content) {
        try {
            // Any exception from parsing, such as malformed text, makes this return false.
            JSONObject.parseObject(content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void parseView(RelativeLayout showView, String json, IMMessage message) {
        Context context = showView.getContext();
        try {
            if (!isJson(json)) {
                return;
            }
            final TemplateBean showBean = JSON.parseObject(json, new TypeReference<TemplateBean>() {
            });
            // Clearing first keeps a reused view from stacking a second card on top of the first.
            showView.removeAllViews();
            ViewGroup.LayoutParams layoutParams = showView.getLayoutParams();
            // A size of zero or less wraps the content; a size of 300 becomes dip2px(300) pixels.
            layoutParams.height = showBean.getHeight() > 0 ? DensityUtil.dip2px(context, showBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = showBean.getWidth() > 0 ? DensityUtil.dip2px(context, showBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            showView.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(showBean.getBgColor())) {
                // A colour string parseColor cannot read throws, which ends the build in the catch
                // below.
                showView.setBackgroundColor(Color.parseColor(showBean.getBgColor()));
            } else {
                showView.setBackgroundColor(Color.TRANSPARENT);
            }
            if (!TextUtils.isEmpty(showBean.getOperationClick())) {
                showView.setOnClickListener(v -> {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        ImRouterManager.navigation(showBean.getOperationClick(), message, showBean);
                    }
                });
            }
            List<ContentBean> content = showBean.getContent();
            if (CommonUtils.isEmpty(content)) {
                return;
            }
            LinearLayout contentLinearLayout = new LinearLayout(context);
            // Only 1 gives a horizontal layout; 0, -1 and any other number stack the rows
            // vertically.
            contentLinearLayout.setOrientation(orientation(showBean) == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            contentLinearLayout.setPadding(DensityUtil.dip2px(context, showBean.getLeft()), DensityUtil.dip2px(context, showBean.getTop()),
                    DensityUtil.dip2px(context, showBean.getRight()), DensityUtil.dip2px(context, showBean.getBottom()));
            contentLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each row's width in pixels: with card width 0 and card padding of 10 and 10, it is
            // dip2px(315); with card width 300 and row padding of 8 and 8, it is dip2px(284).
            for (ContentBean contentBean : content) {
                // 没有宽度时按卡片默认宽度 335 减去左右边距
                int width = DensityUtil.dip2px(context, showBean.getWidth() == 0 ? (335 - showBean.getLeft() - showBean.getRight())
                        : showBean.getWidth() - contentBean.getLeft() - contentBean.getRight());
                // A row with no controls adds nothing.
                if (CommonUtils.isEmpty(contentBean.getContentView())) {
                    continue;
                }
                // The row's alignment, background and padding come from its own bean through
                // getParentView.
                LinearLayout itemLayout = getParentView(context, contentBean, width, contentLinearLayout);
                // 发送者自己看不到
                itemLayout.setVisibility(contentBean.getSenderHide() && message.getDirection() == MsgDirectionEnum.Out ? View.GONE : View.VISIBLE);
                // Children of system-notice rows are centred; all other rows start at the left.
                itemLayout.setGravity(message.getMsgTypeEnum() == MsgTypeEnum.client_sys_msg ? Gravity.CENTER : Gravity.LEFT);
                // getChild fills itemLayout and returns it, so the row itself is what gets added.
                contentLinearLayout.addView(getChild(context, contentBean.getContentView(), message, width, itemLayout));
            }
            // The alignment places the whole card inside showView; any other value leaves the
            // gravity it already had.
            String alignment = showBean.getAlignment();
            if ("left".equals(alignment)) {
                showView.setGravity(Gravity.LEFT);
            } else if ("center".equals(alignment)) {
                showView.setGravity(Gravity.CENTER);
            } else if ("right".equals(alignment)) {
                showView.setGravity(Gravity.RIGHT);
            }
            // The content is attached only after every row is built, so a failure midway leaves
            // the card empty after removeAllViews.
            showView.addView(contentLinearLayout);
        } catch (Exception e) {
            // Errors are only logged; nothing is rethrown to the caller.
            IMLogUtil.d("=======>e:" + e.getMessage());
        }
    }

    /**
     * 控件类型：0 文字，1 图片，2 按钮，3 线，4 富文本，5 标签排版；其它类型是一组子节点
     */
    private static ITemplateFunCreate creatorOf(int type) {
        // A fresh builder is made for each control; null marks a group whose contentView holds its
        // children.
        switch (type) {
            case 0:
                return new TmpTextView();
            case 1:
                return new TmpImageView();
            case 2:
                return new TmpButtonView();
            case 3:
                return new TmpLineView();
            case 4:
                return new TmpHtmlTextView();
            case 5:
                return new TmFlexboxLayoutView();
            default:
                return null;
        }
    }

    private static LinearLayout getChild(Context context, List<ContentViewBean> contentView, IMMessage message,
                                         int maxWidth, LinearLayout parentView) {
        for (ContentViewBean contentViewBean : contentView) {
            // Types with a builder become a single control, others with children become a nested
            // group, and a type with neither adds nothing.
            ITemplateFunCreate creator = creatorOf(contentViewBean.getType());
            if (creator != null) {
                parentView.addView(creator.create(context, contentViewBean, message));
            } else if (!CommonUtils.isEmpty(contentViewBean.getContentView())) {
                LinearLayout itemLayout = getParentView(context, contentViewBean, maxWidth, parentView);
                // The recursion goes as deep as the json nests, with maxWidth unchanged at every
                // level.
                parentView.addView(getChild(context, contentViewBean.getContentView(), message, maxWidth, itemLayout));
            }
        }
        return parentView;
    }

    /**
     * 一组节点用一个 LinearLayout 承载：没给尺寸时，横排里按内容宽，竖排里占满 maxWidth
     */
    private static LinearLayout getParentView(Context context, BaseViewBean bean, int maxWidth, LinearLayout parent) {
        LinearLayout layout = new LinearLayout(context);
        // Unlike parseView, a group treats any value other than 0, including -1, as horizontal.
        layout.setOrientation(orientation(bean) == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // maxWidth is already in pixels, while bean sizes still go through dip2px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                bean.getWidth() > 0 ? DensityUtil.dip2px(context, bean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT,
                bean.getHeight() > 0 ? DensityUtil.dip2px(context, bean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT);
        // For a vertical parent, the wrap value set in the constructor is replaced here, so the
        // group's width does not depend on its content.
        if (bean.getWidth() <= 0) {
            if (parent.getOrientation() == LinearLayout.HORIZONTAL) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = maxWidth;
            }
        }
        if (!TextUtils.isEmpty(bean.getBgColor())) {
            layout.setBackgroundColor(Color.parseColor(bean.getBgColor()));
        }
        String alignment = bean.getAlignment();
        if ("left".equals(alignment)) {
            // layoutParams.gravity places the group within its parent LinearLayout; it does not
            // position the group's own children.
            layoutParams.gravity = Gravity.LEFT;
        } else if ("center".equals(alignment)) {
            layoutParams.gravity = Gravity.CENTER;
        } else if ("right".equals(alignment)) {
            layoutParams.gravity = Gravity.RIGHT;
        }
        layout.setPadding(DensityUtil.dip2px(context, bean.getLeft()), DensityUtil.dip2px(context, bean.getTop()),
                DensityUtil.dip2px(context, bean.getRight()), DensityUtil.dip2px(context, bean.getBottom()));
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    /**
     * -1 未设置，0 纵向，1 横向
     */
    private static int orientation(BaseViewBean bean) {
        // A null or non-numeric value throws NumberFormatException, which parseView's catch logs.
        return Integer.parseInt(bean.getOrientation());
    }
}
