/*
 * Builds a nested tree of LinearLayouts from a parsed message template and puts it into a given
 * RelativeLayout. initMainView styles the outer container and adds one LinearLayout root.
 * contentView then appends one child per ContentBean, each made by childContentView, which hands
 * its leaf list to forChildView. forChildView turns each ContentViewBean into a text, image,
 * button, line or HTML text view through JsonOperationViewUtils, or recurses into a nested
 * container for other types. Sizes, padding and margins are given in dp and pass through
 * DensityUtil.dip2px. The message and the template's click operation are passed down every level
 * unchanged.
 */
package com.altenex.chipsimsdk.utils.jsonview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.ContentBean;
import com.altenex.chipsimsdk.bean.ContentViewBean;
import com.altenex.chipsimsdk.bean.TemplateBean;
import com.altenex.chipsimsdk.utils.ImARouterManager;

import java.util.List;

/**
 * Only static methods and no fields, so calls share no state and can be made in any order.
 */
public class JsonViewLayoutHelper {


    //解析核心布局
    public static void initMainView(TemplateBean showBean, RelativeLayout contentView, IMMessage dggIMMessage) {
        // isCenter ends up true only when orientation is exactly 1. It is passed down to
        // childContentView, where it centers children vertically instead of applying each bean's
        // alignment.
        boolean isCenter = false;
        Context context = contentView.getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation is a numeric string, and Integer.parseInt throws NumberFormatException if it
        // is not a number. Here -1 and 0 both give VERTICAL and any other number gives HORIZONTAL.
        // For example, "2" gives HORIZONTAL with isCenter false, while "1" gives HORIZONTAL with
        // isCenter true.
        if (Integer.parseInt(showBean.getOrientation()) == -1) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            linearLayout.setOrientation(Integer.parseInt(showBean.getOrientation()) == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            isCenter = (Integer.parseInt(showBean.getOrientation()) == 1 ? true : false);
        }
        // At this level the template's left, top, right and bottom values become inner padding of
        // the root, not margins.
        linearLayout.setPadding(DensityUtil.dip2px(context, showBean.getLeft()),
                DensityUtil.dip2px(context, showBean.getTop()),
                DensityUtil.dip2px(context, showBean.getRight()),
                DensityUtil.dip2px(context, showBean.getBottom()));
        contentView.addView(linearLayout);
        // contentView must already carry layout params from its parent, because they are edited in
        // place; setting them back makes the view lay out again.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // For example, a height of 40 becomes dip2px(40) pixels, while 0 or a negative height
        // means WRAP_CONTENT; width follows the same rule.
        layoutParams.height = showBean.getHeight() > 0 ? DensityUtil.dip2px(context, showBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = showBean.getWidth() > 0 ? DensityUtil.dip2px(context, showBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
        // The root uses absolute LEFT and RIGHT, unlike the START and END used for children, so it
        // does not mirror in right-to-left layouts. alignment must be non-null, and any value
        // other than the three below leaves the gravity as it was.
        String alignment = showBean.getAlignment();
        if (alignment.equals("left")) {
            contentView.setGravity(Gravity.LEFT);
        } else if (alignment.equals("center")) {
            contentView.setGravity(Gravity.CENTER);
        } else if (alignment.equals("right")) {
            contentView.setGravity(Gravity.RIGHT);
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; an empty
        // color falls back to the im_color resource.
        if (!TextUtils.isEmpty(showBean.getBgColor())) {
            contentView.setBackgroundColor(Color.parseColor(showBean.getBgColor()));
        } else {
            contentView.setBackgroundResource(R.color.im_color);
        }
        String operationClick = showBean.getOperationClick();
        if (!TextUtils.isEmpty(showBean.getOperationClick())) {
            // The listener reads the operation from showBean again at click time, and it drops any
            // click for which NoDoubleClickUtils.isDoubleClick returns true.
            contentView.setOnClickListener(v -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    ImARouterManager.handleMessageClick(showBean.getOperationClick(), dggIMMessage);
                }
            });
        }
        // Children go into the new root and not into contentView itself, so the padding set above
        // applies to them.
        contentView(linearLayout, context, showBean.getContent(), dggIMMessage, isCenter, operationClick);
    }

    /**
     * 子布局控件 布局
     *
     * @param contentView  布布局view
     * @param context      上下文
     * @param contentBeans 布局bean
     * @param dggIMMessage 数据
     * @param isCenter     是否是居中
     */
    public static void contentView(final LinearLayout contentView, final Context context,
                                   final List<ContentBean> contentBeans,
                                   final IMMessage dggIMMessage,
                                   boolean isCenter, String operationClick) {
        // contentBeans must be non-null. Each bean yields exactly one appended child, in list
        // order, and an empty list leaves the root empty.
        for (ContentBean contentBean : contentBeans) {
            LinearLayout contentLayout = new LinearLayout(context);
            if (Integer.parseInt(contentBean.getOrientation()) == -1) {
                contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                contentLayout.setOrientation(
                        Integer.parseInt(contentBean.getOrientation()) == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            }
            final String alignment = contentBean.getAlignment();
            // 布局内容设置
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    contentBean.getWidth() > 0 ? DensityUtil.dip2px(context, contentBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    contentBean.getHeight() > 0 ? DensityUtil.dip2px(context, contentBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (contentBean.getWidth() <= 0) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (TextUtils.isEmpty(contentBean.getBgColor())) {
                contentLayout.setBackgroundResource(R.color.im_color);
            } else {
                contentLayout.setBackgroundColor(Color.parseColor(contentBean.getBgColor()));
            }

            if (alignment.equals("left")) {
                layoutParams.gravity = Gravity.START;
            } else if (alignment.equals("center")) {
                layoutParams.gravity = Gravity.CENTER;
            } else if (alignment.equals("right")) {
                layoutParams.gravity = Gravity.END;
            }

            layoutParams.setMargins(
                    DensityUtil.dip2px(context, contentBean.getLeft()),
                    DensityUtil.dip2px(context, contentBean.getTop()),
                    DensityUtil.dip2px(context, contentBean.getRight()),
                    DensityUtil.dip2px(context, contentBean.getBottom()));

            contentLayout.setLayoutParams(layoutParams);
            // The view appended here is the one childContentView builds from the same bean, with
            // that bean's orientation, size, margins, background and alignment.
            contentView.addView(childContentView(context, contentBean, dggIMMessage, isCenter, operationClick));

        }
    }

    //子布局
    public static LinearLayout childContentView(final Context context,
                                                final ContentBean contentViewBeans,
                                                final IMMessage dggIMMessage,
                                                boolean isCenter, String operationClick) {
        // At this level -1 means HORIZONTAL, unlike the root where -1 means VERTICAL; 0 is the
        // only value that gives VERTICAL.
        LinearLayout contentLayout = new LinearLayout(context);
        if (Integer.parseInt(contentViewBeans.getOrientation()) == -1) {
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            contentLayout.setOrientation(
                    Integer.parseInt(contentViewBeans.getOrientation()) == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
        // Beans flagged senderHide are set to GONE, which takes no space, but only on outgoing
        // messages; incoming messages still show them.
        if (contentViewBeans.getSenderHide() && dggIMMessage.getDirection() == MsgDirectionEnum.Out) {
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }

        final String alignment = contentViewBeans.getAlignment();
        // 布局内容设置
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                contentViewBeans.getWidth() > 0 ? DensityUtil.dip2px(context, contentViewBeans.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT,
                contentViewBeans.getHeight() > 0 ? DensityUtil.dip2px(context, contentViewBeans.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // With no width given, the width falls back to wrap content.
        if (contentViewBeans.getWidth() <= 0) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Unlike the other levels there is no im_color fallback here, so an empty color leaves the
        // default background.
        if (!TextUtils.isEmpty(contentViewBeans.getBgColor())) {
            contentLayout.setBackgroundColor(Color.parseColor(contentViewBeans.getBgColor()));
        }
        // When centered, the container's own gravity centers its children vertically and the
        // bean's alignment is ignored. Otherwise alignment decides where this container sits in
        // its parent, with START and END following the layout direction.
        if (isCenter) {
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            if (alignment.equals("left")) {
                layoutParams.gravity = Gravity.START;
            } else if (alignment.equals("center")) {
                layoutParams.gravity = Gravity.CENTER;
            } else if (alignment.equals("right")) {
                layoutParams.gravity = Gravity.END;
            }
        }

        // Unlike the root's padding, these margins set space between this container and its
        // siblings.
        layoutParams.setMargins(
                DensityUtil.dip2px(context, contentViewBeans.getLeft()),
                DensityUtil.dip2px(context, contentViewBeans.getTop()),
                DensityUtil.dip2px(context, contentViewBeans.getRight()),
                DensityUtil.dip2px(context, contentViewBeans.getBottom()));

        contentLayout.setLayoutParams(layoutParams);
        // The leaves are added after the params are set; a null leaf list leaves the container
        // empty.
        forChildView(contentLayout, contentViewBeans.getContentView(), context, dggIMMessage, operationClick);
        return contentLayout;
    }

    /**
     * 创建子子布局
     *
     * @param contentLayout 布局view
     */
    private static void forChildView(LinearLayout contentLayout, List<ContentViewBean> contentViewBeans, Context context, IMMessage dggIMMessage, String operationClick) {

        // Returning at once on null lets childContentView and the recursion below pass lists that
        // may be absent.
        if (contentViewBeans == null) {
            return;
        }
        for (ContentViewBean contentViewBean : contentViewBeans) {
            // Type codes are 0 text, 1 image, 2 button, 3 line and 4 HTML text; any other value
            // means a nested container. Views are appended in list order.
            int type = contentViewBean.getType();
            if (type == 0) {
                contentLayout.addView(JsonOperationViewUtils.textView(context, contentViewBean, dggIMMessage));
            } else if (type == 1) {
                contentLayout.addView(JsonOperationViewUtils.imageView(context, contentViewBean, dggIMMessage));
            } else if (type == 2) {
                // A button switches the whole container to vertical centering, which also affects
                // siblings added before or after it.
                contentLayout.setGravity(Gravity.CENTER_VERTICAL);
                contentLayout.addView(JsonOperationViewUtils.buttonView(context, contentViewBean, dggIMMessage));
            } else if (type == 3) {
                contentLayout.addView(JsonOperationViewUtils.lineView(context, contentViewBean));
            } else if (type == 4) {
                // Only the HTML text view receives operationClick.
                contentLayout.addView(JsonOperationViewUtils.htmlTextView(context, contentViewBean, dggIMMessage, operationClick));
            } else {

                // An unknown type with no nested list adds nothing. A nested container gets size,
                // orientation and margins but no background or alignment, and the recursion goes
                // as deep as the data nests.
                if (contentViewBean.getContentView() != null) {
                    LinearLayout contentViewLayout = new LinearLayout(context);
                    // 布局内容设置
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(context, contentViewBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT,
                            contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(context, contentViewBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    if (contentViewBean.getWidth() <= 0) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    if (Integer.parseInt(contentViewBean.getOrientation()) == -1) {
                        contentViewLayout.setOrientation(LinearLayout.HORIZONTAL);
                    } else {
                        contentViewLayout.setOrientation(
                                Integer.parseInt(contentViewBean.getOrientation()) == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                    }
                    layoutParams.setMargins(
                            DensityUtil.dip2px(context, contentViewBean.getLeft()),
                            DensityUtil.dip2px(context, contentViewBean.getTop()),
                            DensityUtil.dip2px(context, contentViewBean.getRight()),
                            DensityUtil.dip2px(context, contentViewBean.getBottom()));

                    contentViewLayout.setLayoutParams(layoutParams);
                    forChildView(contentViewLayout, contentViewBean.getContentView(), context, dggIMMessage, operationClick);
                    // The nested container is filled before it is attached to its parent.
                    contentLayout.addView(contentViewLayout);
                }

            }


        }
    }


}
