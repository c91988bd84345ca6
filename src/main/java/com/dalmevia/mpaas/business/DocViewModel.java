/*
 * Holds per-document state for the document screen and drives its network calls. init records a
 * browse for the document id and then fetches its download state. downloadFile sends the document
 * to an email address, fetching the state first when none is held yet. Results reach the screen
 * through two LiveData flags, loading for a busy indicator and download for the finished state,
 * and errors are shown as toasts. A one-shot callback field links downloadFile to the asynchronous
 * state fetch.
 */
package com.dalmevia.mpaas.business;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class DocViewModel extends ViewModel {

    public interface VoidCallback {
        void onCall();
    }

    /**
     * Both flags are set with postValue, so values posted from any thread reach observers on the
     * main thread.
     */
    MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    MutableLiveData<Boolean> download = new MutableLiveData<>(false);

    private final String id;
    private DocState docState;
    /**
     * Pending action, run once when a state fetch reports "not downloaded". It is cleared after
     * running and on every failure, so a later fetch does not run it.
     */
    private VoidCallback callback;

    public DocViewModel(String id) {
        this.id = id;
    }

    public void init() {
        // An empty id skips both the state fetch and the browse record.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        loadState();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("documentId", id);
        // Both handlers are empty, so the browse call's outcome never affects the screen.
        Api.create().addBrowse(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(objectBaseData -> {

                }, throwable -> {

                }).isDisposed();

    }

    public void loadState() {
        // When logged out, no request is made, the loading flag is left as it is, and any pending
        // callback stays in place.
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        loading.postValue(true);
        Api.create().getState(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<DocState>() {
                    @Override
                    protected void onSuccess(DocState docState) {
                        loading.postValue(false);
                        DocViewModel.this.docState = docState;
                        // Already downloaded: the download flag is set, and in this branch a
                        // pending callback is neither run nor cleared.
                        if (docState.isDownload()) {
                            download.postValue(true);
                        } else {
                            if (callback != null) {
                                callback.onCall();
                                callback = null;
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseData<DocState> data) {
                        loading.postValue(false);
                        CpsToastUtils.showError(data.getMessage());
                        callback = null;
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        loading.postValue(false);
                        CpsToastUtils.showError(msg);
                        callback = null;
                    }
                }).isDisposed();
    }


    void downloadFile(String email) {
        // With no state held yet, the send is deferred. loadState runs it only if the server
        // reports the document as not downloaded.
        if (docState == null) {
            callback = () -> down(email);
            loadState();
        } else {
            down(email);
        }
    }

    private void down(String email) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The body carries the document id and the address exactly as given.
        hashMap.put("documentId", id);
        hashMap.put("email", email);
        loading.postValue(true);
        Api.create().sendEmail(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                               @Override
                               protected void onSuccess(Object o) {
                                   loading.postValue(false);
                                   // Success sets only the download flag; docState is not updated
                                   // here.
                                   download.postValue(true);
                               }

                               @Override
                               public void onFail(BaseData<Object> data) {
                                   loading.postValue(false);
                                   CpsToastUtils.showError(data.getMessage());
                               }
                           }
                        , new BaseErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                loading.postValue(false);
                                CpsToastUtils.showError(msg);
                            }
                        }
                ).isDisposed();

    }
}
