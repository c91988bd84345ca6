/*
 * Renders a template button as a TextView. createTemplate only creates the bare view, and setOther
 * does the styling. setOther applies margins, text, alignment, colours, a rounded background,
 * font, visibility rules and line and length limits. Last, it chooses between a greyed look
 * without a click handler and attaching the bean's click operation. The greyed look is used when
 * the message's id equals a relation id, either on its operation message or on the message itself.
 */
package com.renmerio.imuikit.widget.template.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.widget.template.ITemplateFunCreate;

/*** **********************************************************
 * Description : 按钮
 *
 ************************************************************/
public class TmpButtonView extends ITemplateFunCreate {


    @Override
    public View createTemplate(Context context, ContentViewBean bean, IMMessage message) {
        TextView textView = new TextView(context);
        return textView;
    }

    /**
     * 参照tmpTextview
     *
     * @param iContext
     * @param view
     * @param contentViewBean
     * @param imMessage
     * @param layoutParams
     */
    @Override
    protected void setOther(Context iContext, View view, ContentViewBean contentViewBean, IMMessage imMessage
            , ViewGroup.LayoutParams layoutParams) {
        TextView tv = (TextView) view;
        if (layoutParams != null) {
            // Copies width and height from the given params into LinearLayout params, so that top
            // and left margins, converted from dp, can be set.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutParams);
            params.topMargin = DensityUtil.dip2px(iContext, contentViewBean.getTop());
            params.leftMargin = DensityUtil.dip2px(iContext, contentViewBean.getLeft());
            tv.setLayoutParams(params);
        }

        tv.setText(contentViewBean.getText());
        String alignment = contentViewBean.getAlignment();
        // Only "left" and "right" are recognised; any other value, including null, centres the
        // text.
        if ("left".equals(alignment)) {
            tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if ("right".equals(alignment)) {
            tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            tv.setGravity(Gravity.CENTER);
        }
        String fontColor = contentViewBean.getFontColor();
        if (!TextUtils.isEmpty(fontColor)) {
            tv.setTextColor(Color.parseColor(fontColor));
        }
        String colorStr = contentViewBean.getBgColor();
        // Background values that contain "http" are skipped here, so only colour values get the
        // rounded fill.
        if (!TextUtils.isEmpty(colorStr) && !colorStr.contains("http")) {
            bgfillet(iContext, tv, contentViewBean.getRadius(), colorStr, contentViewBean.getBorderColor());
        }
        Typeface typeface = contentViewBean.isTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
        tv.setTypeface(typeface);
        // The one-argument setTextSize takes sp, unlike the dip unit used by TmpTextView and
        // TmpHtmlTextView.
        tv.setTextSize(contentViewBean.getFontSize());
        // With no showPorts, the button is hidden when senderHide is set on an outgoing message.
        // It is also hidden whenever its text is empty.
        if (CommonUtils.isEmpty(contentViewBean.getShowPorts())) {
            if (contentViewBean.getSenderHide() && imMessage.getDirection() == MsgDirectionEnum.Out) {
                //隐藏
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(contentViewBean.getText())) tv.setVisibility(View.GONE);
        } else {
            //需要特殊显示判断userType
            String ports = ChipsIMSDK.getUserType();
            // With showPorts set, the current user type must be contained in it; otherwise the
            // button is hidden whatever the other rules say.
            if (contentViewBean.getShowPorts().contains(ports)) {
                if (contentViewBean.getSenderHide() && imMessage.getDirection() == MsgDirectionEnum.Out) {
                    //隐藏
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(contentViewBean.getText())) tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.GONE);
            }

        }
        // Zero means no line limit.
        if (contentViewBean.getMaxLine() != 0) {
            tv.setMaxLines(contentViewBean.getMaxLine());
        }

        // -1 means no length cap.
        if (contentViewBean.getMaxLength() != -1) {
            tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(contentViewBean.getMaxLength())});//文本最大长度
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Example: a message with id "m1" whose operation message has relation id "m1" gets a
        // white background, grey text and normal weight, and no click operation is attached.
        if (imMessage != null && !TextUtils.isEmpty(imMessage.getMsgId()) &&
                imMessage.getOperationMessage() != null && !TextUtils.isEmpty(imMessage.getOperationMessage().
                getRelationMsgId()) && imMessage.getMsgId().equals(imMessage.getOperationMessage().getRelationMsgId())) {
            tv.setBackgroundColor(ContextCompat.getColor(iContext, R.color.white));
            tv.setTextColor(Color.parseColor("#cccccc"));
            Typeface tpf = Typeface.defaultFromStyle(Typeface.NORMAL);
            tv.setTypeface(tpf);

        } else if (imMessage != null && !TextUtils.isEmpty(imMessage.getMsgId()) && !TextUtils.isEmpty(imMessage.getRelationMsgId())
                && imMessage.getMsgId().equals(imMessage.getRelationMsgId())) {
            // The same grey text is used when the message's own relation id equals its id. Here
            // the background stays as set above, and no click is attached.
            tv.setTextColor(Color.parseColor("#cccccc"));
            Typeface tpf = Typeface.defaultFromStyle(Typeface.NORMAL);
            tv.setTypeface(tpf);
        } else {
            // Only messages that match neither relation id get the bean's click operation.
            setClickItem(iContext, tv, contentViewBean.getOperationClick(), imMessage, contentViewBean);
        }

    }

    /**
     * Returns false here, while TmpHtmlTextView returns true.
     */
    @Override
    protected boolean onSetPadding() {
        return false;
    }
}
