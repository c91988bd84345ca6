/*
 * Shows planner cards in a horizontal pager. The constructor inflates the layout that holds the
 * ViewPager2, `init` builds the page adapter from a view model, lifecycle owner and fragment
 * manager, and `setPlanners` gives it the list to page through. When a page is bound, its planner
 * view gets those three objects and its `MyPlanner` item. Calls must run in that order, because
 * the adapter exists only after `init`.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.IndividualWidgetPlannerBannerGroupBinding;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.individual.IndividualV2ViewModel;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class PlannerBannerView extends FrameLayout {
    private ViewPager2 viewPager2;
    /**
     * These three fields are set only by `init`, and they are the same objects passed to
     * `PlannerAdapter`.
     */
    IndividualV2ViewModel viewModel;
    LifecycleOwner lifecycleOwner;
    FragmentManager fragmentManager;
    private PlannerAdapter plannerAdapter;


    public PlannerBannerView(@NonNull Context context) {
        this(context, null);
    }

    public PlannerBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PlannerBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * The shorter constructors all end here, so the child layout is inflated once per instance,
     * and the pager has no adapter until `init` runs.
     */
    public PlannerBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initChildView();
    }

    public void init(IndividualV2ViewModel viewModel, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fragmentManager;
        // A new, empty adapter replaces any earlier one, so calling `init` again drops the pages
        // already set.
        plannerAdapter = new PlannerAdapter(viewModel,lifecycleOwner,fragmentManager);
        viewPager2.setAdapter(plannerAdapter);

    }

    /**
     * The page callback only wraps the default handling in QAPM instrumentation enter and exit
     * calls, and it keeps no page state here.
     */
    private void linkage() {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                super.onPageSelected(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
    }
    /**
     * Replaces the pages with the given list; `init` must have run first, since `plannerAdapter`
     * is null until then.
     */
    public void setPlanners(List<MyPlanner> list){
        plannerAdapter.setNewInstance(list);
    }
    private void initChildView() {
        // Passing true attaches the inflated layout to this FrameLayout as a direct child.
        IndividualWidgetPlannerBannerGroupBinding binding = IndividualWidgetPlannerBannerGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);
        viewPager2 = binding.vpPlanner;
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        linkage();
    }

    public static class PlannerAdapter extends BaseQuickAdapter<MyPlanner, BaseViewHolder> {
        IndividualV2ViewModel viewModel;
        LifecycleOwner lifecycleOwner;
        FragmentManager fragmentManager;

        public PlannerAdapter(IndividualV2ViewModel viewModel, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
            super(R.layout.item_indivdual_v2_fragment_planner_view);
            this.viewModel = viewModel;
            this.lifecycleOwner = lifecycleOwner;
            this.fragmentManager = fragmentManager;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MyPlanner myPlanner) {
            // This runs on every bind, including when a holder is reused for another position, so
            // the planner view is set up again each time before its data is set.
            IndividualPlannerView view = holder.getView(R.id.plannerView);
            view.initView(lifecycleOwner, fragmentManager);
            view.setViewModel(viewModel);
            view.setData(myPlanner);
        }
    }
}
