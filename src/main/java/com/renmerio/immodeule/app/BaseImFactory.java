/*
 * Inflates a layout chosen by the subclass for one recent contact, binds it with data binding and
 * pairs it with a view model the subclass creates. doFunction must run before the other members
 * are useful. It stores the context and contact, inflates and binds the layout, creates the view
 * model, and only then calls headUi, so subclasses can already use binding and viewModel inside
 * headUi. Until doFunction runs, getView and getBinding return null.
 */
package com.renmerio.immodeule.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.base.BaseViewModel;

public abstract class BaseImFactory<T extends ViewDataBinding,VM extends BaseViewModel> {

    protected Context context;

    protected View inflate;

    protected T binding;

    protected VM viewModel;

    protected RecentContact recentContact;

    public void doFunction(Context context,RecentContact recentContact){
        this.context=context;
        this.recentContact=recentContact;
        // Inflated with no parent, so the caller must attach the returned view to a container
        // itself.
        inflate= LayoutInflater.from(context).inflate(getLayoutId(),null,false);
        binding=DataBindingUtil.bind(inflate);
        viewModel=createViewModel();
        headUi(inflate);
    }

    public View getView(){
        return inflate;
    }

    protected abstract int getLayoutId();

    public T getBinding() {
        return binding;
    }

    protected abstract VM createViewModel();

    public abstract void headUi(View inflate);

    public abstract void register(boolean isRegister);

    public abstract  void setTitle(RecentContact contact);

    public abstract void setKeyBordConfig(RecentContact contact);

    /*是否需要自己的筛选*/
    public boolean isReviewFunction(){
        return  false;
    }

    /**
     * Does nothing if doFunction has not inflated the view yet.
     */
    public void headerViewCanClick(boolean isCan){
        if (inflate!=null){
            inflate.setClickable(isCan);
        }
    }

    /**
     * 返回从自定义号按钮发送消息点击事件
     */
    public abstract void doCallClick(int index);

}
