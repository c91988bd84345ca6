/*
 * Pages a video list through one shared GetArrayPage that holds both the page number and the sort
 * order, and sets each response on videos, leaving any merging to the observer. setOrderBy reads
 * the stored preference and restarts from page 1. onLoadMore moves one page forward. toLike
 * toggles the like state of an adapter item and updates its count and the given view after the
 * server accepts it.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.savvy.adapter.SavvyVideoAdapter;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyVideoRequest;
import com.renmerio.savvy.utils.SavvyMMKVHelper;

public class SavvyVideoViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyVideoRequest> {
    /**
     * Shared by all requests, so an order chosen in setOrderBy stays in force through later
     * refreshes and load more.
     */
    GetArrayPage page = new GetArrayPage();
    public final MutableLiveData<ListEntity<SavvyVideoEntity>> videos = new MutableLiveData<>();

    public void onRefresh() {
        page.setPage(1);
        getVideos();
    }

    public void setOrderBy() {
        // A stored "0" clears the order; any other value sorts by totalViewCount descending.
        if (SavvyMMKVHelper.getInstance().getSavvyVideoOrderBy().equals("0")) {
            page.setOrderBy("");
        } else {
            page.setOrderBy(" totalViewCount = desc ;");
        }
        onRefresh();
    }

    public void onLoadMore() {
        page.setPage(page.getPage() + 1);
        getVideos();
    }

    private void getVideos() {
        model.getVideoPages(page, new ViewModelHttpObserver<ListEntity<SavvyVideoEntity>>(this) {
            @Override
            protected void onSuccess(ListEntity<SavvyVideoEntity> data) {
                // Each page replaces the LiveData value whole, whether it came from a refresh or a
                // load more.
                videos.setValue(data);
            }
        });
    }

    public void toLike(SavvyVideoAdapter videoAdapter, int position, TextView view) {
        SavvyVideoEntity item = videoAdapter.getItem(position);
        // The action code sent depends on whether the item is currently liked, flag "1".
        model.setVideoCollectionLike(item.getId(), item.getIsApplaudFlag().equals("1") ? "7" : "1", new ViewModelHttpObserver<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                CpsToastUtils.showSuccess("操作成功");
                // The count is computed from the old flag before the flag flips: with flag "1" and
                // 5 likes it becomes 4, then the flag becomes "0"; swapping these two lines would
                // move the count the wrong way.
                item.setThumbCount(item.getIsApplaudFlag().equals("1") ? item.getThumbCount() - 1 : item.getThumbCount() + 1);
                item.setIsApplaudFlag(item.getIsApplaudFlag().equals("1") ? "0" : "1");
                view.setText("" + item.getThumbCount());
                view.setSelected(item.getIsApplaudFlag().equals("1"));
            }
        });
    }
}
