/*
 * Builds and shows a centred dialog for one proposed planner, filled with their avatar, level
 * badge, name, point, served count and tags. OK dismisses it and hands the click to the caller's
 * listener. Cancel dismisses it and opens a second confirmation whose confirm button runs the
 * stored onCancelListener. Tapping the avatar opens the planner's card details, and tapping the
 * root just closes the dialog. The cancel listener lives in a field because showCancelDialog reads
 * it after showChangeDialog returns.
 */
package com.renmerio.module_individual.ui.individual.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.DialogLayoutChangePlannerBinding;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.widgets.IndividualPlannerUtil;
import com.renmerio.service.ChipsProviderFactory;

import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;

public class PlannerChangeDialog {


    /**
     * Replaced on every showChangeDialog call and read only when the refusal is confirmed, so a
     * later call on the same instance overrides the listener of an earlier dialog.
     */
    WarmDialog.ConfirmClickListener onCancelListener;

    /**
     * Returns the dialog already shown so the caller can dismiss it. listener runs only after OK,
     * and onCancelListener only after the second confirmation.
     */
    public ModifyDialog showChangeDialog(Activity context, MyPlanner planner, NoDoubleOnClickListener listener, WarmDialog.ConfirmClickListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        DialogLayoutChangePlannerBinding viewBinding = DialogLayoutChangePlannerBinding.
                inflate(LayoutInflater.from(context));
        // The view is inflated with the given context, but the dialog is attached to whatever
        // activity is on top at this moment.
        ModifyDialog plannerDialog = ModifyDialog.init(ActivityUtils.getTopActivity(),
                viewBinding.getRoot());
        // Width is the screen width less 50dp. For example, a 1080px screen at density 3 gives
        // 1080 - 150 = 930px. It is set on the window attributes before show().
        plannerDialog.getDialog().getWindow().getAttributes().width = ScreenUtils.getScreenWidth() - DensityUtils.dip2px(context, 50);
        plannerDialog.getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;

        initView(context, viewBinding, planner);

        // A tap on the root outside the child handlers closes the dialog without calling either
        // listener.
        viewBinding.getRoot().setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                plannerDialog.dismiss();
            }
        });
        viewBinding.btnCancel.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // Dismissed first so only the confirmation stays visible. The planner's name is
                // put into its message.
                plannerDialog.dismiss();
                showCancelDialog(context, planner.getName());
            }
        });
        viewBinding.dialogPlannerHeadImg.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                ChipsProviderFactory.getIndividualProvider().
                        navPlannerCardDetails(planner.getId());
            }
        });
        // Dismisses before forwarding the clicked view, so the caller's handler runs with this
        // dialog already closing.
        viewBinding.btnOk.setOnClickListener(v -> {
            plannerDialog.dismiss();
            listener.onClick(v);
        });
        plannerDialog.show();
        return plannerDialog;
    }

    /**
     * Binding is freshly inflated per call, so tags are appended to flTags without clearing any
     * old ones.
     */
    private void initView(Activity activity, DialogLayoutChangePlannerBinding binding, MyPlanner planner) {
        String photoPath = planner.getPhotoPath();
        // A null or empty path falls back to the default avatar. Otherwise the image is loaded at
        // 60x60 with a circle crop, and the default avatar resource is passed along as well.
        if (TextUtils.isEmpty(photoPath)) {
            binding.dialogPlannerHeadImg.setImageResource(R.mipmap.img_avater_default);
        } else {
            GlideKtUtil.INSTANCE.setImageSize(60, 60).withCircleCrop(binding.dialogPlannerHeadImg, photoPath, R.mipmap.img_avater_default);
        }
        // getPlannerLevel supplies a drawable resource id, since it goes straight to
        // setImageResource.
        binding.tvPlannerTag.setImageResource(planner.getPlannerLevel());
        binding.dialogPlannerName.setText(planner.getShowName());
        binding.dialogPlannerPoint.setText(planner.getPoint());
        binding.tvDesc.setText(planner.getServeNum());
        List<String> tags = planner.getPlannerTags();
        if (tags != null && !tags.isEmpty()) {
            for (String tag : tags) {
                binding.flTags.addView(IndividualPlannerUtil.
                        newLabelText(activity, tag));
            }
        }
    }


    /**
     * The negative button just dismisses through WarmDialog::dismiss. The positive button hands
     * the WarmDialog to onCancelListener, which then owns dismissing it.
     */
    private void showCancelDialog(Activity activity, String planner) {

        WarmDialog cancelDialog = WarmDialog.init(activity, "温馨提示",
                "确定拒绝“" + planner + "”成为您的专属顾问？\n" +
                        "拒绝后将不再收到提醒",
                "再想想", "确定", WarmDialog::dismiss, onCancelListener);
        // Recolours the cancel button text to dark grey.
        cancelDialog.setWarmCancelColor(Color.parseColor("#222222"));


        cancelDialog.show();
    }
}
