/*
 * Supports the group member list. deleteGroupMember removes one member through the IM service and
 * reports the outcome through deletedUserId. getGroupInfo reloads the group into recentContact
 * behind a loading dialog, and the screen observes both LiveData fields.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.base.BaseViewModel;

public class GroupMemberViewModel extends BaseViewModel {

    /**
     * Posted to deletedUserId when deletion fails, so a single observer can tell a failure from a
     * real removed user id.
     */
    public static final String ERROR_USER_ID = "-1";
    public MutableLiveData<RecentContact> recentContact = new MutableLiveData<>();
    public MutableLiveData<String> deletedUserId = new MutableLiveData<>();



    public GroupMemberViewModel(Application application) {
        super(application);
    }

    /**
     * On success the removed userId itself is posted, letting the observer drop that member from
     * the displayed list.
     */
    public void deleteGroupMember(String groupId, final String userId) {
        ChipsIM.getService().deleteMember(groupId, userId, new RequestCallback<String>() {
            @Override
            public void onSuccess(String param) {
                deletedUserId.postValue(userId);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Appending the empty string turns a null message into text before the toast shows
                // it.
                CpsToastUtils.showNormal(errorMessage + "");
                deletedUserId.postValue(ERROR_USER_ID);
            }
        });
    }

    /**
     * Same fetch as the settings screen: the dialog is dismissed in both callbacks, and only
     * success updates recentContact.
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
