/*
 * Binds HttpObserver callbacks to a ViewModel: subscriptions' Disposables go to the ViewModel's
 * model, completion posts the type and hides loading, errors optionally toast and publish a
 * FailData, login failure sets onLoginFail. Unhandled ViewModel types are skipped at each step.
 */
package com.renmerio.lib_common.observable;

import androidx.lifecycle.ViewModel;

import com.renmerio.base.ChipsToastUtils;
import com.renmerio.base.viewModel.ChipsViewModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.altenex.library.bean.BaseData;

import io.reactivex.disposables.Disposable;

public abstract class VMObserver<T> extends HttpObserver<T> {

     ViewModel model;
     /**
      * Echoed back in onComplete and FailData so one ViewModel can tell its requests apart.
      */
     int type = 0;
     boolean showErrorToast = true;


    public VMObserver(ViewModel model, int type) {
        this.model = model;
        this.type = type;
    }

    public VMObserver(ViewModel model, int type,boolean show) {
        this.model = model;
        this.type = type;
        showErrorToast = show;
    }

    /**
     * Only this constructor sets TAG to the ViewModel's class name; a null model throws here.
     */
    public VMObserver(ViewModel model) {
        this.model = model;
        TAG = model.getClass().getName();
    }

    public VMObserver(ViewModel model,boolean show) {
        this.model = model;
        this.showErrorToast = show;
    }

    public VMObserver setType(int type){
        this.type = type;
        return this;
    }

    public VMObserver setShowErrorToast(boolean showError){
        this.showErrorToast = showError;
        return this;
    }

    @Override
    public void onNext(BaseData<T> entity) {
        super.onNext(entity);
    }

    /**
     * LiveData.setValue must be called on the main thread, unlike the postValue calls in
     * onComplete.
     */
    @Override protected void onLoginFail() {
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).onLoginFail.setValue(true);
        }else if (model instanceof ChipsViewModel){
            ((ChipsViewModel)model).onLoginFail.setValue(true);
        }
    }

    /**
     * Like onComplete, but also posts a CompleteEmpty carrying type with an empty typeCode and
     * page 1.
     */
    protected void setComplete(){
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).onComplete.postValue(type);
            ((CompleteMvvmBaseViewModel) model).onCompleteCode.postValue(new CompleteEmpty(type));
            ((CompleteMvvmBaseViewModel) model).showLoading.postValue(false);
        }else if (model instanceof ChipsViewModel) {
            ((ChipsViewModel) model).onComplete.postValue(type);
            ((ChipsViewModel) model).showLoading.onApply(false);
        }
    }

    @Override public void onComplete() {
        // A null model ends here; later branches would skip it anyway.
        if (model == null) return;
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).onComplete.postValue(type);
            ((CompleteMvvmBaseViewModel) model).showLoading.postValue(false);
        }else if (model instanceof ChipsViewModel) {
            ((ChipsViewModel) model).onComplete.postValue(type);
            ((ChipsViewModel) model).showLoading.onApply(false);
        }
    }

    @Override
    public void onError(int code, String message) {
        // Completion runs first so loading is cleared even on failure.
        onComplete();
        if (showErrorToast)ChipsToastUtils.error(message);
        // CompleteMvvmBaseViewModel is tested before MvvmBaseViewModel since it extends it and the
        // broader branch would otherwise catch it; FailData here has no typeCode.
        if (model instanceof CompleteMvvmBaseViewModel){
            ((CompleteMvvmBaseViewModel)model).loadFailData.setValue(new FailData(code, message,type));
        }else if (model instanceof ChipsViewModel){
            ((ChipsViewModel)model).loadFailData.setValue(new FailData(code, message,type));
        }else if (model instanceof MvvmBaseViewModel){
            ((MvvmBaseViewModel)model).loadFailData.setValue(new FailData(code, message,type));
        }
    }

    @Override public void onSubscribe(Disposable disposable) {
        if (model==null)return;
        // This branch also covers CompleteMvvmBaseViewModel; Disposables are added only when the
        // inner model exists, so one created without it leaves the subscription untracked.
        if (model instanceof MvvmBaseViewModel){
            if (((MvvmBaseViewModel) model).model!=null)
                ((MvvmBaseViewModel) model).model.addDisposable(disposable);
        }else if (model instanceof ChipsViewModel){
            if (((ChipsViewModel) model).model!=null)
                ((ChipsViewModel) model).model.addDisposable(disposable);
        }
    }
}
