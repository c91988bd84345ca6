/*
 * Drives a paged list of strategy content and a single partner ad. requestData shows a loading
 * dialog and fetches the current page. loadMore advances mPage and fetches without a dialog. Both
 * go through request(), which posts the page's rows and whether that page is the last one. On
 * error the page counter is rolled back and loadFinish is set to false. requestAds asks the shared
 * common provider for ads under one configured id and posts the first entity, or null.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.StrategyBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.service.ChipsProviderFactory;

import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

public class PersonalInviteStrategyViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {

    public MutableLiveData<CmsAdEntity> adEvent = new MutableLiveData<>();
    public MutableLiveData<List<StrategyBean>> dataList = new MutableLiveData<>();
    /**
     * True when the page just loaded is the last page; on error it is always false.
     */
    public MutableLiveData<Boolean> loadFinish = new MutableLiveData<>();
    public MutableLiveData<String> failEvent = new MutableLiveData<>();

    LoadingNoBgDialog dialog;
    /**
     * 1-based page number shared by loadMore, isLoadMore and request; requestData fetches whatever
     * page is current.
     */
    private int mPage = 1;

    public void requestAds() {
        dismissLoadDialog();
        final String partner_advertising_id = ResourcesHelper.getString(R.string.partner_advertising_id);
        ChipsProviderFactory.getCommonProvider().requestAds(new String[]{partner_advertising_id},
                new ViewModelHttpObserver<Map<String, List<CmsAdEntity>>>() {
                    @Override
                    protected void onSuccess(Map<String, List<CmsAdEntity>> result) {
                        dismissLoadDialog();
                        // Example: a map holding two entities under the id posts the first one. An
                        // empty map, a missing key or an empty list all fall through to posting
                        // null, so a successful call always sets adEvent.
                        if (result != null && result.size() > 0) {
                            List<CmsAdEntity> entities = result.get(partner_advertising_id);
                            if (entities != null && entities.size() > 0) {
                                adEvent.postValue(entities.get(0));
                                return;
                            }
                        }
                        adEvent.postValue(null);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On error adEvent is not posted at all; only the base handling runs and
                        // the dialog is closed.
                        super.onError(errorCode, errorMsg);
                        dismissLoadDialog();
                    }
                });
    }

    public void loadMore() {
        // The page is advanced before the request; the error path steps it back.
        mPage++;
        request();
    }

    /**
     * True once loadMore has moved past page 1 and that step has not been rolled back by an error.
     */
    public boolean isLoadMore() {
        return mPage > 1;
    }

    public void requestData() {
        showLoadDialog();
        request();
    }

    private void request() {
        model.findContentPage(mPage, new ViewModelHttpObserver<ListEntity<StrategyBean>>() {
            @Override
            protected void onSuccess(ListEntity<StrategyBean> result) {
                dismissLoadDialog();
                dataList.postValue(result.getRows());
                // Example: currentPage 3 with totalPage 3 posts true, and 2 of 3 posts false.
                // intValue() compares the numbers themselves rather than boxed object identity.
                loadFinish.postValue(result.getCurrentPage().intValue() == result.getTotalPage().intValue());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                dismissLoadDialog();
                // Example: loadMore moves from 2 to 3, the request fails, and the counter returns
                // to 2, so the next loadMore retries page 3. Page 1 is never lowered.
                if (mPage > 1) {
                    mPage--;
                }
                loadFinish.postValue(false);
                failEvent.postValue(errorMsg);
            }
        });
    }

    private void showLoadDialog() {
        if (dialog == null || !dialog.isShowing()) {
            // Created on whichever activity is on top at this request; one already showing is
            // reused.
            dialog = new LoadingNoBgDialog(ActivityUtils.getTopActivity());
            dialog.show();
        }
    }

    private void dismissLoadDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
