/*
 * Shows a clause dialog with a title, body text and left and right buttons, configured through
 * chained setters before it is shown. BaseDialog.onCreate calls initView, which copies any
 * non-empty text into the views and routes button taps to the optional listeners. Each listener
 * receives the dialog itself, so it can dismiss it. Because the texts are applied only in
 * initView, setters called after the dialog is first created have no visible effect.
 */
package com.renmerio.login.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.renmerio.cpsui.utils.OnMultiClickListener;
import com.renmerio.login.R;
import com.renmerio.login.common.OnLeftClickListener;
import com.renmerio.login.common.OnRightClickListener;

public class CpsClauseDialogFragment extends BaseDialog {

    /**
     * All four stay null until initView runs.
     */
    private TextView tvLeft, tvRight, tvContent,tvTitle;
    private SpannableStringBuilder spannableString;
    private String leftText, rightText, contentText,warmTitleText;
    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;

    public CpsClauseDialogFragment setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }

    public CpsClauseDialogFragment setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        return this;
    }

    public CpsClauseDialogFragment setWarmTitleText(String warmTitleText) {
        this.warmTitleText = warmTitleText;
        return this;
    }

    public CpsClauseDialogFragment setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CpsClauseDialogFragment setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * If both this and setContentText are used, this one wins, because initView applies it after
     * the plain text.
     */
    public CpsClauseDialogFragment setContextText(SpannableStringBuilder spannableString) {
        this.spannableString = spannableString;
        return this;
    }

    public CpsClauseDialogFragment setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public CpsClauseDialogFragment(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sp_dialog_clause;
    }

    @Override
    public void initView(View view) {
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);
        tvContent = view.findViewById(R.id.tv_content);
        tvTitle = view.findViewById(R.id.warmTitle);
        // With no left listener set, a tap does nothing; the dialog does not close by itself.
        tvLeft.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (CpsClauseDialogFragment.this.onLeftClickListener != null) {
                    CpsClauseDialogFragment.this.onLeftClickListener.onViewClick(CpsClauseDialogFragment.this,v);
                }
            }
        });
        tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (CpsClauseDialogFragment.this.onRightClickListener != null) {
                    CpsClauseDialogFragment.this.onRightClickListener.onViewClick(CpsClauseDialogFragment.this,v);
                }
            }
        });
        // Null or empty values leave the layout's default text in place.
        if(!TextUtils.isEmpty(warmTitleText)){
            tvTitle.setText(warmTitleText);
        }
        if(!TextUtils.isEmpty(leftText)){
            tvLeft.setText(leftText);
        }
        if(!TextUtils.isEmpty(rightText)){
            tvRight.setText(rightText);
        }
        if(!TextUtils.isEmpty(contentText)){
            tvContent.setText(contentText);
        }
        // A non-null spannable replaces any plain content text set just above.
        if(spannableString != null){
            // Lets clickable spans in the text receive taps; without it, links would render but
            // not respond.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // A fully transparent highlight keeps a tapped link from flashing a background colour.
            tvContent.setHighlightColor(Color.parseColor("#00000000"));
            tvContent.setText(spannableString);
        }
    }

}
