/*
 * Loads one group's details for the phone member picker, showing a loading dialog during the
 * request and publishing the result through recentContact for the screen to observe.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.base.BaseViewModel;

public class GroupPhoneSelectMemberViewModel extends BaseViewModel {

    /**
     * Stays unset until a fetch succeeds; an error only shows a toast and leaves any previous
     * value in place.
     */
    public MutableLiveData<RecentContact> recentContact = new MutableLiveData<>();

    public GroupPhoneSelectMemberViewModel(Application application) {
        super(application);
    }

    /**
     * Shows the dialog on the given context before subscribing, then dismisses it in both the
     * success and error callbacks.
     */
    public void getGroupInfo(Context context, String groupId) {
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(context);
        cpsLoadingDialog.show();
        DggIMHttp.getGroupInfo(groupId).subscribe(new ImBaseObserver<RecentContact>() {
            @Override
            public void onSuccess(RecentContact bean) {
                cpsLoadingDialog.dismiss();
                recentContact.postValue(bean);
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(msg);
            }
        });
    }
}
