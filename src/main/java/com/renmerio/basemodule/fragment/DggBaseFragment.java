/*
 * Base fragment that builds a data-bound page around an optional view model. onCreate runs
 * initParameters, and onCreateView inflates the layout and fetches the view model. onViewCreated
 * attaches the model, runs initView, registers the empty and failure observers, then runs initData
 * and initListener, and only then binds the model to the layout. Lifecycle steps are logged under
 * the subclass name, and resume, pause, visibility and hidden changes are reported to the app-log
 * Tracker. The model is detached in onDestroy or onDetach, whichever finds it still attached.
 * LoadSir state layouts work as in DggBaseActivity, with extra load-more empty and failure hooks.
 */
package com.renmerio.basemodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.basemodule.utils.ClassNewInstanceUtil;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import net.altenex.dggutil.LogUtils;

public abstract class DggBaseFragment<V extends ViewDataBinding, 
        VM extends IMvvmBaseViewModel> extends Fragment implements IBaseView {

    /**
     * fragment标签 便于阅读日志
     */
    protected String mFragmentTag;
    
    protected V viewDataBinding;
    
    /**
     * Null when getViewModel fails; every use below checks for null first.
     */
    public VM viewModel;

    protected LoadService mLoadService;

    public boolean isShowedContent = false;

    public DggBaseFragment() {
        // Uses the runtime subclass name, so a subclass named HomeFragment logs under
        // "HomeFragment".
        this.mFragmentTag = this.getClass().getSimpleName();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so arguments are read before the view hooks use them.
        initParameters();
        LogUtils.d(mFragmentTag, "onCreate");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot must stay false, because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        LogUtils.d(mFragmentTag, " : onCreateView");
        // The model is only fetched here; attaching waits for onViewCreated.
        viewModel = getViewModel();
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel!=null){
            // The model is attached before initView, so view setup can already rely on it.
            viewModel.attachUi(this);
        }
        //初始化控件
        initView();
        if (viewModel!=null){
            // Observers are registered before initData runs; they receive values once the view
            // lifecycle is started.
            initFailData();
        }
        //初始化数据
        initData();
        //初始化监听器
        initListener();

        // Unlike the activity, the variable is bound after initListener, so layout expressions
        // that use viewModel are not applied during initView.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }

        LogUtils.d(mFragmentTag, " : onViewCreated");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtils.d(mFragmentTag, " : onAttach");
    }

    @Override
    public void onResume() {
        // Reports the resume to Tracker before the framework handles it.
        Tracker.onResume(this);
        super.onResume();
        LogUtils.d(mFragmentTag, " : onResume");
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        LogUtils.d(mFragmentTag, " : onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(mFragmentTag, " : onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isUiAttach guard lets onDestroy and onDetach both run without detaching a second
        // time.
        if (viewModel!=null&&viewModel.isUiAttach()){
            viewModel.detachUi();
        }
        LogUtils.d(mFragmentTag, " : onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (viewModel!=null&&viewModel.isUiAttach()){
            viewModel.detachUi();
        }
        LogUtils.d(mFragmentTag, " : onDetach");
    }

    /**
     * 与外部的数据交换
     */
    protected void initParameters() {

    }
    
    public abstract int getLayoutId();

    /**
     * 初始化Views
     */
    protected abstract void initView();

    /**
     * 初始化数据 填充View
     */
    protected abstract void initData();

    /**
     *  初始化view监听事件
     */
    protected abstract void initListener();


    /**
     * 设置状态布局
     *
     * @param view
     */
    public void setLoadSir(View view) {
        // Each call registers a new service and replaces the earlier reference; a reload click
        // calls onLoadFailRetry.
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onLoadFailRetry();
            }
        });
    }

    /**
     * 加载失败的事件
     */
    protected void onLoadFailRetry() {
    }


    /**
     * 获取DataBing绑定的ViewModel
     */
    protected VM getViewModel() {
        VM viewModel = null;
        try {
            ClassNewInstanceUtil classNewInstanceUtil = new ClassNewInstanceUtil();
            // Scoped to this fragment, not its host activity, so the instance is not shared with
            // the activity or with sibling fragments.
            viewModel = (VM) new ViewModelProvider(this).get(classNewInstanceUtil.getClass(this));
        } catch (Exception e) {
            // The failure is printed and null is returned, and the page continues without a view
            // model.
            e.printStackTrace();
        }
        return viewModel;
    }

    /**
     * Observers are owned by the fragment's view lifecycle, so they are removed when the
     * view is destroyed.
     */
    private void initFailData() {
        ((MvvmBaseViewModel) viewModel).loadEmptyData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean object) {
                // The Boolean payload is ignored, so any posted value, including false, calls
                // showEmpty.
                showEmpty();
            }
        });

        ((MvvmBaseViewModel) viewModel).loadFailData.observe(getViewLifecycleOwner(), new Observer<BaseFailData>() {
            @Override
            public void onChanged(BaseFailData failData) {
                // Each posted failure must be non-null, because its code and message are read
                // directly.
                showFailure(failData.getCode(), failData.getMessage());
            }
        });

        ((MvvmBaseViewModel) viewModel).loadMoreEmptyData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean object) {
                // Routed to a separate hook, so a load-more empty result does not trigger the
                // full-page showEmpty.
                showMoreEmpty();
            }
        });

        ((MvvmBaseViewModel) viewModel).loadMoreFailData.observe(getViewLifecycleOwner(), new Observer<BaseFailData>() {
            @Override
            public void onChanged(BaseFailData baseFailData) {
                showMoreFailure(baseFailData.getCode(), baseFailData.getMessage());
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility hints and hide/show changes also go to Tracker, because they switch the shown
        // page without onResume or onPause.
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }


    /**
     * 如果不想使用局部刷新可以重写此方法
     */
    protected int getBindingVariable() {
        // Any value of 0 or less makes onViewCreated skip setVariable and executePendingBindings.
        return 1;
    }

    /**
     * Empty hooks that subclasses override to show their state layouts.
     */
    public void showLoading() {
    }

    public void showEmpty() {
    }

    public void showMoreEmpty() {
    }

    public void showFailure(int code, String message) {
    }
    public void showMoreFailure(int code, String message) {
    }

    public void showContent() {
        // Does nothing until setLoadSir has registered a service.
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }
}
