/*
 * Builds the agreement line of an order screen: a lead-in, then each agreement name joined by "和"
 * or "、", then a closing text, all set into a TextView as one SpannableString. While the string is
 * built, each name's character range is recorded on its PrivacyAgreementEntity; setTextClick then
 * uses those ranges to make the lead-in and each name clickable and coloured. getAgreementData
 * supplies the usual list of one or two agreements from string resources. Strings and colours come
 * from ActivityUtils.getTopActivity(), so an activity must be on top when these methods run.
 */
package com.dalmevia.flutter.reform.tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.widget.TextViewClickableSpan;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class CommitOrderAgreementUtil {
    /**
     * 《委托寄售协议》
     */
    @Deprecated
    public static final String ORDER_AGREEMENT_CODE = "protocol100008";
    /**
     * 《担保交易规则》
     */
    @Deprecated
    public static final String ORDER_SECURED_TRADE_CODE = "protocol100044";

    /**
     * 协议内容显示
     *
     * @param tvAgreement         容器View
     * @param mTitle              开头文字内容，为空时使用默认文字
     * @param mAgreementVoList    协议列表内容
     * @param finish              结尾文字内容
     * @param isShowAndAmendLabel 第一个协议后使用“和”还是“、”
     * @param onClickListener     点击监听
     */
    public static void buildPrivacyAgreementStr(TextView tvAgreement, String mTitle, List<PrivacyAgreementEntity> mAgreementVoList, String finish, boolean isShowAndAmendLabel, View.OnClickListener onClickListener) {
        String title=ActivityUtils.getTopActivity().getString(R.string.commit_order_agreement_start);
        StringBuilder sb = new StringBuilder(TextUtils.isEmpty(mTitle)?title:mTitle);
        // Example: a lead-in of 4 chars, names "《A》" and "《B》", and isShowAndAmendLabel false.
        // After the first name the length is 7, so its range is 4–7; "、" makes the length 8; the
        // second name gets 8–11 and, being last, gets no separator. Only the first and second
        // names can be followed by a separator, so a third or later name follows the one before it
        // directly.
        for (int i = 0; i < mAgreementVoList.size(); i++) {
            PrivacyAgreementEntity model = mAgreementVoList.get(i);
            String agreementName=model.getPrivacy();
            sb.append(agreementName);
            model.setPrivacy(agreementName);
            //更改开始位置
            model.setStartLength(sb.length() - agreementName.length());
            //更改结束位置
            model.setEndLength(sb.length());
            //最后一个协议后不需要添加“和”或者“、”
            if(i==0&&i!=mAgreementVoList.size()-1)
                if(isShowAndAmendLabel)
                    sb.append("和");
                else
                    sb.append("、");
            //第二个协议后面还有协议时添加“和”
            if(i==1&&i!=mAgreementVoList.size() - 1)
                sb.append("和");
        }
        sb.append(finish);
        //转成spannableString ,并设置文字
        SpannableString spannableString = new SpannableString(sb.toString());
        // With an empty list no spans are added, and the text is just the lead-in plus finish.
        // Otherwise the lead-in also gets a clickable span, built from a temporary entity, so
        // tapping it reaches onClickListener too.
        if(mAgreementVoList.size()>0) {
            //头部文字
            String head = TextUtils.isEmpty(mTitle)?title:mTitle;
            PrivacyAgreementEntity agreement = new PrivacyAgreementEntity(head, "");
            agreement.setStartLength(0);
            agreement.setEndLength(head.length());
            setTextClick(spannableString, agreement, R.color.color_222, onClickListener);
            //中间文字
            for (PrivacyAgreementEntity mPrivacyAgreementVo : mAgreementVoList) {
                setTextClick(spannableString, mPrivacyAgreementVo, R.color.color_4974f5, onClickListener);
            }
        }

        tvAgreement.setText(spannableString);
        /**
         * 必须设置 LinkMovementMethod
         * 否则点击无效
         */
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 为协议文字设置点击事件和颜色
     */
    private static void setTextClick(SpannableString spannableString, PrivacyAgreementEntity voItem, int color, View.OnClickListener onClickListener) {
        // The clickable span carries the entity and the shared listener; the colour span covers
        // the same start-to-end range.
        TextViewClickableSpan span = new TextViewClickableSpan(voItem);
        span.setOnClickListener(onClickListener);
        spannableString.setSpan(span, voItem.getStartLength(), voItem.getEndLength(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), color)), voItem.getStartLength(), voItem.getEndLength(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 获取全部协议列表
     * @param isSecuredTransactions 是否是担保交易
     */
    public static List<PrivacyAgreementEntity> getAgreementData(boolean isSecuredTransactions){
        // The consignment agreement always comes first; the secured-trade one is added second only
        // when isSecuredTransactions is true, so buildPrivacyAgreementStr gets one or two names.
        List<PrivacyAgreementEntity> agreement=new ArrayList<>();
        agreement.add(new PrivacyAgreementEntity(ActivityUtils.getTopActivity().getString(R.string.commit_order_agreement_commit), ""));//委托寄售协议
        if(isSecuredTransactions)
            agreement.add(new PrivacyAgreementEntity(ActivityUtils.getTopActivity().getString(R.string.commit_order_agreement_secured_trade), ""));//担保交易协议
        return agreement;
    }
}
