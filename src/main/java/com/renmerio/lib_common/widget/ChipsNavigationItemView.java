/*
 * Builds one entry of a navigation menu: a centered vertical layout inflated from
 * item_common_navigation_style_1, whose icon, name and badge label are filled from a
 * CmsNavigationEntity through setData. The badge plays a repeating shake animation whenever its
 * view is attached while visible.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.GlideKtUtil;

public class ChipsNavigationItemView extends LinearLayout {

    /**
     * Kept so that setLabel can unregister the previous listener; otherwise each call would add
     * another animation trigger to the same label view.
     */
    private View.OnAttachStateChangeListener mLabelAttachListener;

    public ChipsNavigationItemView(Context context) {
        this(context,null);
    }

    public ChipsNavigationItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public ChipsNavigationItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,-1);
    }

    public ChipsNavigationItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflation happens in the constructor, so the find calls in the setters can rely on the
        // layout's views being present.
        initView();
    }

    private void initView(){
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.item_common_navigation_style_1,this);
    }

    public void setData(CmsNavigationEntity menuBean){
        // An empty URL skips the icon update entirely, so the view keeps whatever image it already
        // shows.
        if (!TextUtils.isEmpty(menuBean.getNavigationImageUrl())) {
            setIcon(menuBean.getNavigationImageUrl());
        }
        setName(menuBean.getName());
        // The badge text comes from the entity's execution parameters under the key badgeText; a
        // value that is not a String hides the label.
        setLabel(menuBean.getExecutionParametersDataByKey("badgeText"));
    }

    public void setIcon(@Nullable String url){
        ImageView iconIV = findViewById(R.id.menuIcon);
        GlideKtUtil.INSTANCE.setImageSize(28, 28)
                .with(iconIV, url, R.mipmap.ic_common__navigation_default,R.mipmap.ic_common__navigation_default);
    }

    public void setLabel(Object label){
        TextView mLabelView = (TextView) findViewById(R.id.menuLabel);
        if (label instanceof String && !TextUtils.isEmpty((String) label)) {
            String mstr = (String) label;
            mLabelView.setVisibility(VISIBLE);
            // Labels are cut to three characters, e.g. HOT! is shown as HOT.
            if (mstr.length() > 3) {
                mstr = mstr.substring(0, 3);
            }
            mLabelView.setText(mstr);

        } else {
            // Clearing here stops a shake left over from an earlier visible label.
            mLabelView.clearAnimation();
            mLabelView.setVisibility(GONE);
        }
        final TextView menuLabel = mLabelView;
        if (mLabelAttachListener != null) {
            mLabelView.removeOnAttachStateChangeListener(mLabelAttachListener);
        }
        mLabelAttachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The shake starts only if the label is visible at attach time; it runs 800 ms
                // each way, reverses and repeats until cleared.
                if(menuLabel.getVisibility() == View.VISIBLE) {
                    Animation menuShake = AnimationUtils.loadAnimation(getContext(), R.anim.nav_tip);
                    menuShake.setRepeatMode(Animation.REVERSE);
                    menuShake.setRepeatCount(Animation.INFINITE);
                    menuShake.setDuration(800);
                    menuShake.setInterpolator(new AccelerateDecelerateInterpolator());
                    menuLabel.startAnimation(menuShake);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A visible label keeps its animation across a detach; only a hidden one is
                // cleared.
                if(menuLabel.getVisibility() == View.GONE) {
                    menuLabel.clearAnimation();
                }
            }
        };
        mLabelView.addOnAttachStateChangeListener(mLabelAttachListener);
    }

    public void setName(String name){
        TextView textView = findViewById(R.id.menuName);
        textView.setText(name);
    }
}
