/*
 * ViewModel base exposing LiveData that this package's observers write to: completion by type,
 * completion details, loading state and login results, plus toast actions. Calling observe with a
 * lifecycle owner lets showLoading drive the shared loading dialog.
 */
package com.renmerio.lib_common.observable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.model.SuperBaseModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.LoadingTools;

public class CompleteMvvmBaseViewModel<V, M extends SuperBaseModel> extends MvvmBaseViewModel<V,M> {
    public final MutableLiveData<Integer> onComplete = new MutableLiveData<>();
    public final MutableLiveData<CompleteEmpty> onCompleteCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    /**
     * Call onApply, not accept, so the toast is skipped when NoDoubleClickUtils reports a double
     * click.
     */
    public final NoDoubleClickConsumer<String> showSuccessToast = new NoDoubleClickConsumer<String>() {
        @Override
        public void accept(String s) {
            CpsToastUtils.showSuccess(s);
        }
    };
    public final NoDoubleClickConsumer<String> showErrorToast = new NoDoubleClickConsumer<String>() {
        @Override
        public void accept(String s) {
            CpsToastUtils.showError(s);
        }
    };
    public final NoDoubleClickConsumer<String> showWarningToast = new NoDoubleClickConsumer<String>() {
        @Override
        public void accept(String s) {
            CpsToastUtils.showWarning(s);
        }
    };

    public final MutableLiveData<Boolean> onLoginFail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> onLoginSucceed = new MutableLiveData<>();



    /**
     * hasObservers stops repeat calls from adding a second observer; after the owner is destroyed
     * LiveData drops the observer and the next call registers again.
     */
    public void observe(LifecycleOwner lifecycleOwner){
        if (showLoading.hasObservers()) return;
        showLoading.observe(lifecycleOwner,(b)->{
            if (b)LoadingTools.getInstance().show();
            else LoadingTools.getInstance().dismiss();
        });
    }

    public void attachUi(V view) {
        super.attachUi(view);
    }
    public void detachUi() {
        super.detachUi();
    }
}
