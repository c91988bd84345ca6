/*
 * Formats an expert's nickname and labels into one TextView line. The labels are joined with " |
 * ", set after a transparent bitmap spacer and coloured grey. One variant makes the name bold, and
 * the other makes the labels 12sp. initFormat must run before either setter, because it supplies
 * the spacer width and the label colour.
 */
package com.renmerio.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.bean.UserLabel;

import java.util.List;

/**
 * @title : 专家的 名称和标签
 */
public class SavvyUserInfoFormat {
    /**
     * 名称与标签之间的间隔宽度（px）
     */
    int interval_px;
    /**
     * 标签文字颜色
     */
    int formatColor;

    /**
     * 初始化设置
     */
    public void initFormat() {
        // Bitmap.createBitmap rejects a width of 0, so calling the setters before this throws once
        // labels exist.
        interval_px = DensityUtils.dp2px(Utils.getApp(), 6f);
        formatColor = ResourcesHelper.getColor(R.color.color_999);
    }

    /**
     * 设置名称（加粗）和标签
     */
    public void setNameAndLabel(TextView sharedBy, UserInfoVoBean userInfoVoBean) {
        SpannableStringBuilder formatStringBuilder = new SpannableStringBuilder();
        formatStringBuilder.append(userInfoVoBean.getNickName());
        List<UserLabel> userLabelList = userInfoVoBean.getUserLabels();

        StyleSpan styleBoldSpan = new StyleSpan(Typeface.BOLD);
        // Covers the name only; the labels appended later fall outside because the span excludes
        // its end.
        formatStringBuilder.setSpan(styleBoldSpan, 0, formatStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // getUserLabels must not return null. An empty list leaves just the bold name.
        if (!userLabelList.isEmpty()) {
            String labelString = getLabels(userLabelList);
            formatStringBuilder.append(" ");
            int index_start = formatStringBuilder.length();
            formatStringBuilder.append(labelString);
            int index_end = formatStringBuilder.length();

            Bitmap bitmap = Bitmap.createBitmap(interval_px, 1, Bitmap.Config.ARGB_4444);
            ImageSpan span = new ImageSpan(Utils.getApp(), bitmap);
            // Covers the single space before the labels. For name "Ann" with labels A and B, the
            // text is "Ann A | B", index_start is 4 and the spacer covers index 3.
            formatStringBuilder.setSpan(span, index_start - 1, index_start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            formatStringBuilder.setSpan(new ForegroundColorSpan(formatColor), index_start, index_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        sharedBy.setText(formatStringBuilder);
    }

    /**
     * 设置名称和标签，标签为12号字
     */
    public void setFollowNameAndLabel(TextView sharedBy, UserInfoVoBean userInfoVoBean) {
        SpannableStringBuilder formatStringBuilder = new SpannableStringBuilder();
        formatStringBuilder.append(userInfoVoBean.getNickName());
        List<UserLabel> userLabelList = userInfoVoBean.getUserLabels();

        int index_start = formatStringBuilder.length();
        if (!userLabelList.isEmpty()) {
            String labelString = getLabels(userLabelList);
            formatStringBuilder.append(" ");
            index_start = formatStringBuilder.length();
            formatStringBuilder.append(labelString);
            int index_end = formatStringBuilder.length();

            Bitmap bitmap = Bitmap.createBitmap(interval_px, 1, Bitmap.Config.ARGB_4444);
            ImageSpan span = new ImageSpan(Utils.getApp(), bitmap);
            formatStringBuilder.setSpan(span, index_start - 1, index_start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            formatStringBuilder.setSpan(new ForegroundColorSpan(formatColor), index_start, index_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The 12sp size covers only the label range; the name keeps the TextView's own size
            // and is not bold.
            formatStringBuilder.setSpan(new AbsoluteSizeSpan(12,true),index_start,index_end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        sharedBy.setText(formatStringBuilder);
    }

    /**
     * 获取当前标签
     */
    public String getLabels(List<UserLabel> labelBeans) {
        // Appends " | " after each name and then cuts the last three characters. An empty list
        // would make substring(0, -3) throw, which is why the callers check isEmpty first.
        StringBuffer stringBuffer = new StringBuffer();
        for (UserLabel data : labelBeans) {
            stringBuffer.append(data.getTagInfoName()).append(" | ");
        }
        String funcNames = stringBuffer.substring(0, stringBuffer.length() - 3);
        return funcNames;
    }
}
