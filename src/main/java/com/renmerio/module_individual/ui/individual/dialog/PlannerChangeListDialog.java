/*
 * Shows a tall centred dialog listing planners the user can switch to. It first shows the list the
 * caller passes, then replaces it with the result of viewModel.getPlannerList. When the user taps
 * an item's confirm button, the list dialog closes and a confirmation opens; confirming that
 * passes the chosen planner to onClickListener.onEvent. While the fetch runs, the adapter's empty
 * view is a loading spinner. A failure swaps in a retry view, and an empty result swaps in a plain
 * empty view. adapter, mRecyclerView and plannerListDialog are set in showChangeDialog and
 * initListData. They must be set before loadData, updateData or the empty/loading helpers run.
 */
package com.renmerio.module_individual.ui.individual.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.canalysis.observe.Observer;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.DialogLayoutPlannerListBinding;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.individual.IndividualV2ViewModel;
import com.renmerio.service.ChipsProviderFactory;

import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;

public class PlannerChangeListDialog {

    /**
     * Created in initListData, so it is null until showChangeDialog has run. updateData and the
     * empty/loading helpers all use it.
     */
    PlannerListItemAdapter adapter;
    /**
     * Exposed by the getter so callers can dismiss it. updateData also checks that it is still
     * showing before applying results.
     */
    ModifyDialog plannerListDialog;
    /**
     * Supplies the context for inflating empty and loading views, and is their parent for layout
     * params.
     */
    private RecyclerView mRecyclerView;
    /**
     * Receives the planner only after the user confirms the change in the second dialog.
     */
    Observer<MyPlanner> onClickListener;
    IndividualV2ViewModel viewModel;

    public ModifyDialog getPlannerListDialog() {
        return plannerListDialog;
    }

    /**
     * The passed list is shown at once. The network fetch then refreshes it while the dialog is
     * open.
     */
    public void showChangeDialog(Activity context, List<MyPlanner> list,
                                 IndividualV2ViewModel vm,
                                 Observer<MyPlanner> onClickListener) {
        this.onClickListener = onClickListener;
        viewModel = vm;
        DialogLayoutPlannerListBinding viewBinding = DialogLayoutPlannerListBinding.inflate(LayoutInflater.from(context));
        plannerListDialog = ModifyDialog.init(ActivityUtils.getTopActivity(), viewBinding.getRoot());
        // Width is the screen width less 40dp, and height is 70% of the screen height truncated to
        // int. For example, a 2340px screen gives 1638px.
        plannerListDialog.getDialog().getWindow().getAttributes().width = ScreenUtils.getScreenWidth() - DensityUtils.dip2px(context, 40);
        plannerListDialog.getDialog().getWindow().getAttributes().height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        plannerListDialog.getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;

        viewBinding.getRoot().setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                plannerListDialog.dismiss();
            }
        });
        viewBinding.btnCancel.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                plannerListDialog.dismiss();
            }
        });
        // The adapter and recycler are set up before show() and loadData(), because the fetch
        // callbacks rely on both.
        initListData(viewBinding.dialogPlannerListView, plannerListDialog, list);
        plannerListDialog.show();
        this.loadData();
    }

    /**
     * On success, the list goes through updateData. On error, a retry view shows the error text
     * and the no-internet image. Tapping it shows the loading view and fetches again, so retries
     * happen only on a user tap.
     */
    private void loadData() {
        viewModel.getPlannerList(new ViewModelHttpObserver<List<MyPlanner>>() {
            @Override
            protected void onSuccess(List<MyPlanner> data) {
                updateData(data);
            }

            @Override
            public void onError(int code, String error) {
                // Keeps the base observer's own error handling before replacing the list's empty
                // view.
                super.onError(code, error);
                showEmptyLoadUi(error, true, new NoDoubleOnClickListener() {
                    @Override
                    public void noDoubleOnClick(View v) {
                        showLoading();
                        loadData();
                    }
                });
            }
        });
    }

    /**
     * A response that arrives after the dialog is dismissed is dropped. A non-empty list replaces
     * the adapter data. A null or empty list leaves the current data in place and only sets the
     * plain empty view.
     */
    public void updateData(List<MyPlanner> data) {

        if (plannerListDialog != null && plannerListDialog.getDialog() != null && plannerListDialog.getDialog().isShowing()) {

            if (data != null && data.size() > 0) {
                adapter.setNewInstance(data);
            } else {
                showEmptyView();
            }
        }
    }

    /**
     * The dialog is passed in so the confirm tap can close it before the confirmation opens.
     */
    private void initListData(RecyclerView mRecyclerView, ModifyDialog dialog, List<MyPlanner> data) {
        this.mRecyclerView = mRecyclerView;
        adapter = new PlannerListItemAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setNewInstance(data);
        // Only these two child ids reach the child click listener: the confirm button and the
        // avatar.
        adapter.addChildClickViewIds(R.id.ap_confirm_btn, R.id.dialog_planner_head_img);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A shared guard, so a second rapid tap on any item is ignored.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // this.adapter is used because the lambda's first parameter shadows the field name.
            MyPlanner planner = this.adapter.getItem(position);
            if (view.getId() == R.id.ap_confirm_btn) {
                dialog.dismiss();
                showCancelDialog(ActivityUtils.getTopActivity(), planner);
            } else {
                ChipsProviderFactory.getIndividualProvider().
                        navPlannerCardDetails(planner.getId());
            }
        });
        // A blank white 60dp view is added as a footer, leaving space below the last item.
        View headerView = new View(mRecyclerView.getContext());
        headerView.setBackgroundColor(Color.WHITE);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(mRecyclerView.getContext(), 60)));
        adapter.addFooterView(headerView);

        // The spinner is set as the empty view, so it shows while the adapter holds no items, for
        // example when the caller passed an empty list.
        showLoading();
    }

    private void showEmptyView() {
        showEmptyLoadUi("", false, null);
    }

    /**
     * Builds a 400dp empty view. internetOrEmpty=true swaps in the no-internet image. A non-empty
     * emptyStr reveals the emptyLoad area with that text, and a non-null listener makes emptyLoad
     * clickable. showEmptyView passes "", false and null, so it keeps the layout's default image
     * and leaves emptyLoad untouched.
     */
    public void showEmptyLoadUi(String emptyStr, boolean internetOrEmpty, NoDoubleOnClickListener onClickListener) {
        View emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.base_layout_empty_667, mRecyclerView, false);
        if (internetOrEmpty) {
            ((ImageView) emptyView.findViewById(R.id.emptyImage)).setImageResource(com.renmerio.lib_common.R.mipmap.default_img_nointernet);
        }
        if (!TextUtils.isEmpty(emptyStr)) {
            emptyView.findViewById(R.id.emptyLoad).setVisibility(View.VISIBLE);
            ((TextView) emptyView.findViewById(R.id.emptyTxt)).setText(emptyStr);
        }
        if (onClickListener != null) {
            emptyView.findViewById(R.id.emptyLoad).setOnClickListener(onClickListener);
        }
        emptyView.setBackgroundColor(ContextCompat.getColor(mRecyclerView.getContext(), com.renmerio.lib_common.R.color.color_F5F5F5));
        // The view is inflated against the recycler without attaching, so params normally come
        // from the layout root. If none exist, RecyclerView params are created, with the same
        // 400dp height either way.
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (params != null) {
            params.height = DensityUtils.dp2px(mRecyclerView.getContext(), 400);
        } else {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(mRecyclerView.getContext(), 400));
        }
        emptyView.setLayoutParams(params);
        // Drops the previous empty view, such as the spinner, before installing the new one.
        adapter.removeEmptyView();
        adapter.setEmptyView(emptyView);
    }

    /**
     * A 120dp spinner sits centred in a 400dp LinearLayout, matching the empty view's height so
     * the list area keeps its size when one replaces the other.
     */
    private void showLoading() {
        View emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.cps_dialog_loading, mRecyclerView, false);
        emptyView.setBackgroundColor(ContextCompat.getColor(mRecyclerView.getContext(), com.renmerio.lib_common.R.color.color_F5F5F5));
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (params != null) {
            params.height = DensityUtils.dp2px(mRecyclerView.getContext(), 120);
        } else {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(mRecyclerView.getContext(), 120));
        }
        emptyView.setLayoutParams(params);

        LinearLayout linearLayout = new LinearLayout(mRecyclerView.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(mRecyclerView.getContext(), 400));
        linearLayout.setBackgroundColor(ContextCompat.getColor(mRecyclerView.getContext(), com.renmerio.lib_common.R.color.color_F5F5F5));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(emptyView);
        adapter.setEmptyView(linearLayout);
    }

    /**
     * Asks the user to confirm switching to this planner. The left button just dismisses. The
     * right button dismisses, then passes the planner to onClickListener when one was given.
     */
    private void showCancelDialog(Activity activity, MyPlanner planner) {

        WarmDialog cancelDialog = WarmDialog.init(activity, "温馨提示",
                "确认将您的专属顾问更换为“" + planner.getName() + "”？",
                "再想想", "确定", WarmDialog::dismiss, input -> {
                    input.dismiss();
                    if (onClickListener != null) {
                        onClickListener.onEvent(planner);
                    }
                });
        cancelDialog.setWarmCancelColor(Color.parseColor("#222222"));

        cancelDialog.show();
    }
}
