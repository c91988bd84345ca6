/*
 * Inflates the personal-centre header into itself and keeps its avatar, name and homepage views.
 * upHead fills them from the logged-in user helper. setAppBarLayout hooks an app bar so the
 * homepage view shrinks away once the bar has collapsed by 20 percent and grows back below that.
 * mMaxScrollSize and mIsImageHidden carry state from one offset callback to the next.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_individual.R;
import com.google.android.material.appbar.AppBarLayout;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * description:个人中心首页头部控件
 **/
public class HeaderLayout extends RelativeLayout {

    private ImageView ivHomeAvater;
    private TextView tvName;
    private TextView tvUserHomePage;

    private int mMaxScrollSize;
    private boolean mIsImageHidden;

    private static final int PERCENTAGE_TO_SHOW_IMAGE = 20;

    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as parent attaches the layout's views as children, which the lookups
        // in initView depend on.
        View.inflate(getContext(), R.layout.my_header_layout, this);
        initView();
    }

    private void initView() {
        ivHomeAvater = findViewById(R.id.iv_home_avater);
        tvName = findViewById(R.id.tv_name);
        tvUserHomePage = findViewById(R.id.tv_user_home_page);
    }


    public TextView getHomepage() {
        return tvUserHomePage;
    }

    public void upHead() {
        tvName.setText(CpsUserHelper.isLogin() ? CpsUserHelper.getUserName() : ResourcesHelper.getString(R.string.login_register));
        String memberType = CpsUserHelper.getMemberType();
        LogUtils.e(memberType);
        LogUtils.e("PLUS".equals(memberType));
        if (CpsUserHelper.isLogin()) {
            CommonBindingAdapters.loadCircleImage(ivHomeAvater, CpsUserHelper.getUserInfoJson().getUrl());


            // Only the "default" and "PLUS" member types change the name's trailing icon; any
            // other value while logged in keeps whatever icon an earlier call set.
            if ("default".equals(memberType)) {
                tvName.setCompoundDrawables(null, null, null, null);
            } else if ("PLUS".equals(memberType)) {
                LogUtils.e("-------------");
                Drawable diamonds = ResourcesHelper.getDrawable(R.drawable.ic_plus_aiamonds);
                // setCompoundDrawables uses the drawable's own bounds, so the 22dp square has to
                // be set before the drawable is attached.
                diamonds.setBounds(0, 0, SizeUtils.dp2px(22f), SizeUtils.dp2px(22f));
                tvName.setCompoundDrawables(null, null, diamonds, null);
            }
        } else {
            tvName.setCompoundDrawables(null, null, null, null);
            ivHomeAvater.setImageResource(R.mipmap.img_avater_default);
        }
    }

    /**
     * 监听appbarlayout滑动，添加用户主页动画效果
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The total scroll range is read once, on the first callback while the cache is
                // still zero, and reused afterwards.
                if (mMaxScrollSize == 0) {
                    mMaxScrollSize = appBarLayout.getTotalScrollRange();
                }
                // The offset is zero or negative while collapsing, e.g. a range of 200 and an
                // offset of -50 give 25 percent, which hides the view, while -30 gives 15 percent
                // and shows it.
                int currentScrollPercentage = Math.abs(i) * 100 / mMaxScrollSize;
                if (currentScrollPercentage >= PERCENTAGE_TO_SHOW_IMAGE) {
                    // The flag makes each animation start only when the percentage crosses 20, not
                    // on every scroll step.
                    if (!mIsImageHidden) {
                        mIsImageHidden = true;
                        ViewCompat.animate(getHomepage())
                                .scaleY(0f)
                                .scaleX(0f)
                                .start();
                    }
                }

                if (currentScrollPercentage < PERCENTAGE_TO_SHOW_IMAGE) {
                    if (mIsImageHidden) {
                        mIsImageHidden = false;
                        ViewCompat.animate(getHomepage())
                                .scaleY(1f)
                                .scaleX(1f)
                                .start();
                    }
                }
            }
        });
    }
}
