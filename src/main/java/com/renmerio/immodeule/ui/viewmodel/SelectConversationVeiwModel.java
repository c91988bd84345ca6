/*
 * Loads the user's recent conversations from the server, optionally filtered by group name. When a
 * send target is being picked, it narrows them to conversations that can receive a message. The
 * resulting list is posted to recentContactList, and showTagView turns VISIBLE when that list is
 * empty so the screen can show its empty state.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.altenex.net.exception.ErrorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectConversationVeiwModel extends BaseViewModel {
    /**
     * Starts as GONE and is set again on every successful response.
     */
    public ObservableInt showTagView = new ObservableInt(View.GONE);
    public MutableLiveData<List<RecentContact>> recentContactList = new MutableLiveData<>();


    public SelectConversationVeiwModel(Application application) {
        super(application);
    }


    /**
     * Requests only the first page of at most 100 conversations. An empty search leaves out the
     * groupName key entirely.
     */
    public void searchConversation(String search,boolean isSend ,boolean isMerchant) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(search))
            params.put("groupName", search);
        params.put("sysCode", ChipsIMSDK.getConfig().getSysCode());
        params.put("imUserId", ChipsIMSDK.getUserId());
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        HttpManager.get().create(ChatApi.class)
                .queryRecentContacts(params)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<PageListData<RecentContact>>(this) {
                    @Override
                    public void onNext(PageListData<RecentContact> recentContactListData) {
                        List<RecentContact> data = recentContactListData.getList();
                         List<RecentContact> temp = new ArrayList<>();
                        // A null or empty result is replaced by the empty temp list, so the size
                        // check below never sees null.
                        if (data != null && data.size() > 0) {


                            // When isSend is false the list is passed on unfiltered.
                            if (isSend){
                                // A contact passes only if it can reply, its group order is 0 or
                                // more, and its group type is not 5.
                                for (RecentContact contact:data){
                                    /**
                                     * 是否可发送消息 true：可以发送，false：不能发送
                                     */
                                    if (contact.canReply()&&contact.getGroupOrder()>=0&&contact.getGroupType() != 5){

                                        // Merchants keep every contact that passed. Others keep
                                        // only group type 2 whose user type is not "MERCHANT_M".
                                        // Example: a type-2 contact whose user is "MERCHANT_M" is
                                        // kept for a merchant but dropped otherwise.
                                        if (isMerchant){
                                            temp.add(contact);
                                        }else {
                                            if (contact.getGroupType() == 2 && !contact.userInfo().getUserType().equals("MERCHANT_M")) {
                                                temp.add(contact);
                                            }
                                        }
                                    }
                                }
                                data= temp;
                            }


                        } else {
                            data = temp;
                        }

                        // Example: three contacts that all fail the filter leave an empty list, so
                        // showTagView becomes VISIBLE and an empty list is posted.
                        if (data.size() > 0) {
                            showTagView.set(View.GONE);
                        } else {
                            showTagView.set(View.VISIBLE);
                        }
                        recentContactList.postValue(data);

                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        // On error only a toast is shown, and recentContactList and showTagView
                        // keep their previous values.
                        super.doErrorAction(errorInfo);
                        CpsToastUtils.showNormal(errorInfo.getMessage());
                    }
                });

    }


}
