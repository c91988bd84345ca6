/*
 * Builds clickable privacy-agreement text from the first two entries of
 * GlobalConfiguration.privacyAgreement, in three layouts: a fixed lead-in phrase applied straight
 * to a TextView, an operator's authentication-terms title followed by both titles, or the two
 * titles alone. Each clickable span drops repeated taps, then passes its title and URL to
 * GlobalConfiguration.privacyAgreementCallBack, with instrumentation enter and exit calls around
 * it. Span offsets come from fixed prefix lengths, so changing a literal prefix means changing the
 * matching offsets. With fewer than two entries, each method yields empty text.
 */
package com.renmerio.login.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

/**
 * description ：处理TextView点击
 */
public class TextViewClickHelper {

    /**
     * Fills tv with the lead-in phrase, the first title, a one-character joiner and the second
     * title, with each title clickable. A null list or one with fewer than two entries clears tv
     * instead.
     */
    public static void setTextView(TextView tv){

        List<PrivacyAgreementEntity> privacyAgreement = GlobalConfiguration.privacyAgreement;
        if(privacyAgreement != null && privacyAgreement.size()>1){
            // Entries 0 and 1 are captured as finals so the span callbacks can still read them
            // after this method returns; any further entries are ignored.
            final PrivacyAgreementEntity privacyFw = privacyAgreement.get(0);
            final PrivacyAgreementEntity privacyYs = privacyAgreement.get(1);

            // The lead-in phrase is 7 characters long, which is where the hard-coded offset 7
            // below comes from.
            String text = "我已阅读并同意"+ privacyFw.getPrivacy() + "和"+privacyYs.getPrivacy();

            SpannableStringBuilder sp = new SpannableStringBuilder(text);

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Enter is paired with exit on every path out of onClick, including the early
                    // return for a repeated tap.
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (LoginNoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // With no callback registered, a tap does nothing beyond the instrumentation
                    // calls.
                    if (GlobalConfiguration.privacyAgreementCallBack != null )
                        GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy(privacyFw.getPrivacy(),privacyFw.getPrivacyUrl());
                    QAPMActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overriding updateDrawState replaces the default link look, so the title
                    // keeps this colour and loses the underline.
                    ds.setColor(Color.parseColor("#4974F5"));
                    ds.setUnderlineText(false);
                }
            };

            // Same as the first span, but it reports the second entry's title and URL.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (LoginNoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (GlobalConfiguration.privacyAgreementCallBack != null )
                        GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy(privacyYs.getPrivacy(),privacyYs.getPrivacyUrl());
                    QAPMActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#4974F5"));
                    ds.setUnderlineText(false);
                }
            };

            // For example, a 6-character first title gives this span 7 to 13. The joiner sits at
            // 13 and is skipped, so the second span runs from 14 to the end of the text.
            sp.setSpan(clickableSpan1, 7, 7 + privacyFw.getPrivacy().length(), 0);
            sp.setSpan(clickableSpan2, 7 + privacyFw.getPrivacy().length()+1, text.length(), 0);
            // The foreground colour spans repeat the same ranges and colour the titles apart from
            // the clickable spans' own drawing.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), 7, 7 + privacyFw.getPrivacy().length(), 0);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), 7 + privacyFw.getPrivacy().length()+1, text.length(), 0);

            // Without LinkMovementMethod the TextView does not route touches to the
            // ClickableSpans, so the titles would not respond to taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // Sets the colour painted behind a span while it is pressed.
            tv.setHighlightColor(Color.parseColor("#00000000"));
            tv.setText(sp);
        }else{
            tv.setText("");
        }
    }

    //一键登录界面，按运营商拼接认证服务条款
    public static SpannableStringBuilder getSpannableString(final String operator){

        // Returns the operator's authentication-terms title followed directly by both privacy
        // titles, all three clickable. The caller must give its TextView LinkMovementMethod for
        // taps to arrive. A null list or one with fewer than two entries returns an empty builder.
        List<PrivacyAgreementEntity> privacyAgreement = GlobalConfiguration.privacyAgreement;
        if(privacyAgreement != null && privacyAgreement.size()>1){

            final PrivacyAgreementEntity privacyFw = privacyAgreement.get(0);
            final PrivacyAgreementEntity privacyYs = privacyAgreement.get(1);

            String text;
            // Operator "3" and operator "2" each pick their own title, and every other value falls
            // to the default. A null operator throws NullPointerException here, because a String
            // switch calls hashCode.
            switch (operator) {
                case "3":
                    text = "《中国电信认证服务条款》"+privacyFw.getPrivacy()+privacyYs.getPrivacy();
                    break;
                case "2":
                    text = "《中国联通认证服务协议》"+privacyFw.getPrivacy()+privacyYs.getPrivacy();
                    break;
                default:
                    text = "《中国移动认证服务条款》"+privacyFw.getPrivacy()+privacyYs.getPrivacy();
                    break;
            }

            SpannableStringBuilder sp = new SpannableStringBuilder(text);

            // The first span reports a fixed title and URL chosen by the same operator codes as
            // the text. Nothing in it comes from the agreement list.
            ClickableSpan clickableSpan0 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (LoginNoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (GlobalConfiguration.privacyAgreementCallBack != null )
                        switch (operator) {
                            case "3":
                                GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy("《中国电信认证服务条款》","https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true");
                                break;
                            case "2":
                                GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy("《中国联通认证服务协议》","https://ms.zzx9.cn/html/oauth/protocol2.html");
                                break;
                            default:
                                GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy("《移动统一认证服务条款》","https://wap.cmpassport.com/resources/html/contract.html");
                                break;
                        }
                    QAPMActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#4974F5"));
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (LoginNoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (GlobalConfiguration.privacyAgreementCallBack != null )
                        GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy(privacyFw.getPrivacy(),privacyFw.getPrivacyUrl());
                    QAPMActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#4974F5"));
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (LoginNoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (GlobalConfiguration.privacyAgreementCallBack != null )
                        GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy(privacyYs.getPrivacy(),privacyYs.getPrivacyUrl());
                    QAPMActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#4974F5"));
                    ds.setUnderlineText(false);
                }
            };
            // Each operator title is 12 characters long, so the first span covers 0 to 12. There
            // is no joiner here: with a 6-character first title, the second span covers 12 to 18
            // and the third runs from 18 to the end.
            sp.setSpan(clickableSpan0, 0, 12, 0);
            sp.setSpan(clickableSpan1, 12, 12 + privacyFw.getPrivacy().length(), 0);
            sp.setSpan(clickableSpan2, 12 + privacyFw.getPrivacy().length(), text.length(), 0);
            // A single foreground colour span covers the whole text, since every part of it is a
            // link.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), 0, text.length(), 0);

            return sp;
        }else{
            SpannableStringBuilder sp = new SpannableStringBuilder();
            return sp;
        }
    }

    /**
     * Returns just the two titles back to back, each clickable, with the same tap handling as
     * above. Fewer than two entries gives an empty builder.
     */
    public static SpannableStringBuilder getSpannableStringNormal(){

        List<PrivacyAgreementEntity> privacyAgreement = GlobalConfiguration.privacyAgreement;
        if(privacyAgreement != null && privacyAgreement.size()>1){

            final PrivacyAgreementEntity privacyFw = privacyAgreement.get(0);
            final PrivacyAgreementEntity privacyYs = privacyAgreement.get(1);

            String text = privacyFw.getPrivacy()+privacyYs.getPrivacy();

            SpannableStringBuilder sp = new SpannableStringBuilder(text);

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (LoginNoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (GlobalConfiguration.privacyAgreementCallBack != null )
                        GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy(privacyFw.getPrivacy(),privacyFw.getPrivacyUrl());
                    QAPMActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#4974F5"));
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    QAPMActionInstrumentation.onClickEventEnter(widget, this);
                    if (LoginNoDoubleClickUtils.isDoubleClick()) {
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (GlobalConfiguration.privacyAgreementCallBack != null )
                        GlobalConfiguration.privacyAgreementCallBack.onClickPrivacy(privacyYs.getPrivacy(),privacyYs.getPrivacyUrl());
                    QAPMActionInstrumentation.onClickEventExit();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#4974F5"));
                    ds.setUnderlineText(false);
                }
            };

            // There is no prefix, so offsets start at 0. A 6-character first title gives 0 to 6
            // for the first span and 6 to the end for the second.
            sp.setSpan(clickableSpan1, 0, privacyFw.getPrivacy().length(), 0);
            sp.setSpan(clickableSpan2, privacyFw.getPrivacy().length(), text.length(), 0);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), 0, text.length(), 0);

            return sp;

        }else{
            SpannableStringBuilder sp = new SpannableStringBuilder("");
            return sp;
        }
    }

}
