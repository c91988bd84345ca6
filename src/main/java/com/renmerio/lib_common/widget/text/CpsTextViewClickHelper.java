/*
 * Builds one SpannableString from a prefix, the agreement texts joined by separators, and a
 * suffix. Each agreement's range is made clickable and coloured. Callers chain addData once per
 * agreement, then call startBuild, which passes the collected list to buildPrivacyAgreementStr.
 */
package com.renmerio.lib_common.widget.text;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.renmerio.lib_common.bean.PrivacyAgreementEntity;

import java.util.ArrayList;
import java.util.List;

public class CpsTextViewClickHelper {

    /**
     * Entries stay in the list across startBuild calls, and each build rewrites their start and
     * end offsets.
     */
    private List<PrivacyAgreementEntity> list = new ArrayList();

    public CpsTextViewClickHelper addData(String content, String webUrl, String title) {
        PrivacyAgreementEntity privacyAgreementEntity = new PrivacyAgreementEntity(content, webUrl);
        privacyAgreementEntity.setTitle(title);
        this.list.add(privacyAgreementEntity);
        return this;
    }


    public SpannableString startBuild(String prefix, String suffix, boolean tag) {
        return buildPrivacyAgreementStr(prefix, list, suffix, tag);
    }

    public SpannableString buildPrivacyAgreementStr(String mPrefix, List<PrivacyAgreementEntity> list, String mSuffix, boolean boradcastEnable) {
        // A null or empty prefix is replaced with the default text.
        if (TextUtils.isEmpty(mPrefix)) {
            mPrefix = "我已同意并阅读";
        }
        StringBuilder sb = new StringBuilder(mPrefix);
        for (int i = 0; i < list.size(); i++) {
            PrivacyAgreementEntity tmp = list.get(i);
            String privacy = tmp.getPrivacy();
            sb.append(privacy);
            tmp.setPrivacy(privacy);
            // mPrefix holds the text built so far, so the start offset is its length. With the
            // 7-character default prefix and a first entry "《A》", the range is 7 to 10. With the
            // separator added, the next entry starts at 11.
            tmp.setStartLength(mPrefix.length());
            tmp.setEndLength(mPrefix.length() + privacy.length());

            // The first entry is followed by "和" or "、", depending on the flag, but only when more
            // entries follow. With flag false and three entries, the result reads A、B和C.
            if (i == 0 && i != list.size() -1) {
                if (boradcastEnable) {
                     sb.append("和");
                } else {
                    sb.append("、");
                }
            }

            // The second entry gets "和" only when more entries follow. Entries after the second
            // get no separator.
            if (i == 1 && i != list.size() -1) {
                sb.append("和");
            }
            mPrefix = sb.toString();
        }
        // A null suffix is appended as the text "null".
        String str = sb.append(mSuffix).toString();
        SpannableString ss = new SpannableString(str);
        if (list.size() > 0) {
            for (PrivacyAgreementEntity model: list) {
                // Taps are handled by DefaultPrivacyClickableSpan, which opens the entry's URL,
                // not by TextViewClickableSpan.
                ss.setSpan(new DefaultPrivacyClickableSpan(model), model.getStartLength(), model.getEndLength(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The colour span covers the same range as the click span, because that click span
                // draws no link styling of its own.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), model.getStartLength(), model.getEndLength(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
