/*
 * Dialog-style activity for choosing a province, then a city, then a district, one level per tab,
 * with a CityListFragment for each level in a pager. onCreate only starts a data request, and the
 * layout is inflated once the view model's cityData emits. It then either rebuilds the tabs and
 * pages from the shared preselected path or opens a single empty first tab. addTab moves to the
 * next level. When the position reaches the shared page count, the picks from every fragment are
 * gathered, handed to CityDialogChooseUtil.notifyData, and the activity finishes. Tab index i and
 * fragment index i always stand for the same level.
 */
package com.renmerio.module_cityopt.citypicker.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.CityDialogChooseUtil;
import com.renmerio.module_cityopt.citypicker.activity.adapter.CityFgAdapter;
import com.renmerio.module_cityopt.citypicker.activity.adapter.CityTabAdapter;
import com.renmerio.module_cityopt.citypicker.activity.fragment.CityListFragment;
import com.renmerio.module_cityopt.citypicker.activity.model.CityChooseListViewModel;
import com.renmerio.module_cityopt.databinding.DialogAcCityChooseLayoutBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;

/**
 * describe：省市区地址选择弹框
 */
public class CityChooseDialogActivity extends AppCompatActivity {
    /**
     * Source of the per-level lists, read by level index through getCurPageData and filled for the
     * next level by initNextPageData.
     */
    private CityChooseListViewModel viewModel;
    private CityTabAdapter tabAdapter;
    private CityFgAdapter cityFgAdapter;
    DialogAcCityChooseLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        requestData();
        QAPMAppInstrumentation.activityCreateEndIns();

    }

    private void requestData(){
        viewModel = new CityChooseListViewModel();
        // Each emission inflates the layout and builds new adapters again; the emitted value
        // itself is not used.
        viewModel.cityData.observe(this,bean->{
            showContent();
        });
        // The shared page count tells the view model how many levels to prepare.
        viewModel.requestData(this, CityDialogChooseUtil.getInstance().getSelPage());
    }

    private void showContent(){
        binding = DialogAcCityChooseLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViewPage();
        initListener();

        // With no preselection, the first level opens under an empty title.
        if(!checkSelData()){
            addTab("",0);
        }
    }

    /**
     * For each preselected name at level position, finds it in that level's list and, on a match,
     * loads the next level from the matched index. For example, with the path [A, B], A is
     * searched in level 0, level 1 is loaded from A's index, and B is then searched in level 1. A
     * tab and a fragment are added even when no name matches.
     */
    private boolean checkSelData(){
        List<ProvinceBean> list = CityDialogChooseUtil.getInstance().getSelList();
        if(list != null && list.size()>0){
            int position = 0;
            for(ProvinceBean provinceBean:list){
                List<ProvinceBean> localList = getCurPageData(position);
                int size = localList.size();
                for (int i=0;i<size;i++){
                    if(TextUtils.equals(provinceBean.getName(),localList.get(i).getName())){
                        initNextPageData(position,i);
                        break;
                    }
                }
                tabAdapter.addDefaultTab();
                tabAdapter.updateSelTabName(provinceBean.getName());
                showFg(provinceBean.getName(),position);
                position++;
            }
            return true;
        }
        return false;
    }

    public boolean initNextPageData(int position,int index) {
        return viewModel.initNextPageData(position,index);
    }

    public List<ProvinceBean> getCurPageData(int position) {
        return viewModel.getCurPageData(position);
    }


    private void initViewPage() {
        //设置内容高度
        int maxHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.8);
        int count = DensityUtil.dip2px(this,50);
        int comMaxHeight = getCurPageData(0).size()*count+DensityUtil.dip2px(this,110);
        maxHeight = Math.min(comMaxHeight,maxHeight);
        binding.mContentLy.setMaxHeight(maxHeight);

        tabAdapter = new CityTabAdapter();
        binding.mCityTabLy.setAdapter(tabAdapter);
        binding.mCityTabLy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        cityFgAdapter = new CityFgAdapter(getSupportFragmentManager());
        binding.mCityViewPage.setAdapter(cityFgAdapter);

        // Keeps as many neighbouring pages alive as there are levels, so swiping between levels
        // does not destroy fragments.
        binding.mCityViewPage.setOffscreenPageLimit((CityDialogChooseUtil.getInstance().getSelPage()));

    }

    private void initListener() {
        binding.mTopView.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.mCloseBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // Tapping the tab that is already selected does nothing. Otherwise the tab highlight, the
        // tab scroll and the pager all move to that level.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tabAdapter.getSelIndex() == position) {
                return;
            }
            tabAdapter.clickUpdateTab(position);
            binding.mCityTabLy.scrollToPosition(position);
            binding.mCityViewPage.setCurrentItem(position);
        });

        binding.mCityViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position,this);
                // Swiping applies the same check, so the tab strip follows the pager.
                if (tabAdapter.getSelIndex() == position) {
                    QAPMActionInstrumentation.onPageSelectedExit();
                    return;
                }
                binding.mCityTabLy.scrollToPosition(position);
                tabAdapter.clickUpdateTab(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });

    }

    /**
     * Walks the fragments in order and collects each non-null getSelData. Levels with no pick are
     * skipped, so the list can be shorter than the page count. notifyData then delivers the list
     * and resets the shared state before the activity finishes.
     */
    public void notifyChooseResult() {
        int size = cityFgAdapter.getDataSize();
        List<ProvinceBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ProvinceBean province = ((CityListFragment) cityFgAdapter.getFragments().get(i)).getSelData();
            if (province != null) {
                list.add(province);
            }
        }

        CityDialogChooseUtil.getInstance().notifyData(list);
        finish();
    }

    public void addTab(String title, int position) {
        // Reaching the page count means every level 0 to selPage-1 is filled, e.g. position 3 with
        // the default 3, so the result is delivered instead of adding a tab.
        if (position == CityDialogChooseUtil.getInstance().getSelPage()) {
            notifyChooseResult();
            return;
        }
        checkTabNumber(position);
        if (position < tabAdapter.getData().size()) {
            tabAdapter.updateItem(title, position);
        } else {
            tabAdapter.addDefaultTab();
        }
        binding.mCityTabLy.scrollToPosition(tabAdapter.getSelIndex());
        showFg(title, position);
    }

    /**
     * 除了第一个以外 其它下拉的时候会创建新的tab,需要先把后面的tab都移除,然后更新在position位置
     *
     * @param position
     */
    private void checkTabNumber(int position) {
        if (position < tabAdapter.getData().size()) {
            for (int i = tabAdapter.getData().size() - 1; i >= position; i--) {
                tabAdapter.getData().remove(i);
                ((CityListFragment) cityFgAdapter.getFragments().get(i)).clean();
            }
            tabAdapter.notifyDataSetChanged();
        }

    }

    public void updateSelTabName(String title) {
        tabAdapter.updateSelTabName(title);
    }

    private void showFg(String title, int position) {
        // A level past the current fragment count gets a new fragment. An existing fragment with a
        // different title is cleaned together with every later one, then refreshed with the title.
        // A matching title leaves it untouched.
        if (position >= cityFgAdapter.getDataSize()) {
            cityFgAdapter.getFragments().add(CityListFragment.getFragment(position, title));
        } else {
            CityListFragment fg = (CityListFragment) cityFgAdapter.getFragments().get(position);
            if (!fg.isSame(title)) {
                int size = cityFgAdapter.getDataSize();
                for (int i = position; i < size; i++) {
                    ((CityListFragment) cityFgAdapter.getFragments().get(i)).clean();
                }
                fg.refreshData(title);
            }
        }
        // position+1 is the number of levels reached so far, passed to the pager as its max page
        // before it jumps there without animation.
        binding.mCityViewPage.setMaxPage(position + 1);
        cityFgAdapter.notifyDataSetChanged();
        binding.mCityViewPage.setCurrentItem(position, false);
    }

    /**
     * The lifecycle and key overrides only wrap the superclass calls with tracing calls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
