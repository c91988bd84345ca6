/*
 * Fetches the tab list for an invite list screen and exposes it through LiveData. requestTabData
 * picks a type code and a channel id from the tab position and shows a loading dialog. It then
 * passes both values to the request object. The callback closes the dialog and then either posts
 * the tabs to tabData, with a local recommend-share tab first, or posts to noDataEvent.
 * noDataEvent carries an empty string when the server returns no tabs and the error message when
 * the request fails, so one observer handles both cases.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteListTabRequest;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class PersonalInviteInBaseListTabModel extends CompleteMvvmBaseViewModel<IBaseView,PersonalInviteListTabRequest> {
    // loading对话框
    private CpsLoadingDialog cpsLoadingDialog;

    // 显示失败UI
    public MutableLiveData<String> noDataEvent = new MutableLiveData<>();
    // 返回成功Tab数据
    public MutableLiveData<List<TierBean>> tabData = new MutableLiveData<>();

    /**
     * 请求Tab栏目数据
     */
    public void requestTabData(int position){
        showLoadingDialog();
        String typeCode = "bdsp100000";
        String channelId = "";
        // Position 0 swaps the type code and keeps the empty channel id. Position 3 and every
        // other position keep the default type code and differ only in channel id, so positions 1,
        // 2 and 4 all send the same request.
        if (position == 0) {
            typeCode = "wlzx100001";
        } else if (position == 3) {
            channelId = "BD_GG_FL_3";
        } else {
            channelId = "BD_GG_FL_1";
        }
        model.getTabDataList(typeCode, channelId, new ViewModelHttpObserver<List<TierBean>>() {
            @Override
            protected void onSuccess(List<TierBean> tierBeans) {
                dismissLoadingDialog();
                if (tierBeans == null || tierBeans.size() == 0) {
                    showNoTabDataUi();
                } else {
                    // 存储结果
                    List<TierBean> tabData = new ArrayList<>();
                    // 首先添加 推荐分享的Tab
                    TierBean clickTabBeanFirst = new TierBean();
                    // The local tab has an empty id and is added before the loop, so it is always
                    // at index 0 and the server tabs start at index 1.
                    clickTabBeanFirst.setName("推荐分享");
                    clickTabBeanFirst.setId("");
                    tabData.add(clickTabBeanFirst);
                    // 获取后台的Tab数据
                    for (TierBean bean:tierBeans){
                        String name = bean.getName();
                        // Server tabs with a null or empty name are dropped. If every name is
                        // empty, the posted list holds only the local tab.
                        if (!TextUtils.isEmpty(name)) {
                            tabData.add(bean);
                        }
                    }
                    // Qualified with the class name because the local list declared above shadows
                    // the tabData field.
                    PersonalInviteInBaseListTabModel.this.tabData.postValue(tabData);
                }

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissLoadingDialog();
                showLoadTabDataFailUi(msg);
            }
        });
    }



    /**
     * 显示加载弹窗
     */
    private void showLoadingDialog(){
        // A dialog is created only when none is showing, so a second call during a pending request
        // does not stack dialogs. The dialog binds to whichever activity is on top at call time.
        if (cpsLoadingDialog == null || !cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            cpsLoadingDialog.show("加载中",false);
        }
    }

    /**
     * 关闭加载对话框
     */
    private void dismissLoadingDialog(){
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show always builds a new
        // dialog for the current top activity.
        cpsLoadingDialog = null;
    }

    /**
     *  tab栏数据请求失败显示UI
     */
    private void showLoadTabDataFailUi(String msg){
            noDataEvent.postValue(msg);
    }

    /**
     * 显示Tab栏没有数据返回
     */
    private void showNoTabDataUi(){
        // An empty string marks the no-data case, while a failure posts the server message on the
        // same LiveData.
        noDataEvent.postValue("");
    }
}
