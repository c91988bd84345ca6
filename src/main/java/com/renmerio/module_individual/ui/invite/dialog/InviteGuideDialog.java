/*
 * Runs a four-step full-screen guide. Each step places a background image, a step text row with an
 * arrow, and a bouncing finger image, using the InviteGuideBean that InviteGuideUtil returns for
 * that step index. initView records that the guide was seen and renders step 0. Tapping next or
 * the background advances mCurIndex, and after the last step it dismisses; skip dismisses at once.
 * Each step runs three ConstraintSet passes that clone the root, clear one view, reconnect it and
 * apply, so other views keep their constraints.
 */
package com.renmerio.module_individual.ui.invite.dialog;

import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.renmerio.base.dialog.ActivityStyleDialogFragment;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.DialogInviteGuideLayoutBinding;
import com.renmerio.module_individual.ui.invite.util.InviteGuideUtil;
import com.renmerio.module_individual.ui.invite.util.InviteHomeCacheUtil;
import com.gyf.immersionbar.ImmersionBar;

public class InviteGuideDialog extends ActivityStyleDialogFragment {
    /**
     * Set in getRootView; every other method reaches views through it, so each must run after
     * inflation.
     */
    DialogInviteGuideLayoutBinding binding;
    /**
     * Index of the step on screen, from 0 to 3; it reaches 4 only on the tap that dismisses.
     */
    private int mCurIndex = 0;
    private final int mDataSize = 4;//效果图总共有4步

    /**
     * The finger animator of the current step; a new one is created on every step, and it is set
     * to null on dismiss.
     */
    ObjectAnimator mAnim;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup parent) {
        //此页面状态栏、虚拟按键栏为黑色半透明
        ImmersionBar.with(this)
                .statusBarColor(R.color.translucent_background)
                .navigationBarColor(R.color.color_B3000000)
                .statusBarDarkFont(false)
                .init();
        binding = DialogInviteGuideLayoutBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Shared by the next button and the whole background, so a tap anywhere advances. Example:
        // on index 3 a tap makes mCurIndex 4, which is not below mDataSize, so the guide closes.
        View.OnClickListener listener = v -> {
            stopAnim();
            mCurIndex++;
            if (mCurIndex < mDataSize) {
                setNextBtnText(mCurIndex);
            } else {
                dismiss();
            }
        };
        binding.tvNext.setOnClickListener(listener);
        binding.mBaseLy.setOnClickListener(listener);
        // Skip stops the finger before dismissing.
        binding.tvSkip.setOnClickListener(v -> {
            stopAnim();
            dismiss();
        });
    }

    @Override
    protected void initView() {
        //标记已查看引导页
        InviteHomeCacheUtil.saveGuideEvent();
        //设置按钮文字
        setNextBtnText(mCurIndex);
    }

    private void handleStep(int index) {
        // get(index) needs the guide data list to hold at least mDataSize entries. The passes run
        // in this order, background, steps, finger, because the step row is anchored to the
        // background image.
        InviteGuideBean bean = InviteGuideUtil.getGuideData().get(index);
        initBgView(bean);//背景图片布局设置
        initStepLy(bean);//用词及底部箭头布局设置
        initAnimView(bean);//显示动画手指布局设置
    }

    private void startAnim() {
        // Moves the finger on the Y axis from -100 to 20 pixels over 1500 ms, then back again,
        // repeating until cancelled or ended.
        mAnim = ObjectAnimator.ofFloat(binding.inviteGuideAnimImg, "translationY", -100, 20);
        mAnim.setDuration(1500);
        mAnim.setRepeatCount(ObjectAnimator.INFINITE);
        mAnim.setRepeatMode(ObjectAnimator.REVERSE);
        mAnim.start();
    }

    public void stopAnim() {
        if (mAnim != null) {
            // cancel stops at the current offset; the next startAnim builds a new animator that
            // starts from -100 anyway.
            mAnim.cancel();
        }
    }

    private void initBgView(InviteGuideBean bean) {
        //背景图片布局设置
        binding.inviteGuideBgImg.setBackgroundResource(bean.res);
        ConstraintSet cs = new ConstraintSet();
        // Cloning copies the root's current constraints. Clearing only the background image lets
        // the other views keep theirs when the set is applied.
        cs.clone(binding.inviteGuideRootLy);
        cs.clear(R.id.invite_guide_bg_img);
        //gravity为Gravity.BOTTOM时背景图片底部对齐，否则顶部对齐，上/下边距为margTb
        if (bean.gravity == Gravity.BOTTOM) {
            cs.connect(R.id.invite_guide_bg_img, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            cs.setMargin(R.id.invite_guide_bg_img, ConstraintSet.BOTTOM, getPxByDp(bean.margTb));
        } else {
            cs.connect(R.id.invite_guide_bg_img, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            cs.setMargin(R.id.invite_guide_bg_img, ConstraintSet.TOP, getPxByDp(bean.margTb));
        }
        // -1 leaves that side unconnected, 0 connects it with no margin, and a positive value
        // connects it with that margin in dp. Example: margLeft -1 with margRight 16 connects only
        // the right side, 16dp from the parent's right edge.
        if (bean.margLeft != -1) {
            //背景图片左侧对齐父布局
            cs.connect(R.id.invite_guide_bg_img, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        }
        if (bean.margRight != -1) {
            cs.connect(R.id.invite_guide_bg_img, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        }
        if (bean.margLeft > 0) {
            //左边距为margLeft
            cs.setMargin(R.id.invite_guide_bg_img, ConstraintSet.LEFT, getPxByDp(bean.margLeft));
        }
        if (bean.margRight > 0) {
            //右边距为margRight
            cs.setMargin(R.id.invite_guide_bg_img, ConstraintSet.RIGHT, getPxByDp(bean.margRight));
        }
        //设置背景大图高度(dp)
        cs.constrainHeight(R.id.invite_guide_bg_img, getPxByDp(bean.resHeight));
        cs.applyTo(binding.inviteGuideRootLy);
    }

    private void initStepLy(InviteGuideBean bean) {
        //流程步骤布局设置
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.inviteGuideRootLy);
        // Clearing removes the step row's old anchor, so moving the row between above and below
        // the image across steps never leaves both anchors set.
        cs.clear(R.id.ll_action);
        //判断当前引导对应背景图在页面中位置
        if (bean.stepGravityToRes == Gravity.BOTTOM) {
            //操作部分显示在大图下方
            //顶部与背景图片底部对齐，margin↑保持距离
            cs.connect(R.id.ll_action, ConstraintSet.TOP, R.id.invite_guide_bg_img, ConstraintSet.BOTTOM);
            cs.setMargin(R.id.ll_action, ConstraintSet.TOP, getPxByDp(bean.stepMarg));
        } else {
            //操作部分显示在大图上方
            //底部与大图顶部对齐，margin↓保持距离
            cs.connect(R.id.ll_action, ConstraintSet.BOTTOM, R.id.invite_guide_bg_img, ConstraintSet.TOP);
            cs.setMargin(R.id.ll_action, ConstraintSet.BOTTOM, getPxByDp(bean.stepMarg));
        }

        // stepChildGravity aligns the text and arrow inside the row; the row itself spans the full
        // width at a fixed 40dp height.
        binding.llAction.setGravity(bean.stepChildGravity);

        //操作控件左右对齐屏幕
        cs.connect(R.id.ll_action, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        cs.connect(R.id.ll_action, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        cs.constrainHeight(R.id.ll_action, getPxByDp(40));
        cs.applyTo(binding.inviteGuideRootLy);
    }

    private void initAnimView(InviteGuideBean bean) {
        //显示动画手指布局设置
        binding.inviteGuideAnimImg.setImageResource(bean.animViewRes);
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.inviteGuideRootLy);
        // Cleared like the other views so a side anchored in an earlier step does not carry over.
        // If animViewMargL and animViewMargR are both 0, no horizontal side is connected.
        cs.clear(R.id.invite_guide_anim_img);

        //animViewGravity为Gravity.BOTTOM时手指底部对齐，否则顶部对齐，上/下边距为animViewMargTb
        if (bean.animViewGravity == Gravity.BOTTOM) {
            cs.connect(R.id.invite_guide_anim_img, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            cs.setMargin(R.id.invite_guide_anim_img, ConstraintSet.BOTTOM, getPxByDp(bean.animViewMargTb));
        } else {
            cs.connect(R.id.invite_guide_anim_img, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            cs.setMargin(R.id.invite_guide_anim_img, ConstraintSet.TOP, getPxByDp(bean.animViewMargTb));
        }

        //animViewMargL>0时手指居左，左边距为animViewMargL
        if (bean.animViewMargL > 0) {
            cs.connect(R.id.invite_guide_anim_img, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            cs.setMargin(R.id.invite_guide_anim_img, ConstraintSet.LEFT, getPxByDp(bean.animViewMargL));
        }
        //animViewMargR>0时手指居右，右边距为animViewMargR
        if (bean.animViewMargR > 0) {
            cs.connect(R.id.invite_guide_anim_img, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            cs.setMargin(R.id.invite_guide_anim_img, ConstraintSet.RIGHT, getPxByDp(bean.animViewMargR));
        }

        // The finger size is fixed at 75 by 80 dp for every step.
        cs.constrainWidth(R.id.invite_guide_anim_img, getPxByDp(75));
        cs.constrainHeight(R.id.invite_guide_anim_img, getPxByDp(80));
        cs.applyTo(binding.inviteGuideRootLy);
    }

    private int getPxByDp(int dpValue) {
        // Converts dp values from the guide data to pixels for the current context; every size and
        // margin from InviteGuideBean passes through here.
        return DensityUtils.dip2px(getContext(), dpValue);
    }

    /**
     * Renders the step first, then labels the button and restarts the finger. Example: index 1
     * gives the text "下一步 2/4", with the span from offset 5 to the end set to 12dp. Index 3 gives
     * "完成" and hides skip, which stays hidden because steps only move forward.
     */
    private void setNextBtnText(int index) {
        handleStep(index);
        if (index < mDataSize - 1) {//最后一步之前显示步骤进度
            SpannableString spannableString = new SpannableString("下一步 " + (index + 1) + "/" + mDataSize);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvNext.setText(spannableString);
        } else {
            binding.tvNext.setText("完成");
        }
        if (index == mDataSize - 1) {//最后一步隐藏跳过按钮
            binding.tvSkip.setVisibility(View.GONE);
        }
        startAnim();
    }

    @Override
    public void dismiss() {
        // end jumps the animator to its final value and stops repeating; clearing the field lets a
        // later stopAnim skip it.
        super.dismiss();
        if (mAnim != null) {
            mAnim.end();
            mAnim = null;
        }
    }

    /**
     * Layout data for one guide step; its sizes and margins are in dp, and resource fields hold
     * drawable or mipmap ids.
     */
    public static class InviteGuideBean {
        /**
         * 背景图片资源
         */
        public int res;

        /**
         * 背景图片对齐方式，Gravity.BOTTOM为底部对齐，其他为顶部对齐
         */
        public int gravity = Gravity.TOP;

        /**
         * 背景图片高度
         */
        public int resHeight = 0;

        /**
         * 背景图片左边距，其中-1表示不与父布局左侧对齐
         */
        public int margLeft = 0;

        /**
         * 背景图片右边距，其中-1表示不与父布局右侧对齐
         */
        public int margRight = 0;

        /**
         * 背景图片上/下边距
         */
        public int margTb = 0;

        /**
         * 操作步骤布局相对背景图片的位置，Gravity.BOTTOM显示在背景图片下方，其他显示在上方
         */
        public int stepGravityToRes = Gravity.TOP;

        /**
         * 操作步骤布局与背景图片之间距离
         */
        public int stepMarg = 0;

        /**
         * 操作步骤用语文字和箭头对齐方式，居左，居中，居右
         */
        public int stepChildGravity = Gravity.LEFT;


        //动画手指图片资源
        public int animViewRes = R.mipmap.ic_invite_home_guide_anim;

        public int animViewGravity = Gravity.TOP;

        /**
         * Distance in dp from the parent edge the finger is anchored to, top or bottom, as chosen
         * by animViewGravity.
         */
        public int animViewMargTb = 0;

        /**
         * If both animViewMargL and animViewMargR are zero, the finger has no horizontal anchor;
         * if both are above zero, it is anchored to both sides with those margins.
         */
        public int animViewMargL = 0;

        public int animViewMargR = 0;
    }


}
