/*
 * Turns a JSON template into a tree of Android views inside a RelativeLayout, to show a message
 * card. parseView checks the text and parses it into a TemplateBean, sizes and colours the host,
 * and wires its click route. It then builds one LinearLayout container holding a row for each
 * content entry. Each row is made by getParentView and filled by getChild, which adds leaf views
 * through OperationViewUtils and recurses into nested containers. Template sizes and padding are
 * dp converted to pixels, and parseView catches and logs every failure while building.
 */
package com.altenex.chipsimsdk.utils;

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
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.BaseViewBean;
import com.altenex.chipsimsdk.bean.ContentBean;
import com.altenex.chipsimsdk.bean.ContentViewBean;
import com.altenex.chipsimsdk.bean.TemplateBean;

import java.util.List;
import com.renmerio.imuikit.utils.CommonUtils;

/**
 * 查看json解析的范例
 * <p>
 * 更新类
 */
public class JsonViewHelper {
    /**
     * Sample template in the format parseView accepts: a 325 dp wide card with one content row
     * holding one type 4 text view and its operation lists.
     */
    public static final String test = "{\"forwardAbstract\":\"您好，您办理的D2020122960253工商-工商变更联调测试1228(勿动)业务，业务资料已编辑完成，请您查看并确认。【查看详情】\",\"bgColor\":\"\",\"content\":[{\"height\":0,\"top\":0,\"width\":0,\"left\":12,\"right\":12,\"bottom\":0,\"contentView\":[{\"width\":0,\"type\":4,\"text\":\"您好，您办理的D2020122960253工商-工商变更联调测试1228(勿动)业务，业务资料已编辑完成，请您查看并确认。【查看详情】\",\"receiveText\":\"您好，您办理的D2020122960253工商-工商变更联调测试1228(勿动)业务，业务资料已编辑完成，请您查看并确认。【查看详情】\",\"height\":0,\"maxLine\":0,\"textBold\":false,\"fontSize\":13,\"alignment\":\"center\",\"fontColor\":\"#999999\",\"sendOperationList\":[{\"attribute\":\"${btnText}\",\"fontColor\":\"#4974F5\",\"fontSize\":13,\"operationClick\":\"IMRouter_APP_ASKMyOrderDetail\"}],\"receiveOperationList\":[{\"attribute\":\"${btnText}\",\"fontColor\":\"#4974F5\",\"fontSize\":13,\"operationClick\":\"IMRouter_APP_ASKMyOrderDetail\"}]}]}],\"alignment\":\"center\",\"operationClick\":\"\",\"height\":0,\"width\":325}";

    /**
     * 检验字符串是否是json对象
     *
     * @return true:是jsonObject格式, false:不是jsonObject格式
     */
    public static boolean isJson(String content) {
        try {
            // The parsed object is discarded; the result is true only when parsing throws nothing.
            JSONObject.parseObject(content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    public static void parseView(RelativeLayout showView, String bean, IMMessage dggIMMessage) {
        Context context = showView.getContext();
        try {

            // Input that is not a JSON object returns before the host is cleared, leaving its
            // current children in place.
            if (!isJson(bean)) {
                return;
            }
            final TemplateBean showBean = JSON.parseObject(bean, new TypeReference<TemplateBean>() {
            });

            //开始解析bean文件
            showView.removeAllViews();
            // The host must already have layout parameters; a null value throws here and is caught
            // below.
            ViewGroup.LayoutParams layoutParams = showView.getLayoutParams();
            //根据自定义高宽设置view的高宽
            layoutParams.height = showBean.getHeight() > 0 ? DensityUtil.dip2px(context, showBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = showBean.getWidth() > 0 ? DensityUtil.dip2px(context, showBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            showView.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(showBean.getBgColor())) {
                // An unparseable colour throws here, after the host has been cleared and resized,
                // and the outer catch leaves it empty.
                showView.setBackgroundColor(Color.parseColor(showBean.getBgColor()));
            } else {
                showView.setBackgroundResource(R.color.im_color);
            }
            // The whole card becomes clickable only when operationClick is non-empty; its value
            // and the message go to ImARouterManager.handleMessageClick unless isDoubleClick
            // reports a repeat tap.
            if (!TextUtils.isEmpty(showBean.getOperationClick())) {
                showView.setOnClickListener(v -> {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        ImARouterManager.handleMessageClick(showBean.getOperationClick(),dggIMMessage);
                    }
                });
            }
            //接下来一层层遍历这些节点
            List<ContentBean> content = showBean.getContent();
            if (CommonUtils.isEmpty(content)) {
                // With no content rows the host keeps its size, colour and click handler but has
                // no children.
                return;
            }
            //开始遍历第一层,主要是ContentBean
            LinearLayout contentLinearLayout = new LinearLayout(context);
            // The orientation string must be numeric, or NumberFormatException ends the build
            // through the outer catch; -1 and 0 give VERTICAL, any other value HORIZONTAL.
            if (Integer.parseInt(showBean.getOrientation()) == -1) {
                contentLinearLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                //1水平,0纵向,由于默认值是0,所以要取反
                contentLinearLayout.setOrientation(Integer.parseInt(showBean.getOrientation()) == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            }
            LinearLayout.LayoutParams contentLinearLayoutLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Template left, top, right and bottom are dp padding around all rows.
            contentLinearLayout.setPadding(DensityUtil.dip2px(context, showBean.getLeft()), DensityUtil.dip2px(context, showBean.getTop()), DensityUtil.dip2px(context, showBean.getRight()), DensityUtil.dip2px(context, showBean.getBottom()));
            contentLinearLayout.setLayoutParams(contentLinearLayoutLayoutParams);
            for (int j = 0; j < content.size(); j++) {
                //contentBean是方向属性,里面的大集合是contentView
                ContentBean contentBean = content.get(j);
                //这里根据content的长短来决定,如果没有长,那么就是肯定要保证间距 , 否则就是按照原来间距位置的
                int width = DensityUtil.dip2px(context, (showBean.getWidth() == 0 ? (335 - showBean.getLeft() - showBean.getRight()) : showBean.getWidth() - contentBean.getLeft() - contentBean.getRight()));
                // Rows without content views add nothing.
                if (!CommonUtils.isEmpty(contentBean.getContentView())) {
                    // getParentView reads the container's orientation only to pick the row width;
                    // the row itself is added to the container by the addView below.
                    LinearLayout itemLayout = getParentView(context,contentBean, width, contentLinearLayout);
                    //隐藏发送者
                    if (contentBean.getSenderHide() && dggIMMessage.getDirection() == MsgDirectionEnum.Out) {
                        itemLayout.setVisibility(View.GONE);
                    } else {
                        itemLayout.setVisibility(View.VISIBLE);
                    }
                    //如果发现是系统消息,看看是否需要设置居中
                    if (dggIMMessage != null && MsgTypeEnum.client_sys_msg.getValue().equals(dggIMMessage.getMsgTypeEnum().getValue())) {
                        itemLayout.setGravity(Gravity.CENTER);
                    } else {
                        itemLayout.setGravity(Gravity.LEFT);
                    }
                    // getChild fills itemLayout and returns that same layout, which becomes the
                    // row.
                    View child = getChild(context, contentBean.getContentView(), dggIMMessage, width, itemLayout);
                    contentLinearLayout.addView(child);
                }
            }
            String alignment = showBean.getAlignment();
            //先解析出父节点属性的,并且把content第一层的LinearLayout加载进去
            if (alignment.equals("left")) {
                showView.setGravity(Gravity.LEFT);
            } else if (alignment.equals("center")) {
                showView.setGravity(Gravity.CENTER);
            } else if (alignment.equals("right")) {
                showView.setGravity(Gravity.RIGHT);
            }
            showView.addView(contentLinearLayout);
        } catch (Exception e) {
            // Errors are only logged; whatever was built before the failure stays in the host.
            e.printStackTrace();
            IMLogUtil.d("=======>e:" + e.getMessage());
        }
    }

    /**
     * 获取子view,如果是view按照类型直接添加,如果是集合那么看看类型,按照方向添加LinearLayout,接着添加到父类上
     * 注意,这个时候不用管底部,左边,右边之类了,已经写到了View上了
     *
     * @param contentView 子父类
     * @return 添加完子view的父布局
     */
    private static LinearLayout getChild(Context context,
                                         List<ContentViewBean> contentView,
                                         IMMessage dggIMMessage,
                                         int maxWidth,
                                         LinearLayout parentView) {

        // Children are added in list order. Types 0 to 4 are leaves built by OperationViewUtils,
        // and the text types 0 and 4 also receive maxWidth.
        for (int z = 0; z < contentView.size(); z++) {
            ContentViewBean contentViewBean = contentView.get(z);
            int type = contentViewBean.getType();
            if (type == 0) {
                parentView.addView(OperationViewUtils.textView(context, contentViewBean, dggIMMessage, maxWidth));
            } else if (type == 1) {
                parentView.addView(OperationViewUtils.imageView(context, contentViewBean, dggIMMessage));
            } else if (type == 2) {
                parentView.addView(OperationViewUtils.buttonView(context, contentViewBean, dggIMMessage));
            } else if (type == 3) {
                parentView.addView(OperationViewUtils.lineView(context, contentViewBean));
            } else if (type == 4) {
                parentView.addView(OperationViewUtils.htmlTextView(context, contentViewBean, dggIMMessage, maxWidth));
            } else {
                // Any other type is a nested container: it is built like a row and filled
                // recursively with the same maxWidth, and one without contentView is skipped.
                if (contentViewBean.getContentView() != null) {
                    LinearLayout itemLayout = getParentView(context,contentViewBean, maxWidth, parentView);
                    LinearLayout child = getChild(context, contentViewBean.getContentView(), dggIMMessage,
                            maxWidth,
                            itemLayout);
                    parentView.addView(child);
                }
            }
        }
        // Returns the layout passed in, so the caller adds that same object.
        return parentView;
    }

    /**
     * 父节点要单独处理
     * 父节点创建一个LinearLayout,按照维度填充
     *
     * @return 创建的父节点布局
     */
    private static LinearLayout getParentView(Context context,
                                              BaseViewBean contentBean,
                                              int maxWidth,
                                              LinearLayout contentLinearLayout) {
        LinearLayout contentLayout = new LinearLayout(context);
        // Here -1 gives LinearLayout.HORIZONTAL. The top-level container
        // treats -1 as vertical, so the two differ.
        if (Integer.parseInt(contentBean.getOrientation()) == -1) {
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            // Otherwise 0 gives VERTICAL and any other number HORIZONTAL; a non-numeric value
            // throws.
            contentLayout.setOrientation(Integer.parseInt(contentBean.getOrientation()) == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
        String alignment = contentBean.getAlignment();
        // Explicit sizes are dp converted to px; zero or negative gives WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(contentBean.getWidth() > 0 ? DensityUtil.dip2px(context, contentBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT, contentBean.getHeight() > 0 ? DensityUtil.dip2px(context, contentBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT);

        // With no width given the width is overridden. Inside a horizontal parent it wraps
        // content, as long as maxWidth is nonzero. Inside any other parent it takes maxWidth.
        if (contentBean.getWidth() <= 0) {
            if (contentLinearLayout.getOrientation() == LinearLayout.HORIZONTAL) {
                if (maxWidth != 0) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            } else {
                // E.g. a row with width 0 inside a vertical container, with maxWidth 602 px, is
                // laid out 602 px wide.
                layoutParams.width = maxWidth;
            }
        }

        // Same colour rule as the host: an unparseable value throws, and an empty one falls back
        // to R.color.im_color.
        if (!TextUtils.isEmpty(contentBean.getBgColor())) {
            contentLayout.setBackgroundColor(Color.parseColor(contentBean.getBgColor()));
        } else {
            contentLayout.setBackgroundResource(R.color.im_color);
        }
        // Alignment sets the layout gravity, which places this layout inside its parent rather
        // than arranging its children; a null alignment throws.
        if (alignment.equals("left")) {
            layoutParams.gravity = Gravity.LEFT;
        } else if (alignment.equals("center")) {
            layoutParams.gravity = Gravity.CENTER;
        } else if (alignment.equals("right")) {
            layoutParams.gravity = Gravity.RIGHT;
        }
        contentLayout.setPadding(DensityUtil.dip2px(context, contentBean.getLeft()), DensityUtil.dip2px(context, contentBean.getTop()), DensityUtil.dip2px(context, contentBean.getRight()), DensityUtil.dip2px(context, contentBean.getBottom()));
        // The layout is returned unattached; adding it is left to the caller.
        contentLayout.setLayoutParams(layoutParams);
        return contentLayout;
    }
}
