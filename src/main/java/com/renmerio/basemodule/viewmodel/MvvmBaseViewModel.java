/*
 * Base ViewModel that links a weakly held view with a model that ClassNewInstanceUtil creates from
 * this instance. It exposes LiveData fields the view observes for content, empty and failure
 * states. attachUi must come first: it sets the view reference, creates the model and registers
 * this as the model's listener. detachUi clears the reference, then cancels and unregisters the
 * model.
 */
package com.renmerio.basemodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renmerio.basemodule.model.BaseCustomModel;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.basemodule.model.IBaseModelListener;
import com.renmerio.basemodule.model.SuperBaseModel;
import com.renmerio.basemodule.utils.ClassNewInstanceUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MvvmBaseViewModel<V, M extends SuperBaseModel> extends ViewModel implements IMvvmBaseViewModel<V>, IBaseModelListener {
    public M model;
    /**
     * Held weakly so the view model, which can outlive its view, does not keep the view reachable.
     * It is null before attachUi and after detachUi.
     */
    public Reference<V> mUiRef;
    /**
     * 刷新列表内容
     */
    public final MutableLiveData<List<? extends BaseCustomModel>> loadContentList = new MutableLiveData<>();
    /**
     * 刷新内容
     */
    public final MutableLiveData<BaseCustomModel> loadContentModel = new MutableLiveData<>();
    /**
     * 空数据
     */
    public final MutableLiveData<Boolean> loadEmptyData = new MutableLiveData<>();
    /**
     * 加载失败
     */
    public final MutableLiveData<BaseFailData> loadFailData = new MutableLiveData<>();
    /**
     * 加载更多无数据
     */
    public final MutableLiveData<Boolean> loadMoreEmptyData = new MutableLiveData<>();
    public final MutableLiveData<BaseFailData> loadMoreFailData = new MutableLiveData<>();

    @Override
    public void attachUi(V iMvvmBaseView) {
        mUiRef = new WeakReference<>(iMvvmBaseView);
        model = new ClassNewInstanceUtil<M>().createViewModel(this);
        //注册消息
        if (model != null) {
            model.register(this);
        }
    }

    @Deprecated
    @Override
    public V getPageView() {
        return mUiRef == null ? null : (mUiRef.get() == null ? null : mUiRef.get());
    }

    @Override
    public boolean isUiAttach() {
        return mUiRef != null && mUiRef.get() != null;
    }

    @Override
    public void detachUi() {
        if (mUiRef != null) {
            mUiRef.clear();
            mUiRef = null;
        }
        // model is not set to null here, so it stays readable after detach even though isUiAttach
        // already returns false.
        if (model != null) {
            model.cancel();
        }
        //解除注册
        if (model != null) {
            model.unRegister(this);
        }
    }
}
