package com.renmerio.module_cityopt.citypicker.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.CityDialogChooseUtil;
import com.renmerio.module_cityopt.citypicker.activity.CityChooseDialogActivity;
import com.renmerio.module_cityopt.citypicker.activity.adapter.CityItemAdapter;
import com.renmerio.module_cityopt.databinding.FgCityListLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one level of the cascading region picker, loading its ProvinceBean rows from the hosting
 * CityChooseDialogActivity by mCurPageIndex. When the view is created, it reads its arguments,
 * builds the adapter, loads data, and then highlights and scrolls to the entry saved for this
 * level in CityDialogChooseUtil's selection list. Tapping an entry asks the activity to prepare
 * the next level. If one exists, the current tab is renamed and a tab is added for the next level.
 * If not, the activity is told the choice is finished. refreshData reloads the page only when
 * given a different code.
 */
public class CityListFragment extends Fragment {
    private FgCityListLayoutBinding viewDataBinding;
    /**
     * The level this page shows; it stays -1 until initView reads the arguments.
     */
    private int mCurPageIndex = -1;
    private CityItemAdapter adapter;
    /**
     * The code this page's data was last loaded for; refreshData compares against it to skip
     * repeated loads.
     */
    private String curCode;

    /**
     * Stores index and code in the arguments so they survive fragment recreation.
     */
    public static CityListFragment getFragment(int index,String code) {
        CityListFragment cityListFragment = new CityListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("curIndex", index);
        bundle.putString("code", code);
        cityListFragment.setArguments(bundle);
        return cityListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fg_city_list_layout, container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView sets mCurPageIndex for requestData, and initListener creates the
        // adapter that initData uses.
        initView();
        initListener();
        initData();
    }

    protected void initView() {
        if (getArguments() != null) {
            mCurPageIndex = getArguments().getInt("curIndex", 0);
            curCode = getArguments().getString("code","all");
        }
    }

    protected void initData() {
        // requestData fills the adapter at once, so the getData call right after it already holds
        // this page's rows.
        requestData();
        List<ProvinceBean> list = adapter.getData();
        List<ProvinceBean> allList = CityDialogChooseUtil.getInstance().getSelList();

        if (allList != null && allList.size() > 0) {
            // Expects the selection list to hold at least mCurPageIndex + 1 entries.
            ProvinceBean target = allList.get(mCurPageIndex);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ProvinceBean proB = list.get(i);
                // Matches by name, and the first matching row wins.
                if (TextUtils.equals(target.getName(), proB.getName())) {
                    adapter.setSelIndex(i);
                    int index = 0;
                    // Rows 0 to 2 scroll to the top. Later rows aim one row above the match, so a
                    // match at 5 scrolls to 4.
                    if (i > 2) {
                        index = i - 1;
                    }
                    viewDataBinding.mList.scrollToPosition(index);
                    break;
                }
            }

        }
    }

    protected void initListener() {
        adapter = new CityItemAdapter();
        viewDataBinding.mList.setAdapter(adapter);
        // The lambda's adapter parameter hides the field, so this.adapter is used to reach the
        // CityItemAdapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ProvinceBean cityData = this.adapter.getData().get(position);
            String cityName = cityData.getName();
            this.adapter.setSelIndex(position);
            addChild(cityName, position);
        });
    }

    private void requestData() {
        // Rows load only inside CityChooseDialogActivity; in any other host the adapter keeps its
        // current data.
        if (getActivity() instanceof CityChooseDialogActivity) {
            List<ProvinceBean> list = ((CityChooseDialogActivity) getActivity()).getCurPageData(mCurPageIndex);
            adapter.setNewInstance(list);
        }
    }

    public ProvinceBean getSelData() {
        if (adapter == null) {
            return null;
        }
        return adapter.getSelData();
    }

    /**
     * Setting curCode to an empty string makes any later refreshData with a non-empty code reload.
     */
    public void clean(){
        this.curCode = "";
        if(adapter!=null) {
            adapter.setNewInstance(new ArrayList<>());
        }
    }


    /**
     * Clears the selection, records the code in both the field and the arguments, then reloads the
     * rows for this level.
     */
    public void refreshData(String code){
        if(isSame(code)) {
            return;
        }
        if(adapter!=null) {
            adapter.resetSelIndex();
        }
        this.curCode = code;
        if(getArguments()!=null) {
            getArguments().putString("code", code);
        }
        requestData();
    }
    public boolean isSame(String code){
        return TextUtils.equals(this.curCode, code);
    }

    private void addChild(String cityName, int mPosition) {

        if (getActivity() instanceof CityChooseDialogActivity) {
            CityChooseDialogActivity target = (CityChooseDialogActivity) getActivity();
            // Returns whether a further level exists after choosing mPosition on this page.
            boolean hasNext = target.initNextPageData(mCurPageIndex, mPosition);
            if (hasNext) {
                target.updateSelTabName(cityName);
                // The new tab goes at the next level index, after the current tab was renamed to
                // the chosen name.
                target.addTab(cityName, mCurPageIndex + 1);
            } else {
                target.notifyChooseResult();
            }
        }
    }

    /**
     * Each lifecycle and visibility callback is forwarded to the analytics tracker before the
     * super call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
