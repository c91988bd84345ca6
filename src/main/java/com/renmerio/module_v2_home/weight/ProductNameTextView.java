/*
 * Displays a product name with up to two coloured tag chips in front of it. setText stores the
 * inputs and rebuilds the text. setFirstTips strips a leading 【…】 segment from the name.
 * getTextSpan then puts the names of the tags at indices 1 and 2 in front, each followed by a
 * space, and covers each name with a ProductTextbottomTagView span.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.widget.ProductTextbottomTagView;
import com.renmerio.module_v2_home.ui.entity.TagBean;

import java.util.List;

public class ProductNameTextView extends AppCompatTextView {

    private List<TagBean> mTags;
    private String productName;
    private boolean enterprisePurchase, strictCard;

    public ProductNameTextView(Context context) {
        super(context);
    }

    public ProductNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * tags and productName must be non-null, because both are read without checks when the text is
     * rebuilt.
     */
    public void setText(String productName, List<TagBean> tags, boolean enterprisePurchase, boolean strictCard) {

        this.mTags = tags;
        this.productName = productName;
        this.enterprisePurchase = enterprisePurchase;
        this.strictCard = strictCard;
        showRule();
    }

    private void showRule() {
        setFirstTips();
    }

    private SpannableString getTextSpan(String normalText) {
        //标签
        StringBuilder tagText = new StringBuilder();
        if (mTags.size() > 1) {
            // The tag at index 0 is skipped and only indices 1 and 2 are used: tags [A, B, C, D]
            // give the prefix "B C ".
            for (int i = 1; i < mTags.size(); i++) {
                if (i < 3) {
                    tagText.append(mTags.get(i).getName() + " ");
                }
            }
        }
        SpannableString spanString = new SpannableString(tagText.toString() + normalText);
        int tagTextSize = (int) getResources().getDimension(R.dimen.dp_11);
        int radius = (int) getResources().getDimension(R.dimen.dp_2);

        // The second pass rebuilds the same prefix, so the builder's length gives each tag's
        // start. For "B C ", B spans 0–1 and C spans 2–3, and the spaces stay unstyled.
        tagText.setLength(0);
        if (mTags.size() > 1) {
            for (int i = 1; i < mTags.size(); i++) {
                if (i < 3) {
                    TagBean tag = mTags.get(i);
                    ProductTextbottomTagView bottomTagView = new ProductTextbottomTagView(tag.getTagTextColor(), tag.getGradientColor1(), tag.getGradientColor2(),
                            tagTextSize, radius, getContext());
                    spanString.setSpan(bottomTagView, tagText.length(), tagText.length() + tag.getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tagText.append(tag.getName() + " ");
                }
            }
        }
        return spanString;
    }


    private void setFirstTips() {
        if (productName.startsWith("【") && productName.contains("】")) {
            // "【X】Name" becomes "Name"; replace removes every occurrence of that bracketed
            // segment, not only the first.
            String tag = "【" + productName.substring(1, productName.indexOf("】")) + "】";
            String pName = productName.replace(tag, "");
            // This calls TextView's setText(CharSequence), not the four-argument overload, so it
            // does not recurse.
            setText(getTextSpan(pName));
        } else {
            setText(getTextSpan(productName));
        }
    }

}
