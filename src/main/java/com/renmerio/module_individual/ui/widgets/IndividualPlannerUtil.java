/*
 * Static helpers for the personal-centre planner card and the planner-switch dialogs.
 * showPlannerInfo reuses or inflates the card inside the given CardView and fills it from the
 * bound planner. It wires the message, phone and card clicks so each acts only when the planner is
 * usable and otherwise hands the click to the error listener. The message click sends a tracking
 * event and opens IM once that call reports back. The two dialog methods store the dialog they
 * show in plannerDialog, which onLoginState reads to dismiss it.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.http.AnalysisBaseObserver;
import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.LayoutMyPlannerBinding;
import com.renmerio.module_individual.ui.bean.MyPersonalHomePlanner;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.individual.IndividualV2ViewModel;
import com.renmerio.module_individual.ui.individual.dialog.PlannerChangeDialog;
import com.renmerio.module_individual.ui.individual.dialog.PlannerChangeListDialog;
import com.renmerio.service.ChipsProviderFactory;

import java.util.ArrayList;
import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

/**
 * description:规划师业务
 **/
public class IndividualPlannerUtil {

    /**
     * Holds only the most recently shown planner dialog; each dialog method overwrites it, and
     * nothing clears it after dismissal.
     */
    private static ModifyDialog plannerDialog;

    @Deprecated
    public static void showPlannerInfo(Fragment fragment, CardView cvPlannerContainer,
                                       MyPersonalHomePlanner plannerData, NoDoubleOnClickListener closeLabelClick, NoDoubleOnClickListener plannerErrorLister) {
        MyPlanner data = plannerData.getBindPlannerInfo();
        Context context = fragment.getContext();
        cvPlannerContainer.setVisibility(View.VISIBLE);

        LayoutMyPlannerBinding myPlannerBinding;

        // Reusing the first child stops repeated calls from stacking cards; it assumes that child
        // is the planner layout's root.
        if (cvPlannerContainer.getChildCount() > 0) {
            myPlannerBinding = LayoutMyPlannerBinding.bind(cvPlannerContainer.getChildAt(0));
        } else {
            myPlannerBinding = LayoutMyPlannerBinding.inflate(fragment.getLayoutInflater(), cvPlannerContainer, false);
            cvPlannerContainer.addView(myPlannerBinding.getRoot());
        }

        // The planner level is used directly as a drawable resource id.
        myPlannerBinding.tvPlannerTag.setImageResource(data.getPlannerLevel());
        myPlannerBinding.tvPlannerName.setText(data.getShowName());

        // With no photo path the default avatar is set directly; otherwise the photo is loaded as
        // a 40 by 40 circle, with the default avatar also passed in.
        if (data.getPhotoPath() != null) {
            GlideKtUtil.INSTANCE.setImageSize(40f, 40f).withCircleCrop(myPlannerBinding.ivPlannerPicture, data.getPhotoPath(), R.mipmap.img_avater_default);
        } else {
            myPlannerBinding.ivPlannerPicture.setImageResource(R.mipmap.img_avater_default);
        }

        if (plannerData.isShowFlag()) {
            myPlannerBinding.fgPlannerHintLy.setVisibility(View.VISIBLE);
        } else {
            myPlannerBinding.fgPlannerHintLy.setVisibility(View.GONE);
        }

        myPlannerBinding.dialogPlannerPoint.setText(data.getPoint());
        myPlannerBinding.tvDesc.setText(data.getServeNum());

        // Old tags are removed first so rebinding does not duplicate them; the tag list must be
        // non-null or the loop throws.
        myPlannerBinding.flTags.removeAllViews();
        for (String name : data.getPlannerTags()) {
            TextView tag = newLabelText(context, name);
            myPlannerBinding.flTags.addView(tag);
        }

        myPlannerBinding.ivMsg.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                if (data.isCanUse()) {
                    startImResTrackEvent(data);
                } else if (plannerErrorLister != null) {
                    plannerErrorLister.noDoubleOnClick(v);
                }
            }
        });

        myPlannerBinding.ivCallPhone.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                if (data.isCanUse()) {
                    // The location code and name fall back to empty strings when the cached
                    // location has no code.
                    CityBean currentLoc = LocationHelper.getCacheHomeHistoryRecentData();
                    String code = "", name = "";
                    if (currentLoc.getCode() != null) {
                        code = currentLoc.getCode();
                        name = currentLoc.getName();
                    }
                    ChipsProviderFactory.getImProvider().callSpPhone("",
                            "", code, name, data.getId());
                    EventTrackingUtils.imClick("SPP000346", "电话", data.getId(), data.getName());
                } else if (plannerErrorLister != null) {
                    plannerErrorLister.noDoubleOnClick(v);
                }
            }
        });

        // Tapping anywhere else on the card opens the planner's detail page, under the same usable
        // check.
        myPlannerBinding.getRoot().setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                if (data.isCanUse()) {
                    ChipsProviderFactory.getIndividualProvider().navPlannerCardDetails(data.getId());
                    EventTrackingUtils.eleClick("SPP000345", "个人中心页专属规划师头像元素点击");
                } else if (plannerErrorLister != null) {
                    plannerErrorLister.noDoubleOnClick(v);
                }
            }
        });

        // The hint area's click goes straight to closeLabelClick, with no usable check.
        myPlannerBinding.fgPlannerHintLy.setOnClickListener(closeLabelClick);
    }


    @Deprecated
    private static void startImResTrackEvent(MyPlanner data) {
        // The id and name are read once here and reused by the analytics params and the IM click
        // event.
        String id = data.getId();
        String name = data.getName();
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("consult_type_sp", "IM");
        params.put("recommend_number_sp", "未接入");
        params.put("content_name_sp", CpsUserHelper.getUserName());
        params.put("role_id_sp", id);
        params.put("role_type_sp", "商户用户");
        params.put("role_name_sp", name);
        params.put("content_id_sp", CpsUserHelper.getUserId());
        // Both callbacks call createIM, so IM opens whether tracking succeeds or fails, but only
        // after the tracking call reports back.
        CpsAnalysis.trackEventBackEndCode("SPP000347", "p_reResult", params, new AnalysisBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                createIM();
            }

            @Override
            public void onError(String e) {
                createIM();
            }

            // Fires the IM click event, then builds the IM contact from the planner's name,
            // merchant class and id.
            public void createIM() {
                EventTrackingUtils.imClick("SPP000346", "IM", id, name);
                CommonIMUserInfo entity = new CommonIMUserInfo();
                entity.setUserName(data.getName());
                entity.setImUserType(data.getMchClass());
                entity.setImUserId(data.getId());
                // A separate map that shadows the outer params; it carries the current single id,
                // back-end type "1" and the consult type to createIm.
                HashMap<String, Object> params = new HashMap<>();
                params.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
                params.put("backEndType", "1");
                params.put("consult_type_sp", "IM");
                ChipsProviderFactory.getImProvider().createIm(entity, params);
            }
        });
    }


    /**
     * Builds a single-line tag: 10dp text ellipsized at the end and vertically centred, with dp_3
     * padding left and right over the shared tag background.
     */
    public static TextView newLabelText(Context context, String labelStr) {
        AppCompatTextView labelText = new AppCompatTextView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_3);
        labelText.setPadding(padding, 0, padding, 0);
        labelText.setGravity(Gravity.CENTER_VERTICAL);
        labelText.setMaxLines(1);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        labelText.setEllipsize(TextUtils.TruncateAt.END);
        labelText.setTextColor(0xFF947E4C);
        labelText.setBackgroundResource(com.renmerio.lib_common.R.drawable.shape_item_user_tag_bg);
        labelText.setText(labelStr);
        return labelText;
    }

    @Deprecated
    public static void onLoginState() {
        // Dismisses only when a dialog was stored and is showing; the stored reference is kept.
        if (plannerDialog != null) {
            if (plannerDialog.getDialog() != null && plannerDialog.getDialog().isShowing()) {
                plannerDialog.getDialog().dismiss();
            }
        }
    }


    /**
     * 种子规划师切换dialog
     */
    @Deprecated
    public static void showSeedPlannerDialog(final MyPlanner plannerInfo, IndividualV2ViewModel viewModel) {
        // Shows on the current top activity; confirming switches to this planner with source
        // "SEEP", and the second callback closes the dialog and then calls
        // cancelChangePlannerBySeed with the planner id.
        plannerDialog = new PlannerChangeDialog().showChangeDialog(ActivityUtils.getTopActivity(), plannerInfo, new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                viewModel.changePlannerBySeed(plannerInfo.getRelationType(), plannerInfo.getId(), "SEEP");
            }
        }, dialog -> {
            dialog.dismiss();
            viewModel.cancelChangePlannerBySeed(plannerInfo.getId());
        });
    }


    /**
     * 规划师切换列表dialog
     */
    @Deprecated
    public static void showPlannerListDialog(IndividualV2ViewModel plannerViewModel) {
        PlannerChangeListDialog listDialog = new PlannerChangeListDialog();
        // The list dialog is given an empty list together with the view model.
        ArrayList<MyPlanner> plannerList = new ArrayList<>();

        // Picking a planner requests the switch with source "USER_CHANGE".
        listDialog.showChangeDialog(ActivityUtils.getTopActivity(), plannerList, plannerViewModel, (MyPlanner planner) -> {
            plannerViewModel.changePlannerBySeed(planner.getRelationType(), planner.getId(), "USER_CHANGE");
        });
        // Stored so onLoginState can dismiss the list dialog later.
        plannerDialog = listDialog.getPlannerListDialog();
    }

}
