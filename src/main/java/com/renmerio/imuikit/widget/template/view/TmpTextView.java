/*
 * Renders plain template text. Unlike TmpButtonView and TmpImageView, all the work happens in
 * createTemplate. It sets colour, font, line and length limits, a rounded background and gravity.
 * It then applies visibility by showPorts only, sets the trimmed text and attaches the click
 * operation.
 */
package com.renmerio.imuikit.widget.template.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.widget.template.ITemplateFunCreate;

/*** **********************************************************
 * Description : 单独对文字尽心处理
 *
 ************************************************************/
public class TmpTextView extends ITemplateFunCreate {

    @Override
    protected View createTemplate(Context context, ContentViewBean bean, IMMessage message) {

        TextView tv = new TextView(context);
        // Color.parseColor throws on a colour it cannot read.
        tv.setTextColor(Color.parseColor(bean.getFontColor()));
        Typeface typeface = bean.isTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
        tv.setTypeface(typeface);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bean.getFontSize());
        if (bean.getMaxLine() != 0) {
            tv.setMaxLines(bean.getMaxLine());
        }
        tv.setEllipsize(TextUtils.TruncateAt.END);
        String colorStr = bean.getBgColor();
        //解析一下，看是否是背景颜色
        if (!TextUtils.isEmpty(colorStr) && !colorStr.contains("http")) {
            //需要将背景的颜色填充进来。
            //在此处将背景色转换为drawable
            bgfillet(context, tv, bean.getRadius(), colorStr, bean.getBorderColor());
        }
        // Text is fully centred only when it is single-line and the alignment is "center". Other
        // single-line text is centred vertically, and multi-line text is aligned to the start.
        if (bean.getMaxLine() == 1) {
            if (!TextUtils.isEmpty(bean.getAlignment())&& TextUtils.equals("center", bean.getAlignment())){
                tv.setGravity(Gravity.CENTER);
            }else {
                tv.setGravity(Gravity.CENTER_VERTICAL);
            }
        } else {
            tv.setGravity(Gravity.START);
        }

        if (bean.getMaxLength() != -1) {
            // The filter is set before setText below, so the trimmed text is cut: maxLength 5
            // turns "hello world" into "hello".
            tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(bean.getMaxLength())});//文本最大长度
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        // There is no senderHide check here; visibility depends only on whether the current user
        // type is listed.
        if (CommonUtils.isEmpty(bean.getShowPorts())) {
            tv.setVisibility(View.VISIBLE);
        } else {
            //需要特殊显示判断userType
            String ports = ChipsIMSDK.getUserType();
            if (bean.getShowPorts().contains(ports)) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }

        }
        tv.setText(bean.getText().trim());
        setClickItem(context, tv, bean.getOperationClick(), message, bean);
        // Adds 16 px of extra space between lines on top of the normal spacing.
        tv.setLineSpacing(16.0f, 1.0f);
        return tv;


    }


}
