/*
 * Base activity for data-bound screens whose view model class comes from the second type
 * parameter. onCreate runs in a fixed order: state fix before super, a pre-layout hook, bar
 * styling, content binding, ARouter injection, registration with ChatActivityTask, view model
 * creation, then initView. Because initView comes last, subclasses can use binding and viewModel
 * there. Rx work collected in a lazily created CompositeDisposable is disposed in onDestroy, which
 * also detaches the view model observer and removes the activity from ChatActivityTask.
 */
package com.renmerio.immodeule.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.utils.FragmentStateFixer;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.ChatActivityTask;
import com.renmerio.immodeule.util.ClassUtil;
import com.altenex.net.base.IAutoDisposable;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ImBaseActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IAutoDisposable {

    //数据绑定
    protected T binding = null;

    //vm
    protected VM viewModel;

    /**
     * Stays null until getDisposable is first called, so onDestroy only disposes when something
     * asked for it.
     */
    private CompositeDisposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Receives savedInstanceState before super.onCreate restores any saved state from it.
        FragmentStateFixer.INSTANCE.fixState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        //设置activity layout前事件
        setLayoutBefore();

        //沉浸
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏颜色 根据界面设置为亮或者暗
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .statusBarColor(getStatusBarColor())
                .applySystemFits(true)
                .init();
        //绑定view
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //注解初始化
        ARouter.getInstance().inject(this);
        //任务栈添加
        ChatActivityTask.getInstance().addActivity(this);
        //初始化vm
        initViewModel();
        //初始化此佈局
        initView();
    }

    /**
     * 设置布局前调用，子类可重写
     */
    protected  void setLayoutBefore() {

    }

    /**
     * The view model is added as a lifecycle observer so it gets this activity's lifecycle events;
     * if creation failed it stays null and nothing is registered.
     */
    private void initViewModel() {
        viewModel = createViewModel(getApplication());
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
    }

    /**
     * Passes index 1, the position of VM after T in the type parameters. Any exception is printed
     * and logged, and null is returned, so subclasses must tolerate a null viewModel. The provider
     * is scoped to this activity.
     */
    protected VM createViewModel(Application application) {
        VM vm = null;
        try {
            Class classz = ClassUtil.getGenericClass(this, 1);
            vm = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(classz);
        } catch (Exception e) {
            e.printStackTrace();
            IMLogUtil.i("vm====" + vm);
        }
        return vm;
    }

    /**
     * Synchronized lazy creation, so concurrent callers share one composite instance.
     */
    @Override
    public synchronized CompositeDisposable getDisposable() {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        return disposable;
    }

    @Override
    protected void onDestroy() {
        // The disposed composite is kept; RxJava disposes anything added to a disposed
        // CompositeDisposable right away, so late subscriptions end immediately.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        ChatActivityTask.getInstance().remove(this);
    }

    //获取状态栏颜色
    protected int getStatusBarColor(){
        // Default status bar color; subclasses override this to change the color passed to
        // ImmersionBar in onCreate.
        return R.color.white;
    }

    //获取布局信息
    protected abstract int getLayoutId();

    //初始化
    protected abstract void initView();
}
