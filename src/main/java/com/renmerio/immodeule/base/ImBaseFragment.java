/*
 * Base fragment for data-bound screens with a view model resolved from the second type parameter.
 * onCreateView inflates and binds the layout, runs ARouter injection and creates the view model;
 * onViewCreated then calls initView, so binding and viewModel are set by then. Rx work goes into a
 * lazily created CompositeDisposable that is disposed in onDestroy. Visibility and resume/pause
 * callbacks are forwarded to Tracker before the framework handling.
 */
package com.renmerio.immodeule.base;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.util.ClassUtil;
import com.altenex.net.base.IAutoDisposable;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ImBaseFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IAutoDisposable {

    protected VM viewModel;

    private CompositeDisposable disposable;

    //数据绑定
    protected T binding = null;

    /**
     * Holds the root inflated in onCreateView, the same view that is returned to the framework.
     */
    private View view = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutId(), container, false);
        binding = DataBindingUtil.bind(view);
        //注解初始化
        ARouter.getInstance().inject(this);
        //初始化vm
        initViewModel();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so initView sees a bound layout and the view
        // model, or null if its creation failed.
        initView();
    }

    private void initViewModel() {
        // Relies on the fragment being attached; getActivity() is non-null while onCreateView
        // runs.
        viewModel = createViewModel(getActivity().getApplication());
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
    }

    protected VM createViewModel(Application application) {
        VM vm = null;
        try {
            Class classz = ClassUtil.getGenericClass(this, 1);
            // Passing this scopes the view model to the fragment, so it is not shared with the
            // host activity or sibling fragments.
            vm = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(classz);
        } catch (Exception e) {
            e.printStackTrace();
            IMLogUtil.i("vm====" + vm);
        }
        return vm;
    }

    @Override
    public synchronized CompositeDisposable getDisposable() {
        if (disposable == null){
            disposable = new CompositeDisposable();
        }
        return disposable;
    }

    @Override
    public void onDestroy() {
        // Disposal happens in onDestroy rather than onDestroyView, so subscriptions outlive a
        // destroyed and recreated view of the same fragment.
        super.onDestroy();
        if (disposable != null){
            disposable.dispose();
        }
        if (viewModel != null){
            getLifecycle().removeObserver(viewModel);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each Tracker call is made before the matching super call, here and in onResume, onPause
        // and setUserVisibleHint.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }


    //获取布局信息
    protected abstract int getLayoutId();

    //初始化
    protected abstract void initView();

    //监听返回键
    public abstract boolean onBackPress();
}
