/*
 * Shows the classify screen: a tab list on the left and a vlayout content list on the right, whose
 * body rows match the tabs by position. The content list places the ten-row body adapter above a
 * single filler adapter. The body reports its last row's height through endItemSize, and the
 * filler resizes to fill the rest of the window below a 64dp title. Tapping a tab scrolls the
 * content to its row, and scrolling the content moves the tab selection to match.
 */
package com.dalmevia.flutter.reform.page.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.renmerio.basemodule.activity.DggBaseActivity;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.adapter.ClassifyLeftAdapter;
import com.dalmevia.flutter.reform.adapter.VLayoutClassifyItemAdapter;
import com.dalmevia.flutter.reform.adapter.VLayoutFillAdapter;
import com.dalmevia.flutter.reform.databinding.ActivityReformClassifyBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ReformClassifyViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/reform/flutter/classify")
public class ReformClassifyActivity extends DggBaseActivity<ActivityReformClassifyBinding, ReformClassifyViewModel> {

    private ClassifyLeftAdapter leftAdapter;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private VLayoutClassifyItemAdapter classifyItemAdapter;
    private VLayoutFillAdapter fillAdapter;

    /**
     * The order of this list is the order of the sections, so body positions 0 to 9 come before
     * the filler at position 10.
     */
    List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    @Override
    protected void initView() {

        leftAdapter = new ClassifyLeftAdapter();
        leftAdapter.setDebug();

        viewDataBinding.recyclerTab.setAdapter(leftAdapter);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewDataBinding.recyclerContent.setRecycledViewPool(viewPool);
        layoutManager = new VirtualLayoutManager(this);
        viewDataBinding.recyclerContent.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager,false);
        //body
        classifyItemAdapter = new VLayoutClassifyItemAdapter(this);
        adapters.add(classifyItemAdapter);
        viewDataBinding.recyclerContent.setAdapter(delegateAdapter);
        //fill
        fillAdapter = new VLayoutFillAdapter(this);
        adapters.add(fillAdapter);

        // Both sub-adapters are added to the list before this call, because setAdapters builds the
        // sections from that list.
        delegateAdapter.setAdapters(adapters);

        // The observer is bound to the activity's lifecycle, so a height posted by the body
        // adapter reaches the filler only while the activity is active.
        classifyItemAdapter.endItemSize.observe(this, integer -> fillAdapter.setBodyItemHeight(integer));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftAdapter.setSelectPosition(position);
            // Tab index i is used directly as content position i, which works only while there is
            // one body row per tab.
            layoutManager.scrollToPosition(position);
        });
        viewDataBinding.recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll-state change, including settling and idle, so the
                // highlighted tab follows whichever content row is first visible.
                int itemPosition = layoutManager.findFirstVisibleItemPosition();
                leftAdapter.setSelectPosition(itemPosition);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        viewDataBinding.cardEdit.setOnClickListener(v -> ARouter.getInstance().build("/reform/flutter/search").navigation());

        viewDataBinding.imageBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reform_classify;
    }
}
