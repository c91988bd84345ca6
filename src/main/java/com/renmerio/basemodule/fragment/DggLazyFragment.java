/*
 * A base fragment that inflates a data-binding layout, takes an activity-scoped ViewModel and
 * turns Android's separate visibility signals into one deduplicated pair of callbacks.
 * setUserVisibleHint, onHiddenChanged, onViewCreated, onResume and onPause all funnel into
 * dispatchUserVisibleHint. That method keeps currentVisibleState, refuses to show while a parent
 * DggLazyFragment is invisible, and pushes each change to visible child DggLazyFragments. The
 * first switch to visible runs initView, initData and initListener once. LiveData empty and
 * failure signals from the ViewModel go to overridable show hooks, and a LoadSir wrapper handles
 * the success and retry states.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.basemodule.utils.ClassNewInstanceUtil;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 真正的懒加载fragment
 * 继承Fragment
 */
public abstract class DggLazyFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel>
        extends Fragment implements IBaseView {
    /**
     * Set from the inflated layout in onCreateView; a later view creation reuses it, because
     * inflation only happens while rootView is null.
     */
    public V viewDataBinding;
    /**
     * Reassigned in every onCreateView; when getViewModel returns null, UI attach and the failure
     * observers are skipped.
     */
    public VM viewModel;
    /**
     * Null until a subclass calls setLoadSir; showContent does nothing while it is null.
     */
    protected LoadService mLoadService;
    protected String mFragmentTag = getClass().getSimpleName();
    protected View rootView = null;
    /**
     * onCreateView is Completed
     */
    protected boolean isViewCreated = false;
    /**
     * is Fragment visible
     */
    protected boolean currentVisibleState = false;
    /**
     * 是否第一次可见Fragment
     */
    protected boolean mIsFirstVisible = true;
    /**
     * Set only by showContent, and only when mLoadService exists; nothing here resets it.
     */
    protected boolean isShowedContent = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
        LogUtils.d(mFragmentTag, " : onCreate");
        // Injection runs after initParameters, so values filled in by ARouter are not yet
        // available inside initParameters.
        ARouter.getInstance().inject(this);
    }

    protected void initParameters() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d(mFragmentTag, " : onAttach");
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToParent is false because the fragment framework adds the returned view to the
            // container itself.
            viewDataBinding = DataBindingUtil.inflate(inflater, this.getLayoutResId(), container, false);
            rootView = viewDataBinding.getRoot();
        }
        // Lets setUserVisibleHint dispatch only once a view exists; onDestroyView clears it.
        isViewCreated = true;
        viewModel = getViewModel();
        LogUtils.d(mFragmentTag, " : onCreateView");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(mFragmentTag, " : onViewCreated");
        LogUtils.d("viewModel" + viewModel);
        // getViewLifecycleOwner, used by initFailData, is only valid from onViewCreated on, which
        // is why the observers are registered here and not in onCreate.
        if(null != viewModel)viewModel.attachUi(this);
        if (this.viewModel != null) initFailData();
        // Binds the ViewModel to the variable id from getBindingVariable; an id of 0 or less skips
        // binding, and executePendingBindings applies values now instead of on the next frame.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), this.viewModel);
            viewDataBinding.executePendingBindings();
        }
        // A directly added fragment keeps the default hint of true and may never get
        // setUserVisibleHint, so its first visibility starts here.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(mFragmentTag, "setUserVisibleHint: " + isVisibleToUser);
        // Before the view exists the hint is only stored; onViewCreated later reads
        // getUserVisibleHint and dispatches it.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * 这个方法是view重叠的情况下子view的隐藏或者显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        LogUtils.d(mFragmentTag, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        // Driven by FragmentTransaction hide and show, so both directions are dispatched and
        // dispatchUserVisibleHint drops repeats.
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    /**
     * 统一处理显示隐藏的消息分发
     *
     * @param isVisibleToUser true 显示 false 隐藏
     */
    public void dispatchUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.d(mFragmentTag, "dispatchUserVisibleHint: " + isVisibleToUser);
        //父Fragment不可见时不分发显示状态
        if (isVisibleToUser && this.isParentInvisible()) {
            return;
        }
        // Deduplicates the signals: if onHiddenChanged(false) and then onResume both ask for true,
        // the second call returns here and onFragmentResume runs once.
        if (currentVisibleState == isVisibleToUser) {
            return;
        }
        currentVisibleState = isVisibleToUser;
        if (isVisibleToUser) {
            //可见的时候判断是否第一次显示出来
            if (mIsFirstVisible) {
                // Cleared before the callback, so initialisation runs first and then
                // onFragmentResume, and a repeated show never reinitialises.
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            //可见的时候调用
            onFragmentResume();
            // Children are told after currentVisibleState is updated, so their isParentInvisible
            // check already sees this fragment as visible.
            dispatchChildVisibleState(true);
        } else {
            //不可见的时候触发
            onFragmentPause();
            dispatchChildVisibleState(false);
        }
    }

    private void dispatchChildVisibleState(boolean isVisibleToUser) {
        LogUtils.d(mFragmentTag, "dispatchChildVisibleState " + isVisibleToUser);
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment child : fragments) {
                // Hidden children and children whose hint is false are skipped, so an unselected
                // pager page stays invisible when its parent becomes visible.
                if (child instanceof DggLazyFragment
                        && !child.isHidden()
                        && child.getUserVisibleHint()) {
                    ((DggLazyFragment) child).dispatchUserVisibleHint(isVisibleToUser);
                }
            }
        }
    }

    protected void onFragmentPause() {
        LogUtils.d(mFragmentTag, "onFragmentPause  真正的Pause 结束相关操作耗时");
    }

    protected void onFragmentResume() {
        LogUtils.d(mFragmentTag, "onFragmentResume 真正的Resume 开始相关操作耗时");
    }

    /**
     * True only when the parent is a DggLazyFragment whose currentVisibleState is false; any other
     * parent, or none, counts as visible.
     */
    private boolean isParentInvisible() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof DggLazyFragment) {
            return !((DggLazyFragment) fragment).isSupportVisible();
        }
        return false;
    }

    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        // Before the first visibility, onViewCreated handles dispatch; onResume only restores
        // visibility after a pause, such as returning from another activity.
        if (!mIsFirstVisible) {
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                dispatchUserVisibleHint(true);
            }
        }
    }


    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        // Only a fragment currently counted as visible gets a pause, which keeps onFragmentPause
        // paired with an earlier onFragmentResume.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hint changes made while no view exists are then only stored; rootView and
        // viewDataBinding stay set for the next onCreateView.
        isViewCreated = false;
        LogUtils.d(mFragmentTag, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached in onDestroy rather than onDestroyView, and only when a UI is attached, since
        // the ViewModel is scoped to the activity.
        if (this.viewModel != null && this.viewModel.isUiAttach()) {
            this.viewModel.detachUi();
        }
        LogUtils.d(mFragmentTag, "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d(mFragmentTag, "onDetach");
    }

    /**
     * Must be a data-binding layout, since DataBindingUtil.inflate returns the binding whose root
     * becomes rootView.
     */
    protected abstract int getLayoutResId();

    /**
     * initView, initData and initListener are called in that order, once, from
     * onFragmentFirstVisible.
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();


    /**
     * 初次对用户可见的时候,只会执行一次
     */
    protected void onFragmentFirstVisible() {
        LogUtils.d(mFragmentTag, "onFragmentFirstVisible  第一次可见");
        initView();
        initData();
        initListener();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    /**
     * 需要先初始化当前类的mLoadService，再调用showSuccess，showEmpty，showFailure，
     * showLoading，showMoreEmpty，showMoreFailure等相关方法，
     * 加载重试操作需要重写onLoadFailRetry()方法
     */
    public void setLoadSir(View view) {
        // Uses LoadSir's default configuration and wraps the given view; a tap on a retry state is
        // forwarded to onLoadFailRetry.
        this.mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onLoadFailRetry();
            }
        });
    }

    protected void onLoadFailRetry() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showFailure(int code, String msg) {
    }

    /**
     * 获取 ViewModel
     *
     * @return 返回具体 ViewModel
     */
    public VM getViewModel() {
        try {
            // Provided by the activity, so fragments of one activity asking for the same class
            // share one instance; any exception yields null.
            return (VM) new ViewModelProvider(getActivity()).get(new ClassNewInstanceUtil().getClass(this));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 加载更多无数据时调用
     */
    public void showMoreEmpty() {

    }

    /**
     * 加载更多失败时调用
     */
    public void showMoreFailure(int code, String message) {

    }

    /**
     * 注册加载状态监听
     */
    private void initFailData() {
        ((MvvmBaseViewModel) viewModel).loadEmptyData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The Boolean value is ignored: any emission, true or false, shows the empty
                // state, and the view lifecycle removes these observers on onDestroyView.
                showEmpty();
            }
        });

        ((MvvmBaseViewModel) viewModel).loadFailData.observe(getViewLifecycleOwner(), new Observer<BaseFailData>() {
            @Override
            public void onChanged(@Nullable BaseFailData baseFailData) {
                // The code and message are passed straight to showFailure, which does nothing
                // unless overridden.
                showFailure(baseFailData.getCode(), baseFailData.getMessage());
            }
        });

        ((MvvmBaseViewModel) viewModel).loadMoreEmptyData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showMoreEmpty();
            }
        });

        ((MvvmBaseViewModel) viewModel).loadMoreFailData.observe(getViewLifecycleOwner(), new Observer<BaseFailData>() {

            @Override
            public void onChanged(@Nullable BaseFailData baseFailData) {
                // The load-more failure is kept apart from the first-load failure so a list can
                // keep its shown items.
                showMoreFailure(baseFailData.getCode(), baseFailData.getMessage());
            }
        });
    }


    /**
     * 注入绑定
     */
    protected int getBindingVariable() {
        // The default variable id is 1; subclasses override it with their binding's variable id,
        // or 0 to skip binding.
        return 1;
    }
}
