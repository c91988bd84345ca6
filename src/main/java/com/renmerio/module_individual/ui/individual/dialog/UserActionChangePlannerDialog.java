/*
 * Shows a two-step dialog for swapping the user's bound adviser. It opens with the planner list
 * already held by the top activity's IndividualV2ViewModel. The first confirm tap marks the
 * adviser to replace and reloads the list with candidates, the second confirm tap picks the
 * replacement, and the bottom button submits the change. The adapter's action flag separates the
 * two steps, while actionPlanner and selectPlanner carry the two choices from the item click
 * handler to the submit handler. After a successful change it posts true under REFRESH_PLANNER on
 * LiveEventBus for any subscriber, then closes.
 */
package com.renmerio.module_individual.ui.individual.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.base.dialog.BaseDialog;
import com.renmerio.lib_common.loadsir.EmptyCallback;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LoadingTools;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.IndividualDialogUserActionChangePalannerBinding;
import com.renmerio.module_individual.ui.adapter.UserActionPlannerAdapter;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.individual.IndividualV2ViewModel;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;

/**
 * function : 更换顾问弹窗
 */
public class UserActionChangePlannerDialog extends BaseDialog {

    private IndividualDialogUserActionChangePalannerBinding binding;

    private UserActionPlannerAdapter plannerAdapter;

    private IndividualV2ViewModel viewModel;

    /**
     * Load-state wrapper around the list, created again each time the first step runs; it switches
     * the list between its content and EmptyCallback.
     */
    private LoadService register;

    /**
     * Public event key, posted with the value true after a successful change so subscribers can
     * listen for it on LiveEventBus.
     */
    public final static String REFRESH_PLANNER = "REFRESH_PLANNER";

    /**
     * Adviser being replaced; set on the first confirm tap, then read by setSelectStyle and sent
     * in the request as removeMchUserIds.
     */
    MyPlanner actionPlanner;

    /**
     * Replacement adviser; set on the second confirm tap and supplies mchUserId and relationType
     * for the change request.
     */
    MyPlanner selectPlanner;

    public UserActionChangePlannerDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        super.initDialog();
        // Dialog width is the screen width minus 52.5dp; e.g. a 1080px screen at 3x density gives
        // about 1080 − 158 = 922px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 52.5f);
    }

    @Override
    protected void bindView() {
        // Scoped to the top activity, so the dialog shares that activity's view model and its
        // plannersLive data rather than creating its own; the cast needs the top activity to be an
        // AppCompatActivity.
        viewModel = new ViewModelProvider((AppCompatActivity) ActivityUtils.getTopActivity()).get(IndividualV2ViewModel.class);
        // Tapping the body container closes the dialog, as does the close icon below.
        binding.constraintBody.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                dismissDialog();
            }
        });

        binding.imageClose.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                dismissDialog();
            }
        });

        plannerAdapter = new UserActionPlannerAdapter();
        binding.recyclerBody.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerBody.setAdapter(plannerAdapter);

        initListener();

        // Seeds the list with whatever plannersLive holds right now; the value is read once and
        // later changes are not observed.
        plannerAdapter.setNewInstance(viewModel.plannersLive.getValue());
    }

    private void initListener() {
        // Only these two child views report clicks: the confirm button drives the two-step choice
        // and the avatar opens the adviser's card.
        plannerAdapter.addChildClickViewIds(R.id.ap_confirm_btn,R.id.dialog_planner_head_img);

        plannerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so one press cannot run both steps.
                if(NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                MyPlanner planner = plannerAdapter.getItem(position);

                if(view.getId() == R.id.ap_confirm_btn) {
                    // action 0 means no adviser has been marked yet, so this tap marks the item to
                    // replace and loads candidates; in any later state the tap picks the item as
                    // the replacement and records its position for the adapter.
                    if(plannerAdapter.action == 0) {
                        plannerAdapter.action = 1;
                        setActionStyle(planner);
                    } else {
                        plannerAdapter.selectPosition = position;
                        setSelectStyle(planner);
                    }
                    // Full refresh so every row redraws for the new action or selectPosition.
                    plannerAdapter.notifyDataSetChanged();
                } else {
                    ChipsProviderFactory.getIndividualProvider().navPlannerCardDetails(planner.getId());
                }
            }
        });

        // setActionStyle makes this button non-clickable and setSelectStyle makes it clickable
        // again, so a click after both steps finds both actionPlanner and selectPlanner set.
        binding.shadowBottom.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {

                Map<String, Object> paramsMap = new HashMap<>(8);
                paramsMap.put("userId", CpsUserHelper.getUserId());
                paramsMap.put("mchUserId", selectPlanner.getId());
                paramsMap.put("bindType",  "USER_CHANGE");
                paramsMap.put("relationType",  selectPlanner.getRelationType());
                // The replaced adviser goes in a one-element array; bindType is fixed to
                // USER_CHANGE.
                paramsMap.put("removeMchUserIds",new String[]{actionPlanner.getId()});

                viewModel.changePlanner(paramsMap, new VMObserver<Object>(viewModel) {
                    @Override
                    protected void onSuccess(Object object) {
                        CpsToastUtils.success("更换成功");

                        LiveEventBus
                                .get(REFRESH_PLANNER)
                                .post(true);

                        dismissDialog();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure the dialog stays open and the server message is shown as a
                        // toast.
                        super.onError(code, message);
                        CpsToastUtils.error(message);
                    }
                });
            }
        });
    }

    /**
     * Stores the replacement and rewrites the tip so it names both advisers, each in main_color.
     * The prefix 更换顾问 plus a space and an opening quote is 6 chars, the separator ” 为 “ is 5 and
     * the closing quote is 1. With a 2-char old name and a 3-char new name, the first span covers
     * 6–8 and the second runs from 6+2+5=13 to length−1=16, leaving the closing quote uncoloured.
     */
    private void setSelectStyle(MyPlanner planner) {
        selectPlanner = planner;
        String actionPlannerName = actionPlanner.getName();
        String selectPlannerName = selectPlanner.getName();
        SpannableString spannableString = new SpannableString(
                "更换顾问 “"
                +actionPlannerName
                +"” 为 “"
                +selectPlannerName
                +"”");
        ForegroundColorSpan actionSpan = new ForegroundColorSpan(ResourcesHelper.getColor(R.color.main_color));
        ForegroundColorSpan selectSpan = new ForegroundColorSpan(ResourcesHelper.getColor(R.color.main_color));
        spannableString.setSpan(actionSpan,6,6+actionPlannerName.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(selectSpan,6+actionPlannerName.length()+5,spannableString.length()-1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(spannableString);

        // Enables submit and turns its label white, undoing the grey look set in setActionStyle.
        binding.shadowBottom.setClickable(true);
        binding.tvShadow.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Marks the adviser to replace, switches the header to the selection step, shows the bottom
     * bar disabled with a grey label, and reloads the list with candidate advisers under a loading
     * overlay.
     */
    private void setActionStyle(MyPlanner planner) {
        actionPlanner = planner;

        binding.tvTip.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("选择顾问");
        String plannerName = planner.getName();
        SpannableString spannableString = new SpannableString("更换顾问 “"+plannerName +"”");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourcesHelper.getColor(R.color.main_color));
        // Uses the same 6-char prefix as setSelectStyle; the span stops before the closing quote.
        spannableString.setSpan(colorSpan,6,6+plannerName.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(spannableString);

        binding.groupBottom.setVisibility(View.VISIBLE);
        binding.shadowBottom.setClickable(false);
        binding.tvShadow.setTextColor(ResourcesHelper.getColor(R.color.cccccc));

        LoadingTools.getInstance().show();

        // Registers the list with LoadSir on every call, replacing the wrapper previously held in
        // register.
        register = LoadSir.getDefault().register(binding.recyclerBody);
        viewModel.getPlannerList(new VMObserver<List<MyPlanner>>(viewModel) {
            @Override
            protected void onSuccess(List<MyPlanner> myPlanners) {

                // An empty result shows EmptyCallback without touching the adapter, so the adapter
                // keeps its previous data.
                if(myPlanners.size() > 0){
                    register.showSuccess();
                    plannerAdapter.setNewInstance(myPlanners);
                }else {
                    register.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                register.showCallback(EmptyCallback.class);
            }

            // Hides the loading overlay shown before the request; the list state itself is set in
            // onSuccess or onError.
            @Override
            public void onComplete() {
                super.onComplete();
                LoadingTools.getInstance().dismiss();
            }
        });
    }

    @Override
    protected View getRootView() {
        // binding is assigned only here, so this must have run before bindView or initListener
        // touch it.
        binding = IndividualDialogUserActionChangePalannerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


}
