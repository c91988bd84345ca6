/*
 * Base activity that builds a data-bound page around an optional view model. onCreate hides the
 * action bar, injects ARouter fields and runs initContentViewBefore. It then inflates the layout
 * through DataBindingUtil, obtains and attaches the view model, and binds it to the layout. After
 * that it calls initView, initData and initListener in that order. The view model's empty and
 * failure LiveData are routed to the showEmpty and showFailure hooks. A LoadSir service,
 * registered through setLoadSir, switches the wrapped view between state layouts and sends retry
 * clicks to onLoadFailRetry.
 */
package com.renmerio.basemodule.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.basemodule.utils.ClassNewInstanceUtil;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * 此类是所有Activity的基类
 * 注意：这里依赖于ARouter 所以业务module的component中需要引用才能使用{@link android.app.Activity} 的跳转
 */

public abstract class DggBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends AppCompatActivity {
    //构建一个viewDataBinding 类型的变量，让继承此类的子类不用再实例化了
    public V viewDataBinding;

    /**
     * Stays null when getViewModel fails, so every use below checks for null first.
     */
    public VM viewModel;

    protected Context mContext;

    /**
     * Null until setLoadSir runs; showContent does nothing before that.
     */
    protected LoadService mLoadService;

    /**
     * Set to true only when showContent reaches a registered LoadService, and never reset in this
     * class.
     */
    public boolean isShowedContent = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mContext = this;
        // Injection runs before any hook, so injected fields are already filled in
        // initContentViewBefore and in the init methods.
        ARouter.getInstance().inject(this);
        initContentViewBefore();
        // The binding and view model are ready before initView, so subclasses can use
        // viewDataBinding and viewModel there.
        performDataBinding();
        initView();
        initData();
        initListener();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches only a model that is still attached; a null model or one that never attached is
        // skipped.
        if (viewModel != null && viewModel.isUiAttach()) {
            viewModel.detachUi();
        }
    }

    /**
     * 布局id
     */
    protected abstract @LayoutRes
    int getLayoutId();

    public void initContentViewBefore() {

    }

    /**
     * 如果不想使用局部刷新可以重写此方法
     */
    protected int getBindingVariable() {
        // Any value of 0 or less makes performDataBinding skip setVariable; the default of 1 keeps
        // the view model bound.
        return 1;
    }


    /**
     * 初始化Data Binding
     */
    public void performDataBinding() {
        // Inflates getLayoutId() and makes it the content view; the layout must be a data binding
        // layout.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // The model is created after the binding exists but before setVariable, so the variable
        // receives it, or null if creation failed.
        initViewModel();
        // With a lifecycle owner set, LiveData used in binding expressions updates the views while
        // the activity is active.
        viewDataBinding.setLifecycleOwner(this);
        if (getBindingVariable() > 0) {
            // getBindingVariable is called twice here, so an override should return the same value
            // each time.
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
        }
        // Applies the bindings now instead of on the next frame, so the views show model state
        // before initView runs.
        viewDataBinding.executePendingBindings();
    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 页面点击事件、输入完成事件监听Listener
     */
    protected abstract void initListener();

    private void initViewModel() {
        viewModel = getViewModel();
        if (viewModel != null) {
            // Failure observers are wired only when a model exists, because initFailData casts and
            // dereferences it.
            viewModel.attachUi(this);
            initFailData();
        }
    }

    public void setLoadSir(View view) {
        if (mLoadService == null) {
            // Registers only once; later calls are ignored while a service exists. A reload click
            // calls onLoadFailRetry.
            mLoadService = LoadSir.getDefault().register(view, v -> onLoadFailRetry());
        }
    }


    /**
     * 加载失败重试
     */
    protected void onLoadFailRetry() {
    }

    public void showContent() {
        // Does nothing until setLoadSir has registered a service.
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    private VM getViewModel() {
        try {
            ClassNewInstanceUtil classNewInstanceUtil = new ClassNewInstanceUtil();
            // The provider is scoped to this activity, so the same instance comes back after a
            // configuration change; the VM cast is unchecked.
            return (VM) new ViewModelProvider(this).get(classNewInstanceUtil.getClass(this));
        } catch (Exception e) {
            // Any failure, including failing to resolve the class, leaves the page without a view
            // model.
            return null;
        }

    }

    /**
     * Requires viewModel to be a MvvmBaseViewModel, otherwise the cast throws. The observers use
     * the activity as owner, so they are removed when it is destroyed.
     */
    private void initFailData() {
        ((MvvmBaseViewModel) viewModel).loadEmptyData.observe(this, object -> showEmpty());

        ((MvvmBaseViewModel) viewModel).loadFailData.observe(this, new Observer<BaseFailData>() {
            @Override
            public void onChanged(BaseFailData data) {
                // Each posted failure must be non-null, because its code and message are read
                // directly.
                showFailure(data.getCode(), data.getMessage());
            }
        });
    }


    /**
     * Empty hooks that subclasses override to show their state layouts.
     */
    public void showLoading() {
    }


    public void showEmpty() {
    }

    public void showFailure(int code, String message) {
    }
}
