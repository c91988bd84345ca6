/*
 * Loads a group's info as a RecentContact for a group audio call screen, showing a loading dialog
 * during the request and publishing the result through recentContact.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.base.BaseViewModel;

public class GroupAudioCallViewModel extends BaseViewModel {
    public MutableLiveData<RecentContact> recentContact = new MutableLiveData<>();

    public GroupAudioCallViewModel(Application application) {
        super(application);
    }

    public void getGroupInfo(Context context, String groupId) {
        // The loading dialog is dismissed on both the success and error paths. An error is also
        // shown as a toast, and recentContact is left unchanged.
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(context);
        loadingDialog.show();
        DggIMHttp.getGroupInfo(groupId).subscribe(new ImBaseObserver<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                loadingDialog.dismiss();
                recentContact.postValue(contact);
            }

            @Override
            public void onError(String errMsg) {
                loadingDialog.dismiss();
                CpsToastUtils.showNormal(errMsg);
            }
        });
    }

    public void cancleCall(View v) {

    }

    public void sureCall(View v) {

    }

}
