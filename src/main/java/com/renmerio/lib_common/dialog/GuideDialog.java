/*
 * Shows a full-screen onboarding overlay that cannot be cancelled and walks through the given
 * steps one at a time. show builds the root layout and window, logs a page view, and then has
 * showStep draw the current step. Each tap on the step image or the bottom image logs that step's
 * click. It then either advances current and redraws, or dismisses on the last step. The skip
 * label logs its own click and dismisses at any step. Tracking codes and names are optional and
 * matched to steps by index.
 */
package com.renmerio.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmerio.lib_common.utils.EventTrackingUtils;

/**
 * 新手引导：全屏蒙层上逐步显示引导图，点引导图或底图进入下一步，最后一步点后关闭；右上角可跳过。
 * 每步的引导图按 GuideStep 给的上、左、右边距摆放，底图摆在该步给的高度（0 时贴底）。
 */
public class GuideDialog extends Dialog {

    private final int bgRes;
    private final int bottomRes;
    /**
     * Must not be empty, because show reads steps[current] right away.
     */
    private final GuideStep[] steps;
    /**
     * Index of the step on screen, starting at 0. Only the next-click handler advances it, and it
     * never goes past steps.length - 1.
     */
    private int current;

    private String skipCode;
    private String pageCode;
    /**
     * Both arrays start empty so the length checks in the click handler work when nothing was set.
     * A step whose index is past the end logs nothing.
     */
    private String[] stepCodes = new String[0];
    private String skipName;
    private String[] stepNames = new String[0];

    /**
     * Created in show and cleared and refilled by showStep for each step, so it is null before
     * show.
     */
    private FrameLayout root;

    public GuideDialog(@NonNull Context context, int bgRes, int bottomRes, GuideStep... steps) {
        super(context);
        this.bgRes = bgRes;
        this.bottomRes = bottomRes;
        this.steps = steps;
    }

    /**
     * @param skipCode  跳过按钮的埋点编码
     * @param pageCode  引导显示时的页面浏览埋点编码
     * @param stepCodes 每一步点击（下一步 / 我知道了）的埋点编码
     */
    public void setEventTrackCode(String skipCode, String pageCode, String... stepCodes) {
        // Needs to be called before show for pageCode to be logged. stepCodes[i] goes with
        // steps[i], and a missing or null entry logs nothing for that step.
        this.skipCode = skipCode;
        this.pageCode = pageCode;
        this.stepCodes = stepCodes;
    }

    /**
     * stepNames[i] is sent as the click name for steps[i]. Events are logged only when a code is
     * set, so names on their own log nothing.
     */
    public void setEventTrackName(String skipName, String... stepNames) {
        this.skipName = skipName;
        this.stepNames = stepNames;
    }

    @Override
    public void show() {
        // requestWindowFeature must run before setContentView, so the title is dropped before the
        // root is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new FrameLayout(getContext());
        root.setBackgroundResource(bgRes);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background plus MATCH_PARENT size lets the root's bgRes cover
            // the whole screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Back presses and outside taps do nothing, so the guide ends only through skip or a tap
        // on the last step.
        setCancelable(false);
        super.show();
        if (pageCode != null) {
            EventTrackingUtils.viewPage(pageCode);
        }
        showStep();
    }

    private void showStep() {
        // Every step rebuilds all children, so the views and listeners from the previous step are
        // dropped.
        root.removeAllViews();
        GuideStep step = steps[current];

        ImageView stepImage = new ImageView(getContext());
        stepImage.setImageResource(step.imgRes);
        // Special steps anchor top-right and use rightMargin. Other steps anchor top-left and use
        // leftMargin. Both margins are set, but FrameLayout applies only the one on the anchored
        // side.
        FrameLayout.LayoutParams stepParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | (step.special ? Gravity.END : Gravity.START));
        // Margins are raw pixels, as FrameLayout applies them without conversion.
        stepParams.topMargin = step.top;
        stepParams.leftMargin = step.left;
        stepParams.rightMargin = step.right;
        root.addView(stepImage, stepParams);

        ImageView bottomImage = new ImageView(getContext());
        bottomImage.setImageResource(bottomRes);
        // A bottomTop above 0 places the bottom image that many pixels below the top, for example
        // 600 puts its top edge at 600 px. A value of 0 or less pins it to the bottom, where
        // topMargin has no effect.
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | (step.bottomTop > 0 ? Gravity.TOP : Gravity.BOTTOM));
        bottomParams.topMargin = step.bottomTop;
        root.addView(bottomImage, bottomParams);

        TextView skip = new TextView(getContext());
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        // 16dp converted to pixels and truncated, for example 44 px at density 2.75. This enlarges
        // the touch area around the skip text.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        skip.setPadding(padding, padding, padding, padding);
        // Added last, so it draws above the step images and receives taps where they overlap.
        root.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        skip.setOnClickListener(v -> {
            track(skipCode, skipName);
            dismiss();
        });

        View.OnClickListener next = v -> {
            // Reads current before changing it, so the click is logged with the code of the step
            // that was tapped.
            track(current < stepCodes.length ? stepCodes[current] : null,
                    current < stepNames.length ? stepNames[current] : null);
            // With three steps, taps move current from 0 to 1 to 2, and the tap on step 2
            // dismisses.
            if (current == steps.length - 1) {
                dismiss();
            } else {
                current++;
                showStep();
            }
        };
        stepImage.setOnClickListener(next);
        bottomImage.setOnClickListener(next);
    }

    private void track(String code, String name) {
        // Null codes, whether unset or beyond a short array, skip the event. The name may still be
        // null.
        if (code != null) {
            EventTrackingUtils.eleClick(code, name);
        }
    }

    /**
     * 一步引导：引导图的上、左、右边距，引导图，底图的高度位置；setSpecial 的引导图靠右摆放
     */
    public static class GuideStep {
        final int top;
        final int left;
        final int right;
        final int imgRes;
        final int bottomTop;
        /**
         * Set only by setSpecial. It chooses the end-side anchor for the step image.
         */
        boolean special;

        public GuideStep(int top, int left, int right, int imgRes, int bottomTop) {
            this.top = top;
            this.left = left;
            this.right = right;
            this.imgRes = imgRes;
            this.bottomTop = bottomTop;
        }

        /**
         * Returns this so it can be chained onto the constructor.
         */
        public GuideStep setSpecial() {
            special = true;
            return this;
        }
    }
}
